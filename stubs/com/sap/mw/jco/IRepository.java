// Stand-in for the repository of com.sap.mw.jco: the dictionary of the server that a client is connected to.
package com.sap.mw.jco;

public interface IRepository
{
	// The server's entry under key, or null where it has none
	String get(String key);
}
