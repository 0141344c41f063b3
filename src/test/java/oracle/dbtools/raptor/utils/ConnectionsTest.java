/*
 * Checks how Connections builds its list. While the preferences define no connection, it offers
 * one built from the backend.db system properties, named after the user. Once a connection is
 * defined there, that one replaces it.
 */
package oracle.dbtools.raptor.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;

import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;

import org.junit.Test;

public class ConnectionsTest
{
  @Test
  public void theConnectionOfTheSystemPropertiesIsOfferedOnlyWhileNoneIsDefined() throws Exception
  {
    System.setProperty("ide.settings.dir", Files.createTempDirectory("conns").toString());
    System.setProperty("backend.db.url", "jdbc:oracle:thin:@localhost:1521:dflt");
    System.setProperty("backend.db.user", "ann");
    // the connection an earlier try of this test defined
    Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS).remove("IdeConnections#SCOTT");
    Connections conns = Connections.getInstance();
    assertArrayEquals(new String[] { "ann" }, conns.getConnNames());
    assertEquals("jdbc:oracle:thin:@localhost:1521:dflt", conns.getConnectionInfo("ann").getProperty("url"));
    // No password property is set here, yet the connection info still carries one.
    assertEquals("hr", conns.getConnectionInfo("ann").getProperty("password"));

    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure("IdeConnections#SCOTT");
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:xe");
    // The instance obtained before the definition already reports it, so the list is not fixed
    // when getInstance is called.
    assertArrayEquals(new String[] { "IdeConnections#SCOTT" }, conns.getConnNames());
    assertNull(conns.getConnectionInfo("ann"));
  }
}
