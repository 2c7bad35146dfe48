package com.sap.mdi_examples.exercises;

import com.sap.mdi.ObjectFactory;
import com.sap.mdi.Rfm;
import com.sap.mdi.RfmParameter;
import com.sap.mdi.ddtypes.DDBuiltInType;
import com.sap.mdi.ddtypes.DDDataelement;
import com.sap.mdi.ddtypes.DDField;
import com.sap.mdi.ddtypes.DDObject;
import com.sap.mdi.ddtypes.DDScalarField;
import com.sap.mdi.ddtypes.DDStructure;
import com.sap.mw.jco.JCO;

/**
 * Does the same as DDObjectAccessTest, then follows the first field down to its data element and
 * from there to its built-in type.
 */
public class Solution {

	/** 
	 * Navigate the DDObject hierarchy via mdi API
	 *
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

			if(ddObject instanceof DDStructure)
			{
				DDField        fld;
				String         tabname;
				String         checktable, fieldname;
			
				tabname = ddObject.getName();

				//Fetching the first field of the table
				fld = ((DDStructure)ddObject).getField(1);

				// The cast requires the first field to be a DDScalarField. Any other field type
				// throws a ClassCastException, which escapes the MetaDataAccessException catch.
				checktable = ((DDScalarField)fld).getChecktable();  

				fieldname  = ((DDScalarField)fld).getFieldname();

				System.out.println("Parameter " + rfmParam.getName() + " is of structure " +
						   tabname + "\n");
				System.out.println("Infos for structure " + tabname + "\n");
				System.out.println("Name of 1.field      : " + fieldname );
				System.out.println("Name of checktable   : " + checktable + "\n" );
				
				//Get the DDObject the field points to, which may be a DDDataElement object
				ddObject = fld.getChild();

				if(ddObject instanceof DDDataelement)
				{
					DDObject  ddObject2;
					// The data element name is read here, before descending further, so it can be
					// printed together with the type below.
					String dtelname = ddObject.getName();
		
					//Get the DDObject the data element points to,
					//which may be a DDBuiltInType object 
					ddObject2 = ddObject.getChild();		 
			 		
					// Datatype and length appear only for the chain field, data element, built-in
					// type. Any other shape stops after the checktable output without a message.
					if(ddObject2 instanceof DDBuiltInType)
					{
						String datatype = ((DDBuiltInType)ddObject2).getDatatype();
						int    ddlen    = ((DDBuiltInType)ddObject2).getDDLeng(); 
		       
						System.out.println("Field " + fieldname + " points to data-element " + dtelname + "\n");
						System.out.println("Datatype: " + datatype);
						System.out.println("Length  : " + ddlen);
					}
				}
			}

		}
		catch(com.sap.mdi.MetaDataAccessException ex)
		{
			System.out.println("Exception caught: " + ex.getMessage());
		}
		connection.disconnect();

	}

}
