/*
 * Wraps an Oracle BLOB held in the inherited origBlob field and writes an edited value back to one
 * table row. Most methods cast origBlob to BLOB and pass the call straight through. saveToDb is
 * the write path. When a source URL has been set, it locks the row's BLOB with SELECT FOR UPDATE,
 * truncates it and streams the URL content in; a null column is first turned into EMPTY_BLOB() and
 * the method then calls itself again. With no URL set it only empties the column. Every SQL text
 * it runs is appended to the caller's statements list.
 */
package oracle.dbtools.raptor.extendedtype;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.BLOB;
import oracle.sql.BlobDBAccess;

public class BLOBType extends GenericBlobType {
    /**
     * Source of the new content; while it is null, saving resets the column to an empty BLOB
     * instead of loading data.
     */
    protected URL loadFromURL = null;
    
    public BLOBType(BLOB _origBlob) {
        super(_origBlob);
        origBlob = _origBlob;
    }

    /**
     * After a successful load from a URL this is the locator selected for update, not the one
     * passed to the constructor.
     */
    public BLOB getOrigBlob() {
        return (BLOB) origBlob;
    }


    /**
     * Save the data into the DB
     * 
     * @param conn
     * @param tableName
     * @param columnName
     * @param rowId
     * @param rowScn
     * @param allowToOverwrite
     * @param statements
     * @return true if save is successful
     * @throws SQLException
     * @throws IOException
     */
    @Override
	public boolean saveToDb(Connection conn, String tableName, String columnName, String rowId, String rowScn, boolean allowToOverwrite,List<String> statements) throws SQLException, IOException {
        // Returns true when data was streamed into the locked BLOB or, with no URL, when exactly
        // one row was set to EMPTY_BLOB(). Returns false when the URL gives no stream or no row
        // matches. When allowToOverwrite is true and rowScn is non-null, each statement also
        // requires ORA_ROWSCN to equal rowScn, so a row changed since that SCN matches nothing.
        StringBuffer sb;
        PreparedStatement stmt = null;
		if (loadFromURL != null) {
            in = loadFromURL.openStream();

            // in is the inherited stream field; on the path that finds a BLOB it is closed in the
            // finally block below.
            if (in != null) {
                BLOB b = null;
                OutputStream outStream = null;

                sb = new StringBuffer();
                // FOR UPDATE locks the row so the returned locator can be written through; ROWID
                // and the optional SCN are bound by position, 1 and 2.
                sb.append("SELECT " + columnName + " FROM " + tableName + " WHERE ROWID=:sqldevrowid");
                if(rowScn!=null && allowToOverwrite)
                	sb.append(" AND ORA_ROWSCN=:sqldevrowscn");
                sb.append(" FOR UPDATE");
				String sqlSelect = sb.toString();
				statements.add(sqlSelect);
				try {
					stmt = conn.prepareStatement(sqlSelect);
					stmt.setString(1, rowId);
					if(rowScn!=null && allowToOverwrite)
						stmt.setString(2, rowScn);
					ResultSet rs = stmt.executeQuery();

					if (rs.next()) {
						b = (BLOB) rs.getBlob(1);
					}

					// b is null when no row matched, for example on an SCN mismatch, or when the
					// column is SQL NULL; both go to the EMPTY_BLOB update, which on an SCN
					// mismatch changes 0 rows and returns false.
					if (b != null) {
						try {
							// Truncating to 0 first makes the new content replace the old
							// entirely, instead of overwriting only its first bytes when the new
							// data is shorter.
							b.truncate(0);
							outStream = b.setBinaryStream(1);
							int bufferSize = b.getBufferSize();
							// Uses the driver's suggested buffer size, or 10 * 1024 = 10240 bytes
							// when it reports 0 or less.
							byte[] buff = new byte[bufferSize > 0 ? bufferSize : 10 * 1024];
							int numBytesRead = -1;

							while ((numBytesRead = in.read(buff)) != -1) {
								outStream.write(buff, 0, numBytesRead);
							}

							outStream.flush();
						} finally {
							in.close();

							if (outStream != null) {
								outStream.close();
							}

							// Runs even when the copy throws, so origBlob then refers to the
							// selected locator whatever state its content is in.
							this.origBlob = b;
						}

						return true;
					} else {
						// no BLOB value in the table
						StringBuffer sb2 = new StringBuffer();
						sb2.append(" BEGIN UPDATE " + tableName + " SET " + columnName + "= EMPTY_BLOB()" + " WHERE ROWID=:sqldevrowid");
						if(allowToOverwrite && rowScn!=null)
							sb2.append(" AND ORA_ROWSCN=:sqldevrowscn");
						// An anonymous block is used so the ROWID comes back through the OUT
						// bind that follows the row id (and SCN) binds.
						sb2.append(" RETURNING ROWID INTO ?; END;");
						String sqlUpdate = sb2.toString();
						statements.add(sqlUpdate);
						CallableStatement callStmt = null;
						callStmt = conn.prepareCall(sqlUpdate);
						callStmt.setString(1, rowId);
						if(allowToOverwrite && rowScn!=null)
							callStmt.setString(2, rowScn);
						// Placeholders bind by position: with the SCN check they are rowId 1,
						// rowScn 2 and the OUT ROWID 3; without it, rowId 1 and the OUT ROWID 2.
						int outIndex = (allowToOverwrite && rowScn!=null) ? 3 : 2;
						callStmt.registerOutParameter(outIndex, Types.CHAR);
						int updatedRecords = callStmt.executeUpdate();
						if(updatedRecords ==1){//success
							//update again to be able to output BLOB
							rowId=callStmt.getString(outIndex);
							//get rowscn of after update
							rowScn = selectRowscn(conn,tableName,rowId);
							
							// The returned ROWID and a freshly read SCN replace the inputs, so the
							// recursive call selects the same row and now finds an EMPTY_BLOB
							// locator instead of null, taking the streaming path. If selectRowscn
							// returned null, that select has no SCN condition.
							return saveToDb(conn, tableName, columnName, rowId, rowScn, allowToOverwrite,statements);
						}else{
							return false;
						}
					}
				} finally {
					if(stmt!=null){
						stmt.close();
					}
				}
            } else {
                return false;
            }
		} else {
			// With no URL the column is reset to EMPTY_BLOB(); a row that is gone or whose SCN
			// changed updates 0 rows and gives false.
			sb = new StringBuffer();
			sb.append("UPDATE " + tableName + " SET " + columnName + "= EMPTY_BLOB()" + " WHERE ROWID=:sqldevrowid");
			if(allowToOverwrite && rowScn!=null)
				sb.append(" AND ORA_ROWSCN=:sqldevrowscn");
			String sqlUpdate = sb.toString();
			statements.add(sqlUpdate);
			stmt = conn.prepareStatement(sqlUpdate);
			stmt.setString(1, rowId);
			if(allowToOverwrite && rowScn!=null)
				stmt.setString(2, rowScn);
			int updatedRecords = stmt.executeUpdate();
			if(updatedRecords ==1){//success
				return true;
			}else{
				return false;
			}
		}
    }
    
