/* Stand-in for the IDE host's oracle.ide.editor.OpenEditorOptions: which context to open, in
   which editor class, with which flags. */
package oracle.ide.editor;

import oracle.ide.Context;

public class OpenEditorOptions {
  private final Context context;
  private final Class editorClass;
  private int flags;

  public OpenEditorOptions(Context context) {
    this(context, null);
  }

  public OpenEditorOptions(Context context, Class editorClass) {
    this.context = context;
    this.editorClass = editorClass;
  }

  public Context getContext() {
    return context;
  }

  public Class getEditorClass() {
    return editorClass;
  }

  public int getFlags() {
    return flags;
  }

  public void setFlags(int flags) {
    this.flags = flags;
  }
}
