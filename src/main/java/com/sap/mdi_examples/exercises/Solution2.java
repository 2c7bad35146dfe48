/*
 * Opens a connection and a JCo repository and layers ObjectFactory, DDFactory and UIServices on
 * them. It then prints the field label, the quick info and the list of input values for field
 * AIRLINEID of structure BAPISFLDAT. The static fields hold the client, repository and factories,
 * which main sets in that order. A setup failure is printed and the client disconnected if it
 * exists, and main goes on to the next stage.
 */
package com.sap.mdi_examples.exercises;

import com.sap.mdi.GenericCollection;
import com.sap.mdi.GenericItem;
import com.sap.mdi.ObjectFactory;
import com.sap.mdi.ddtypes.DDFactory;
import com.sap.mdi.uiservices.UIServices;
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;

public class Solution2 {

	/** 
	 * Silumate some exercise...
	 */

	static IRepository repository;
	static JCO.Client  client;
	static ObjectFactory of;
	static DDFactory ddf;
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
			// UIServices needs the DDFactory built from the client, repository and factory, so the
			// factory is created first.
			ddf = new DDFactory(client, repository, of);

			UIServices s = new UIServices(client, repository, of, ddf);

			//Output label
			String label = s.getFieldLabel(strucname, fieldname);
			System.out.println("Fieldlabel: " + label+"\n-----------------------\n");

			//Output quickinfo
			String qinfo = s.getQuickinfo(strucname, fieldname);
			System.out.println("Quickinfo: " + qinfo+"\n-----------------------\n");

			//Output values
			GenericCollection airlines = s.getInputValues(strucname,fieldname);
 
			System.out.println("InputValues: \n---------------------------");
			// Items are read by index from 0 to getSize() minus one; an empty collection prints
			// only the header.
			for (int i=0; i < airlines.getSize(); i++)
			{
				GenericItem airline = airlines.getItem(i);
				// Prints one line per item: its internal code, a tab, then its description.
				System.out.println(airline.getInternalCode() + "\t" + airline.getDescription());
			}
			// Closes the connection only after all three lookups and the printing are done.
			client.disconnect();
		}
		catch (Exception exc) 
		{
			// Catches any failure in the UI service calls or in the printing loop, so the client
			// is still disconnected if it exists.
			System.out.println("Caught an exception: \n" + exc);

			if (client != null) 
			{
				client.disconnect();
			}
		}
	}
}
