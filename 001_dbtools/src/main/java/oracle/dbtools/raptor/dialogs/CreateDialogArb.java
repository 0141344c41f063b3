/*
 * Gives static access to the strings of the dialogs CreateDialogArb bundle through one shared
 * instance, whose getString looks up a key through MessagesBase.
 */
package oracle.dbtools.raptor.dialogs;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * The texts of the oracle.dbtools.raptor.dialogs.CreateDialogArb bundle.
 */
public class CreateDialogArb extends MessagesBase
{
  private static final String BUNDLE_NAME = "oracle.dbtools.raptor.dialogs.CreateDialogArb"; //$NON-NLS-1$
  private static final CreateDialogArb INSTANCE = new CreateDialogArb();

  private CreateDialogArb()
  {
    super(BUNDLE_NAME);
  }

  public static String getString(String key)
  {
    return INSTANCE.getStringImpl(key);
  }
}
