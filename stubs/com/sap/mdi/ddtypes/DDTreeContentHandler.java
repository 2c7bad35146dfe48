// Stand-in for com.sap.mdi.ddtypes.DDTreeContentHandler: the callbacks of DDTreeIterator.navigate().
package com.sap.mdi.ddtypes;

public interface DDTreeContentHandler
{
	void startTree();

	void startNode(DDObject ddObject, int depth);

	void endNode(DDObject ddObject, int depth);

	void endTree();
}
