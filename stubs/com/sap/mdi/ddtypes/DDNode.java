// Stand-in for com.sap.mdi.ddtypes.DDNode: one step of a DDTreeIterator, entering or leaving a node.
package com.sap.mdi.ddtypes;

public class DDNode
{
	private final DDObject ddObject;
	private final int depth;
	private final boolean open;

	DDNode(DDObject ddObject, int depth, boolean open)
	{
		this.ddObject = ddObject;
		this.depth = depth;
		this.open = open;
	}

	public DDObject getDDObject()
	{
		return ddObject;
	}

	public int getDepth()
	{
		return depth;
	}

	public boolean isOpen()
	{
		return open;
	}
}
