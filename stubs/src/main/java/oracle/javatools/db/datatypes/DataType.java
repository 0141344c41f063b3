/* Stand-in for the IDE host's database-object API (oracle.javatools.db.datatypes.DataType): a data
   type (VARCHAR2, NUMBER...) and the attributes a declaration of it can give. A database lists its
   built-in types under the type DATATYPE. */
package oracle.javatools.db.datatypes;

import oracle.javatools.db.AbstractDBObject;
import oracle.javatools.db.SystemObject;

public class DataType extends AbstractDBObject implements SystemObject {
    public static final String TYPE = "DATATYPE";

    private final DataTypeAttribute[] m_attributes;

    public DataType(String name, DataTypeAttribute... attributes) {
        super(name);
        m_attributes = attributes;
    }

    public String getType() {
        return TYPE;
    }

    /** The attribute of that name, or null. */
    public DataTypeAttribute getDataTypeAttribute(String name) {
        for (DataTypeAttribute attribute : m_attributes) {
            if (attribute.getName().equals(name)) {
                return attribute;
            }
        }
        return null;
    }
}
