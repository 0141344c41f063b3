/* Stand-in for the IDE host's oracle.ide.ceditor.keymap.EditorFactory: makes editor panes with
   the IDE's key bindings. */
package oracle.ide.ceditor.keymap;

import oracle.javatools.editor.BasicEditorPane;

public final class EditorFactory {
  private EditorFactory() {
  }

  public static BasicEditorPane createIdeEditorPane() {
    return new BasicEditorPane();
  }
}
