/* Stand-in for the IDE host's oracle.ide.navigator.NavigatorWindow: a docked window, titled by its
   root element, that shows a tree explorer for its manager (the root itself hidden). Its context
   holds the selected elements (the first selected node as its node); a right click selects the
   element under the mouse and shows the host's context menu, where the host adds Open for a node;
   a double click or Enter does the default action, else opens the node in its editor. */
package oracle.ide.navigator;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.docking.DockableWindow;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.explorer.TNode;
import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

public class NavigatorWindow extends DockableWindow {
  private static boolean openRegistered;
  private final Object manager;
  private final TreeExplorer explorer;
  private final JScrollPane gui;

  public NavigatorWindow(Object manager, Element root) {
    this.manager = manager;
    this.explorer = new TreeExplorer(root);
    final JTree tree = explorer.getGUI();
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
    this.gui = new JScrollPane(tree);
    tree.addTreeSelectionListener(e -> activate());
    tree.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        popup(e);
      }

      public void mouseReleased(MouseEvent e) {
        popup(e);
      }

      public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && !e.isPopupTrigger()) {
          open(getContext(e));
        }
      }

      private void popup(MouseEvent e) {
        if (e.isPopupTrigger()) {
          TreePath path = tree.getPathForLocation(e.getX(), e.getY());
          if (path != null && !tree.isPathSelected(path)) {
            tree.setSelectionPath(path);
          }
          new ContextMenu().show(activate(), tree, e.getX(), e.getY());
        }
      }
    });
    tree.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
          open(getContext(e));
        }
      }
    });
    synchronized (NavigatorWindow.class) {
      if (!openRegistered) {
        openRegistered = true;
        ContextMenu.registerListener(new ContextMenuListener() {
          public void menuWillShow(ContextMenu menu) {
            final Context c = menu.getContext();
            if (c.getView() instanceof NavigatorWindow && c.getNode() != null) {
              JMenuItem item = new JMenuItem("Open");
              item.addActionListener(e -> open(c));
              menu.add(item);
            }
          }

          public void menuWillHide(ContextMenu menu) {
          }

          public boolean handleDefaultAction(Context context) {
            return false;
          }
        });
      }
    }
  }

  /** This navigator becomes the active view; gives its context. */
  private Context activate() {
    Context c = getContext();
    Ide.setContext(c);
    Ide.setLastActiveNavigator(this);
    return c;
  }

  private static void open(Context c) {
    if (c.getNode() != null && !new ContextMenu().handleDefaultAction(c)) {
      EditorManager.getEditorManager().openEditor(new OpenEditorOptions(c));
    }
  }

  public Context getContext(EventObject event) {
    Context c = super.getContext(event);
    List<Element> selection = new ArrayList<Element>();
    TreePath[] paths = explorer.getGUI().getSelectionPaths();
    for (TreePath p : paths == null ? new TreePath[0] : paths) {
      Element e = ((TNode) p.getLastPathComponent()).getData();
      selection.add(e);
      if (c.getNode() == null && e instanceof Node) {
        c.setNode((Node) e);
      }
    }
    c.setSelection(selection.toArray(new Element[selection.size()]));
    return c;
  }

  public String getTitleName() {
    return explorer.getRoot().getData().getShortLabel();
  }

  public Object getManager() {
    return manager;
  }

  public TreeExplorer getTreeExplorer() {
    return explorer;
  }

  public Component getGUI() {
    return gui;
  }
}
