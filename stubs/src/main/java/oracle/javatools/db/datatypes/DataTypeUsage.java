/* Stand-in for the IDE host's database-object API (oracle.javatools.db.datatypes.DataTypeUsage):
   a data type as a column declares it: the type's ID and the attribute values given
   (e.g. VARCHAR2 with size 20). */
package oracle.javatools.db.datatypes;

import java.util.HashMap;
import java.util.Map;

import oracle.javatools.db.DBObjectID;

public class DataTypeUsage {
    private final DBObjectID m_dataTypeID;
    private final Map<String, Object> m_values = new HashMap<String, Object>();

    public DataTypeUsage(DBObjectID dataTypeID) {
        m_dataTypeID = dataTypeID;
    }

    public DBObjectID getDataTypeID() {
        return m_dataTypeID;
    }

    public Object getAttributeValue(String name) {
        return m_values.get(name);
    }

    public void setAttributeValue(String name, Object value) {
        m_values.put(name, value);
    }
}
