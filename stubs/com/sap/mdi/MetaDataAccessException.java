// Stand-in for com.sap.mdi.MetaDataAccessException: the server's dictionary has no such entry.
package com.sap.mdi;

public class MetaDataAccessException extends Exception
{
	public MetaDataAccessException(String message)
	{
		super(message);
	}
}
