package oracle.dbtools.crest.imports.metadata;

/**
 * The database types a connection can target. Each type has the name of its target in the
 * connection dialog (the same string the type's panel returns from getTargetType()) and the
 * beginning of its JDBC URL.
 */
public enum DBType {
	TYPE_ORACLE("Oracle", "jdbc:oracle:thin:@"),
	TYPE_DB2("IBMDB2", "jdbc:db2://"),
	TYPE_UDB("IBMUDB", "jdbc:db2://"),
	TYPE_SQL_SERVER_2000("SQLServer2000", "jdbc:microsoft:sqlserver://"),
	TYPE_SQL_SERVER_2005("SQLServer2005", "jdbc:sqlserver://"),
	TYPE_ODBC("JDBC", "jdbc:odbc:");

	private final String name;
	private final String urlBase;

	private DBType(String name, String urlBase) {
		this.name = name;
		this.urlBase = urlBase;
	}

	/**
	 * @return the target name, e.g. "Oracle" or "IBMDB2"
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the start of the type's JDBC URL, e.g. "jdbc:oracle:thin:@"
	 */
	public String getURLBase() {
		return urlBase;
	}
}
