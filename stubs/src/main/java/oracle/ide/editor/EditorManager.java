/* Stand-in for the IDE host's oracle.ide.editor.EditorManager: opens editors for nodes (the
   editor class asked for, else the registered add-in that weighs the node highest), shows each in
   a tab of the main window, activates the editor whose tab is shown and tells the EditorListeners. */
package oracle.ide.editor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTabbedPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;

public class EditorManager implements Controller {
  private static final EditorManager INSTANCE = new EditorManager();

  private final List<EditorListener> listeners = new ArrayList<EditorListener>();
  private final Map<EditorAddin, Class[]> addins = new LinkedHashMap<EditorAddin, Class[]>();
  private final List<Editor> editors = new ArrayList<Editor>();
  private Editor current;

  /** A click on an editor's tab makes it the active editor. */
  private EditorManager() {
    Ide.getEditorArea().addChangeListener(e -> {
      Component shown = Ide.getEditorArea().getSelectedComponent();
      for (Editor editor : new ArrayList<Editor>(editors)) {
        if (shown != null && editor.getGUI() == shown) {
          activate(editor);
        }
      }
    });
  }

  public static EditorManager getEditorManager() {
    return INSTANCE;
  }

  /** Hands the action to the controller of the context's editor (else the current editor). */
  public boolean handleEvent(IdeAction action, Context context) {
    Editor editor = context != null && context.getView() instanceof Editor ? (Editor) context.getView() : current;
    Controller c = editor == null ? null : editor.getController();
    return c != null && c.handleEvent(action, context);
  }

  public boolean update(IdeAction action, Context context) {
    Editor editor = context != null && context.getView() instanceof Editor ? (Editor) context.getView() : current;
    Controller c = editor == null ? null : editor.getController();
    return c != null && c.update(action, context);
  }

  public void addEditorListener(EditorListener l) {
    listeners.add(l);
  }

  /** Offers the add-in's editor for nodes of those classes. */
  public void register(EditorAddin addin, Class[] nodeClasses) {
    addins.put(addin, nodeClasses);
  }

  /** Opens nodes of that class (and its subclasses) in that editor class unless asked otherwise
      (a host manifest's editor registration). */
  public void registerEditor(final Class editorClass, Class nodeClass) {
    register(new EditorAddin() {
      public Class getEditorClass() {
        return editorClass;
      }

      public oracle.ide.util.MenuSpec getMenuSpecification() {
        return null;
      }

      public boolean isDefault() {
        return true;
      }
    }, new Class[] { nodeClass });
  }

  /** Offers the add-in's editor for any node it gives a weight. */
  public void registerDynamic(EditorAddin addin) {
    if (!addins.containsKey(addin)) {
      addins.put(addin, null);
    }
  }

  public List<Editor> getAllEditors() {
    return new ArrayList<Editor>(editors);
  }

  public Editor getCurrentEditor() {
    return current;
  }

  /** The editor class for the context's node: the highest weight among the add-ins that take it. */
  private Class findEditorClass(Node node) {
    Class best = null;
    float bestWeight = Float.NEGATIVE_INFINITY;
    for (Map.Entry<EditorAddin, Class[]> e : addins.entrySet()) {
      boolean takes = e.getValue() == null;
      for (Class c : e.getValue() == null ? new Class[0] : e.getValue()) {
        takes |= c.isInstance(node);
      }
      float w = takes ? e.getKey().getEditorWeight(node) : Float.NaN;
      if (!Float.isNaN(w) && w > bestWeight) {
        bestWeight = w;
        best = e.getKey().getEditorClass();
      }
    }
    return best;
  }

  /** Opens (or brings forward) the editor of the options' node; null when no editor takes it. */
  public Editor openEditor(OpenEditorOptions options) {
    Context context = options.getContext();
    Node node = context.getNode();
    Class editorClass = options.getEditorClass();
    if (editorClass == null || !Editor.class.isAssignableFrom(editorClass)) {
      editorClass = findEditorClass(node);
    }
    if (editorClass == null) {
      return null;
    }
    for (Editor e : editors) {
      if (e.getClass() == editorClass && e.getContext() != null && e.getContext().getNode() == node) {
        activate(e);
        return e;
      }
    }
    Editor editor;
    try {
      editor = (Editor) editorClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException ex) {
      throw new IllegalStateException("Cannot create editor " + editorClass.getName(), ex);
    }
    editor.setContext(context);
    editor.open();
    Component gui = editor.getGUI();
    if (gui != null) {
      JTabbedPane tabs = Ide.getEditorArea();
      tabs.addTab(editor.getTabLabel(), gui);
    }
    editors.add(editor);
    for (EditorListener l : new ArrayList<EditorListener>(listeners)) {
      l.editorOpened(editor);
    }
    activate(editor);
    return editor;
  }

  private void activate(Editor editor) {
    if (current == editor) {
      return;
    }
    Editor old = current;
    current = editor;
    if (old != null) {
      for (EditorListener l : new ArrayList<EditorListener>(listeners)) {
        l.editorDeactivated(old);
      }
    }
    Component gui = editor.getGUI();
    if (gui != null && Ide.getEditorArea().indexOfComponent(gui) >= 0) {
      Ide.getEditorArea().setSelectedComponent(gui);
    }
    Ide.setContext(editor.getContext(null));
    for (EditorListener l : new ArrayList<EditorListener>(listeners)) {
      l.editorActivated(editor);
    }
  }

  public void closeEditors(List editorsToClose) {
    for (Object o : new ArrayList<Object>(editorsToClose)) {
      Editor editor = (Editor) o;
      if (!editors.remove(editor)) {
        continue;
      }
      editor.close();
      Component gui = editor.getGUI();
      if (gui != null) {
        Ide.getEditorArea().remove(gui);
      }
      if (current == editor) {
        current = null;
      }
      for (EditorListener l : new ArrayList<EditorListener>(listeners)) {
        l.editorClosed(editor);
      }
    }
  }
}
