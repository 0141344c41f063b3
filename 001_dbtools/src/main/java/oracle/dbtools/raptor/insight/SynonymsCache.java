package oracle.dbtools.raptor.insight;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.db.DBUtil;

/**
 * The synonyms a connection sees (its own and PUBLIC ones), read once from ALL_SYNONYMS and kept
 * per connection name.
 */
public class SynonymsCache {
	private static final Map<String, SynonymsCache> caches = new HashMap<String, SynonymsCache>();

	/** "OWNER.SYNONYM" to "TABLE_OWNER.TABLE_NAME". */
	private final Map<String, String> synonyms = new HashMap<String, String>();
	private String user;

	/**
	 * Returns the cache of the connection, reading the dictionary on the first call. Returns null
	 * when the connection cannot be had.
	 */
	public static synchronized SynonymsCache fillIn(String connName) {
		SynonymsCache cache = caches.get(connName);
		if (cache != null) {
			return cache;
		}
		Connection conn = DBUtil.getInstance(connName).getConnection();
		if (conn == null) {
			return null;
		}
		cache = new SynonymsCache();
		try {
			cache.user = conn.getMetaData().getUserName().toUpperCase();
			Statement st = conn.createStatement();
			try {
				ResultSet rs = st.executeQuery("select owner, synonym_name, table_owner, table_name from all_synonyms"
						+ " where db_link is null and (owner = user or owner = 'PUBLIC')");
				while (rs.next()) {
					cache.synonyms.put(rs.getString(1) + "." + rs.getString(2), rs.getString(3) + "." + rs.getString(4));
				}
			} finally {
				st.close();
			}
		} catch (Exception e) {
			Logger.getLogger(SynonymsCache.class.getName()).log(Level.WARNING, e.getMessage());
		}
		caches.put(connName, cache);
		return cache;
	}

	/**
	 * The table a synonym stands for, as "OWNER.TABLE", or null when the name is no synonym. A
	 * name without owner is looked up among the user's synonyms, then the PUBLIC ones.
	 */
	public String getTable(String owner, String name) {
		name = norm(name);
		if (owner != null) {
			return synonyms.get(norm(owner) + "." + name);
		}
		String ret = synonyms.get(user + "." + name);
		return (ret != null) ? ret : synonyms.get("PUBLIC." + name);
	}

	private static String norm(String id) {
		return id.startsWith("\"") ? id.substring(1, id.length() - 1) : id.toUpperCase();
	}
}
