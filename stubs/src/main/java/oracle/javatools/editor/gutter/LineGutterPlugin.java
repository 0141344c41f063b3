/* Stand-in for the IDE host's oracle.javatools.editor.gutter.LineGutterPlugin: line numbers beside
   the editor, shown once the editor sits in a scroll pane. */
package oracle.javatools.editor.gutter;

import java.awt.Container;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

public class LineGutterPlugin implements EditorPlugin {
  private final JTextArea gutter = new JTextArea("1");
  private HierarchyListener placer;
  private DocumentListener counter;

  public void install(final BasicEditorPane editor) {
    gutter.setEditable(false);
    gutter.setFocusable(false);
    gutter.setFont(editor.getFont());
    gutter.setBackground(editor.getBackground().darker());
    counter = new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        update(editor);
      }

      public void removeUpdate(DocumentEvent e) {
        update(editor);
      }

      public void changedUpdate(DocumentEvent e) {
      }
    };
    editor.getDocument().addDocumentListener(counter);
    placer = e -> {
      Container sp = SwingUtilities.getAncestorOfClass(JScrollPane.class, editor);
      if (sp != null && ((JScrollPane) sp).getRowHeader() == null) {
        ((JScrollPane) sp).setRowHeaderView(gutter);
      }
    };
    editor.addHierarchyListener(placer);
    update(editor);
  }

  public void deinstall(BasicEditorPane editor) {
    editor.getDocument().removeDocumentListener(counter);
    editor.removeHierarchyListener(placer);
  }

  private void update(BasicEditorPane editor) {
    StringBuilder sb = new StringBuilder("1");
    for (int i = 2; i <= editor.getLineCount(); i++) {
      sb.append('\n').append(i);
    }
    gutter.setText(sb.toString());
  }
}
