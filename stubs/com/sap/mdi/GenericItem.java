// Stand-in for com.sap.mdi.GenericItem: one input value, its code and its text.
package com.sap.mdi;

public class GenericItem
{
	private final String internalCode;
	private final String description;

	public GenericItem(String internalCode, String description)
	{
		this.internalCode = internalCode;
		this.description = description;
	}

	public String getInternalCode()
	{
		return internalCode;
	}

	public String getDescription()
	{
		return description;
	}
}
