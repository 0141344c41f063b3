/* Stand-in for the IDE host's oracle.ide.config.Preferences: the user's preferences, kept in
   ~/.backend/preferences.ser (or -Dide.settings.dir) and saved when the preferences dialog is
   confirmed and when the launcher exits. */
package oracle.ide.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public class Preferences implements PropertyStorage {
  private static Preferences instance;
  private final HashStructure properties;

  private Preferences(HashStructure properties) {
    this.properties = properties;
  }

  private static File file() {
    return new File(Ide.getSettingsDirectory(), "preferences.ser");
  }

  /** The user's preferences, read from their file on first use (empty when there is none). */
  public static synchronized Preferences getPreferences() {
    if (instance == null) {
      HashStructure h = null;
      File f = file();
      if (f.isFile()) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
          h = (HashStructure) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
          System.err.println("Preferences not read from " + f + ": " + e);
        }
      }
      instance = new Preferences(h != null ? h : HashStructure.newInstance());
    }
    return instance;
  }

  public HashStructure getProperties() {
    return properties;
  }

  /** Writes the preferences to their file. */
  public void save() throws IOException {
    try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file()))) {
      synchronized (properties) {
        out.writeObject(properties);
      }
    }
  }
}
