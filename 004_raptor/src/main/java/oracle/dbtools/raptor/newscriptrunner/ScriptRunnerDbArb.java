/*
 * Gives static access to the texts of one resource bundle through a single shared instance:
 * getString and get look a key up, and format fills its arguments into the text found for a key.
 */
package oracle.dbtools.raptor.newscriptrunner;

import oracle.dbtools.raptor.utils.MessagesBase;

/**
 * The texts of the oracle.dbtools.raptor.newscriptrunner.ScriptRunnerDbArb bundle.
 */
public class ScriptRunnerDbArb extends MessagesBase
{
  private static final String BUNDLE_NAME = "oracle.dbtools.raptor.newscriptrunner.ScriptRunnerDbArb"; //$NON-NLS-1$
  private static final ScriptRunnerDbArb INSTANCE = new ScriptRunnerDbArb();

  private ScriptRunnerDbArb()
  {
    super(BUNDLE_NAME);
  }

  public static String getString(String key)
  {
    return INSTANCE.getStringImpl(key);
  }

  public static String get(String key)
  {
    return getString(key);
  }

  public static String format(String key, Object... args)
  {
    return INSTANCE.formatImpl(key, args);
  }
}
