// Stand-in for com.sap.mdi.GenericCollection: items in order, counted from 0.
package com.sap.mdi;

import java.util.List;

public class GenericCollection
{
	private final List<GenericItem> items;

	public GenericCollection(List<GenericItem> items)
	{
		this.items = items;
	}

	public int getSize()
	{
		return items.size();
	}

	public GenericItem getItem(int i)
	{
		return items.get(i);
	}
}
