/*
 * Exports the data types model of a design. An OVID is made for the model and its row is written
 * through the inherited export. Then one DMRS_DISTINCT_TYPES row is written per distinct type,
 * with its comments and notes, and finally the structured and collection types. Every distinct
 * type's OVID enters the shared map before the structured and collection exporters run, so types
 * that use them can find their OVIDs.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.datatypes.DistinctType;
import oracle.dbtools.crest.util.GUID;

/**
 * Exports the data types model: the model row, its distinct types (DMRS_DISTINCT_TYPES), then its
 * structured and collection types, which may use the distinct types.
 */
public class RSDataTypesModel extends RSModel {

	public static void export(Design design, Map map, Connection connection) throws Exception {
		DataTypesDesign dataTypes = design.getDataTypesDesign();
		// The model's OVID is placed in the map ahead of the inherited export call that writes the
		// model row.
		map.put(dataTypes.getObjectID(), new GUID().toString());
		export(dataTypes, map, connection, TYPE_DATA_TYPES, null);

		String designOVID = (String) map.get(design.getObjectID());
		PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_DISTINCT_TYPES (Design_ID,"
				+ " Design_OVID, Design_Name, Distinct_Type_ID, Distinct_Type_OVID, Distinct_Type_Name, Logical_Type_ID,"
				+ " Logical_Type_OVID, Logical_Type_Name, T_Size, T_Precision, T_Scale) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			for (Iterator it = dataTypes.getDistinctTypeSet().iterator(); it.hasNext();) {
				DistinctType type = (DistinctType) it.next();
				String typeOVID = new GUID().toString();
				map.put(type.getObjectID(), typeOVID);
				statement.setString(1, design.getObjectID());
				statement.setString(2, designOVID);
				statement.setString(3, design.getName());
				statement.setString(4, type.getObjectID());
				statement.setString(5, typeOVID);
				statement.setString(6, type.getName());
				statement.setString(7, type.getLogicalDataType() != null ? type.getLogicalDataType().getObjectID() : null);
				// Null when the type has no logical type, or when its logical type has no OVID in
				// the map.
				statement.setString(8, type.getLogicalDataType() != null ? (String) map.get(type.getLogicalDataType().getObjectID()) : null);
				statement.setString(9, type.getLogicalDataType() != null ? type.getLogicalDataType().getName() : null);
				statement.setInt(10, getIntValue(type.getSize()));
				statement.setInt(11, getIntValue(type.getPrecision()));
				statement.setInt(12, getIntValue(type.getScale()));
				// Comments and notes follow the insert and find the type's OVID in the map entry
				// set above.
				statement.executeUpdate();
				RSComments.export(map, connection, type);
				RSObjectNotes.export(map, connection, type);
			}
		} finally {
			// Closed in finally, so a failing insert does not leave the statement open; the
			// structured and collection exports are then skipped, because the exception
			// propagates.
			statement.close();
		}
		RSStructuredTypes.export(design, map, connection, dataTypes, designOVID);
		RSCollectionTypes.export(design, map, connection, dataTypes, TYPE_COLLECTION_TYPE);
	}
}
