/* Stand-in for the maker's JDBC type oracle.sql.BLOB: a binary LOB over a java.sql.Blob of the
   connection behind the stand-in driver. Writes build the new content and store it as a new Blob;
   a BLOB read from a row of an updatable (e.g. FOR UPDATE) query writes it back to that row, as a
   locator does. A temporary BLOB (createTemporary) belongs to no row until it is bound. */
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BLOB extends Datum implements Blob {
    public static final int DURATION_SESSION = 10;
    public static final int DURATION_CALL = 12;
    public static final int MODE_READONLY = 0;
    public static final int MODE_READWRITE = 1;

    private static final int CHUNK_SIZE = 8192;

    private Connection m_connection;
    private Blob m_lob;
    private final ResultSet m_row;
    private final Object m_column;
    private boolean m_temporary;
    private boolean m_open;

    /** A BLOB over lob; row and column (index or name) are where it was read, or null. */
    public BLOB(Connection connection, Blob lob, ResultSet row, Object column) {
        m_connection = connection;
        m_lob = lob;
        m_row = row;
        m_column = column;
    }

    /**
     * The cache and duration arguments are ignored in this stub, and the content is just a Blob of
     * the connection; Oracle's driver creates the temporary LOB in the database and keeps it for
     * the session or call duration asked for.
     */
    public static BLOB createTemporary(Connection connection, boolean cache, int duration) throws SQLException {
        BLOB blob = new BLOB(connection, connection.createBlob(), null, null);
        blob.m_temporary = true;
        return blob;
    }

    /**
     * The mode is ignored in this stub, so a BLOB opened with MODE_READONLY still takes writes;
     * Oracle's driver refuses to update a LOB opened read-only.
     */
    public void open(int mode) throws SQLException {
        if (m_open) {
            throw new SQLException("ORA-22293: LOB already opened");
        }
        m_open = true;
    }

    public void close() throws SQLException {
        if (!m_open) {
            throw new SQLException("ORA-22289: cannot perform operation on an unopened file or LOB");
        }
        m_open = false;
    }

    public boolean isOpen() {
        return m_open;
    }

    public boolean isTemporary() {
        return m_temporary;
    }

    public void freeTemporary() throws SQLException {
        m_lob.free();
    }

    public boolean isEmptyLob() throws SQLException {
        return length() == 0;
    }

    public int getBufferSize() {
        return CHUNK_SIZE;
    }

    /**
     * This stub always gives 8192; Oracle's driver gives the chunk size the database keeps for the
     * LOB, so callers that size their writes by it can see other values there.
     */
    public int getChunkSize() {
        return CHUNK_SIZE;
    }

    public long length() throws SQLException {
        return m_lob.length();
    }

    public byte[] getBytes(long pos, int length) throws SQLException {
        return m_lob.getBytes(pos, (int) Math.max(0, Math.min(length, length() - pos + 1)));
    }

    /** Reads up to length bytes from pos into buffer; gives the count read. */
    public int getBytes(long pos, int length, byte[] buffer) throws SQLException {
        byte[] bytes = getBytes(pos, length);
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        return bytes.length;
    }

    public InputStream getBinaryStream() throws SQLException {
        return m_lob.getBinaryStream();
    }

    public InputStream getBinaryStream(long pos) throws SQLException {
        return new ByteArrayInputStream(getBytes(pos, Integer.MAX_VALUE));
    }

    public InputStream getBinaryStream(long pos, long length) throws SQLException {
        return new ByteArrayInputStream(getBytes(pos, (int) length));
    }

    public int putBytes(long pos, byte[] bytes, int length) throws SQLException {
        byte[] old = getBytes(1, (int) length());
        byte[] content = new byte[(int) Math.max(old.length, pos - 1 + length)];
        System.arraycopy(old, 0, content, 0, old.length);
        System.arraycopy(bytes, 0, content, (int) pos - 1, length);
        store(content);
        return length;
    }

    public int putBytes(long pos, byte[] bytes) throws SQLException {
        return putBytes(pos, bytes, bytes.length);
    }

    public int setBytes(long pos, byte[] bytes) throws SQLException {
        return putBytes(pos, bytes);
    }

    public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
        byte[] part = new byte[len];
        System.arraycopy(bytes, offset, part, 0, len);
        return putBytes(pos, part);
    }

    /** A stream that writes from pos on; what is written is stored on flush and close. */
    public OutputStream setBinaryStream(final long pos) throws SQLException {
        return new ByteArrayOutputStream() {
            private long m_pos = pos;

            public void flush() throws IOException {
                try {
                    putBytes(m_pos, toByteArray());
                } catch (SQLException e) {
                    throw new IOException(e);
                }
                m_pos += size();
                reset();
            }

            public void close() throws IOException {
                flush();
            }
        };
    }

    public OutputStream getBinaryOutputStream() throws SQLException {
        return setBinaryStream(1);
    }

    public OutputStream getBinaryOutputStream(long pos) throws SQLException {
        return setBinaryStream(pos);
    }

    public void truncate(long len) throws SQLException {
        store(getBytes(1, (int) len));
    }

    public void trim(long len) throws SQLException {
        truncate(len);
    }

    public long position(byte[] pattern, long start) throws SQLException {
        return m_lob.position(pattern, start);
    }

    public long position(Blob pattern, long start) throws SQLException {
        return m_lob.position(pattern, start);
    }

    public void free() throws SQLException {
        m_lob.free();
    }

    private void store(byte[] content) throws SQLException {
        Blob lob = m_connection.createBlob();
        lob.setBytes(1, content);
        m_lob = lob;
        if (m_row != null) {
            writeBack(m_connection, m_row, m_column, lob);
        }
    }

    public oracle.jdbc.driver.OracleConnection getConnection() {
        return m_connection instanceof oracle.jdbc.driver.OracleConnection
                ? (oracle.jdbc.driver.OracleConnection) m_connection : null;
    }

    public oracle.jdbc.internal.OracleConnection getInternalConnection() {
        return getConnection();
    }

    public oracle.jdbc.OracleConnection getOracleConnection() {
        return getConnection();
    }

    public Connection getJavaSqlConnection() {
        return m_connection;
    }

    public void setPhysicalConnectionOf(Connection connection) {
        m_connection = connection;
    }

    public BlobDBAccess getDBAccess() {
        return m_connection instanceof BlobDBAccess ? (BlobDBAccess) m_connection : null;
    }

    public byte[] getLocator() {
        return getBytes();
    }

    public void setLocator(byte[] locator) {
        setBytes(locator);
    }

    public InputStream binaryStreamValue() throws SQLException {
        return getBinaryStream();
    }

    public InputStream asciiStreamValue() throws SQLException {
        return getBinaryStream();
    }

    public Reader characterStreamValue() throws SQLException {
        return new InputStreamReader(getBinaryStream(), StandardCharsets.US_ASCII);
    }

    public Object toJdbc() {
        return m_lob;
    }

    public boolean isConvertibleTo(Class<?> type) {
        return type == Blob.class || type == InputStream.class;
    }

    public Object makeJdbcArray(int size) {
        return new Blob[size];
    }
}
