package oracle.dbtools.proformatter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Puts "Format" in the Edit menu: it formats the selected text of the active code editor, or
 * all of its text when nothing is selected.
 */
public class FormatterMenu
{
  private static final String LABEL = "Format"; //$NON-NLS-1$

  private static JMenuItem s_item;

  public static synchronized void init()
  {
    JMenu edit = Ide.getMenubar().getMenu("Edit"); //$NON-NLS-1$
    if (edit == null || s_item != null)
      return;
    s_item = new JMenuItem(LABEL);
    s_item.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        if (editor instanceof CodeEditor)
          format(((CodeEditor) editor).getFocusedEditorPane());
      }
    });
    edit.add(s_item);
  }

  static void format(BasicEditorPane pane)
  {
    if (pane.getSelectionStart() == pane.getSelectionEnd())
      pane.setText(SQLFormatter.getInstance().format(pane.getText()));
    else
      pane.replaceSelection(SQLFormatter.getInstance().format(pane.getSelectedText()));
  }
}
