package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;

import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Writes the comment of an object into DMRS_LARGE_TEXT (Type "Comments"). The large text
 * exporters share exportText: one row for a non-empty text, keyed by the object's ID and OVID.
 */
public class RSComments extends RSGeneral {

	static final String TYPE_COMMENTS = "Comments";

	/**
	 * An object without comment writes no row.
	 */
	public static void export(Map map, Connection connection, DesignObject object) throws Exception {
		exportText(map, connection, object, TYPE_COMMENTS, object.getComment());
	}

	/**
	 * Writes one DMRS_LARGE_TEXT row for the text, unless it is null or empty. The object's OVID
	 * and its design's OVID are taken from the map (the object's is created when missing).
	 */
	static void exportText(Map map, Connection connection, DesignObject object, String type, String text) throws Exception {
		if (text == null || text.length() == 0) {
			return;
		}
		PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_LARGE_TEXT"
				+ " (Object_ID, OVID, Object_Name, Type, Text, Design_OVID) VALUES (?, ?, ?, ?, ?, ?)");
		try {
			statement.setString(1, object.getObjectID());
			statement.setString(2, getOrCreateOVID(map, object.getObjectID()));
			statement.setString(3, object.getName());
			statement.setString(4, type);
			statement.setString(5, text);
			statement.setString(6, object.getDesign() != null ? (String) map.get(object.getDesign().getObjectID()) : null);
			statement.executeUpdate();
		} finally {
			statement.close();
		}
	}
}
