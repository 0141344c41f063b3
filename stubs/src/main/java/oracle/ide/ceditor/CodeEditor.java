/* Stand-in for the IDE host's oracle.ide.ceditor.CodeEditor: a plain text editor of its node's
   document (a text node's own, else read from the node's URL), with the editor plugins the
   registered factories give and the host's context menu on a right click; an add-in may show
   other views of the text in tabs beside it (addTab). */
package oracle.ide.ceditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import oracle.ide.ceditor.find.FindableEditor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.editor.Editor;
import oracle.ide.model.TextNode;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

public class CodeEditor extends Editor implements FindableEditor {
  public static final String TYPE_PLSQL = "PLSQL";
  private static final Map<Class, String> NODE_TYPES = new HashMap<Class, String>();
  private static final List<EditorPluginsFactory> FACTORIES = new ArrayList<EditorPluginsFactory>();
  private final BasicEditorPane text = new BasicEditorPane();
  private final JPanel gui = new JPanel(new BorderLayout());

  {
    gui.add(new JScrollPane(text));
  }

  /** A right click in the text shows the host's context menu for the editor. */
  public CodeEditor() {
    text.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mousePressed(java.awt.event.MouseEvent e) {
        popup(e);
      }

      public void mouseReleased(java.awt.event.MouseEvent e) {
        popup(e);
      }

      private void popup(java.awt.event.MouseEvent e) {
        if (e.isPopupTrigger()) {
          new ContextMenu().show(getContext(e), text, e.getX(), e.getY());
        }
      }
    });
  }

  /** Edits the document of a text node, else shows the text at the URL of the context's node. */
  public void open() {
    if (getContext() == null || getContext().getNode() == null) {
      return;
    }
    oracle.ide.model.Node n = getContext().getNode();
    BasicDocument doc = n instanceof TextNode ? BasicDocument.getDocument(((TextNode) n).acquireTextBuffer()) : null;
    URL url = n.getURL();
    if (doc != null) {
      text.setDocument(doc);
    } else if (url == null) {
      return;
    } else {
      try (InputStream in = url.openStream()) {
        text.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } catch (Exception e) {
        text.setText("");
      }
    }
    // typing in the editor makes its node dirty (unsaved)
    final oracle.ide.model.Node node = getContext().getNode();
    text.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
      public void insertUpdate(javax.swing.event.DocumentEvent e) {
        node.markDirty(true);
      }

      public void removeUpdate(javax.swing.event.DocumentEvent e) {
        node.markDirty(true);
      }

      public void changedUpdate(javax.swing.event.DocumentEvent e) {
      }
    });
    List<EditorPluginsFactory> factories;
    synchronized (FACTORIES) {
      factories = new ArrayList<EditorPluginsFactory>(FACTORIES);
    }
    for (EditorPluginsFactory f : factories) {
      for (Object plugin : f.createPlugins(getContext())) {
        text.installPlugin((EditorPlugin) plugin);
      }
    }
  }

  /** Nodes of that class are edited as that type of text (TYPE_PLSQL). */
  public static synchronized void registerNodeType(Class nodeClass, String type) {
    NODE_TYPES.put(nodeClass, type);
  }

  public static void registerFactory(EditorPluginsFactory factory) {
    synchronized (FACTORIES) {
      FACTORIES.add(factory);
    }
  }

  /** Shows the component in a tab of its own beside the tab of the text. */
  public void addTab(String label, Component c) {
    if (!(gui.getComponent(0) instanceof JTabbedPane)) {
      JTabbedPane tabs = new JTabbedPane(JTabbedPane.BOTTOM);
      tabs.addTab("Source", gui.getComponent(0));
      gui.add(tabs);
    }
    ((JTabbedPane) gui.getComponent(0)).addTab(label, c);
  }

  public BasicEditorPane getFocusedEditorPane() {
    return text;
  }

  public String getText() {
    return text.getText();
  }

  public Component getGUI() {
    return gui;
  }
}
