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
}
