/* Stand-in for the IDE host's database-object API (oracle.javatools.db.Column): a column of a
   table as plain data: name and data type usage. */
package oracle.javatools.db;

import oracle.javatools.db.datatypes.DataTypeUsage;

public class Column extends AbstractDBObject implements ChildDBObject {
    public static final String TYPE = "COLUMN";

    private DBObject m_parent;
    private DataTypeUsage m_dataTypeUsage;

    public Column() {
    }

    public Column(String name, DataTypeUsage dataTypeUsage) {
        super(name);
        m_dataTypeUsage = dataTypeUsage;
    }

    public String getType() {
        return TYPE;
    }

    public DBObject getParent() {
        return m_parent;
    }

    void setParent(DBObject parent) {
        m_parent = parent;
    }

    public DataTypeUsage getDataTypeUsage() {
        return m_dataTypeUsage;
    }

    public void setDataTypeUsage(DataTypeUsage dataTypeUsage) {
        m_dataTypeUsage = dataTypeUsage;
    }
}
