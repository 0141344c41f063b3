/* Stand-in for the IDE host's oracle.javatools.editor.insight.AbstractInsight: an editor plugin
   that pops up its provider's suggestions under the caret, on Ctrl+Space (the
   "completion-insight" action) or, when the pane's "completion-enable-autopopup" property is set,
   after a trigger character and "completion-popup-delay" milliseconds. Up and Down choose, Enter
   completes, Escape closes. */
package oracle.javatools.editor.insight;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;

import oracle.javatools.buffer.ReadTextBuffer;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

public abstract class AbstractInsight implements Insight, EditorPlugin {
  private BasicEditorPane editor;
  private InsightProvider provider;
  private final JPopupMenu popup = new JPopupMenu();
  private KeyListener typing;

  protected abstract InsightProvider createInsightProvider();

  public abstract ListInsightView getInsightView();

  public void install(final BasicEditorPane pane) {
    editor = pane;
    provider = createInsightProvider();
    pane.getActionMap().put("completion-insight", new AbstractAction("completion-insight") {
      public void actionPerformed(ActionEvent e) {
        showInsight(false);
      }
    });
    pane.getInputMap().put(KeyStroke.getKeyStroke("ctrl SPACE"), "completion-insight");
    typing = new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        characterTyped(pane, e.getKeyChar(), e.getKeyChar());
      }

      public void keyPressed(KeyEvent e) {
        if (popup.isVisible() && e.getKeyCode() == KeyEvent.VK_ENTER) {
          e.consume();
          handleCompleteCommand(pane);
        } else if (popup.isVisible() && e.getKeyCode() == KeyEvent.VK_ESCAPE) {
          hideInsight();
        } else if (popup.isVisible() && (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_UP)) {
          e.consume();
          ListInsightView view = getInsightView();
          int i = view.getSelectedIndex() + (e.getKeyCode() == KeyEvent.VK_DOWN ? 1 : -1);
          if (i >= 0 && i < view.getModel().getSize()) {
            view.setSelectedIndex(i);
            view.ensureIndexIsVisible(i);
          }
        }
      }
    };
    pane.addKeyListener(typing);
    popup.setFocusable(false);
    popup.add(new JScrollPane(getInsightView()));
  }

  public void deinstall(BasicEditorPane pane) {
    pane.removeKeyListener(typing);
    pane.getActionMap().remove("completion-insight");
    editor = null;
  }

  /** After a typed character: pops up later when auto popup is on and it is a trigger char. */
  public void characterTyped(BasicEditorPane pane, int character, char c) {
    if (Boolean.TRUE.equals(pane.getClientProperty("completion-enable-autopopup"))
        && provider.isInsightTriggerChar(c)) {
      Object delay = pane.getClientProperty("completion-popup-delay");
      Timer t = new Timer(delay instanceof Integer ? ((Integer) delay).intValue() : 500, e -> showInsight(true));
      t.setRepeats(false);
      t.start();
    }
  }

  public void showInsight(boolean wasAutomaticallyInvoked) {
    InsightData data = provider.getInsightData(editor);
    if (!(data instanceof ListInsightData)) {
      hideInsight();
      return;
    }
    ListInsightView view = getInsightView();
    view.setData((ListInsightData) data);
    view.selectDefault();
    if (isAutomaticPartialComplete(data)) {
      ((ListInsightData) data).partialComplete();
    }
    try {
      Rectangle r = editor.modelToView(editor.getCaretPosition());
      if (r != null && editor.isShowing()) {
        popup.pack();
        popup.show(editor, r.x, r.y + r.height);
      }
    } catch (BadLocationException e) {
      hideInsight();
    }
  }

  public void hideInsight() {
    popup.setVisible(false);
  }

  public boolean isInsightVisible() {
    return popup.isVisible();
  }

  protected boolean isAutomaticPartialComplete(InsightData data) {
    return false;
  }

  protected boolean handleCompleteCommand(BasicEditorPane pane) {
    return getInsightView().complete(this);
  }

  public BasicEditorPane getEditorPane() {
    return editor;
  }

  public BasicDocument getDocument() {
    return (BasicDocument) editor.getDocument();
  }

  public ReadTextBuffer getTextBuffer() {
    return getDocument().getTextBuffer();
  }

  public int getCaretPosition() {
    return editor.getCaretPosition();
  }
}
