/* Stand-in for the IDE host's oracle.ide.explorer.TreeExplorer: a Swing tree over Elements and
   their children. A node's children are read from its element when it is first expanded (and
   again on refresh); an element that is a Subject is observed, so that children it reports added
   or removed show up in the tree, and a closed one folds up to be read again. */
package oracle.ide.explorer;

import java.awt.Component;
import java.util.ArrayDeque;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.model.Element;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;

public class TreeExplorer {
  private final TNode root;
  private final DefaultTreeModel model;
  private final JTree tree;
  /** The nodes whose children have been read. */
  private final Set<TNode> loaded = new HashSet<TNode>();
  private final Map<Subject, TNode> observed = new HashMap<Subject, TNode>();
  private final Observer observer = (subject, change) -> SwingUtilities.invokeLater(() -> changed(subject, change));

  public TreeExplorer(Element rootElement) {
    root = newTNode(rootElement);
    model = new DefaultTreeModel(root, true);
    tree = new JTree(model);
    tree.addTreeWillExpandListener(new TreeWillExpandListener() {
      public void treeWillExpand(TreeExpansionEvent e) {
        TNode n = (TNode) e.getPath().getLastPathComponent();
        if (!loaded.contains(n)) {
          refresh(n);
        }
      }

      public void treeWillCollapse(TreeExpansionEvent e) {
      }
    });
    tree.setCellRenderer(new DefaultTreeCellRenderer() {
      public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel, boolean expanded,
                                                    boolean leaf, int row, boolean focus) {
        super.getTreeCellRendererComponent(t, value, sel, expanded, leaf, row, focus);
        Element e = value instanceof TNode ? ((TNode) value).getData() : null;
        if (e != null) {
          setText(e.getShortLabel());
          if (e.getIcon() != null) {
            setIcon(e.getIcon());
          }
        }
        return this;
      }
    });
    refresh(root);
  }

  public JTree getGUI() {
    return tree;
  }

  public TNode getRoot() {
    return root;
  }

  private TNode newTNode(Element e) {
    TNode t = new TNode(e);
    t.setAllowsChildren(e != null && e.mayHaveChildren());
    if (e instanceof Subject) {
      observed.put((Subject) e, t);
      ((Subject) e).attach(observer);
    }
    return t;
  }

  /** Takes the node's children out of the tree and stops observing them. */
  private void clear(TNode node) {
    while (node.getChildCount() > 0) {
      drop((TNode) node.getChildAt(0));
    }
  }

  private void drop(TNode node) {
    clear(node);
    loaded.remove(node);
    if (node.getData() instanceof Subject && observed.remove(node.getData()) != null) {
      ((Subject) node.getData()).detach(observer);
    }
    node.removeFromParent();
  }

  /** Builds the node's children again from its element's children (one level). */
  public void refresh(TNode node) {
    if (node == null) {
      return;
    }
    clear(node);
    Element e = node.getData();
    if (e != null && e.mayHaveChildren()) {
      for (Iterator it = e.getChildren(); it != null && it.hasNext();) {
        Object child = it.next();
        if (child instanceof Element) {
          node.add(newTNode((Element) child));
        }
      }
    }
    loaded.add(node);
    model.nodeStructureChanged(node);
  }

  /** Shows in the tree what the subject reported: children added or removed, or closed. */
  private void changed(Object subject, UpdateMessage change) {
    TNode node = observed.get(subject);
    if (node == null || !loaded.contains(node)) {
      return;
    }
    switch (change.getMessageID()) {
      case UpdateMessage.CHILD_ADDED:
        for (Object child : change.getChildren()) {
          node.add(newTNode((Element) child));
        }
        model.nodeStructureChanged(node);
        break;
      case UpdateMessage.CHILD_REMOVED:
        for (int i = node.getChildCount() - 1; i >= 0; i--) {
          if (change.getChildren().contains(((TNode) node.getChildAt(i)).getData())) {
            drop((TNode) node.getChildAt(i));
          }
        }
        model.nodeStructureChanged(node);
        break;
      case UpdateMessage.OBJECT_CLOSED:
        tree.collapsePath(new TreePath(node.getPath()));
        clear(node);
        loaded.remove(node);
        model.nodeStructureChanged(node);
        break;
      default:
        refresh(node);
    }
  }

  /** The first node, level by level from start, whose element equals the given one; or null. */
  public TNode searchTNodeBreadthFirst(Element element, TNode start) {
    Queue<TNode> queue = new ArrayDeque<TNode>();
    queue.add(start);
    while (!queue.isEmpty()) {
      TNode n = queue.remove();
      if (element == null ? n.getData() == null : element.equals(n.getData())) {
        return n;
      }
      for (Enumeration e = n.children(); e.hasMoreElements();) {
        queue.add((TNode) e.nextElement());
      }
    }
    return null;
  }
}