    /**
     * Returns the row's current ORA_ROWSCN as a string, or null when no row has that ROWID or the
     * query throws SQLException; the result set and statement are closed either way, ignoring
     * errors from closing.
     */
    private String selectRowscn(Connection connection,String tableName, String rowId){
    	String rowscn = null;
    	String sqlSelect = "SELECT ORA_ROWSCN FROM "+tableName+ " WHERE ROWID = ?";
    	PreparedStatement stmt = null;
		ResultSet rs = null;
    	try {
			stmt = connection.prepareStatement(sqlSelect);
			stmt.setString(1, rowId);
			rs=stmt.executeQuery();
            if(rs.next()) {
            	rowscn=rs.getString(1);
            }
		} catch (SQLException e) {
		} finally {
			  try {
				  if (rs != null) rs.close();
			  } catch (SQLException ignore) {}
			  try {
				  if (stmt != null) stmt.close();
			  } catch (SQLException ignore) {}
		}
    	return rowscn;
    }
    
    /**
     * @return the loadFromURL
     */
    @Override
	public URL getLoadFromURL() {
        return loadFromURL;
    }

    
    /**
     * @param loadFromURL the loadFromURL to set
     */
    @Override
	public void setLoadFromURL(URL loadFromURL) {
        this.loadFromURL = loadFromURL;
    }
    /**
     * Each method from here through trim casts origBlob to BLOB and performs the same call on it,
     * so arguments, results and exceptions are those of oracle.sql.BLOB.
     */
    public java.io.InputStream asciiStreamValue() throws java.sql.SQLException {
        return ((BLOB) this.origBlob).asciiStreamValue();
    }

    public BigDecimal bigDecimalValue() throws SQLException {
        return ((BLOB) this.origBlob).bigDecimalValue();
    }

    public InputStream binaryStreamValue() throws SQLException {
        return ((BLOB) this.origBlob).binaryStreamValue();
    }

    public boolean booleanValue() throws SQLException {
        return ((BLOB) this.origBlob).booleanValue();
    }

    public byte byteValue() throws SQLException {
        return ((BLOB) this.origBlob).byteValue();
    }

    public Reader characterStreamValue() throws SQLException {
        return ((BLOB) this.origBlob).characterStreamValue();
    }

    public void close() throws SQLException {
        ((BLOB) this.origBlob).close();
    }

    public Date dateValue() throws SQLException {
        return ((BLOB) this.origBlob).dateValue();
    }

    public double doubleValue() throws SQLException {
        return ((BLOB) this.origBlob).doubleValue();
    }

