/* Stand-in for the IDE host's database-object API
   (oracle.javatools.db.datatypes.DataTypeAttribute): an attribute of a data type, such as size,
   precision or scale: whether a declaration may give it and whether it must. */
package oracle.javatools.db.datatypes;

public class DataTypeAttribute {
    private final String m_name;
    private final boolean m_declarable;
    private final boolean m_mandatory;

    public DataTypeAttribute(String name, boolean declarable, boolean mandatory) {
        m_name = name;
        m_declarable = declarable;
        m_mandatory = mandatory;
    }

    public String getName() {
        return m_name;
    }

    public boolean isDeclarable() {
        return m_declarable;
    }

    public boolean isMandatory() {
        return m_mandatory;
    }
}
