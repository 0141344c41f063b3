/* Stand-in for the maker's JDBC type oracle.sql.STRUCT: a value of an object type, its
   attributes in order, described by the metadata of the row it came from. */
package oracle.sql;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class STRUCT extends Datum {
    private final Object[] m_attributes;
    private final StructDescriptor m_descriptor;

    public STRUCT(StructDescriptor descriptor, Object[] attributes) {
        m_descriptor = descriptor;
        m_attributes = attributes;
    }

    /** The first row of row (an H2 ROW value) as a STRUCT; nested rows and arrays convert too. */
    public static STRUCT fromRow(ResultSet row) throws SQLException {
        ResultSetMetaData meta = row.getMetaData();
        Object[] attributes = new Object[meta.getColumnCount()];
        if (row.next()) {
            for (int i = 0; i < attributes.length; i++) {
                Object value = row.getObject(i + 1);
                attributes[i] = value instanceof ResultSet || value instanceof java.sql.Array
                        ? ARRAY.toDatum(value) : value;
            }
        }
        return new STRUCT(new StructDescriptor(meta), attributes);
    }

    public Object[] getAttributes() {
        return m_attributes.clone();
    }

    public StructDescriptor getDescriptor() {
        return m_descriptor;
    }

    public Object toJdbc() {
        return getAttributes();
    }

    public boolean isConvertibleTo(Class<?> type) {
        return type == Object[].class;
    }

    public Object makeJdbcArray(int size) {
        return new Object[size][];
    }
}
