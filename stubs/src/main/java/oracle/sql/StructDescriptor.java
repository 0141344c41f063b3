/* Stand-in for the maker's JDBC type oracle.sql.StructDescriptor: the attributes of an object
   type, as result set metadata. */
package oracle.sql;

import java.sql.ResultSetMetaData;

public class StructDescriptor {
    private final ResultSetMetaData m_metaData;

    public StructDescriptor(ResultSetMetaData metaData) {
        m_metaData = metaData;
    }

    public ResultSetMetaData getMetaData() {
        return m_metaData;
    }
}
