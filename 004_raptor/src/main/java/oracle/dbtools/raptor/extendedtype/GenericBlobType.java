/*
 * Wraps a BLOB value read from a grid and writes its replacement back. While a blob is wrapped,
 * the query methods read from it. saveToDb runs one UPDATE keyed by ROWID, binding either a stream
 * of the file at loadFromURL or a SQL NULL.
 */
package oracle.dbtools.raptor.extendedtype;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * A BLOB cell's value for any database: wraps the java.sql.Blob read from the grid and writes a
 * new content (the file at the load URL, or NULL) with one UPDATE by row id.
 */
public class GenericBlobType implements ExtendedType
{
  protected Object origBlob;
  protected InputStream in;
  protected URL loadFromURL;
  private boolean _setNull;

  public GenericBlobType()
  {
  }

  public GenericBlobType(Blob blob)
  {
    origBlob = blob;
  }

  /**
   * The cast means origBlob must hold a Blob or null when the methods below run. With null, length
   * is 0, isEmptyLob is true, isOpen is false and getCharStream returns null.
   */
  public Blob getOrigBlob()
  {
    return (Blob)origBlob;
  }

  public boolean isSetNULL()
  {
    return _setNull;
  }

  public void setNULL(boolean setNull)
  {
    _setNull = setNull;
  }

  public URL getLoadFromURL()
  {
    return loadFromURL;
  }

  public void setLoadFromURL(URL url)
  {
    loadFromURL = url;
  }

  public long length() throws SQLException
  {
    return getOrigBlob() == null ? 0 : getOrigBlob().length();
  }

  public boolean isTemporary() throws SQLException
  {
    return false;
  }

  public boolean isEmptyLob() throws SQLException
  {
    return length() == 0;
  }

  public boolean isOpen() throws SQLException
  {
    return getOrigBlob() != null;
  }

  public InputStream getCharStream() throws SQLException
  {
    return getOrigBlob() == null ? null : getOrigBlob().getBinaryStream();
  }

  public boolean saveToDb(Connection conn, String tableName, String columnName, String rowId, String rowScn, boolean allowToOverwrite,
                          List<String> statements) throws SQLException, IOException
  {
    String sql = "UPDATE " + tableName + " SET " + columnName + " = ? WHERE ROWID = ?";
    // The statement is added to the list before it is prepared, so it is listed even when
    // preparing or running it fails.
    statements.add(sql);
    try (PreparedStatement stmt = conn.prepareStatement(sql))
    {
      // Without a load URL the column is written as NULL, whether or not setNULL(true) was called.
      if (loadFromURL == null || _setNull)
      {
        stmt.setNull(1, java.sql.Types.BLOB);
      }
      else
      {
        in = loadFromURL.openStream();
        stmt.setBinaryStream(1, in);
      }
      stmt.setString(2, rowId);
      // True only when exactly one row changed; a row id that matches no row gives 0 and so false.
      return stmt.executeUpdate() == 1;
    }
    finally
    {
      // The file stream opened above is closed after the update, also when the update throws.
      if (in != null)
        in.close();
    }
  }

  public String toString()
  {
    return "(BLOB)";
  }
}
