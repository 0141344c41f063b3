package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.util.Map;

import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Writes the footnote of an object (kept among its properties as "footnote") into DMRS_LARGE_TEXT (Type "Footnote").
 */
public class RSFootnotes extends RSGeneral {

	public static void export(Map map, Connection connection, DesignObject object) throws Exception {
		RSComments.exportText(map, connection, object, "Footnote", object.getProperty("footnote"));
	}
}
