// Stand-in for com.sap.mdi.ddtypes.DDFactory: builds the DDObject of a structure, a STRUCTURE-FIELD or a
// data element from the repository's entries:
//   structure.NAME=FIELD,DATAELEMENT[,CHECKTABLE]|...   (fields in order)
//   dataelement.NAME=DATATYPE,LENGTH,FIELD LABEL,QUICKINFO
package com.sap.mdi.ddtypes;

import com.sap.mdi.MetaDataAccessException;
import com.sap.mdi.ObjectFactory;
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;
import java.util.ArrayList;
import java.util.List;

public class DDFactory
{
	private final IRepository repository;

	public DDFactory(JCO.Client client, IRepository repository, ObjectFactory of)
	{
		this.repository = repository;
	}

	public DDObject getDDObject(String name) throws MetaDataAccessException
	{
		int dash = name.indexOf('-');
		if (dash > 0)
		{
			DDObject structure = getDDObject(name.substring(0, dash));
			if (structure instanceof DDStructure)
				for (DDField field : ((DDStructure) structure).children())
					if (field.getName().equals(name.substring(dash + 1)))
						return field;
			throw new MetaDataAccessException("Unknown field " + name);
		}
		String structure = repository.get("structure." + name);
		if (structure != null)
		{
			List<DDField> fields = new ArrayList<>();
			for (String field : structure.split("\\|"))
			{
				String[] parts = field.split(",");
				fields.add(new DDScalarField(parts[0], getDDObject(parts[1]), parts.length > 2 ? parts[2] : null));
			}
			return new DDStructure(name, fields);
		}
		String dataelement = repository.get("dataelement." + name);
		if (dataelement == null)
			throw new MetaDataAccessException("Unknown type " + name);
		String[] parts = dataelement.split(",", 4);
		return new DDDataelement(name, new DDBuiltInType(parts[0], Integer.parseInt(parts[1])), parts[2], parts[3]);
	}
}
