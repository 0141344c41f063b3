/*
 * Finds the GROUP BY and ORDER BY clauses in a view's user-written SQL with a regular expression.
 * It splits each clause on commas and inserts one row per non-empty item. Every row names the view
 * as its own container and marks the item as an expression. A view with null or blank SQL prepares
 * no statement and writes no rows.
 */
package oracle.dbtools.crest.exports.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.dbtools.crest.model.design.relational.TableView;

/**
 * Writes the GROUP BY (Usage "G") and ORDER BY (Usage "O") items of a relational view's query
 * into DMRS_VIEW_ORDER_GROUPBY, in their order. The items are read from the view's SQL, each as an
 * expression of the view; ORDER BY items keep their ASC / DESC.
 */
public class RSViewOrderGroupby extends RSGeneral {

	/**
	 * The pattern takes a GROUP BY or ORDER BY keyword and lazily matches everything after it. The
	 * match stops before HAVING, another ORDER BY, UNION, MINUS, INTERSECT or the end of the text.
	 * DOTALL lets a clause span lines. For "SELECT a FROM t GROUP BY a, b HAVING count(*) > 1
	 * ORDER BY a DESC" this gives G with "a, b " and O with "a DESC".
	 */
	private static final Pattern CLAUSE = Pattern.compile(
			"\\b(GROUP|ORDER)\\s+BY\\s+(.*?)(?=\\bHAVING\\b|\\bORDER\\s+BY\\b|\\bUNION\\b|\\bMINUS\\b|\\bINTERSECT\\b|$)",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	public static void export(Map map, Connection connection, TableView view) throws Exception {
		String sql = view.getUserDefinedSQL();
		if (sql == null || sql.trim().length() == 0) {
			return;
		}
		PreparedStatement statement = connection.prepareStatement("INSERT INTO DMRS_VIEW_ORDER_GROUPBY"
				+ " (View_OVID, View_ID, View_Name, Container_ID, Container_OVID, Container_Name, Container_Alias,"
				+ " Is_Expression, Usage, Sequence, Column_ID, Column_OVID, Column_Name, Column_Alias, Sort_Order,"
				+ " Expression, Design_OVID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		try {
			String viewOVID = getOrCreateOVID(map, view.getObjectID());
			// Design_OVID is null when the view has no design or the design is not in the map.
			String designOVID = view.getDesign() != null ? (String) map.get(view.getDesign().getObjectID()) : null;
			// The SQL is trimmed and a final semicolon is removed, so it cannot stick to the last
			// item or get in the way of the end-of-text match.
			Matcher clause = CLAUSE.matcher(sql.trim().replaceAll(";\\s*$", ""));
			while (clause.find()) {
				String usage = clause.group(1).toUpperCase().startsWith("G") ? "G" : "O";
				// Sequence restarts at 1 for each clause found, so GROUP BY and ORDER BY items are
				// numbered separately.
				int sequence = 0;
				for (String item : clause.group(2).split(",")) {
					String expression = item.trim();
					// Empty items, such as one left by a trailing comma, are skipped without using
					// a sequence number.
					if (expression.length() == 0) {
						continue;
					}
					String sortOrder = null;
					// ASC or DESC is split off only for ORDER BY items: "a DESC" becomes the
					// expression "a" with Sort_Order "DESC". A GROUP BY item keeps its text as is,
					// and Sort_Order stays null.
					Matcher order = Pattern.compile("^(.*?)\\s+(ASC|DESC)$", Pattern.CASE_INSENSITIVE).matcher(expression);
					if ("O".equals(usage) && order.matches()) {
						expression = order.group(1).trim();
						sortOrder = order.group(2).toUpperCase();
					}
					statement.setString(1, viewOVID);
					statement.setString(2, view.getObjectID());
					statement.setString(3, view.getName());
					// The container columns repeat the view's own ID, OVID and name, and the alias
					// is null.
					statement.setString(4, view.getObjectID());
					statement.setString(5, viewOVID);
					statement.setString(6, view.getName());
					statement.setString(7, null);
					// Is_Expression is always "Y" and the column columns are null, because items
					// are stored as text and not resolved to columns.
					statement.setString(8, "Y");
					statement.setString(9, usage);
					statement.setInt(10, ++sequence);
					statement.setString(11, null);
					statement.setString(12, null);
					statement.setString(13, null);
					statement.setString(14, null);
					statement.setString(15, sortOrder);
					statement.setString(16, expression);
					statement.setString(17, designOVID);
					statement.executeUpdate();
				}
			}
		} finally {
			statement.close();
		}
	}
}
