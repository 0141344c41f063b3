/* Stand-in for the IDE host's database-object API (oracle.javatools.db.datatypes.DataTypeHelper):
   resolves the data type a usage declares. */
package oracle.javatools.db.datatypes;

import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObject;

public class DataTypeHelper {
    /** The usage's data type; DBException when its ID is missing or resolves to no data type. */
    public static DataType getDataType(DataTypeUsage usage) throws DBException {
        DBObject type = usage.getDataTypeID() == null ? null : usage.getDataTypeID().resolveID();
        if (!(type instanceof DataType)) {
            throw new DBException("Cannot resolve data type " + usage.getDataTypeID());
        }
        return (DataType) type;
    }
}
