/*
 * Specialises DB2ConnectionPanel for IBM UDB, reporting target type IBMUDB. After the parent
 * collects its properties, it replaces the connection type and driver class.
 */
package oracle.dbtools.crest.swingui.wizards.metadata.connection.panels;

import java.util.Map;

import oracle.dbtools.crest.imports.metadata.DBType;

public class UDBConnectionPanel extends DB2ConnectionPanel {

    private static final String DRIVER_CLASSNAME = "com.ibm.db2.jcc.DB2Driver";

    public UDBConnectionPanel() {
    }

    public String getTargetType() {
    	return "IBMUDB";         //$NON-NLS-1$
    }

    /**
    * Pass the properties set from this panel.
    */
    public void getConnectionProperties(final Map<String, Object> props) {
        // super runs first so that these two puts replace any values the parent stored under the
        // same keys.
        super.getConnectionProperties(props);
        props.put("connection_type", DBType.TYPE_UDB);
        props.put("connection_driver_class", DRIVER_CLASSNAME);
    }

}
