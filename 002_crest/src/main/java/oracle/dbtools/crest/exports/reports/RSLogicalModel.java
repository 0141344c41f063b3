/*
 * Exports the logical model in a fixed order: it writes the model row, then the entities,
 * attributes, keys, entity views and relationships, and advances the progress dialog before each
 * step. All steps share one map from each object's ID to its OVID. Each step reads OVIDs that
 * earlier steps put into that map and adds its own for later steps. The model's OVID is made here,
 * so the model row and the rows of its contents carry the same value.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Iterator;
import java.util.Map;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.swingui.ProgressDialog;
import oracle.dbtools.crest.util.GUID;

/**
 * Exports the logical model: the model row, its entities (which also records the classification
 * types the relational export reads), attributes, keys with their attributes, entity views and
 * relationships.
 */
public class RSLogicalModel extends RSModel {

	public static void export(Design design, Map map, Connection connection, ProgressDialog progress) throws Exception {
		LogicalDesign logicalDesign = design.getLogicalDesign();
		// The model's OVID is put into the map before RSModel.export runs, which gets it through
		// getOrCreateOVID and reuses it. The same value is then passed to the entity, entity view
		// and relationship exporters as their container OVID.
		String modelOVID = new GUID().toString();
		map.put(logicalDesign.getObjectID(), modelOVID);
		export(logicalDesign, map, connection, TYPE_LOGICAL, null);

		// The progress bar advances 25, 28, 31, 34 and 37, one step per exporter. Each step's note
		// is set before the step starts.
		progress.setNote("Exporting Entities...");
		progress.setProgress(25);
		RSEntities.export(design, map, connection, logicalDesign, modelOVID);
		progress.setNote("Exporting Attributes...");
		progress.setProgress(28);
		RSAttributes.export(design, map, connection, logicalDesign, TYPE_ATTRIBUTE);
		progress.setNote("Exporting Keys...");
		progress.setProgress(31);
		// Keys are exported after the entities and attributes so that the OVIDs those exporters
		// put into the map can be found. An object with no map entry gets a new OVID from
		// getOrCreateOVID.
		exportKeys(design, map, connection, logicalDesign);
		progress.setNote("Exporting Entity Views...");
		progress.setProgress(34);
		RSEntityViews.export(design, map, connection, logicalDesign, modelOVID);
		progress.setNote("Exporting Relationships...");
		progress.setProgress(37);
		RSRelationships.export(design, map, connection, logicalDesign, modelOVID);
	}

	/**
	 * One DMRS_KEYS row per key of each entity ("Primary Key" or "Unique Key"), and one
	 * DMRS_KEY_ATTRIBUTES row per attribute of the key, in the key's order.
	 */
	private static void exportKeys(Design design, Map map, Connection connection, LogicalDesign logicalDesign)
			throws Exception {
		// The design's OVID must already be in the map. If it is missing, every key and
		// key-attribute row gets a null Design_OVID.
		String designOVID = (String) map.get(design.getObjectID());
		// Both statements are prepared once and reused for every row of the loops below. Each row
		// overwrites all of its parameters, so no value carries over from the previous row.
		PreparedStatement keys = connection.prepareStatement("INSERT INTO DMRS_KEYS (Key_Name, Object_ID, OVID,"
				+ " Import_ID, Container_ID, Container_OVID, State, Synonyms, Entity_Name, Design_OVID)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		PreparedStatement elements = connection.prepareStatement("INSERT INTO DMRS_KEY_ATTRIBUTES (Key_ID, Key_OVID,"
				+ " Attribute_ID, Attribute_OVID, Entity_ID, Entity_OVID, Key_Name, Entity_Name, Attribute_Name, Sequence,"
				+ " Relationship_ID, Relationship_OVID, Relationship_Name, Design_OVID)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			for (Iterator it = logicalDesign.getEntitySet().iterator(); it.hasNext();) {
				Entity entity = (Entity) it.next();
				String entityOVID = getOrCreateOVID(map, entity.getObjectID());
				for (KeyObject key : entity.getKeys()) {
					// Every key gets a new OVID, which is recorded under its ID. The comment and
					// note exports at the end of this loop receive the same map.
					String keyOVID = new GUID().toString();
					map.put(key.getObjectID(), keyOVID);
					keys.setString(1, key.getName());
					keys.setString(2, key.getObjectID());
					keys.setString(3, keyOVID);
					keys.setString(4, key.getImportedId());
					keys.setString(5, entity.getObjectID());
					keys.setString(6, entityOVID);
					keys.setString(7, key.isPK() ? "Primary Key" : "Unique Key");
					// Synonyms is always written as null.
					keys.setString(8, null);
					keys.setString(9, entity.getName());
					keys.setString(10, designOVID);
					keys.executeUpdate();
					ContainedObject[] attributes = key.getElements();
					for (int i = 0; i < attributes.length; i++) {
						elements.setString(1, key.getObjectID());
						elements.setString(2, keyOVID);
						elements.setString(3, attributes[i].getObjectID());
						// getOrCreateOVID reuses the attribute's OVID if it is already mapped, or
						// else records a new one so later rows use the same value.
						elements.setString(4, getOrCreateOVID(map, attributes[i].getObjectID()));
						elements.setString(5, entity.getObjectID());
						elements.setString(6, entityOVID);
						elements.setString(7, key.getName());
						elements.setString(8, entity.getName());
						elements.setString(9, attributes[i].getName());
						// Sequence is 1-based and follows the order of getElements(). A key on
						// attributes [A, B] writes A with 1 and B with 2.
						elements.setInt(10, i + 1);
						// The relationship columns are always null for these rows.
						elements.setString(11, null);
						elements.setString(12, null);
						elements.setString(13, null);
						elements.setString(14, designOVID);
						elements.executeUpdate();
					}
					// Comment and note rows are written only after the key row and its attribute
					// rows.
					RSComments.export(map, connection, key);
					RSObjectNotes.export(map, connection, key);
				}
			}
		} finally {
			// The finally block closes both statements whether the loops finish or throw.
			keys.close();
			elements.close();
		}
	}
}
