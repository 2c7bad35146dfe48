// Stand-in for com.sap.mdi.ddtypes.DDScalarField: a field typed by a data element, with its check table.
package com.sap.mdi.ddtypes;

public class DDScalarField extends DDField
{
	private final String checktable;

	DDScalarField(String fieldname, DDObject dataelement, String checktable)
	{
		super(fieldname, dataelement);
		this.checktable = checktable;
	}

	public String getFieldname()
	{
		return getName();
	}

	public String getChecktable()
	{
		return checktable;
	}
}
