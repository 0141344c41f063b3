package oracle.dbtools.raptor.extendedtype;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * A grid cell's value of a large or structured type that a popup editor can change: it can be set
 * to NULL, loaded from a file and then saved into its row.
 */
public interface ExtendedType
{
  boolean isSetNULL();

  void setNULL(boolean setNull);

  /**
   * @return the file the new content is to be loaded from, or null
   */
  URL getLoadFromURL();

  void setLoadFromURL(URL url);

  /**
   * @return the content as text
   */
  InputStream getCharStream() throws SQLException;

  /**
   * Writes the new content into the column of the row with the given row id (and, when
   * allowToOverwrite, only while the row's SCN is still rowScn).
   * @param statements receives each SQL statement before it runs
   * @return whether the row was written
   */
  boolean saveToDb(Connection conn, String tableName, String columnName, String rowId, String rowScn, boolean allowToOverwrite,
                   List<String> statements) throws SQLException, IOException;
}
