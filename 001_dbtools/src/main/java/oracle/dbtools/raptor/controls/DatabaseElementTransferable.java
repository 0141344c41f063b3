/*
 * Wraps one DatabaseElement for Swing data transfer under the single flavor FLAVOR, so a drop
 * target asking for that flavor gets the same element object back.
 */
package oracle.dbtools.raptor.controls;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.dbtools.raptor.navigator.impl.DatabaseElement;

/**
 * A database element being dragged, e.g. from the navigator onto the query builder.
 */
public class DatabaseElementTransferable implements Transferable
{
  /**
   * Receivers compare against this shared constant, which pairs the DatabaseElement class with a
   * readable name.
   */
  public static final DataFlavor FLAVOR = new DataFlavor(DatabaseElement.class, "Database Element");
  private final DatabaseElement _element;

  public DatabaseElementTransferable(DatabaseElement element)
  {
    _element = element;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return FLAVOR.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    // Any other flavor is refused, so no conversion of the element is offered.
    if (!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    return _element;
  }
}
