/* Stand-in for the IDE host's oracle.ide.util.dnd.TransferableTreeNode: a dragged tree node. */
package oracle.ide.util.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Offers one tree node for drag and drop under its single flavour and refuses any other flavour.
 */
public class TransferableTreeNode implements Transferable {
  public static final DataFlavor TREE_NODE_FLAVOR =
    new DataFlavor(DefaultMutableTreeNode.class, "Tree node");
  private final DefaultMutableTreeNode node;

  public TransferableTreeNode(DefaultMutableTreeNode node) {
    this.node = node;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return new DataFlavor[] { TREE_NODE_FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return TREE_NODE_FLAVOR.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws java.awt.datatransfer.UnsupportedFlavorException {
    if (!isDataFlavorSupported(flavor)) {
      throw new java.awt.datatransfer.UnsupportedFlavorException(flavor);
    }
    return node;
  }
}
