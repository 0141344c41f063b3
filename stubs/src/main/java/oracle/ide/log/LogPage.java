/* Stand-in for the IDE host's oracle.ide.log.LogPage: a docked window that shows log text
   (a StyledMessage in its style). */
package oracle.ide.log;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.ide.docking.DockableWindow;

public class LogPage extends DockableWindow {
  private final String title;
  private final JTextPane text = new JTextPane();
  private final JScrollPane gui = new JScrollPane(text);

  public LogPage(String title) {
    this.title = title;
    text.setEditable(false);
  }

  public String getTitleName() {
    return title;
  }

  public Component getGUI() {
    return gui;
  }

  /** Appends the message and a line break. */
  public void log(Object message) {
    Runnable r = () -> {
      Document doc = text.getDocument();
      try {
        doc.insertString(doc.getLength(), String.valueOf(message) + "\n",
                         message instanceof StyledMessage ? ((StyledMessage) message).getAttributes() : null);
      } catch (BadLocationException e) {
        throw new IllegalStateException(e);
      }
    };
    if (SwingUtilities.isEventDispatchThread()) {
      r.run();
    } else {
      SwingUtilities.invokeLater(r);
    }
  }

  /** Empties the page: at once on the event thread, else in its turn after the messages before. */
  public void clearAll() {
    if (SwingUtilities.isEventDispatchThread()) {
      text.setText("");
    } else {
      SwingUtilities.invokeLater(() -> text.setText(""));
    }
  }
}
