/* Stand-in for the maker's JDBC type oracle.sql.ArrayDescriptor: the kind of a collection type. */
package oracle.sql;

public class ArrayDescriptor {
    public static final int TYPE_NESTED_TABLE = 2;
    public static final int TYPE_VARRAY = 3;

    private final int m_arrayType;

    public ArrayDescriptor(int arrayType) {
        m_arrayType = arrayType;
    }

    public int getArrayType() {
        return m_arrayType;
    }
}
