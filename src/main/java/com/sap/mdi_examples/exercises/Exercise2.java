/*
 * Opens a connection and a JCo repository, builds an ObjectFactory, a DDFactory and a UIServices
 * object on top of them, and asks UIServices for the input values of field AIRLINEID in structure
 * BAPISFLDAT. The static fields carry these shared objects from one stage to the next. Each stage
 * catches its own exception, prints it and disconnects the client if one exists, and the next
 * stage still runs afterwards.
 */
package com.sap.mdi_examples.exercises;

import com.sap.mdi.ObjectFactory;
import com.sap.mdi.ddtypes.DDFactory;
import com.sap.mdi.uiservices.UIServices;
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;

public class Exercise2 {

	/** 
	 * Silumate some exercise...
	 */

	static IRepository repository;
	static JCO.Client  client;
	static ObjectFactory of;
	static DDFactory ddf;
	/**
	 * The structure and field whose value help is requested; Solution2 uses the same pair.
	 */
	private static String strucname = "BAPISFLDAT";
	private static String fieldname = "AIRLINEID";

	public static void main(String[] args)
	{
		//-------------------------------------------
		// Create a JCO connection
		//-------------------------------------------

		try 
		{
			client = JCO.createClient("000",  // client 
			                          "demouser",      // user      
			                          "<password>",      // password  
			                          "EN",     // language
			                          "sap-host-d.example",     // host
			                          "45"); 
			client.connect(); // Client Connect
			
			// Created only after connect succeeds; the repository and the client are both handed
			// to DDFactory and UIServices.
			repository = JCO.createRepository("MYRepository", client);
		}
		catch (Exception e) 
		{
			System.out.println("Caught an connection exception: \n" + e);

			if (client != null) 
			{
				client.disconnect();
			}
		}

		try
		{
			of = new ObjectFactory(client);
		}
		catch (com.sap.mdi.ObjectFactoryException exc) 
		{
			System.out.println("Caught an factory exception: \n" + exc);

			if (client != null) 
			{
				client.disconnect();
			}
		}
		
		try
		{
			// DDFactory takes the client, repository and factory built above, and UIServices takes
			// all four, so they must be built in this order.
			ddf = new DDFactory(client, repository, of);

			UIServices s = new UIServices(client, repository, of, ddf);

			s.getInputValues(strucname,fieldname);
			// Closes the connection on the success path; the catch below closes it on failure.
			client.disconnect();
		}
		catch (Exception exc) 
		{
			System.out.println("Caught an exception: \n" + exc);

			if (client != null) 
			{
				client.disconnect();
			}
		}
	}
}
