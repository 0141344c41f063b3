/*
 * Looks up the grid classes' message texts by key through one instance, made when the class loads
 * and bound to the RSTableMessages bundle name; getString passes each key to it.
 */
package oracle.dbtools.raptor.controls.grid;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * The texts of the oracle.dbtools.raptor.controls.grid.RSTableMessages bundle.
 */
public class RSTableMessages extends MessagesBase
{
  private static final String BUNDLE_NAME = "oracle.dbtools.raptor.controls.grid.RSTableMessages"; //$NON-NLS-1$
  private static final RSTableMessages INSTANCE = new RSTableMessages();

  private RSTableMessages()
  {
    super(BUNDLE_NAME);
  }

  public static String getString(String key)
  {
    return INSTANCE.getStringImpl(key);
  }
}
