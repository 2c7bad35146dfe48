// Stand-in for com.sap.mdi.ddtypes.DDField: a field of a structure.
package com.sap.mdi.ddtypes;

public abstract class DDField extends DDObject
{
	DDField(String name, DDObject child)
	{
		super(name, child);
	}
}
