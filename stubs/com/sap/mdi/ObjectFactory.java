// Stand-in for com.sap.mdi.ObjectFactory: gives the function modules of a connected client's server.
package com.sap.mdi;

import com.sap.mdi.ddtypes.DDFactory;
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;

public class ObjectFactory
{
	final IRepository repository;
	final DDFactory ddf;

	public ObjectFactory(JCO.Client client) throws ObjectFactoryException
	{
		if (client == null || !client.isAlive())
			throw new ObjectFactoryException("The client is not connected");
		repository = JCO.createRepository("ObjectFactory", client);
		ddf = new DDFactory(client, repository, this);
	}

	public Rfm getRfm(String name) throws MetaDataAccessException
	{
		String description = repository.get("rfm." + name);
		if (description == null)
			throw new MetaDataAccessException("Unknown function module " + name);
		return new Rfm(this, name, description);
	}
}
