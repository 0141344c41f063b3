/* Stand-in for the IDE host's oracle.ide.editor.Editor: a view that edits the node of its context;
   EditorManager opens it and shows its GUI in the main window. */
package oracle.ide.editor;

import java.util.EventObject;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.UpdateMessage;
import oracle.ide.view.View;

public abstract class Editor extends View implements Observer {
  private Context context;

  public abstract void open();

  public void close() {
  }

  public void setContext(Context context) {
    this.context = context;
  }

  /** The context set on the editor; an editor that keeps its own gives it from getContext(event). */
  public Context getContext() {
    return context != null ? context : super.getContext();
  }

  public Context getContext(EventObject event) {
    Context c = super.getContext(event);
    if (context != null) {
      c.setNode(context.getNode());
      c.setSelection(context.getSelection());
    }
    return c;
  }

  public Element[] getSelection() {
    return context == null ? new Element[0] : context.getSelection();
  }

  /** The label of the editor's tab: its node's short label. */
  public String getTabLabel() {
    Context context = getContext();
    return context != null && context.getNode() != null ? context.getNode().getShortLabel()
                                                         : getClass().getSimpleName();
  }

  public Object getEditorAttribute(String name) {
    return null;
  }

  public void update(Object observed, UpdateMessage change) {
  }
}
