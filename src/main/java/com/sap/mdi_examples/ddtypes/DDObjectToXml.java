/*
 * Connects to a system, loads the metadata of function module BAPI_FLIGHT_GETDETAIL through an
 * ObjectFactory, and prints the type tree of its FLIGHT_DATA parameter twice as XML-like text. The
 * first pass goes through a DDTreeIterator that calls a DDObjectToXmlViaCallBack handler. The
 * second goes through DDObjectToXmlViaDirectAccess, which pulls the nodes itself. Once connected,
 * each failing step prints the message and disconnects.
 */
package com.sap.mdi_examples.ddtypes;

import com.sap.mdi.ObjectFactory;
import com.sap.mdi.Rfm;
import com.sap.mdi.RfmParameter;
import com.sap.mdi.ddtypes.DDObject;
import com.sap.mdi.ddtypes.DDTreeIterator;
import com.sap.mw.jco.JCO;

public class DDObjectToXml {

	/** 
	 * Dump an DDObject in readable form as Xml.
	 * The DDObject represents the complete hierarchical
	 * definition of parameter FLIGHT_DATA.
	 * This Application requires the DDTree API.
	 */

	public static void main(String[] args)
	{
		ObjectFactory of;
		JCO.Client connection;

		connection = null;
		of         = null;

		RfmParameter  rfmParam;
		Rfm           rfm;
	 
		rfm = null;

		//Create a JCO connection
		try
		{      
			// Client creation and connect share one try, so a failure in either ends main with no
			// connection to close.
			connection = JCO.createClient("000", "DEMOUSER", "<password>", "EN", "sap-host-a.example", "20");
			connection.connect();
		}
		catch(Exception e)
		{
			System.out.println("Exception caught: " + e.getMessage());
			return;
		}

		try
		{
			of = new ObjectFactory(connection);
		}
		catch(com.sap.mdi.ObjectFactoryException ex)
		{
			System.out.println("Exception caught: " + ex.getMessage());
			connection.disconnect();
			return;
		}
	        	 
		try
		{
			rfm = of.getRfm("BAPI_FLIGHT_GETDETAIL");
		}
		catch(com.sap.mdi.MetaDataAccessException ex)
		{
			System.out.println("Exception caught: " + ex.getMessage());
			connection.disconnect();
			return;
		}

		try
		{
			rfmParam  = rfm.getRfmParameter( "FLIGHT_DATA" );
			DDObject ddObject = rfmParam.getDDObject();
		
			// Given a handler, navigate() drives the walk and calls the handler's start and end
			// methods. The direct pass below builds its own iterator from the same root, so the
			// second dump starts over.
			DDTreeIterator iterator = new DDTreeIterator(ddObject, new DDObjectToXmlViaCallBack());

			iterator.navigate();

			DDObjectToXmlViaDirectAccess.navigate(ddObject);
		}
		catch(com.sap.mdi.MetaDataAccessException ex)
		{
			System.out.println("Exception caught: " + ex.getMessage());
		}
		// Runs after both dumps and also after a metadata failure during them.
		connection.disconnect();
	}

}
