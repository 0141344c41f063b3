/* Stand-in for the maker's JDBC type oracle.sql.CLOB: a character LOB over a java.sql.Clob of
   the connection behind the stand-in driver. Writes build the new content and store it as a new
   Clob; a CLOB read from a row of an updatable (e.g. FOR UPDATE) query writes it back to that row,
   as a locator does. */
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class CLOB extends Datum implements Clob {
    private static final int CHUNK_SIZE = 8192;

    private final Connection m_connection;
    private Clob m_lob;
    private final ResultSet m_row;
    private final Object m_column;

    /** A CLOB over lob; row and column (index or name) are where it was read, or null. */
    public CLOB(Connection connection, Clob lob, ResultSet row, Object column) {
        m_connection = connection;
        m_lob = lob;
        m_row = row;
        m_column = column;
    }

    public int getChunkSize() {
        return CHUNK_SIZE;
    }

    public long length() throws SQLException {
        return m_lob.length();
    }

    public String getSubString(long pos, int length) throws SQLException {
        return m_lob.getSubString(pos, (int) Math.max(0, Math.min(length, length() - pos + 1)));
    }

    /** Writes length characters of chars at pos (from 1); gives the count written. */
    public int putChars(long pos, char[] chars, int length) throws SQLException {
        StringBuilder content = new StringBuilder(getSubString(1, (int) length()));
        while (content.length() < pos - 1) {
            content.append(' ');
        }
        int start = (int) pos - 1;
        content.replace(start, Math.min(content.length(), start + length), new String(chars, 0, length));
        store(content.toString());
        return length;
    }

    public int setString(long pos, String str) throws SQLException {
        return putChars(pos, str.toCharArray(), str.length());
    }

    public int setString(long pos, String str, int offset, int len) throws SQLException {
        return setString(pos, str.substring(offset, offset + len));
    }

    public Writer setCharacterStream(final long pos) throws SQLException {
        return new StringWriter() {
            public void close() throws IOException {
                try {
                    setString(pos, toString());
                } catch (SQLException e) {
                    throw new IOException(e);
                }
            }
        };
    }

    public OutputStream setAsciiStream(long pos) throws SQLException {
        throw new SQLException("ASCII streams are not written; use setCharacterStream");
    }

    public Reader getCharacterStream() throws SQLException {
        return m_lob.getCharacterStream();
    }

    public Reader getCharacterStream(long pos, long length) throws SQLException {
        return new StringReader(getSubString(pos, (int) length));
    }

    public InputStream getAsciiStream() throws SQLException {
        return new ByteArrayInputStream(getSubString(1, (int) length()).getBytes(StandardCharsets.US_ASCII));
    }

    public long position(String pattern, long start) throws SQLException {
        return m_lob.position(pattern, start);
    }

    public long position(Clob pattern, long start) throws SQLException {
        return m_lob.position(pattern, start);
    }

    public void truncate(long len) throws SQLException {
        store(getSubString(1, (int) len));
    }

    public void free() throws SQLException {
        m_lob.free();
    }

    private void store(String content) throws SQLException {
        Clob lob = m_connection.createClob();
        lob.setString(1, content);
        m_lob = lob;
        if (m_row != null) {
            writeBack(m_connection, m_row, m_column, lob);
        }
    }

    public String stringValue() throws SQLException {
        return getSubString(1, (int) length());
    }

    public Reader characterStreamValue() throws SQLException {
        return getCharacterStream();
    }

    public Object toJdbc() {
        return m_lob;
    }

    public boolean isConvertibleTo(Class<?> type) {
        return type == Clob.class || type == String.class || type == Reader.class;
    }

    public Object makeJdbcArray(int size) {
        return new Clob[size];
    }
}
