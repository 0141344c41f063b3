package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.util.Map;

import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Writes the notes of an object into DMRS_LARGE_TEXT (Type "Note").
 */
public class RSObjectNotes extends RSGeneral {

	public static void export(Map map, Connection connection, DesignObject object) throws Exception {
		RSComments.exportText(map, connection, object, "Note", object.getNotes());
	}
}
