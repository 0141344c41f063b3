/* Stand-in for the IDE host's oracle.ide.explorer.TNode: a tree node of an explorer, holding an
   Element. */
package oracle.ide.explorer;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.ide.model.Element;

public class TNode extends DefaultMutableTreeNode {
  public TNode(Element element) {
    super(element);
  }

  public Element getData() {
    return (Element) getUserObject();
  }

  /** The nearest node (this one too when includeSelf) whose element is of that class, or null. */
  public TNode getAncestorTNode(Class elementClass, boolean includeSelf) {
    TreeNode n = includeSelf ? this : getParent();
    while (n != null) {
      if (n instanceof TNode && elementClass.isInstance(((TNode) n).getData())) {
        return (TNode) n;
      }
      n = n.getParent();
    }
    return null;
  }
}
