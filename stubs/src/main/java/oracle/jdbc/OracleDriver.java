/* Stand-in for the maker's JDBC driver oracle.jdbc.OracleDriver. No Oracle database is at hand:
   a jdbc:oracle: URL (thin or oci8, @host:port:sid, @host:port/service, @//host:port/service or a
   TNS alias) opens an embedded H2 database in H2's Oracle mode, one per host/port/sid, in the
   folder named by the system property backend.h2.dir (default ~/.backend/h2; "mem" keeps it in
   memory). jdbc:db2: and jdbc:sqlserver: URLs open one in H2's DB2 and SQL Server modes.
   The first login to a new database creates its owner account; other names or passwords are
   refused with ORA-01017, as Oracle does. Each user works in the schema of its own name. The
   first connection of a run to a database runs oracle/jdbc/dictionary-views.sql, which creates
   the data dictionary views (ALL_TABLES, USER_OBJECTS, ...) over H2's INFORMATION_SCHEMA; for
   jdbc:db2: URLs it runs oracle/jdbc/db2-catalog.sql, the SYSIBM catalog of DB2 for z/OS. */
package oracle.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

public class OracleDriver implements Driver {
    /** The script of dictionary views, run on each database once a run. */
    public static final String DICTIONARY_SCRIPT = "/oracle/jdbc/dictionary-views.sql";

    /** The script of the DB2 catalog (SYSIBM), run instead on DB2 databases. */
    public static final String DB2_CATALOG_SCRIPT = "/oracle/jdbc/db2-catalog.sql";

    private static final Set<String> s_prepared = new HashSet<String>();

    public boolean acceptsURL(String url) {
        return url != null && (url.startsWith("jdbc:oracle:") || url.startsWith("jdbc:db2:")
                || url.startsWith("jdbc:sqlserver:") || url.startsWith("jdbc:microsoft:sqlserver:"));
    }

    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String user = info == null ? null : info.getProperty("user");
        String password = info == null ? null : info.getProperty("password");
        if (user == null || user.isEmpty()) {
            throw new SQLException("ORA-01017: invalid username/password; logon denied", "72000", 1017);
        }
        String h2Url = toH2Url(url);
        Connection h2;
        try {
            h2 = org.h2.Driver.load().connect(h2Url, credentials(user, password));
        } catch (SQLException e) {
            if ("28000".equals(e.getSQLState())) {
                throw new SQLException("ORA-01017: invalid username/password; logon denied", "72000", 1017, e);
            }
            throw e;
        }
        prepare(h2Url, h2);
        String schema = user.toUpperCase();
        try (Statement s = h2.createStatement()) {
            s.execute("CREATE SCHEMA IF NOT EXISTS \"" + schema.replace("\"", "\"\"") + "\"");
            h2.setSchema(schema);
            s.execute("SET SCHEMA_SEARCH_PATH \"" + schema.replace("\"", "\"\"") + "\", PUBLIC");
        }
        return OracleConnectionWrapper.wrap(h2);
    }

    /** The H2 URL behind a database URL of the first commit. */
    static String toH2Url(String url) {
        String mode = "Oracle;NON_KEYWORDS=VALUE,MINUTE,HOUR,YEAR";
        String name;
        if (url.startsWith("jdbc:oracle:")) {
            int at = url.indexOf('@');
            name = at < 0 ? url.substring(url.lastIndexOf(':') + 1) : url.substring(at + 1);
        } else {
            mode = url.startsWith("jdbc:db2:") ? "DB2" : "MSSQLServer";
            name = url.substring(url.indexOf(':', 5) + 1);
            if (url.startsWith("jdbc:microsoft:")) {
                name = name.substring(name.indexOf(':') + 1);
            }
            mode = mode + (mode.equals("DB2") ? ";NON_KEYWORDS=VALUE,CHECK" : ";NON_KEYWORDS=VALUE");
        }
        name = name.replaceFirst("^//", "").replaceAll("[^A-Za-z0-9]+", "_").replaceAll("^_|_$", "");
        String dir = System.getProperty("backend.h2.dir",
                System.getProperty("user.home") + "/.backend/h2");
        String base = "mem".equals(dir) ? "mem:" + name + ";DB_CLOSE_DELAY=-1" : "file:" + dir + "/" + name;
        return "jdbc:h2:" + base + ";MODE=" + mode;
    }

    private static Properties credentials(String user, String password) {
        Properties p = new Properties();
        p.setProperty("user", user);
        p.setProperty("password", password == null ? "" : password);
        return p;
    }

    /** Runs the dictionary script on the first connection of this run to the database. */
    private static void prepare(String h2Url, Connection h2) throws SQLException {
        synchronized (s_prepared) {
            if (!s_prepared.add(h2Url)) {
                return;
            }
        }
        String script;
        String name = h2Url.contains(";MODE=DB2;") ? DB2_CATALOG_SCRIPT : DICTIONARY_SCRIPT;
        try (InputStream in = OracleDriver.class.getResourceAsStream(name)) {
            script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | NullPointerException e) {
            throw new SQLException("Cannot read " + name, e);
        }
        try (Statement s = h2.createStatement()) {
            for (String sql : script.replaceAll("(?m)^--.*$", "").split(";\\s*(\\n|$)")) {
                if (sql.trim().isEmpty()) {
                    continue;
                }
                try {
                    s.execute(sql);
                } catch (SQLException e) {
                    System.err.println(name.substring(name.lastIndexOf('/') + 1) + ": " + e.getMessage());
                }
            }
        }
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 11;
    }

    public int getMinorVersion() {
        return 2;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    static {
        try {
            java.sql.DriverManager.registerDriver(new OracleDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
