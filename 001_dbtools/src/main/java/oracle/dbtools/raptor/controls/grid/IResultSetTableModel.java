package oracle.dbtools.raptor.controls.grid;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import javax.swing.table.TableModel;

/**
 * A grid model filled from a query on a named connection.
 */
public interface IResultSetTableModel extends TableModel
{
  String getConnectionName();

  /**
   * @param column model column index
   * @return the java.sql.Types type of the column
   */
  int getColumnSqlType(int column);

  /**
   * @return the metadata of the query's columns, indexed from 1
   */
  ResultSetMetaData getResultSetMetaData() throws SQLException;
}
