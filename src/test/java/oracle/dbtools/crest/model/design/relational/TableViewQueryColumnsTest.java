/*
 * Checks that a view's columns are derived from the select list of its query text, covering plain,
 * qualified, aliased, expression and function items.
 */
package oracle.dbtools.crest.model.design.relational;

import static org.junit.Assert.assertEquals;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.swingui.ApplicationView;

import org.junit.Test;

/**
 * The columns of a view read from its query's select list, as the DB2 view import makes them.
 */
public class TableViewQueryColumnsTest {

	@Test
	public void selectListItemsBecomeColumnsNamedByTheirAliases() {
		Design design = new Design(ApplicationView.getInstance());
		RelationalDesign rd = (RelationalDesign) design.getRelationalDesigns().createElement("Relational_1");
		TableView view = rd.getTableViewSet().createTableView("V");
		// Five select-list items give five columns. The WHERE clause and the FROM list add no
		// columns, and the scalar subquery counts as one item.
		ContainedObject[] columns = view.getColumns(
				"SELECT e.id, e.name AS full_name, sal * 12 annual, (SELECT MAX(x) FROM t) m, NVL(a, b) FROM emp e WHERE e.id > 0");
		assertEquals(5, columns.length);
		// The qualifier "e" is cut from "e.id" to give the column name, and is kept apart as the
		// table alias.
		assertEquals("id", columns[0].getName());
		assertEquals("e", ((ColumnView) columns[0]).getTableAlias());
		assertEquals("full_name", columns[1].getName());
		// "sal * 12 annual" takes its name from the alias written without AS, and the text before
		// the alias stays as the expression.
		assertEquals("annual", columns[2].getName());
		assertEquals("sal * 12", ((ColumnView) columns[2]).getExpression());
		assertEquals("m", columns[3].getName());
		// An item with no alias is named by its whole text.
		assertEquals("NVL(a, b)", columns[4].getName());
		// A second call with five items returns five columns, not ten, so earlier columns are not
		// kept.
		assertEquals("read again, the columns are made anew", 5, view.getColumns("SELECT a, b, c, d, e FROM t").length);
	}
}
