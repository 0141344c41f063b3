package oracle.dbtools.raptor.insight;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.parser.plsql.SuggestedItem;

/**
 * The data dictionary as code completion sees it. The prepare methods queue dictionary queries;
 * fetch runs them and returns the objects found as suggestions. Each query returns the item type,
 * owner, name and, for columns, table and data type; columns are named "ALIAS.COLUMN" after the
 * table aliases when the query has more than one table or the aliases are forced.
 */
public class InsightableOracleDatabase {
	private static final Logger LOGGER = Logger.getLogger(InsightableOracleDatabase.class.getName());

	/** At most this many suggestions are fetched. */
	public int limit = 300;
	/** Set by the caller once the columns of the query's tables are queued. */
	public boolean prepareColumnsCalled = false;

	private final String connName;
	private final boolean moreItem;
	private final List<String> queries = new ArrayList<String>();
	private final List<Object[]> binds = new ArrayList<Object[]>();
	private Map<String, String> tableAliases = new HashMap<String, String>();
	private boolean forceAliases = false;

	/**
	 * @param moreItem whether fetch ends a list cut at the limit with a "..." item
	 */
	public InsightableOracleDatabase(String connName, boolean moreItem) {
		this.connName = connName;
		this.moreItem = moreItem;
	}

	public Connection getConnection() {
		return DBUtil.getInstance(connName).getConnection();
	}

	/** Columns of a table ("name" or "owner.name") whose names start with prefix. */
	public void prepareColumns(String table, String prefix) {
		String[] on = split(table);
		add("select 'COLUMN', owner, column_name, table_name, data_type from all_tab_columns"
				+ " where table_name = ? and owner = coalesce(?, owner) and column_name like ? order by owner, table_name, column_id",
				on[1], on[0], like(prefix));
	}

	/** Tables and views of owner (all owners when null) starting with prefix. */
	public void prepareAllTables(String owner, String prefix) {
		add("select object_type, owner, object_name, null, null from all_objects where object_type in ('TABLE', 'VIEW')"
				+ " and owner = coalesce(?, owner) and object_name like ? order by object_name", norm(owner), like(prefix));
	}

	/** The connected user's tables and views. */
	public void prepareUserTables() {
		add("select object_type, user, object_name, null, null from user_objects where object_type in ('TABLE', 'VIEW')"
				+ " order by object_name");
	}

	/** Stand-alone procedures, functions and packages of owner (all when null) starting with prefix. */
	public void prepareAllProcedures(String owner, String prefix) {
		add("select object_type, owner, object_name, null, null from all_objects where object_type in ('PROCEDURE', 'FUNCTION', 'PACKAGE')"
				+ " and owner = coalesce(?, owner) and object_name like ? order by object_name", norm(owner), like(prefix));
	}

	/** Procedures and functions of package pkg starting with prefix. */
	public void prepareAllPkgProc(String owner, String pkg, String prefix) {
		add("select 'PROCEDURE', owner, procedure_name, null, null from all_procedures where object_name = ?"
				+ " and owner = coalesce(?, owner) and procedure_name like ? order by procedure_name", norm(pkg), norm(owner), like(prefix));
	}

	/** Schemas starting with prefix. */
	public void prepareAllSchemas(String prefix) {
		add("select 'SCHEMA', null, username, null, null from all_users where username like ? order by username", like(prefix));
	}

	/** Arguments of procedure name (in package owner when not null). */
	public void prepareArgumentsProc(String owner, String name) {
		add("select 'ARGUMENT', owner, argument_name, null, data_type from all_arguments where object_name = ?"
				+ " and coalesce(package_name, '-') = coalesce(?, package_name, '-') and argument_name is not null order by position",
				norm(name), norm(owner));
	}

	/** Alias (as written) to table name, for the columns fetched. */
	public void setTableAliases(Map<String, String> aliases) {
		setTableAliases(aliases, false);
	}

	/** As setTableAliases(aliases), columns qualified by the alias even for a single table when force is set. */
	public void setTableAliases(Map<String, String> aliases, boolean force) {
		tableAliases = aliases;
		forceAliases = force;
	}

	/** The table name (without owner) an alias stands for, or the alias itself. */
	public String getTable(String alias) {
		for (String a : tableAliases.keySet()) {
			if (a.equalsIgnoreCase(alias)) {
				return split(tableAliases.get(a))[1];
			}
		}
		return alias;
	}

	public boolean isPrepared() {
		return queries.size() > 0;
	}

	/**
	 * Runs the queued queries. Items keep the order of the queries and, within one, of its rows. A
	 * query the database rejects is logged and skipped.
	 */
	public Set<SuggestedItem> fetch() {
		Set<SuggestedItem> ret = new TreeSet<SuggestedItem>();
		Connection conn = getConnection();
		if (conn == null) {
			return ret;
		}
		int pos = 0;
		for (int i = 0; i < queries.size(); i++) {
			try {
				PreparedStatement ps = conn.prepareStatement(queries.get(i));
				try {
					Object[] b = binds.get(i);
					for (int j = 0; j < b.length; j++) {
						ps.setObject(j + 1, b[j]);
					}
					ResultSet rs = ps.executeQuery();
					while (rs.next()) {
						if (pos >= limit) {
							if (moreItem) {
								ret.add(new SuggestedItem("", null, "...", pos));
							}
							return ret;
						}
						String type = rs.getString(1);
						String table = rs.getString(4);
						// a name that is not all upper case is written quoted, as SQL needs it
						String quoted = DBUtil.addDoubleQuote(rs.getString(3));
						List<String> names = new ArrayList<String>();
						if (table == null) {
							names.add(quoted);
						} else {
							for (String alias : aliasesOf(table)) {
								names.add(alias + "." + quoted);
							}
							if (names.isEmpty()) {
								names.add(quoted);
							}
						}
						for (String name : names) {
							SuggestedItem item = new SuggestedItem(type, rs.getString(2), name, pos++);
							item.columnType = rs.getString(5);
							ret.add(item);
						}
					}
				} finally {
					ps.close();
				}
			} catch (Exception e) {
				LOGGER.log(Level.FINE, e.getMessage());
			}
		}
		return ret;
	}

	/** The aliases of a table that qualify its columns: none for a lone table under its own name. */
	private List<String> aliasesOf(String table) {
		List<String> ret = new ArrayList<String>();
		for (String alias : tableAliases.keySet()) {
			if (tableAliases.size() < 2 && !forceAliases && alias.equals(tableAliases.get(alias))) {
				return ret;
			}
			if (split(tableAliases.get(alias))[1].equals(table)) {
				ret.add(alias);
			}
		}
		return ret;
	}

	private void add(String sql, Object... b) {
		queries.add(sql);
		binds.add(b);
	}

	/** "owner.name" as {OWNER, NAME} (owner null when absent), each in dictionary case. */
	private static String[] split(String name) {
		int dot = name.indexOf('.');
		if (dot > 0 && !(name.startsWith("\"") && name.indexOf('"', 1) > dot)) {
			return new String[] { norm(name.substring(0, dot)), norm(name.substring(dot + 1)) };
		}
		return new String[] { null, norm(name) };
	}

	/** A quoted name without its quotes; any other upper-cased. */
	private static String norm(String id) {
		if (id == null) {
			return null;
		}
		return (id.startsWith("\"") && id.endsWith("\"") && id.length() > 1) ? id.substring(1, id.length() - 1) : id.toUpperCase();
	}

	private static String like(String prefix) {
		return (prefix == null) ? "%" : norm(prefix) + "%";
	}
}
