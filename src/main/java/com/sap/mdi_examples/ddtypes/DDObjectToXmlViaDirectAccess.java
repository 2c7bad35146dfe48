package com.sap.mdi_examples.ddtypes;

import com.sap.mdi.ddtypes.DDBuiltInType;
import com.sap.mdi.ddtypes.DDNode;
import com.sap.mdi.ddtypes.DDObject;
import com.sap.mdi.ddtypes.DDTreeIterator;

public class DDObjectToXmlViaDirectAccess {

	/** 
	 * Dumps an DDObject in readable form as XML via the DDTreeIterator.
	 */

	public static void navigate(DDObject ddObject)
	{
		DDNode        ddNode;
		String        spaces, info;

		ddNode = null; 

		// Built without a handler, so nodes are pulled with next(), which returns null once the
		// tree is done.
		DDTreeIterator iterator = new DDTreeIterator(ddObject);

		spaces = " ";
		info   = " ";

		//Print the XML header; the iterator gives the root element as its first node
		System.out.println("<?xml version=\"1.0\"?>");

		//Fetch the tree nodes via the Iterator interface and use its methods to dump the data
		while((ddNode = iterator.next()) != null)
		{
			ddObject= ddNode.getDDObject();
			if(ddObject instanceof DDBuiltInType)
				info = ((DDBuiltInType)ddObject).getDatatype() +
				       " "                                     + 
				       ((DDBuiltInType)ddObject).getDDLeng(); 
			else
				info = ddNode.getDDObject().getName();

			// Reset for each node, since the loops below append to it. Without the reset the
			// indentation would grow from node to node.
			spaces = " ";
		
			// isOpen marks the first visit of a node. False means the node is being left, and only
			// its closing tag is printed.
			if(ddNode.isOpen())
			{
				for(int i=1; i <= ddNode.getDepth(); i++)
					spaces = spaces + " ";

				System.out.println(spaces + "<" + ddNode.getDDObject().getClass().getName() + ">" + info);
			}
			else
			{

				for(int i=1; i <= ddNode.getDepth(); i++)
					spaces = spaces + " ";

				System.out.println(spaces + "</" + ddNode.getDDObject().getClass().getName() + ">");
			}


		}

	}

}
