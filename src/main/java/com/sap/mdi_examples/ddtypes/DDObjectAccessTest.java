package com.sap.mdi_examples.ddtypes;

import com.sap.mdi.ObjectFactory;
import com.sap.mdi.Rfm;
import com.sap.mdi.RfmParameter;
import com.sap.mdi.ddtypes.DDField;
import com.sap.mdi.ddtypes.DDObject;
import com.sap.mdi.ddtypes.DDScalarField;
import com.sap.mdi.ddtypes.DDStructure;
import com.sap.mw.jco.JCO;

/**
 * Reads the structure type of parameter FLIGHT_DATA of BAPI_FLIGHT_GETDETAIL and prints the name
 * and checktable of its first field.
 */
public class DDObjectAccessTest {

	/** 
	 * Demonstrates the navigation through the DDObject hierarchy
	 * via the mdi API.
	 * 
	 * Fetch the DDObject of function parameter FLIGHT_DATA of the RFM
	 * BAPI_FLIGHT_GETDETAIL and get a stuctures definition from.
	 * Than get the checktable of the first field.	 
	 */

	public static void main(String[] args)
	{
		ObjectFactory of;
		JCO.Client connection;
    
		of         = null;
		connection = null;

		//Create a JCO connection
		try
		{      
			connection = JCO.createClient("000", "DEMOUSER", "<password>", "EN", "sap-host-a.example", "20");
			connection.connect();
		}
		catch(Exception e)
		{
			// Catches failures of both client creation and connect. The message is printed and
			// main ends.
			System.out.println("Exception caught: " + e.getMessage());
			return;
		}

		//Create an objectFactory instance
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

		Rfm rfm = null;

		//Request BAPI_FLIGHT_GETDETAIL RFM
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

		//Get parameter FLIGHT_DATA
		try
		{
			RfmParameter  rfmParam;
			DDObject      ddObject;

			//Getting parameter FLIGHT_DATA
			rfmParam = rfm.getRfmParameter("FLIGHT_DATA");

			//Fetching DDObject of parameter FLIGHT_DATA
			ddObject = rfmParam.getDDObject();

			// Any other kind of DDObject skips the printout, and the program ends without output.
			if(ddObject instanceof DDStructure)
			{
				DDField        fld;
				String         tabname;
				String         checktable, fieldname;
			
				tabname = ddObject.getName();

				//Fetching the first field of the table
				fld = ((DDStructure)ddObject).getField(1);

				// The cast requires the first field to be a DDScalarField. Any other field type
				// throws a ClassCastException, which the catch below does not handle since it only
				// takes MetaDataAccessException.
				checktable = ((DDScalarField)fld).getChecktable();  

				fieldname  = ((DDScalarField)fld).getFieldname();

				System.out.println("Parameter " + rfmParam.getName() + " is of structure " +
						   tabname + "\n");
				System.out.println("Infos for structure " + tabname + "\n");
				System.out.println("Name of 1.field      : " + fieldname );
				System.out.println("Name of checktable   : " + checktable + "\n" );
				
			}

		}
		catch(com.sap.mdi.MetaDataAccessException ex)
		{
			System.out.println("Exception caught: " + ex.getMessage());
		}
		connection.disconnect();

	}

}
