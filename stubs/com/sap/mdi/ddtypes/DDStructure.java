// Stand-in for com.sap.mdi.ddtypes.DDStructure: a structure and its fields in order.
package com.sap.mdi.ddtypes;

import java.util.List;

public class DDStructure extends DDObject
{
	private final List<DDField> fields;

	DDStructure(String name, List<DDField> fields)
	{
		super(name, null);
		this.fields = fields;
	}

	// Counts from 1
	public DDField getField(int i)
	{
		return fields.get(i - 1);
	}

	List<DDField> children()
	{
		return fields;
	}
}
