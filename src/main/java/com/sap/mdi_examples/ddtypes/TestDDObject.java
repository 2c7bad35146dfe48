package com.sap.mdi_examples.ddtypes;

import com.sap.mdi.ObjectFactory;
import com.sap.mdi.Rfm;
import com.sap.mdi.RfmParameter;
import com.sap.mdi.ddtypes.DDObject;
import com.sap.mw.jco.JCO;
import com.sap.tc.jtools.jver.framework.Test;
import com.sap.tc.jtools.jver.framework.TestAttributes;

/**
 * clientDS is static, so every test method of this class shares the one connection opened in
 * prepare and closed in cleanUp.
 */
public class TestDDObject
	extends
		Test
{
	/* 
	 * Test class for DDO, using the jVER unittest framework. 
	 */

	//Client to use for connecting to the SAP System.
	public static JCO.Client clientDS;

	/**
	 * Obligatory attribute for a test method using a fixture framework
	 */
	public static TestAttributes createTestAttributes()
	{
		TestAttributes attrs = new TestAttributes();
		attrs.setFixtureForMethod(false);
		attrs.setInstantiationForMethod(false);
		return attrs;
	}

  

	/**
	 * Prepare method used to create the fixture. 
	 */
	public void prepare()
	{
		clientDS = JCO.createClient("000", "TESTUSER", "<password>", "DE", "sap-host-c.example", "50" );
		clientDS.connect();
	
	}

	/**
	 * Clean up method used to destroy the fixture. 
	 */
	public void cleanUp()
	{
		if(clientDS != null)
			clientDS.disconnect();
	}

  
	/**
	 * Compares the result of the ObjectFactory operations with fixed strings.
	 *
	 */
	
	public void testDDO()
	{
		ObjectFactory objectFactory;

		objectFactory = null;

		//Create an objectFactory instance
		try
		{
			objectFactory =  new ObjectFactory(clientDS);
		}
		catch(com.sap.mdi.ObjectFactoryException ex)
		{
			System.out.println("Exception caught: " + ex.getMessage());
		}

		Rfm rfm = null;

		//Now ask the object factory obtain the RFM
		try
		{
			rfm  = objectFactory.getRfm( "BAPI_FLIGHT_GETDETAIL" );
		
			// The expected description is German text, matching the DE logon language used in
			// prepare. Case is ignored but the wording must match exactly.
			verify(rfm.getDescription().equalsIgnoreCase("Details zu einem Flug ermitteln"),"Falsche Beschreibung FB Parameter");
		
		}
		catch(com.sap.mdi.MetaDataAccessException ex)
		{
			System.out.println("Exception caught: " + ex.getMessage());
		}
		
		try
		{
			RfmParameter  rfmParam;
		  	
			rfmParam = rfm.getRfmParameter( "CONNECTIONID" );
		
			DDObject ddObject = rfmParam.getDDObject();
			
			// The exact match includes the fully qualified class name. The DDObject is named
			// CONNECTID although the parameter is CONNECTIONID. On failure the actual string is
			// the message.
			verify(ddObject.toString().equals("com.sap.mdi.ddtypes.DDScalarField CONNECTID"),ddObject.toString());

		}
		catch(com.sap.mdi.MetaDataAccessException ex)
		{
			System.out.println("Exception caught: " + ex.getMessage());
			verify(false, ex.getMessage());
		}
	}

}
