package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.util.Map;

import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Writes the comment it has in the database (COMMENT ON) into DMRS_LARGE_TEXT (Type "CommentsInRDBMS").
 */
public class RSCommentsInRDBMS extends RSGeneral {

	public static void export(Map map, Connection connection, DesignObject object) throws Exception {
		RSComments.exportText(map, connection, object, "CommentsInRDBMS", object.getCommentInRDBMS());
	}
}
