// Stand-in for com.sap.mdi.Rfm: a function module, with its description and typed parameters.
package com.sap.mdi;

public class Rfm
{
	private final ObjectFactory of;
	private final String name;
	private final String description;

	Rfm(ObjectFactory of, String name, String description)
	{
		this.of = of;
		this.name = name;
		this.description = description;
	}

	public String getDescription()
	{
		return description;
	}

	public RfmParameter getRfmParameter(String parameter) throws MetaDataAccessException
	{
		String type = of.repository.get("rfm." + name + "." + parameter);
		if (type == null)
			throw new MetaDataAccessException("Unknown parameter " + parameter + " of " + name);
		return new RfmParameter(of, parameter, type);
	}
}
