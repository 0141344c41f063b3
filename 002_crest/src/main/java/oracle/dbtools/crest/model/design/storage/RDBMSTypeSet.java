package oracle.dbtools.crest.model.design.storage;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The database products and versions a design can target, by their numbers in the design files.
 */
public class RDBMSTypeSet {

	public static final RDBMSType DB2_390_7 = new RDBMSType(1, "DB2/390 7", null); //$NON-NLS-1$
	public static final RDBMSType DB2_390_8 = new RDBMSType(2, "DB2/390 8", DB2_390_7); //$NON-NLS-1$
	public static final RDBMSType UDB_71 = new RDBMSType(3, "DB2/UDB 7.1", null); //$NON-NLS-1$
	public static final RDBMSType UDB_81 = new RDBMSType(4, "DB2/UDB 8.1", UDB_71); //$NON-NLS-1$
	public static final RDBMSType ORACLE_9I = new RDBMSType(5, "Oracle9i", null); //$NON-NLS-1$
	public static final RDBMSType ORACLE_10G = new RDBMSType(6, "Oracle Database 10g", ORACLE_9I); //$NON-NLS-1$
	public static final RDBMSType SQL_SERVER_2000 = new RDBMSType(7, "SQL Server 2000", null); //$NON-NLS-1$
	public static final RDBMSType ORACLE_11G = new RDBMSType(8, "Oracle Database 11g", ORACLE_10G); //$NON-NLS-1$
	public static final RDBMSType SQL_SERVER_2005 = new RDBMSType(9, "SQL Server 2005", SQL_SERVER_2000); //$NON-NLS-1$

	private final Map<Integer, RDBMSType> types = new TreeMap<Integer, RDBMSType>();

	public RDBMSTypeSet() {
		RDBMSType[] all = { DB2_390_7, DB2_390_8, UDB_71, UDB_81, ORACLE_9I, ORACLE_10G, SQL_SERVER_2000, ORACLE_11G,
				SQL_SERVER_2005 };
		for (RDBMSType t : all) {
			types.put(t.getType(), t);
		}
	}

	public void add(RDBMSType type) {
		types.put(type.getType(), type);
	}

	/**
	 * @return the type with that number, or null
	 */
	public RDBMSType get(int type) {
		return types.get(type);
	}

	/**
	 * @return the type with that name (case-insensitive), or null
	 */
	public RDBMSType getByName(String name) {
		for (RDBMSType t : types.values()) {
			if (t.getName().equalsIgnoreCase(name)) {
				return t;
			}
		}
		return null;
	}

	public Iterator<RDBMSType> iterator() {
		return types.values().iterator();
	}
}
