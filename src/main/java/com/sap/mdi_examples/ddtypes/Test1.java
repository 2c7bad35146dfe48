package com.sap.mdi_examples.ddtypes;

import com.sap.mdi.ObjectFactory;
import com.sap.mdi.Rfm;
import com.sap.mdi.RfmParameter;
import com.sap.mdi.ddtypes.DDObject;
import com.sap.mw.jco.JCO;

public class Test1 {

	/** 
	 * Query metadata information through the ObjectFactory.
	 * Retrieve an RFMParameter and print its DDObject.
	 */

	public static void main(String[] args)
	{
		ObjectFactory objectFactory;
		JCO.Client    connection;

		objectFactory = null;
		connection    = null;

		//Create a (JCO) connection to the sytem and connect to it	
		try
		{      
			// Logs on to a different system and user than the other examples, with German as the
			// logon language.
			connection = JCO.createClient("000", "DDIC", "<password>", "DE", "sap-host-b.example", "21");
			connection.connect();
		}
		catch(Exception e)
		{
			System.out.println("Exception caught: " + e.getMessage());
			return;
		}

		//Create an objectFactory instance
		try
		{
			objectFactory = new ObjectFactory(connection);
		}
		catch(com.sap.mdi.ObjectFactoryException ex)
		{
			System.out.println("Exception caught: " + ex.getMessage());
			connection.disconnect();
			return;
		}

		Rfm           rfm;
		rfm = null;
	
		//Now ask the object factory obtain the RFM
		try
		{
			rfm  = objectFactory.getRfm( "CHBTEST1" );
		}
		catch(com.sap.mdi.MetaDataAccessException ex)
		{
			System.out.println("Exception caught: " + ex.getMessage());
			connection.disconnect();
			return;
		}
		
		//Get the specified parameter by name
		try
		{
			RfmParameter  rfmParam;
				
			rfmParam = rfm.getRfmParameter("TIEF_FELD_SIMPLE");
				
			// This is the reason why we use the MDI ...
			// The type information is made available !!!
	
			DDObject ddObject  =  rfmParam.getDDObject();
			// The concatenation calls toString on the DDObject. TestDDObject expects the class
			// name followed by the object name, e.g. "com.sap.mdi.ddtypes.DDScalarField
			// CONNECTID". A null DDObject prints as "null".
			System.out.println("DDObject " + ddObject);
		}
		catch(com.sap.mdi.MetaDataAccessException ex)
		{
			 System.out.println("Exception caught: " + ex.getMessage());
		}
		connection.disconnect();
	}
}
