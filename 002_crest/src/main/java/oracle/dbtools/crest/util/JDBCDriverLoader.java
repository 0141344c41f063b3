package oracle.dbtools.crest.util;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Loads JDBC drivers from the driver files listed in the settings and opens connections with
 * them.
 */
public class JDBCDriverLoader {

	private static JDBCDriverLoader instance;

	private ClassLoader loader = JDBCDriverLoader.class.getClassLoader();

	private JDBCDriverLoader() {
	}

	public static synchronized JDBCDriverLoader getInstance() {
		if (instance == null) {
			instance = new JDBCDriverLoader();
		}
		return instance;
	}

	/**
	 * Makes the classes of the given driver files (jar or zip paths) available.
	 */
	public void loadDrivers(List<String> driverFiles) throws Exception {
		List<URL> urls = new ArrayList<URL>();
		if (driverFiles != null) {
			for (String path : driverFiles) {
				if (path != null && path.length() > 0) {
					urls.add(new File(path).toURI().toURL());
				}
			}
		}
		loader = new URLClassLoader(urls.toArray(new URL[urls.size()]), JDBCDriverLoader.class.getClassLoader());
	}

	/**
	 * Opens a connection with the named driver class, or through the DriverManager when no class
	 * is named.
	 */
	public Connection getConnection(String driverClass, String url, Properties info) throws Exception {
		if (driverClass == null || driverClass.length() == 0) {
			return DriverManager.getConnection(url, info);
		}
		Driver driver = (Driver) Class.forName(driverClass, true, loader).getDeclaredConstructor().newInstance();
		Connection conn = driver.connect(url, info);
		if (conn == null) {
			throw new SQLException("The driver " + driverClass + " does not accept the URL " + url);
		}
		return conn;
	}
}
