/*
 * Looks up the grid context-menu texts: getString goes through the one shared instance, built when
 * the class loads, to MessagesBase's lookup in the named bundle.
 */
package oracle.dbtools.raptor.controls.grid.contextmenu;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * The texts of the oracle.dbtools.raptor.controls.grid.contextmenu.RSTCMMessages bundle.
 */
public class RSTCMMessages extends MessagesBase
{
  private static final String BUNDLE_NAME = "oracle.dbtools.raptor.controls.grid.contextmenu.RSTCMMessages"; //$NON-NLS-1$
  private static final RSTCMMessages INSTANCE = new RSTCMMessages();

  private RSTCMMessages()
  {
    super(BUNDLE_NAME);
  }

  public static String getString(String key)
  {
    return INSTANCE.getStringImpl(key);
  }
}
