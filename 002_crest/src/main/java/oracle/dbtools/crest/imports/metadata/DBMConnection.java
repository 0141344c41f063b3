package oracle.dbtools.crest.imports.metadata;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A database connection: a map of the connection dialog's keys ("connection_name",
 * "connection_host", "connection_port", "connection_url", "connection_type", ...). Every value
 * is kept as its String, Boolean, DBType or DBMEncodedString, so that the preference stores can
 * write it as {class name: text} and rebuild it.
 */
public class DBMConnection extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	private static final String NAME = "connection_name";
	private static final String HOST = "connection_host";
	private static final String PORT = "connection_port";
	private static final String USER = "connection_username";
	private static final String PASSWORD = "connection_password";
	private static final String SAVE_PASSWORD = "connection_save_password";
	private static final String URL = "connection_url";
	private static final String DRIVER = "connection_driver_class";
	private static final String TYPE = "connection_type";
	private static final String SID = "connection_sid";

	/** the list of connections this one belongs to */
	private transient List<DBMConnection> connectionsList;

	public DBMConnection() {
	}

	public String getName() {
		return (String) get(NAME);
	}

	public void setName(String name) {
		put(NAME, name);
	}

	public String getHost() {
		return (String) get(HOST);
	}

	public void setHost(String host) {
		put(HOST, host);
	}

	/**
	 * The port is kept as text, as the connection panels write it.
	 */
	public void setPort(int port) {
		put(PORT, String.valueOf(port));
	}

	public String getSid() {
		return (String) get(SID);
	}

	public void setSid(String sid) {
		put(SID, sid);
	}

	public String getUserName() {
		return (String) get(USER);
	}

	public void setUserName(String userName) {
		put(USER, userName);
	}

	/**
	 * @return the plain password, or null when none is stored
	 */
	public String getPassword() {
		Object value = get(PASSWORD);
		if (value instanceof DBMEncodedString) {
			return ((DBMEncodedString) value).decode();
		}
		return value == null ? null : value.toString();
	}

	public void setPassword(String password) {
		put(PASSWORD, new DBMEncodedString(password));
	}

	/**
	 * @return true when the password is to be kept with the connection
	 */
	public boolean savePassword() {
		return Boolean.TRUE.equals(get(SAVE_PASSWORD));
	}

	public String getUrl() {
		return (String) get(URL);
	}

	/**
	 * @return the JDBC driver class that opens this connection
	 */
	public String getClassPath() {
		return (String) get(DRIVER);
	}

	public DBType getType() {
		return (DBType) get(TYPE);
	}

	public void setType(DBType type) {
		put(TYPE, type);
	}

	/**
	 * Takes over the values the connection dialog returned.
	 */
	public void setProperties(Map<String, Object> properties) {
		if (properties != null) {
			putAll(properties);
		}
	}

	public void setConnectionsList(List<DBMConnection> connectionsList) {
		this.connectionsList = connectionsList;
	}

	/**
	 * @return true for an Oracle connection given by a TNS alias or connect identifier
	 */
	public boolean isTNSConnection() {
		return getType() == DBType.TYPE_ORACLE && "TNS".equals(get("oracle_connection_type"));
	}

	/**
	 * Points the driver at the directory of the TNS names files (TNS_ADMIN), unless it has been
	 * set already.
	 */
	public void initOracleTNSAdmin() {
		String tnsAdmin = System.getenv("TNS_ADMIN");
		if (tnsAdmin != null && System.getProperty("oracle.net.tns_admin") == null) {
			System.setProperty("oracle.net.tns_admin", tnsAdmin);
		}
	}

	@Override
	public String toString() {
		return getName();
	}
}
