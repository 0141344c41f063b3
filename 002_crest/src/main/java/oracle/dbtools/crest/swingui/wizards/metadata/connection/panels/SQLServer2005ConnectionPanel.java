/*
 * Specialises the SQL Server 2000 panel for SQL Server 2005. It keeps the same prompts and changes
 * only the reported target type, the driver class and the connection type.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.util.Map;

import oracle.dbtools.crest.imports.metadata.DBType;

public class SQLServer2005ConnectionPanel extends SQLServer2000ConnectionPanel
{
    public static final String DRIVER_CLASSNAME = "com.microsoft.sqlserver.jdbc.SQLServerDriver";

    public SQLServer2005ConnectionPanel()
    {
    }

    public String getTargetType() {
    	return "SQLServer2005";         //$NON-NLS-1$
    }
    
    @Override
    public void getConnectionProperties(final Map<String, Object> props)
    {
        // super runs first so that the two puts below overwrite the 2000 driver class and type.
        // The connection_url still comes from the basic panel unchanged.
        super.getConnectionProperties(props);
        props.put("connection_driver_class", DRIVER_CLASSNAME);
        props.put("connection_type", DBType.TYPE_SQL_SERVER_2005);
    }
}
