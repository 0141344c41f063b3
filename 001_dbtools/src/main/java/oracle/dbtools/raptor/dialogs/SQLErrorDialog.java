/*
 * Turns a SQLException chain into one text and shows it with JOptionPane as an error or warning
 * message; both public methods build the text with describe and then hand it to show.
 */
package oracle.dbtools.raptor.dialogs;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import oracle.dbtools.raptor.utils.Connections;

/**
 * Shows a database's errors and warnings to the user, each exception of the chain on its own
 * line, under the connection's name. Without a display they are logged instead.
 */
public final class SQLErrorDialog
{
  private static final Logger LOGGER = Logger.getLogger(SQLErrorDialog.class.getName());

  private SQLErrorDialog()
  {
  }

  /**
   * Follows getNextException to the end of the chain, one line per exception, with its SQL state
   * in parentheses when it is set; trim drops the last newline. A chain of two where only the
   * first has state 42000 gives "<name>:\nfirst (42000)\nsecond".
   */
  static String describe(String connName, SQLException ex)
  {
    StringBuilder text = new StringBuilder();
    if (connName != null)
      text.append(Connections.getDisplayName(connName)).append(":\n");
    for (SQLException e = ex; e != null; e = e.getNextException())
    {
      text.append(e.getMessage());
      if (e.getSQLState() != null)
        text.append(" (").append(e.getSQLState()).append(')');
      text.append('\n');
    }
    return text.toString().trim();
  }

  public static void showErrorDialog(String connName, Component parent, String title, SQLException ex)
  {
    show(parent, title, describe(connName, ex), JOptionPane.ERROR_MESSAGE);
  }

  public static void showWarningDialog(String connName, Component parent, SQLException warning)
  {
    show(parent, null, describe(connName, warning), JOptionPane.WARNING_MESSAGE);
  }

  private static void show(Component parent, String title, String text, int type)
  {
    // Without a display JOptionPane throws HeadlessException, so the text goes to the log at
    // warning level instead, errors included.
    if (GraphicsEnvironment.isHeadless())
    {
      LOGGER.warning(text);
      return;
    }
    JOptionPane.showMessageDialog(parent, text, title, type);
  }
}
