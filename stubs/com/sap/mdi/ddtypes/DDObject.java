// Stand-in for com.sap.mdi.ddtypes.DDObject: a node of a dictionary type; a field's child is its data
// element, a data element's its built-in type.
package com.sap.mdi.ddtypes;

import java.util.Collections;
import java.util.List;

public abstract class DDObject
{
	private final String name;
	private final DDObject child;

	DDObject(String name, DDObject child)
	{
		this.name = name;
		this.child = child;
	}

	public String getName()
	{
		return name;
	}

	public DDObject getChild()
	{
		return child;
	}

	// The nodes below this one, as DDTreeIterator walks them
	List<? extends DDObject> children()
	{
		return child == null ? Collections.emptyList() : Collections.singletonList(child);
	}

	public String toString()
	{
		return getClass().getName() + " " + name;
	}
}
