/* Stand-in for the IDE host's oracle.javatools.dialogs.ExceptionDialog: shows an error with the
   exception's stack trace. */
package oracle.javatools.dialogs;

import java.awt.Component;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class ExceptionDialog {
  private ExceptionDialog() {
  }

  public static void showExceptionDialog(Component parent, Throwable t, String title, String message, String helpTopic) {
    StringWriter trace = new StringWriter();
    t.printStackTrace(new PrintWriter(trace));
    JTextArea area = new JTextArea((message == null ? "" : message + "\n\n") + trace, 15, 60);
    area.setEditable(false);
    JOptionPane.showMessageDialog(parent, new JScrollPane(area), title, JOptionPane.ERROR_MESSAGE);
  }
}
