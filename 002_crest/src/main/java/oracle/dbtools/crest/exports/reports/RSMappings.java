/*
 * Walks every table of every relational model and asks the design's extended map for its mappings
 * into the logical model. It writes a DMRS_MAPPINGS row for each entity mapped to a table, then
 * one for each attribute mapped to a column of that table. write() turns each pair into a row and
 * skips a mapping that yields no logical object. The model, table and design OVIDs are only read
 * from the shared map, so those objects must be exported first. OVIDs of mapped objects are
 * created on demand.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.xtdmapping.XtdMapping;

/**
 * Writes the mappings between the logical model and each relational model into DMRS_MAPPINGS:
 * every table with the entities it is mapped to, and every column with its attributes (with the
 * entity and table they belong to).
 */
public class RSMappings extends RSGeneral {

	public static void export(Design design, Map map, Connection connection) throws Exception {
		LogicalDesign logical = design.getLogicalDesign();
		PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_MAPPINGS (Logical_Model_ID,"
				+ " Logical_Model_OVID, Logical_Model_Name, Logical_Object_ID, Logical_Object_OVID, Logical_Object_Name,"
				+ " Logical_Object_Type, Relational_Model_ID, Relational_Model_OVID, Relational_Model_Name,"
				+ " Relational_Object_ID, Relational_Object_OVID, Relational_Object_Name, Relational_Object_Type,"
				+ " Entity_ID, Entity_OVID, Entity_Name, Table_ID, Table_OVID, Table_Name, Design_ID, Design_OVID,"
				+ " Design_Name) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			for (Iterator rds = design.getRelationalDesigns().iterator(); rds.hasNext();) {
				RelationalDesign relational = (RelationalDesign) rds.next();
				for (Iterator tables = relational.getTableSet().iterator(); tables.hasNext();) {
					Table table = (Table) tables.next();
					// getMappingsForDesignPart is given the table's ID and the logical model's ID.
					// getObjectMappedTo(table) then returns the logical object on the other side
					// of each mapping.
					for (Iterator ms = design.getExtendedMap().getMappingsForDesignPart(table.getObjectID(), logical.getObjectID()).iterator(); ms.hasNext();) {
						DesignObject entity = (DesignObject) ((XtdMapping) ms.next()).getObjectMappedTo(table);
						// For a table mapping, the mapped entity is passed both as the logical
						// object and as the entity. The Entity_* columns therefore repeat the
						// Logical_Object_* columns.
						write(statement, map, design, logical, relational, entity, TYPE_ENTITY, table, TYPE_TABLE, entity, table);
					}
					ContainedObject[] columns = table.getElements();
					for (int i = 0; i < columns.length; i++) {
						for (Iterator ms = design.getExtendedMap().getMappingsForDesignPart(columns[i].getObjectID(), logical.getObjectID()).iterator(); ms.hasNext();) {
							// The attribute's container is passed as the row's entity, while the
							// table is always the table that owns the column.
							ContainedObject attribute = (ContainedObject) ((XtdMapping) ms.next()).getObjectMappedTo(columns[i]);
							write(statement, map, design, logical, relational, attribute, TYPE_ATTRIBUTE, columns[i], TYPE_COLUMN,
									attribute.getContainer(), table);
						}
					}
				}
			}
		} finally {
			// The one statement, reused for every row, is closed even on failure.
			statement.close();
		}
	}

	private static void write(PreparedStatement statement, Map map, Design design, LogicalDesign logical,
			RelationalDesign relational, DesignObject logicalObject, String logicalType, DesignObject relationalObject,
			String relationalType, DesignObject entity, Table table) throws Exception {
		// A mapping whose other side is null writes no row and leaves the statement's parameters
		// untouched.
		if (logicalObject == null) {
			return;
		}
		statement.setString(1, logical.getObjectID());
		// Model, table and design OVIDs come from map.get. An object not yet exported gives null
		// in that column rather than a new OVID.
		statement.setString(2, (String) map.get(logical.getObjectID()));
		statement.setString(3, logical.getName());
		statement.setString(4, logicalObject.getObjectID());
		// Both mapped objects get their OVIDs through getOrCreateOVID. An object without one gets
		// a new OVID recorded in the map for later exports.
		statement.setString(5, getOrCreateOVID(map, logicalObject.getObjectID()));
		statement.setString(6, logicalObject.getName());
		statement.setString(7, logicalType);
		statement.setString(8, relational.getObjectID());
		statement.setString(9, (String) map.get(relational.getObjectID()));
		statement.setString(10, relational.getName());
		statement.setString(11, relationalObject.getObjectID());
		statement.setString(12, getOrCreateOVID(map, relationalObject.getObjectID()));
		statement.setString(13, relationalObject.getName());
		statement.setString(14, relationalType);
		// The three entity columns are null when no entity is passed.
		statement.setString(15, entity != null ? entity.getObjectID() : null);
		statement.setString(16, entity != null ? (String) map.get(entity.getObjectID()) : null);
		statement.setString(17, entity != null ? entity.getName() : null);
		statement.setString(18, table.getObjectID());
		statement.setString(19, (String) map.get(table.getObjectID()));
		statement.setString(20, table.getName());
		statement.setString(21, design.getObjectID());
		statement.setString(22, (String) map.get(design.getObjectID()));
		statement.setString(23, design.getName());
		statement.executeUpdate();
	}
}
