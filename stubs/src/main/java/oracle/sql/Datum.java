/* Stand-in for the maker's JDBC type oracle.sql.Datum: a SQL value held in its raw bytes, with
   conversions to Java values. A conversion the value's type does not have throws SQLException. */
package oracle.sql;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

public abstract class Datum {
    private byte[] m_bytes;

    protected Datum() {
    }

    protected Datum(byte[] bytes) {
        m_bytes = bytes;
    }

    /** The raw bytes themselves, not a copy. */
    public byte[] shareBytes() {
        return m_bytes;
    }

    public void setShareBytes(byte[] bytes) {
        m_bytes = bytes;
    }

    /** A copy of the raw bytes. */
    public byte[] getBytes() {
        return m_bytes == null ? null : m_bytes.clone();
    }

    public void setBytes(byte[] bytes) {
        m_bytes = bytes == null ? null : bytes.clone();
    }

    public long getLength() {
        return m_bytes == null ? 0 : m_bytes.length;
    }

    public InputStream getStream() {
        return new ByteArrayInputStream(m_bytes == null ? new byte[0] : m_bytes);
    }

    /** The value as the java.sql type a JDBC driver would give. */
    public abstract Object toJdbc() throws SQLException;

    public abstract boolean isConvertibleTo(Class<?> type);

    /** An empty Java array for size values of this type. */
    public abstract Object makeJdbcArray(int size);

    public InputStream binaryStreamValue() throws SQLException {
        return getStream();
    }

    public InputStream asciiStreamValue() throws SQLException {
        throw notConvertible("an ASCII stream");
    }

    public Reader characterStreamValue() throws SQLException {
        throw notConvertible("a character stream");
    }

    public String stringValue() throws SQLException {
        throw notConvertible("String");
    }

    public BigDecimal bigDecimalValue() throws SQLException {
        throw notConvertible("BigDecimal");
    }

    public boolean booleanValue() throws SQLException {
        throw notConvertible("boolean");
    }

    public byte byteValue() throws SQLException {
        throw notConvertible("byte");
    }

    public int intValue() throws SQLException {
        throw notConvertible("int");
    }

    public long longValue() throws SQLException {
        throw notConvertible("long");
    }

    public float floatValue() throws SQLException {
        throw notConvertible("float");
    }

    public double doubleValue() throws SQLException {
        throw notConvertible("double");
    }

    public Date dateValue() throws SQLException {
        throw notConvertible("Date");
    }

    public Time timeValue() throws SQLException {
        throw notConvertible("Time");
    }

    public Timestamp timestampValue() throws SQLException {
        throw notConvertible("Timestamp");
    }

    private SQLException notConvertible(String target) {
        return new SQLException("Conversion of " + getClass().getSimpleName() + " to " + target + " is not supported");
    }

    /**
     * Writes lob back to the row it was read from, as a locator selected FOR UPDATE does: through
     * the row id the stand-in driver adds to such queries, or through the updatable result set.
     */
    static void writeBack(Connection connection, ResultSet row, Object column, Object lob) throws SQLException {
        ResultSetMetaData meta = row.getMetaData();
        int index = column instanceof Integer ? (Integer) column : row.findColumn((String) column);
        int rowIdColumn = meta.getColumnCount();
        if (!"_ROWID_".equalsIgnoreCase(meta.getColumnLabel(rowIdColumn))) {
            row.updateObject(index, lob);
            row.updateRow();
            return;
        }
        String sql = "UPDATE \"" + meta.getSchemaName(index) + "\".\"" + meta.getTableName(index) + "\" SET \""
                + meta.getColumnName(index) + "\" = ? WHERE _ROWID_ = ?";
        try (PreparedStatement update = connection.prepareStatement(sql)) {
            update.setObject(1, lob);
            update.setLong(2, row.getLong(rowIdColumn));
            update.executeUpdate();
        }
    }
}
