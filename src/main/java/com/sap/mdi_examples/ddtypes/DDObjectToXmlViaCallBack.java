package com.sap.mdi_examples.ddtypes;

import com.sap.mdi.ddtypes.DDBuiltInType;
import com.sap.mdi.ddtypes.DDObject;
import com.sap.mdi.ddtypes.DDTreeContentHandler;

public class DDObjectToXmlViaCallBack implements DDTreeContentHandler {

	/** 
	 * Callback method called when beginning to navigate on an DDTree.
	 */
 
	public void startTree()
	{
		System.out.println("<?xml version=\"1.0\"?>");
	}

	/** 
	 * Callback method called when navigating on a DDNode for the first 
	 * time.
	 */
 
	public void startNode(DDObject ddObject, int depth)
	{

		String spaces;
		String info;

		spaces = " ";
		info   = " ";
		
		// Indentation is one space plus one per depth level, so depth 2 gives three spaces.
		// endNode uses the same rule so that closing tags line up.
		for(int i=1; i <= depth; i++)
			spaces = spaces + " ";

		// Built-in types show datatype and length, appended directly after the name. Other nodes
		// get a single space.
		if(ddObject instanceof DDBuiltInType)
			info = ((DDBuiltInType)ddObject).getDatatype() + " " + ((DDBuiltInType)ddObject).getDDLeng(); 

		System.out.println(spaces + "<" + ddObject.getClass().getName() + ">" + ddObject.getName() +  info);
		
	}

	/** 
	 * 
	 * Callback method called when navigating on a DDNode for the last
	 * time.
	 */
	
	public void endNode(DDObject ddObject, int depth)
	{ 

		String spaces;
  
		spaces = " ";
		for(int i=1; i <= depth; i++)
			spaces = spaces + " ";

		System.out.println(spaces + "</" + ddObject.getClass().getName() + ">");
	}

	/** 
	 * Callback method called when navigation on a DDTree is finished.
	 * no action is performed here ...
	 */
 
	public void endTree()
	{ 
		
	}

}
