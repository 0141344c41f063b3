/*
 * Gives static access to the controls' message bundle through one shared instance built when the
 * class loads; getString and format hand the key, and any arguments, to MessagesBase's lookup and
 * formatting.
 */
package oracle.dbtools.raptor.controls;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * The texts of the oracle.dbtools.raptor.controls.ControlsArb bundle.
 */
public class ControlsArb extends MessagesBase
{
  private static final String BUNDLE_NAME = "oracle.dbtools.raptor.controls.ControlsArb"; //$NON-NLS-1$
  private static final ControlsArb INSTANCE = new ControlsArb();

  private ControlsArb()
  {
    super(BUNDLE_NAME);
  }

  public static String getString(String key)
  {
    return INSTANCE.getStringImpl(key);
  }

  public static String format(String key, Object... args)
  {
    return INSTANCE.formatImpl(key, args);
  }
}
