/* Stand-in for the IDE host's oracle.javatools.controls.completionfield.CompletionTextField: a
   text field whose popup offers its insight providers' completions (Ctrl+Space or Down). */
package oracle.javatools.controls.completionfield;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;

public class CompletionTextField extends JTextField {
  private final PopupHandler popupHandler = new PopupHandler();

  public CompletionTextField() {
    addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DOWN
            || e.getKeyCode() == KeyEvent.VK_SPACE && e.isControlDown()) {
          popupHandler.show();
        }
      }
    });
  }

  public PopupHandler getPopupHandler() {
    return popupHandler;
  }

  /** Keeps the providers and shows their completions under the field. */
  public final class PopupHandler {
    private final List<FieldInsightProvider> providers = new ArrayList<FieldInsightProvider>();

    public void registerInsightProvider(FieldInsightProvider provider) {
      providers.add(provider);
    }

    void show() {
      JPopupMenu popup = new JPopupMenu();
      for (FieldInsightProvider p : providers) {
        for (final String s : p.getCompletions(getText())) {
          JMenuItem item = new JMenuItem(s);
          item.addActionListener(e -> setText(s));
          popup.add(item);
        }
      }
      if (popup.getComponentCount() > 0 && isShowing()) {
        popup.show(CompletionTextField.this, 0, getHeight());
      }
    }
  }
}
