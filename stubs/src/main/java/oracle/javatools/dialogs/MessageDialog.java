/* Stand-in for the IDE host's oracle.javatools.dialogs.MessageDialog: information, error and
   confirmation message boxes (the help topic is not shown). */
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class MessageDialog {
  private MessageDialog() {
  }

  public static void information(Component parent, String message, String title, String helpTopic) {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
  }

  public static void error(Component parent, String message, String title, String helpTopic) {
    JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
  }

  /** True when the user answers yes. */
  public static boolean confirm(Component parent, String message, String title, String helpTopic) {
    return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION,
                                         JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
  }
}
