/* Stand-in for the IDE host's oracle.javatools.db.GlobalSettings: the database settings kept in a
   property storage; here only the PL/SQL compiler options. */
package oracle.javatools.db;

import oracle.javatools.data.PropertyStorage;
import oracle.javatools.db.plsql.PlSqlCompilerOptions;

public class GlobalSettings {
  private final PropertyStorage m_storage;

  private GlobalSettings(PropertyStorage storage) {
    m_storage = storage;
  }

  public static GlobalSettings createGlobalSettings(PropertyStorage storage) {
    return new GlobalSettings(storage);
  }

  public PlSqlCompilerOptions getPlSqlCompilerOptions() {
    return new PlSqlCompilerOptions(m_storage.getProperties().getOrCreateHashStructure("PlSqlCompilerOptions"));
  }
}
