// Stand-in for com.sap.mdi.ddtypes.DDTreeIterator: walks a DDObject depth first, the root at depth 0,
// entering each node before its children and leaving it after them.
package com.sap.mdi.ddtypes;

import java.util.ArrayList;
import java.util.List;

public class DDTreeIterator
{
	private final List<DDNode> steps = new ArrayList<>();
	private final DDTreeContentHandler handler;
	private int position;

	public DDTreeIterator(DDObject root)
	{
		this(root, null);
	}

	public DDTreeIterator(DDObject root, DDTreeContentHandler handler)
	{
		this.handler = handler;
		walk(root, 0);
	}

	private void walk(DDObject ddObject, int depth)
	{
		steps.add(new DDNode(ddObject, depth, true));
		for (DDObject child : ddObject.children())
			walk(child, depth + 1);
		steps.add(new DDNode(ddObject, depth, false));
	}

	// The next step, or null after the last
	public DDNode next()
	{
		return position < steps.size() ? steps.get(position++) : null;
	}

	public void navigate()
	{
		handler.startTree();
		for (DDNode node = next(); node != null; node = next())
		{
			if (node.isOpen())
				handler.startNode(node.getDDObject(), node.getDepth());
			else
				handler.endNode(node.getDDObject(), node.getDepth());
		}
		handler.endTree();
	}
}
