package oracle.ide.db.verifiers.table;

import java.util.HashSet;
import java.util.Set;

import oracle.ide.db.UIArb;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.Column;
import oracle.javatools.db.Table;

/**
 * Base of the verifiers of the table editor's columns page: what may be done to a column, and the
 * checks on the columns. By default everything may be done to a table its provider can edit.
 */
public abstract class AbstractColumnInfoVerifier extends AbstractTableVerifier {
  public boolean canMoveColumnUp(Column col) {
    return isEditable();
  }

  public boolean canMoveColumnDown(Column col) {
    return isEditable();
  }

  public boolean canChangeColumnComment(Column col) {
    return isEditable();
  }

  public boolean canChangeColumnDefaultValue(Column col) {
    return isEditable();
  }

  public boolean canChangeColumnType(Column col) {
    return isEditable();
  }

  public boolean canChangeColumnSize(Column col) {
    return isEditable();
  }

  public boolean canRenameColumn(Column col) {
    return isEditable();
  }

  /**
   * newCol, the edited form of oldCol, needs a valid name.
   */
  public void verifyColumn(Column oldCol, Column newCol) throws TraversalException {
    String table = getChanged().getName();
    String name = newCol.getName();
    if (name == null || name.length() == 0) {
      throw new TraversalException(UIArb.format(UIArb.COLUMN_INFO_ERROR_NO_COLUMN_NAME, table),
                                   UIArb.getString(UIArb.COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE));
    }
    if (!isValidName(name)) {
      throw new TraversalException(UIArb.format(UIArb.COLUMN_INFO_ERROR_INVALID_COLUMN_NAME, table, name),
                                   UIArb.getString(UIArb.COLUMN_INFO_ERROR_INVALID_COLUMN_NAME_TITLE));
    }
  }

  /**
   * Every column is verified, and no two columns may share a name.
   */
  public void verifyObject() throws TraversalException {
    Set<String> names = new HashSet<String>();
    for (Column col : ((Table)getChanged()).getColumns()) {
      verifyColumn(col, col);
      if (!names.add(col.getName())) {
        throw new TraversalException(UIArb.format(UIArb.COLUMN_INFO_ERROR_DUPLICATE_COLUMN_NAME,
                                                  getChanged().getName(), col.getName()),
                                     UIArb.getString(UIArb.COLUMN_INFO_ERROR_TITLE_DUPLICATE_COLUMN_NAME));
      }
    }
  }
}