    public float floatValue() throws SQLException {
        return ((BLOB) this.origBlob).floatValue();
    }

    public void freeTemporary() throws SQLException {
        ((BLOB) this.origBlob).freeTemporary();
    }

    public OutputStream getBinaryOutputStream() throws SQLException {
        return ((BLOB) this.origBlob).getBinaryOutputStream();
    }

    public OutputStream getBinaryOutputStream(long arg0) throws SQLException {
        return ((BLOB) this.origBlob).getBinaryOutputStream(arg0);
    }

    public InputStream getBinaryStream(long arg0) throws SQLException {
        return ((BLOB) this.origBlob).getBinaryStream(arg0);
    }

    public int getBufferSize() throws SQLException {
        return ((BLOB) this.origBlob).getBufferSize();
    }

    public byte[] getBytes() {
        return ((BLOB) this.origBlob).getBytes();
    }

    public int getBytes(long arg0, int arg1, byte[] arg2) throws SQLException {
        return ((BLOB) this.origBlob).getBytes(arg0, arg1, arg2);
    }

    public int getChunkSize() throws SQLException {
        return ((BLOB) this.origBlob).getChunkSize();
    }

    public OracleConnection getConnection() throws SQLException {
        return ((BLOB) this.origBlob).getConnection();
    }

    public BlobDBAccess getDBAccess() throws SQLException {
        return ((BLOB) this.origBlob).getDBAccess();
    }

    public oracle.jdbc.internal.OracleConnection getInternalConnection() throws SQLException {
        return ((BLOB) this.origBlob).getInternalConnection();
    }

    public Connection getJavaSqlConnection() throws SQLException {
        return ((BLOB) this.origBlob).getJavaSqlConnection();
    }

    public long getLength() {
        return ((BLOB) this.origBlob).getLength();
    }

    public byte[] getLocator() {
        return ((BLOB) this.origBlob).getLocator();
    }

    public oracle.jdbc.OracleConnection getOracleConnection() throws SQLException {
        return ((BLOB) this.origBlob).getOracleConnection();
    }

    public InputStream getStream() {
        return ((BLOB) this.origBlob).getStream();
    }

    public int intValue() throws SQLException {
        return ((BLOB) this.origBlob).intValue();
    }

    public boolean isConvertibleTo(Class arg0) {
        return ((BLOB) this.origBlob).isConvertibleTo(arg0);
    }

    public boolean isEmptyLob() throws SQLException {
        return ((BLOB) this.origBlob).isEmptyLob();
    }

    public boolean isOpen() throws SQLException {
        return ((BLOB) this.origBlob).isOpen();
    }

    public boolean isTemporary() throws SQLException {
        return ((BLOB) this.origBlob).isTemporary();
    }

    public long longValue() throws SQLException {
        return ((BLOB) this.origBlob).longValue();
    }

    public Object makeJdbcArray(int arg0) {
        return ((BLOB) this.origBlob).makeJdbcArray(arg0);
    }

    public void open(int arg0) throws SQLException {
        ((BLOB) this.origBlob).open(arg0);
    }

    public int putBytes(long arg0, byte[] arg1, int arg2) throws SQLException {
        return ((BLOB) this.origBlob).putBytes(arg0, arg1, arg2);
    }

    public int putBytes(long arg0, byte[] arg1) throws SQLException {
        return ((BLOB) this.origBlob).putBytes(arg0, arg1);
    }

    public void setBytes(byte[] arg0) {
        ((BLOB) this.origBlob).setBytes(arg0);
    }

    public void setLocator(byte[] arg0) {
        ((BLOB) this.origBlob).setLocator(arg0);
    }

    public void setPhysicalConnectionOf(Connection arg0) {
        ((BLOB) this.origBlob).setPhysicalConnectionOf(arg0);
    }

    public void setShareBytes(byte[] arg0) {
        ((BLOB) this.origBlob).setShareBytes(arg0);
    }

    public byte[] shareBytes() {
        return ((BLOB) this.origBlob).shareBytes();
    }

    public String stringValue() throws SQLException {
        return ((BLOB) this.origBlob).stringValue();
    }

    public Timestamp timestampValue() throws SQLException {
        return ((BLOB) this.origBlob).timestampValue();
    }

    public Time timeValue() throws SQLException {
        return ((BLOB) this.origBlob).timeValue();
    }

    public Object toJdbc() throws SQLException {
        return ((BLOB) this.origBlob).toJdbc();
    }

    public void trim(long arg0) throws SQLException {
        ((BLOB) this.origBlob).trim(arg0);
    }

	/**
     * get Ascii stream
     */
    @Override
    public InputStream getCharStream () throws SQLException
    {
   	    return asciiStreamValue ();
    }
    
    public String toString(){
    	// Gives the same fixed label for every instance, whatever the BLOB's length or content.
    	return "(BLOB)";
    }

}
