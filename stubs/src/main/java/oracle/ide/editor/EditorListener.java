/* Stand-in for the IDE host's oracle.ide.editor.EditorListener: told as editors open, activate,
   deactivate and close. */
package oracle.ide.editor;

import java.util.EventListener;

public interface EditorListener extends EventListener {
  void editorOpened(Editor editor);

  void editorActivated(Editor editor);

  void editorDeactivated(Editor editor);

  void editorClosed(Editor editor);
}
