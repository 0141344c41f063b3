/* Stand-in for the IDE host's oracle.javatools.editor.BasicEditorPane: a code editor pane with
   plugins, named actions, editor properties and grouped undo (beginEdit/endEdit; Ctrl+Z undoes). */
package oracle.javatools.editor;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.text.Document;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

import oracle.javatools.editor.plugins.EditorPlugin;

public class BasicEditorPane extends JTextArea {
  private final List<EditorPlugin> plugins = new ArrayList<EditorPlugin>();
  private final UndoManager undo = new UndoManager();
  private CompoundEdit group;

  public BasicEditorPane() {
    super(new BasicDocument("text"));
    getDocument().addUndoableEditListener(e -> {
      if (group != null) {
        group.addEdit(e.getEdit());
      } else {
        undo.addEdit(e.getEdit());
      }
    });
    getActionMap().put("undo", new AbstractAction("undo") {
      public void actionPerformed(ActionEvent e) {
        if (undo.canUndo()) {
          undo.undo();
        }
      }
    });
    getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK), "undo");
  }

  public void setDocument(Document doc) {
    Document old = getDocument();
    super.setDocument(doc);
    if (old != null && undo != null && old != doc) {
      undo.discardAllEdits();
      doc.addUndoableEditListener(e -> {
        if (group != null) {
          group.addEdit(e.getEdit());
        } else {
          undo.addEdit(e.getEdit());
        }
      });
    }
  }

  public void installPlugin(EditorPlugin plugin) {
    plugins.add(plugin);
    plugin.install(this);
  }

  public void putIntegerProperty(String name, int value) {
    putClientProperty(name, Integer.valueOf(value));
  }

  public void putBooleanProperty(String name, boolean value) {
    putClientProperty(name, Boolean.valueOf(value));
  }

  /** Runs the pane's action of that name, if it has one. */
  public void invokeAction(String name) {
    Action a = getActionMap().get(name);
    if (a != null) {
      a.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, name));
    }
  }

  /** Changes until endEdit undo as one step. */
  public void beginEdit(EditDescriptor descriptor) {
    group = new CompoundEdit();
  }

  public void endEdit() {
    if (group != null) {
      group.end();
      undo.addEdit(group);
      group = null;
    }
  }
}
