// Stand-in for com.sap.mdi.RfmParameter: a parameter of a function module and the type it refers to.
package com.sap.mdi;

import com.sap.mdi.ddtypes.DDObject;

public class RfmParameter
{
	private final ObjectFactory of;
	private final String name;
	private final String type;

	RfmParameter(ObjectFactory of, String name, String type)
	{
		this.of = of;
		this.name = name;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public DDObject getDDObject() throws MetaDataAccessException
	{
		return of.ddf.getDDObject(type);
	}
}
