package oracle.dbtools.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Debug tracing: what is passed is logged at FINE level.
 */
public final class Debug
{
  private static final Logger LOGGER = Logger.getLogger(Debug.class.getName());

  private Debug()
  {
  }

  public static void debug(Object o)
  {
    if (LOGGER.isLoggable(Level.FINE))
      LOGGER.fine(String.valueOf(o));
  }
}
