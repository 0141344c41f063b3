package oracle.dbtools.raptor.insight;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.db.DBUtil;

/**
 * The schema names of a connection, read once from ALL_USERS and kept per connection name.
 */
public class UsersCache {
	private static final Map<String, UsersCache> caches = new HashMap<String, UsersCache>();

	final TreeSet<String> users = new TreeSet<String>();

	/** Returns the cache of the connection, reading it on the first call; null without connection. */
	public static synchronized UsersCache fillIn(String connName) {
		UsersCache cache = caches.get(connName);
		if (cache != null) {
			return cache;
		}
		Connection conn = DBUtil.getInstance(connName).getConnection();
		if (conn == null) {
			return null;
		}
		cache = new UsersCache();
		try {
			Statement st = conn.createStatement();
			try {
				ResultSet rs = st.executeQuery("select username from all_users");
				while (rs.next()) {
					cache.users.add(rs.getString(1));
				}
			} finally {
				st.close();
			}
		} catch (Exception e) {
			Logger.getLogger(UsersCache.class.getName()).log(Level.WARNING, e.getMessage());
		}
		caches.put(connName, cache);
		return cache;
	}
}
