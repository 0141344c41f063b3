package oracle.dbtools.raptor;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * The texts of the oracle.dbtools.raptor.ConnectionArb bundle.
 */
public class ConnectionArb extends MessagesBase
{
  private static final String BUNDLE_NAME = "oracle.dbtools.raptor.ConnectionArb"; //$NON-NLS-1$
  private static final ConnectionArb INSTANCE = new ConnectionArb();

  private ConnectionArb()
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
