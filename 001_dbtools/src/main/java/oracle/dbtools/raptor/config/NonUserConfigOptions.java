package oracle.dbtools.raptor.config;

/**
 * Settings an installation gives rather than the user: Java system properties of the same name
 * (for example -DDEFAULT_EXPORT=/data/exports).
 */
public final class NonUserConfigOptions
{
  private NonUserConfigOptions()
  {
  }

  /**
   * @return the installation's value, or null
   */
  public static String get(String key)
  {
    return System.getProperty(key);
  }
}
