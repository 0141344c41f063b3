/*
 * Decides which column edits are allowed on an existing table and checks a changed column's data
 * type. initializeVerifier takes a snapshot of the table's columns, so it must run before the
 * other methods. A column missing from that snapshot counts as new and may be changed freely.
 * Existing columns face rules that depend on the provider: Oracle, MySQL, or another database
 * whose property manager is asked. Membership uses the Column objects' own equality.
 */
package oracle.ideimpl.db.ora.verifiers.table;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.ide.db.verifiers.table.AbstractColumnInfoVerifier;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.Column;
import oracle.javatools.db.ColumnConstraint;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.DBArb;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectID;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.Database;
import oracle.javatools.db.PKConstraint;
import oracle.javatools.db.SchemaObject;
import oracle.javatools.db.Table;
import oracle.javatools.db.datatypes.DataType;
import oracle.javatools.db.datatypes.DataTypeAttribute;
import oracle.javatools.db.datatypes.DataTypeHelper;
import oracle.javatools.db.datatypes.DataTypeUsage;
import oracle.javatools.db.mysql.MySQL5;
import oracle.javatools.db.ora.Oracle9iR2;
import oracle.javatools.db.ora.OracleDatabase;
import oracle.javatools.db.property.Property;
import oracle.javatools.db.property.PropertyManager;
import oracle.javatools.util.ModelUtil;

public class EditColumnInfoVerifier extends AbstractColumnInfoVerifier {

  /**
   * Columns present when initializeVerifier ran; isNewColumn tests against this list.
   */
  private List _colSet = new ArrayList();
  /**
   * Columns used by any column constraint, filled in initializeVerifier.
   */
  private Set _conColSet = new HashSet();
  /**
   * Columns belonging to a primary key constraint, a subset of the constraint column set.
   */
  private Set _pkColSet = new HashSet();

  public EditColumnInfoVerifier() {
  }

  public void initializeVerifier(DBObjectProvider prov, SchemaObject orig,
                                 SchemaObject changed) {
    super.initializeVerifier(prov, orig, changed);
    Table table = (Table)changed;
    Column[] cols = table.getColumns();
    for (int i = 0; i < cols.length; i++)
      _colSet.add(cols[i]);
    for (Constraint con : table.getConstraints()) {
      if (con instanceof ColumnConstraint) {
        for (Column col : ((ColumnConstraint)con).getColumns()) {
          _conColSet.add(col);
          if (con instanceof PKConstraint) {
            _pkColSet.add(col);
          }
        }
      }
    }
  }

  /**
   * Reordering is allowed only for columns added in this session, in both directions.
   */
  public boolean canMoveColumnUp(Column col) {
    return isNewColumn(col);
  }

  public boolean canMoveColumnDown(Column col) {
    return isNewColumn(col);
  }

  public boolean canChangeColumnComment(Column col) {
    return true;
  }

  public boolean canChangeColumnDefaultValue(Column col) {
    return true;
  }

  /**
   * New columns, and Oracle, MySQL or non-Database providers, all get true. Another database asks
   * its property manager whether the parent table's columns/dataTypeUsage path can be altered. If
   * that provider has no property manager, the answer is also true.
   */
  public boolean canChangeColumnType(Column col) {
    if (isNewColumn(col))
      return true;
    
    DBObjectProvider pro = getProvider();
    if (pro instanceof Database) {
        if (!(pro instanceof OracleDatabase))
        //check whether we are doing MySQL
        if (!(pro instanceof MySQL5))
        {
            PropertyManager pm = pro.getPropertyManager();
            if (pm != null) {
              return pm.canAlterProperty(col.getParent(), col.getParent(),
                                         Property.createPath("columns", "dataTypeUsage"));
            }
        }
    }
    return true;
  }
  
  /**
   * An existing column's size may change only if its type declares an optional size and the column
   * already carries a size value. Example: a type whose size is declarable and optional, on a
   * column with no size set, gives false. A type with no size attribute, or with a mandatory one,
   * also gives false.
   */
  public boolean canChangeColumnSize(Column col) {
    if (isNewColumn(col))
      return true;
    try {
      DataTypeUsage dataTypeUsage = col.getDataTypeUsage();
      DataType dataType = DataTypeHelper.getDataType(dataTypeUsage);
      final DataTypeAttribute size = dataType.getDataTypeAttribute("size");
      if (size == null || !size.isDeclarable() || size.isMandatory())
        return false;
      Object sizeValue = dataTypeUsage.getAttributeValue("size");
      return sizeValue != null;
    } catch (DBException dbe) {
      // the data type could not be resolved
    }
    return true;
  }

  public boolean canRenameColumn(Column col) {
    if (isNewColumn(col))
      return true;
    DBObjectProvider pro = getProvider();
    // Among Oracle providers, only Oracle9iR2 instances allow renaming an existing column.
    if (pro instanceof OracleDatabase)
      return pro instanceof Oracle9iR2;
    else if (pro instanceof Database && !(pro instanceof OracleDatabase)) {
      // Another database asks its property manager about the columns/name path. With no manager,
      // or with a provider that is not a Database, the decision goes to the superclass.
      PropertyManager pm = pro.getPropertyManager();
      if (pm != null) {
        return pm.canAlterProperty(col.getParent(), col.getParent(),
                                   Property.createPath("columns", "name"));
      }
    }
    return super.canRenameColumn(col);
  }

  private boolean isNewColumn(Column col) {
    return (!_colSet.contains(col));
  }

  public void verifyColumn(Column oldCol, Column newCol) throws TraversalException {
    
    super.verifyColumn(oldCol,
                       newCol);
    // After the inherited checks, only a changed column that existed before has its new type
    // checked.
    if (ModelUtil.areDifferent(oldCol, newCol) &&
        ! isNewColumn(oldCol)) {
    // only verify existing columns
      DataTypeUsage dataTypeUsage = newCol.getDataTypeUsage();
      DataTypeUsage oldDataTypeUsage = oldCol.getDataTypeUsage();
      DBObjectID typeID = dataTypeUsage.getDataTypeID();
      DBObjectID oldTypeID = oldDataTypeUsage.getDataTypeID();
      DataType type = null;

      try {
        // A missing type ID and a failed resolution both leave type null; the DBException is
        // swallowed so both cases reach the same error below.
        type = (typeID == null ? null : (DataType)typeID.resolveID());
      } catch (DBException dbe) {
      }

      if (type == null) {
        // The error message is built from the new column's name.
        throw new TraversalException(DBArb.format(223,
                                                     newCol.getName()), 
                                                     DBArb.getString(224));
      }
       
    }
  }
}
