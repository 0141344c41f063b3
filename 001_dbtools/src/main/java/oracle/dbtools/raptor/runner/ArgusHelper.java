package oracle.dbtools.raptor.runner;

import java.net.URL;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.db.ResultSetWrapper;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;

/**
 * Translates between the debugger's names of PL/SQL units ("OWNER.NAME" in a stack frame,
 * "$Oracle.PackageBody.OWNER" as a package) and the database URLs of the objects.
 */
public class ArgusHelper {
	private static final String[][] TYPES = {
		{ "PACKAGE BODY", "PackageBody" }, { "TYPE BODY", "TypeBody" }, { "PACKAGE", "Package" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		{ "TYPE", "Type" }, { "PROCEDURE", "Procedure" }, { "FUNCTION", "Function" }, { "TRIGGER", "Trigger" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
	private static final String TYPE_SQL = "SELECT OBJECT_TYPE FROM ALL_OBJECTS WHERE OWNER = :OWNER AND OBJECT_NAME = :NAME"; //$NON-NLS-1$

	/**
	 * @return the debugger's name of an object type ("PACKAGE BODY" gives "PackageBody"), or the
	 *         type itself when it is not PL/SQL
	 */
	public static String getArgusNameForType(String type) {
		for (String[] t : TYPES) {
			if (t[0].equals(type)) {
				return t[1];
			}
		}
		return type;
	}

	/**
	 * @param argus "OWNER.NAME" of a stack frame
	 * @return the database URL of the object of that owner and name (a body before its
	 *         specification), or null when there is none
	 */
	public static URL argusStringToUrl(String argus, String connectionName) {
		int dot = argus.indexOf('.');
		if (dot < 0) {
			return null;
		}
		String owner = argus.substring(0, dot);
		String name = argus.substring(dot + 1);
		Map<String, Object> binds = new HashMap<String, Object>();
		binds.put("OWNER", owner); //$NON-NLS-1$
		binds.put("NAME", name); //$NON-NLS-1$
		List<String> found = new ArrayList<String>();
		ResultSetWrapper rsw = DBUtil.getInstance(connectionName).executeQuery(TYPE_SQL, binds);
		if (rsw != null) {
			try {
				ResultSet rs = rsw.getResultSet();
				while (rs.next()) {
					found.add(rs.getString(1));
				}
			} catch (SQLException e) {
				return null;
			} finally {
				rsw.close();
			}
		}
		for (String[] t : TYPES) {
			if (found.contains(t[0])) {
				return DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", connectionName, null, owner, t[0]), name); //$NON-NLS-1$
			}
		}
		return null;
	}
}
