/*
 * Gives static access to one bundle's texts. A single private instance, made when the class loads,
 * passes each key to the MessagesBase lookups getStringImpl and formatImpl, so callers never
 * create one.
 */
package oracle.dbtools.raptor.diff.ui;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * The texts of the oracle.dbtools.raptor.diff.ui.DiffWizArb bundle.
 */
public class DiffWizArb extends MessagesBase
{
  private static final String BUNDLE_NAME = "oracle.dbtools.raptor.diff.ui.DiffWizArb"; //$NON-NLS-1$
  private static final DiffWizArb INSTANCE = new DiffWizArb();

  private DiffWizArb()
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
