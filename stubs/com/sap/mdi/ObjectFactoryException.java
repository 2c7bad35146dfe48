// Stand-in for com.sap.mdi.ObjectFactoryException: an ObjectFactory could not be made.
package com.sap.mdi;

public class ObjectFactoryException extends Exception
{
	public ObjectFactoryException(String message)
	{
		super(message);
	}
}
