/*
 * Checks that opening a named connection applies the session settings from DBConfig. The class
 * setup registers an HR connection definition in the IDE preferences on the in-memory H2 backend
 * and initializes the add-in. The test then writes a login script and sets the config values
 * before the first open, and afterwards checks the autocommit flag, the fetch size in the
 * connection info, the table the script made, and the display name.
 */
package oracle.dbtools.raptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.ResultSet;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;

import org.junit.BeforeClass;
import org.junit.Test;

public class InitializeConnectionListenerTest
{
  @BeforeClass
  public static void defineConnection()
  {
    // Set before the add-in initializes and before any connection exists, so the connection made
    // later uses the in-memory store.
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure("IdeConnections#HR");
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:initconn");
    def.putString("user", "hr");
    def.putString("password", "hr");
    new RaptorDBAddin().initialize();
  }

  @Test
  public void sessionSetupRunsOnConnect() throws Exception
  {
    File login = File.createTempFile("login", ".sql");
    try (FileWriter w = new FileWriter(login))
    {
      w.write("create table login_done (x number);\ninsert into login_done values (1);\ncommit;\n");
    }
    DBConfig config = DBConfig.getInstance();
    config.putBoolean("GLOGIN", true);
    config.putString("", login.getPath());
    config.putBoolean("AUTOCOMMIT", false);
    config.putInt("ARRAYFETCHSIZE", 77);

    // The config values are already in place at this first open, and every assertion below expects
    // them to have been applied on connect.
    Connection conn = Connections.getInstance().getConnection("IdeConnections#HR");

    assertFalse(conn.getAutoCommit());
    assertEquals("77", Connections.getInstance().getConnectionInfo("IdeConnections#HR").getProperty("PreferfedFetchSize"));
    try (ResultSet rs = conn.createStatement().executeQuery("select count(*) from login_done"))
    {
      assertTrue(rs.next());
      assertEquals(1, rs.getInt(1));
    }
    assertEquals("HR", Connections.getDisplayName("IdeConnections#HR"));
  }
}
