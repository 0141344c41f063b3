package oracle.dbtools.parser.plsql;

import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;

/**
 * A search of the data dictionary of one connection by name: objects, columns, source text and
 * PL/Scope identifiers. The searches are prepared first, then fetch runs them all and gives the
 * hits as navigator URLs (a column as a child of its table), each once.
 */
public class Query {
	private static final String ALL_OBJECTS = "select owner, object_type, object_name from all_objects"
			+ " where upper(object_name) like upper(?)";

	private final String connName;
	private final String schema;
	private final List<String> sqls = new ArrayList<String>();
	private final List<List<String>> binds = new ArrayList<List<String>>();
	private volatile PreparedStatement running;
	private volatile boolean cancelled;

	/**
	 * @param schema the owner searched by prepareAllColumns, prepareAllSource and
	 *        prepareAllIdentifiers; null for all
	 */
	public Query(String connName, String schema) {
		this.connName = connName;
		this.schema = "ALL".equals(schema) ? null : schema;
	}

	public String QUERY_ALL_OBJECTS() {
		return ALL_OBJECTS;
	}

	private void prepare(String sql, List<String> values) {
		sqls.add(sql);
		binds.add(values);
	}

	private List<String> values(String name) {
		List<String> values = new ArrayList<String>();
		values.add(name);
		return values;
	}

	/** Adds "and owner = ?" for the schema, if any. */
	private String owner(String sql, String ownerColumn, String owner, List<String> values) {
		if (owner == null)
			return sql;
		values.add(owner);
		return sql + " and " + ownerColumn + " = ?";
	}

	/**
	 * @param types the object types searched; null for all
	 */
	public void prepareAllObjects(String name, String[] types) {
		prepareAllObjects(name, types, null);
	}

	public void prepareAllObjects(String name, String[] types, String owner) {
		List<String> values = values(name);
		String sql = ALL_OBJECTS;
		if (types != null && types.length > 0) {
			StringBuilder in = new StringBuilder();
			for (String t : types) {
				in.append(in.length() > 0 ? ", ?" : "?");
				values.add(t);
			}
			sql += " and object_type in (" + in + ")";
		}
		prepare(owner(sql, "owner", owner, values) + " order by 3, 1, 2", values);
	}

	public void prepareAllColumns(String name) {
		List<String> values = values(name);
		String sql = owner("select owner, 'TABLE', table_name, column_name from all_tab_columns where upper(column_name) like upper(?)",
				"owner", schema, values);
		prepare(sql + " order by 4, 1, 3", values);
	}

	public void prepareAllSource(String text) {
		List<String> values = values(text);
		String sql = owner("select distinct owner, type, name from all_source where upper(text) like '%' || upper(?)", "owner",
				schema, values);
		prepare(sql + " order by 3, 1, 2", values);
	}

	/**
	 * @param type the identifier type, or ALL
	 * @param usage the usage (CALL, DECLARATION ...), or ALL or null
	 */
	public void prepareAllIdentifiers(String name, String type, String usage) {
		List<String> values = values(name);
		String sql = "select distinct owner, object_type, object_name from all_identifiers where upper(name) like upper(?)";
		if (type != null && !"ALL".equals(type)) {
			sql += " and type = ?";
			values.add(type);
		}
		if (usage != null && !"ALL".equals(usage)) {
			sql += " and usage = ?";
			values.add(usage);
		}
		prepare(owner(sql, "owner", schema, values) + " order by 3, 1, 2", values);
	}

	/**
	 * Runs the prepared searches; one that fails is logged and skipped.
	 * @param name the name searched (not read again: the searches hold it)
	 * @return the hits, an ArrayList of URL
	 */
	public Object fetch(String name) {
		ArrayList<URL> urls = new ArrayList<URL>();
		List<String> seen = new ArrayList<String>();
		Connection conn;
		try {
			conn = Connections.getInstance().getConnection(connName);
		} catch (Exception e) {
			Logger.getLogger(Query.class.getName()).log(Level.WARNING, e.getMessage(), e);
			return urls;
		}
		for (int i = 0; i < sqls.size() && !cancelled; i++) {
			try {
				running = conn.prepareStatement(sqls.get(i));
				try {
					List<String> values = binds.get(i);
					for (int j = 0; j < values.size(); j++)
						running.setString(j + 1, values.get(j));
					ResultSet rs = running.executeQuery();
					boolean child = rs.getMetaData().getColumnCount() > 3;
					while (rs.next() && !cancelled) {
						URL url = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", connName, null, rs.getString(1),
								rs.getString(2)), rs.getString(3));
						if (child)
							url = DBURLFormatHelper.getURL(url, rs.getString(4));
						if (!seen.contains(url.toString())) {
							seen.add(url.toString());
							urls.add(url);
						}
					}
				} finally {
					running.close();
					running = null;
				}
			} catch (SQLException e) {
				Logger.getLogger(Query.class.getName()).log(Level.WARNING, e.getMessage(), e);
			}
		}
		return urls;
	}

	/**
	 * Stops the search: the statement running is cancelled and no further one runs.
	 */
	public void cancel() {
		cancelled = true;
		PreparedStatement ps = running;
		if (ps != null) {
			try {
				ps.cancel();
			} catch (SQLException e) {
				// it has ended
			}
		}
	}
}
