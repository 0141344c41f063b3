/* Stand-in for the IDE host's oracle.ide.explorer.TreeExplorer: a Swing tree over Elements and
   their children. */
package oracle.ide.explorer;

import java.util.ArrayDeque;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Queue;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

import oracle.ide.model.Element;

public class TreeExplorer {
  private final TNode root;
  private final DefaultTreeModel model;
  private final JTree tree;

  public TreeExplorer(Element rootElement) {
    root = new TNode(rootElement);
    model = new DefaultTreeModel(root);
    tree = new JTree(model);
    refresh(root);
  }

  public JTree getGUI() {
    return tree;
  }

  public TNode getRoot() {
    return root;
  }

  /** Builds the node's children again from its element's children. */
  public void refresh(TNode node) {
    if (node == null) {
      return;
    }
    node.removeAllChildren();
    Element e = node.getData();
    if (e != null && e.mayHaveChildren()) {
      for (Iterator it = e.getChildren(); it != null && it.hasNext();) {
        Object child = it.next();
        if (child instanceof Element) {
          TNode t = new TNode((Element) child);
          node.add(t);
          refresh(t);
        }
      }
    }
    model.nodeStructureChanged(node);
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
