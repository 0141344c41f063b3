package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.util.Map;

import oracle.dbtools.crest.model.design.AbstractView;
import oracle.dbtools.crest.model.design.relational.TableView;

/**
 * Writes the query of a view into DMRS_LARGE_TEXT (Type "Query"): the SQL a relational view was
 * given by its user. A view without such SQL writes no row.
 */
public class RSViewDefinition extends RSGeneral {

	public static void export(Map map, Connection connection, AbstractView view) throws Exception {
		String sql = view instanceof TableView ? ((TableView) view).getUserDefinedSQL() : null;
		RSComments.exportText(map, connection, view, "Query", sql);
	}
}
