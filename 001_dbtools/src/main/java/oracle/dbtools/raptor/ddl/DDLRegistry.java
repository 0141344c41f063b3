package oracle.dbtools.raptor.ddl;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The object kinds whose DDL DDLGenerator writes, by key: connection type and object type,
 * as in "Oracle#TABLE" (see DBObject.getKey).
 */
public final class DDLRegistry
{
  private static final Set<String> s_supported = new HashSet<String>(Arrays.asList("Oracle#TABLE", "Oracle#VIEW",
    "Oracle#INDEX", "Oracle#SEQUENCE", "Oracle#SYNONYM", "Oracle#TRIGGER", "Oracle#PROCEDURE", "Oracle#FUNCTION",
    "Oracle#PACKAGE", "Oracle#PACKAGE_BODY", "Oracle#TYPE", "Oracle#CONSTRAINT", "Oracle#REFCONSTRAINT"));

  private DDLRegistry()
  {
  }

  public static boolean isSupported(String key)
  {
    return s_supported.contains(key);
  }
}
