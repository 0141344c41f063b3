package oracle.dbtools.crest.model.datatype;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Standard names of the native data types, and their synonyms.
 */
public class StandardDatatypeNames {

	private static final Set STANDARD = new HashSet();

	private static final Map SYNONYMS = new HashMap();

	static {
		String[] names = { "VARCHAR2", "VARCHAR", "CHAR", "NCHAR", "NVARCHAR2", "NVARCHAR", "SMALLINT", "INTEGER", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				"BIGINT", "TINYINT", "DECIMAL", "NUMERIC", "NUMBER", "FLOAT", "REAL", "DOUBLE", "BINARY_FLOAT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
				"BINARY_DOUBLE", "DATE", "TIME", "TIMESTAMP", "TIMESTAMP WITH TIME ZONE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				"TIMESTAMP WITH LOCAL TIME ZONE", "INTERVAL YEAR TO MONTH", "INTERVAL DAY TO SECOND", "CLOB", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"NCLOB", "BLOB", "BFILE", "LONG", "LONG RAW", "RAW", "ROWID", "UROWID", "LONG VARCHAR", "GRAPHIC", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
				"VARGRAPHIC", "DBCLOB", "DATALINK", "BOOLEAN", "XMLTYPE", "URITYPE", "HTTPURITYPE", "XDBURITYPE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				"DBURITYPE", "TEXT", "NTEXT", "BIT", "MONEY", "SMALLMONEY", "DATETIME", "SMALLDATETIME", "BINARY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
				"VARBINARY", "IMAGE", "UNIQUEIDENTIFIER", "SQL_VARIANT", "SYSNAME", "XML" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		for (int i = 0; i < names.length; i++) {
			STANDARD.add(names[i]);
		}
		String[][] synonyms = { { "INT", "INTEGER" }, { "DEC", "DECIMAL" }, { "CHARACTER", "CHAR" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				{ "CHARACTER VARYING", "VARCHAR" }, { "CHAR VARYING", "VARCHAR" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				{ "DOUBLE PRECISION", "DOUBLE" }, { "NATIONAL CHAR", "NCHAR" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				{ "NATIONAL CHARACTER", "NCHAR" }, { "NATIONAL CHAR VARYING", "NVARCHAR2" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				{ "NATIONAL CHARACTER VARYING", "NVARCHAR2" }, { "NCHAR VARYING", "NVARCHAR2" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				{ "BINARY LARGE OBJECT", "BLOB" }, { "CHARACTER LARGE OBJECT", "CLOB" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		for (int i = 0; i < synonyms.length; i++) {
			SYNONYMS.put(synonyms[i][0], synonyms[i][1]);
		}
	}

	/**
	 * The standard name of a native type name: parameters in brackets are dropped, blanks
	 * collapsed and synonyms replaced, e.g. "int" gives INTEGER and "TIMESTAMP(6) WITH TIME ZONE"
	 * gives TIMESTAMP WITH TIME ZONE.
	 *
	 * @return the standard name, "UNKNOWN" for a name that is not known, null for null
	 */
	public static String getUsedDatatypeName(String name) {
		if (name == null) {
			return null;
		}
		String n = name.toUpperCase().replaceAll("\\([^)]*\\)", " ").trim().replaceAll("\\s+", " "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		if (SYNONYMS.containsKey(n)) {
			return (String) SYNONYMS.get(n);
		}
		return STANDARD.contains(n) ? n : "UNKNOWN"; //$NON-NLS-1$
	}

	private static final String[] ORACLE_TYPES = { "CHAR", "VARCHAR2", "NCHAR", "NVARCHAR2", "NUMBER", "FLOAT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"BINARY_FLOAT", "BINARY_DOUBLE", "DATE", "TIMESTAMP", "TIMESTAMP WITH TIME ZONE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"TIMESTAMP WITH LOCAL TIME ZONE", "INTERVAL YEAR TO MONTH", "INTERVAL DAY TO SECOND", "RAW", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			"LONG", "LONG RAW", "ROWID", "UROWID", "CLOB", "NCLOB", "BLOB", "BFILE", "XMLTYPE", "URITYPE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"HTTPURITYPE", "XDBURITYPE", "DBURITYPE" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private static final String[] DB2_TYPES = { "CHAR", "VARCHAR", "LONG VARCHAR", "GRAPHIC", "VARGRAPHIC", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"SMALLINT", "INTEGER", "BIGINT", "DECIMAL", "REAL", "DOUBLE", "DATE", "TIME", "TIMESTAMP", "CLOB", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"BLOB", "DBCLOB", "DATALINK" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private static final String[] SQL_SERVER_TYPES = { "CHAR", "VARCHAR", "NCHAR", "NVARCHAR", "TEXT", "NTEXT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			"BIT", "TINYINT", "SMALLINT", "INTEGER", "BIGINT", "DECIMAL", "NUMERIC", "FLOAT", "REAL", "MONEY", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"SMALLMONEY", "DATETIME", "SMALLDATETIME", "BINARY", "VARBINARY", "IMAGE", "UNIQUEIDENTIFIER", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
			"SQL_VARIANT", "SYSNAME", "XML" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private static final String[][] TO_ORACLE = { { "VARCHAR", "VARCHAR2" }, { "NVARCHAR", "NVARCHAR2" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			{ "SMALLINT", "NUMBER" }, { "INTEGER", "NUMBER" }, { "BIGINT", "NUMBER" }, { "DECIMAL", "NUMBER" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			{ "NUMERIC", "NUMBER" }, { "REAL", "FLOAT" }, { "DOUBLE", "FLOAT" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	/**
	 * The name a standard type name has in the database product: for Oracle the ANSI names
	 * become Oracle's (VARCHAR gives VARCHAR2, INTEGER gives NUMBER); any other name is kept.
	 */
	public static String getTransformedDatatypeName(String name, oracle.dbtools.crest.model.design.storage.RDBMSType type) {
		if (name != null && type != null && type.getName() != null && type.getName().startsWith("Oracle")) { //$NON-NLS-1$
			for (int i = 0; i < TO_ORACLE.length; i++) {
				if (TO_ORACLE[i][0].equals(name)) {
					return TO_ORACLE[i][1];
				}
			}
		}
		return name;
	}

	/**
	 * The native data types of a database product, by the name of its RDBMS type (e.g. "Oracle
	 * Database 11g", "DB2/390 8", "SQL Server 2000"); empty for an unknown product.
	 */
	public static java.util.List getAllPossibleDatatypes(String rdbmsTypeName) {
		String[] names = new String[0];
		if (rdbmsTypeName != null) {
			if (rdbmsTypeName.startsWith("Oracle")) { //$NON-NLS-1$
				names = ORACLE_TYPES;
			} else if (rdbmsTypeName.startsWith("DB2")) { //$NON-NLS-1$
				names = DB2_TYPES;
			} else if (rdbmsTypeName.startsWith("SQL Server")) { //$NON-NLS-1$
				names = SQL_SERVER_TYPES;
			}
		}
		return new java.util.ArrayList(java.util.Arrays.asList(names));
	}
}
