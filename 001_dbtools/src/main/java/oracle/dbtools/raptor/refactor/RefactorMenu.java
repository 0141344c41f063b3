package oracle.dbtools.raptor.refactor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Puts the "Refactoring" submenu in the Edit menu: it turns the selected text of the active code
 * editor to upper case, lower case or initial capitals.
 */
public class RefactorMenu
{
  private static final String[] LABELS = { "To Upper Case", "To Lower Case", "Init Cap" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

  private static JMenu s_menu;

  public static synchronized void init()
  {
    JMenu edit = Ide.getMenubar().getMenu("Edit"); //$NON-NLS-1$
    if (edit == null || s_menu != null)
      return;
    s_menu = new JMenu("Refactoring"); //$NON-NLS-1$
    for (int i = 0; i < LABELS.length; i++)
    {
      final int kind = i;
      JMenuItem item = new JMenuItem(LABELS[i]);
      item.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          Editor editor = EditorManager.getEditorManager().getCurrentEditor();
          if (editor instanceof CodeEditor)
          {
            BasicEditorPane pane = ((CodeEditor) editor).getFocusedEditorPane();
            if (pane.getSelectedText() != null)
              pane.replaceSelection(convert(pane.getSelectedText(), kind));
          }
        }
      });
      s_menu.add(item);
    }
    edit.add(s_menu);
  }

  /**
   * @param kind 0 upper case, 1 lower case, 2 initial capital of each word
   */
  static String convert(String text, int kind)
  {
    if (kind == 0)
      return text.toUpperCase(Locale.ROOT);
    if (kind == 1)
      return text.toLowerCase(Locale.ROOT);
    StringBuilder out = new StringBuilder(text.length());
    boolean start = true;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      out.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
      start = !Character.isLetterOrDigit(c) && c != '_';
    }
    return out.toString();
  }
}
