/* Stand-in for the IDE host's oracle.ide.util.dnd.TransferablesList: several dragged items. */
package oracle.ide.util.dnd;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;

public class TransferablesList extends ArrayList<Transferable> {
  public static final DataFlavor TRANSFERABLE_LIST_FLAVOR =
    new DataFlavor(TransferablesList.class, "Transferables list");
}
