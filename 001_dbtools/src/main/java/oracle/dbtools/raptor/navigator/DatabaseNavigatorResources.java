/*
 * Gives static access to the navigator's texts through the single instance made at class load,
 * which reads them from the named resource bundle.
 */
package oracle.dbtools.raptor.navigator;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * The texts of the oracle.dbtools.raptor.navigator.DatabaseNavigatorResources bundle.
 */
public class DatabaseNavigatorResources extends MessagesBase
{
  private static final String BUNDLE_NAME = "oracle.dbtools.raptor.navigator.DatabaseNavigatorResources"; //$NON-NLS-1$
  private static final DatabaseNavigatorResources INSTANCE = new DatabaseNavigatorResources();

  private DatabaseNavigatorResources()
  {
    super(BUNDLE_NAME);
  }

  public static String getString(String key)
  {
    return INSTANCE.getStringImpl(key);
  }

  /**
   * Looks up the key's text and fills in args through the inherited formatting.
   */
  public static String format(String key, Object... args)
  {
    return INSTANCE.formatImpl(key, args);
  }
}
