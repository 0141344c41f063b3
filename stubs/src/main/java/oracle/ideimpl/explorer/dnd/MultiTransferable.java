/* Stand-in for the IDE host's oracle.ideimpl.explorer.dnd.MultiTransferable: several dragged
   items offered both as a TransferablesList and as the first item's own flavours. */
package oracle.ideimpl.explorer.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ide.util.dnd.TransferablesList;

/**
 * Gives the whole list under the list flavour and other flavours from the first item; an empty
 * list lists only the list flavour.
 */
public class MultiTransferable implements Transferable {
  private final TransferablesList items;

  public MultiTransferable(TransferablesList items) {
    this.items = items;
  }

  public DataFlavor[] getTransferDataFlavors() {
    return items.isEmpty() ? new DataFlavor[] { TransferablesList.TRANSFERABLE_LIST_FLAVOR }
                           : items.get(0).getTransferDataFlavors();
  }

  public boolean isDataFlavorSupported(DataFlavor flavor) {
    return TransferablesList.TRANSFERABLE_LIST_FLAVOR.equals(flavor)
      || !items.isEmpty() && items.get(0).isDataFlavorSupported(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
    if (TransferablesList.TRANSFERABLE_LIST_FLAVOR.equals(flavor)) {
      return items;
    }
    if (!items.isEmpty()) {
      return items.get(0).getTransferData(flavor);
    }
    throw new UnsupportedFlavorException(flavor);
  }
}
