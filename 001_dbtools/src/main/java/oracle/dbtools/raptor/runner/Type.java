package oracle.dbtools.raptor.runner;

import java.sql.Types;

/**
 * The data type of a parameter of a PL/SQL call, as ALL_ARGUMENTS names it, and its JDBC type.
 */
public class Type {
	private final String name;

	public Type(String name) {
		this.name = name;
	}

	/**
	 * @return the JDBC type to bind the parameter with, or null for a type that has none
	 */
	public Integer getSqlType() {
		if (name == null) {
			return null;
		}
		if (name.equals("NUMBER") || name.equals("INTEGER") || name.equals("BINARY_INTEGER") || name.equals("PLS_INTEGER") || name.equals("FLOAT")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			return Types.NUMERIC;
		}
		if (name.endsWith("CHAR2") || name.endsWith("CHAR") || name.equals("LONG")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return Types.VARCHAR;
		}
		if (name.equals("DATE")) { //$NON-NLS-1$
			return Types.TIMESTAMP;
		}
		if (name.startsWith("TIMESTAMP")) { //$NON-NLS-1$
			return Types.TIMESTAMP;
		}
		if (name.equals("CLOB")) { //$NON-NLS-1$
			return Types.CLOB;
		}
		return null;
	}

	public String toString() {
		return name;
	}
}
