/* Stand-in for the IDE host's oracle.javatools.db.plsql.PlSqlCompilerOptions: the PL/SQL warning
   setting of each category, stored under the category's name (ENABLE, DISABLE or ERROR); an
   unset category has no value. */
package oracle.javatools.db.plsql;

import oracle.javatools.data.HashStructure;

public class PlSqlCompilerOptions {
  public enum WarningCategory { ALL, INFORMATIONAL, SEVERE, PERFORMANCE }

  public enum WarningValue { ENABLE, DISABLE, ERROR }

  private final HashStructure m_hash;

  public PlSqlCompilerOptions(HashStructure hash) {
    m_hash = hash;
  }

  public WarningValue getWarningValue(WarningCategory category) {
    String value = m_hash.getString(category.name());
    return value == null ? null : WarningValue.valueOf(value);
  }
}
