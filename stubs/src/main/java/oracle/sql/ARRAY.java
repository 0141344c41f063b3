/* Stand-in for the maker's JDBC type oracle.sql.ARRAY: a collection value (VARRAY or nested
   table) over a java.sql.Array; its elements come as Datums, rows of an object type as STRUCTs. */
package oracle.sql;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ARRAY extends Datum {
    private final java.sql.Array m_array;

    public ARRAY(java.sql.Array array) {
        m_array = array;
    }

    public ArrayDescriptor getDescriptor() throws java.sql.SQLException {
        // H2's arrays have a maximum cardinality and keep their order, as a VARRAY does.
        return new ArrayDescriptor(ArrayDescriptor.TYPE_VARRAY);
    }

    public int getBaseType() throws SQLException {
        return m_array.getBaseType();
    }

    public int length() throws SQLException {
        return ((Object[]) m_array.getArray()).length;
    }

    public Datum[] getOracleArray() throws SQLException {
        Object[] values = (Object[]) m_array.getArray();
        Datum[] datums = new Datum[values.length];
        for (int i = 0; i < values.length; i++) {
            datums[i] = toDatum(values[i]);
        }
        return datums;
    }

    /** An element or attribute value as a Datum; null stays null. */
    static Datum toDatum(Object value) throws SQLException {
        if (value == null || value instanceof Datum) {
            return (Datum) value;
        }
        if (value instanceof java.sql.Array) {
            return new ARRAY((java.sql.Array) value);
        }
        if (value instanceof ResultSet) {
            return STRUCT.fromRow((ResultSet) value);
        }
        final Object plain = value;
        return new Datum() {
            public Object toJdbc() {
                return plain;
            }

            public String stringValue() {
                return String.valueOf(plain);
            }

            public boolean isConvertibleTo(Class<?> type) {
                return type.isInstance(plain);
            }

            public Object makeJdbcArray(int size) {
                return java.lang.reflect.Array.newInstance(plain.getClass(), size);
            }
        };
    }

    public Object toJdbc() {
        return m_array;
    }

    public boolean isConvertibleTo(Class<?> type) {
        return type == java.sql.Array.class;
    }

    public Object makeJdbcArray(int size) {
        return new java.sql.Array[size];
    }
}
