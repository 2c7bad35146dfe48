// Stand-in for com.sap.mdi.ddtypes.DDBuiltInType: a built-in datatype and its length; named by the datatype.
package com.sap.mdi.ddtypes;

public class DDBuiltInType extends DDObject
{
	private final int length;

	DDBuiltInType(String datatype, int length)
	{
		super(datatype, null);
		this.length = length;
	}

	public String getDatatype()
	{
		return getName();
	}

	public int getDDLeng()
	{
		return length;
	}
}
