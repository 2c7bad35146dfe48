// Stand-in for com.sap.mdi.ddtypes.DDDataelement: a data element, its texts and its built-in type.
package com.sap.mdi.ddtypes;

public class DDDataelement extends DDObject
{
	private final String label;
	private final String quickinfo;

	DDDataelement(String name, DDBuiltInType type, String label, String quickinfo)
	{
		super(name, type);
		this.label = label;
		this.quickinfo = quickinfo;
	}

	public String getLabel()
	{
		return label;
	}

	public String getQuickinfo()
	{
		return quickinfo;
	}
}
