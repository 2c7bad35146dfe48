// Stand-in for com.sap.mdi.uiservices.UIServices: the texts and input values of dictionary fields. The
// rows of a check table come from the repository's entry
//   table.NAME=CODE,TEXT|...   (rows in order)
package com.sap.mdi.uiservices;

import com.sap.mdi.GenericCollection;
import com.sap.mdi.GenericItem;
import com.sap.mdi.MetaDataAccessException;
import com.sap.mdi.ObjectFactory;
import com.sap.mdi.ddtypes.DDDataelement;
import com.sap.mdi.ddtypes.DDFactory;
import com.sap.mdi.ddtypes.DDField;
import com.sap.mdi.ddtypes.DDObject;
import com.sap.mdi.ddtypes.DDScalarField;
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;
import java.util.ArrayList;
import java.util.List;

public class UIServices
{
	private final IRepository repository;
	private final DDFactory ddf;

	// Answers from the server of the client created last
	public UIServices()
	{
		repository = JCO.createRepository("UIServices", JCO.getClient());
		ddf = new DDFactory(null, repository, null);
	}

	public UIServices(JCO.Client client, IRepository repository, ObjectFactory of, DDFactory ddf)
	{
		this.repository = repository;
		this.ddf = ddf;
	}

	public String getFieldLabel(String structure, String field) throws MetaDataAccessException
	{
		return getFieldLabel(getField(structure, field));
	}

	public String getFieldLabel(String dataelement) throws MetaDataAccessException
	{
		return getFieldLabel(ddf.getDDObject(dataelement));
	}

	// For a data element, or a field's data element
	public String getFieldLabel(DDObject ddObject)
	{
		return getDataelement(ddObject).getLabel();
	}

	public String getQuickinfo(String structure, String field) throws MetaDataAccessException
	{
		return getDataelement(getField(structure, field)).getQuickinfo();
	}

	// The rows of the field's check table, none where it has no check table
	public GenericCollection getInputValues(String structure, String field) throws MetaDataAccessException
	{
		String checktable = getField(structure, field).getChecktable();
		List<GenericItem> items = new ArrayList<>();
		String rows = checktable == null ? null : repository.get("table." + checktable);
		if (rows != null)
			for (String row : rows.split("\\|"))
			{
				String[] parts = row.split(",", 2);
				items.add(new GenericItem(parts[0], parts[1]));
			}
		return new GenericCollection(items);
	}

	private DDScalarField getField(String structure, String field) throws MetaDataAccessException
	{
		return (DDScalarField) ddf.getDDObject(structure + "-" + field);
	}

	private static DDDataelement getDataelement(DDObject ddObject)
	{
		return (DDDataelement) (ddObject instanceof DDField ? ddObject.getChild() : ddObject);
	}
}
