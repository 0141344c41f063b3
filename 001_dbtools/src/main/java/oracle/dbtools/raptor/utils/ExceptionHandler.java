package oracle.dbtools.raptor.utils;

import java.awt.GraphicsEnvironment;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.dialogs.SQLErrorDialog;

/**
 * The one place unexpected errors go: each is logged, and shown to the user when asked and a
 * display is there.
 */
public final class ExceptionHandler
{
  private static final Logger LOGGER = Logger.getLogger(ExceptionHandler.class.getName());

  private ExceptionHandler()
  {
  }

  /**
   * Logs the error and shows it.
   */
  public static void handleException(Throwable t)
  {
    handleException(t, null, true, true);
  }

  /**
   * @param connName the connection the error came from, or null
   * @param log whether to log it
   * @param show whether to show it in a dialog
   */
  public static void handleException(final Throwable t, final String connName, boolean log, boolean show)
  {
    if (log)
      LOGGER.log(Level.WARNING, (connName == null ? "" : Connections.getDisplayName(connName) + ": ") + t.getMessage(), t);
    if (show && !GraphicsEnvironment.isHeadless())
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          if (t instanceof SQLException)
            SQLErrorDialog.showErrorDialog(connName, null, null, (SQLException)t);
          else
            JOptionPane.showMessageDialog(null, String.valueOf(t.getMessage()), t.getClass().getSimpleName(), JOptionPane.ERROR_MESSAGE);
        }
      });
    }
  }
}
