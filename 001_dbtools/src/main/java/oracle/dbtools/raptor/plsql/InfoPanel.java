/*
 * Runs one query on the connection of the editor's node and fills a table with its rows. open
 * reads the node, binds its owner, name and type, copies each row cell by cell and, for pivoted
 * subclasses, turns the first row into NAME and VALUE pairs before handing rows and column names
 * to the shared model.
 */
package oracle.dbtools.raptor.plsql;

import java.awt.Component;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.ide.editor.Editor;

/**
 * An editor tab of a PL/SQL object that shows the rows of a dictionary query about it. The query
 * binds :OBJECT_OWNER, :OBJECT_NAME and :OBJECT_TYPE; a pivoted panel shows one row as name and
 * value pairs.
 */
public abstract class InfoPanel extends Editor {
	/**
	 * The one model behind gui; each successful open replaces both its columns and its rows.
	 */
	private final DefaultTableModel model = new DefaultTableModel();
	private final JScrollPane gui = new JScrollPane(new JTable(model));

	protected abstract String getQuery();

	protected boolean isPivoted() {
		return false;
	}

	public Component getGUI() {
		return gui;
	}

	public void open() {
		// Only a PlSqlNode gives the owner, name, type and connection the query needs; any other
		// node leaves the table as it was.
		if (!(getContext() != null && getContext().getNode() instanceof PlSqlNode)) {
			return;
		}
		PlSqlNode node = (PlSqlNode) getContext().getNode();
		Map<String, Object> binds = new HashMap<String, Object>();
		binds.put("OBJECT_OWNER", node.getOwner()); //$NON-NLS-1$
		binds.put("OBJECT_NAME", node.getName()); //$NON-NLS-1$
		binds.put("OBJECT_TYPE", node.getType()); //$NON-NLS-1$
		ResultSetWrapper rsw = DBUtil.getInstance(node.getConnectionName()).executeQuery(getQuery(), binds);
		// A null wrapper also leaves the previous rows in place.
		if (rsw == null) {
			return;
		}
		try {
			ResultSet rs = rsw.getResultSet();
			ResultSetMetaData md = rs.getMetaData();
			Vector<String> names = new Vector<String>();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				names.add(md.getColumnLabel(i));
			}
			Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
			while (rs.next()) {
				Vector<Object> row = new Vector<Object>();
				for (int i = 1; i <= md.getColumnCount(); i++) {
					row.add(rs.getObject(i));
				}
				rows.add(row);
			}
			// Only the first row is kept: columns OWNER and STATUS give the rows (OWNER, its
			// value) and (STATUS, its value), and later rows are dropped. With no rows, the table
			// keeps the query's own column names.
			if (isPivoted() && rows.size() > 0) {
				Vector<Vector<Object>> pivot = new Vector<Vector<Object>>();
				for (int i = 0; i < names.size(); i++) {
					Vector<Object> row = new Vector<Object>();
					row.add(names.get(i));
					row.add(rows.get(0).get(i));
					pivot.add(row);
				}
				names = new Vector<String>();
				names.add("NAME"); //$NON-NLS-1$
				names.add("VALUE"); //$NON-NLS-1$
				rows = pivot;
			}
			model.setDataVector(rows, names);
		} catch (SQLException e) {
			// A failed read shows an empty table with no columns.
			model.setDataVector(new Vector<Vector<Object>>(), new Vector<String>());
		} finally {
			// Reached on every path once the wrapper is non-null, so it is closed even after an
			// SQLException.
			rsw.close();
		}
	}
}
