package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import oracle.dbtools.crest.imports.metadata.DBMEncodedString;
import oracle.dbtools.crest.imports.metadata.DBType;

/**
 * Holds the dialog state in one map of named values. Each setter reads the old value before
 * writing, then notifies listeners with the old and new values.
 */
public class ConnectionDialogModelImpl implements ConnectionDialogModel {
    
    /**
     * This is the caller's own map when one is passed in, and getProperties returns this same
     * object.
     */
    private Map<String,Object> props;
    
    /**
     * Table of supported connection types. Each name in the "ConnectionTypes" list is also the
     * prefix of its ".PanelClass" and ".ControllerClass" keys, so adding a type needs all three
     * entries.
     */
    private Properties metaData = new Properties() 
    {{
        setProperty("ConnectionTypes",DBType.TYPE_ORACLE.name()+","+
                    DBType.TYPE_DB2.name()+","+
                    DBType.TYPE_UDB.name()+","+
                    DBType.TYPE_SQL_SERVER_2000.name()+","+
                    DBType.TYPE_SQL_SERVER_2005.name()+","+
                    DBType.TYPE_ODBC.name());
        
        setProperty(DBType.TYPE_ORACLE.name()+".PanelClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.panels.OracleConnectionPanel");
        setProperty(DBType.TYPE_DB2.name()+".PanelClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.panels.DB2ConnectionPanel");
        setProperty(DBType.TYPE_UDB.name()+".PanelClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.panels.UDBConnectionPanel");
        setProperty(DBType.TYPE_SQL_SERVER_2000.name()+".PanelClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.panels.SQLServer2000ConnectionPanel");
        setProperty(DBType.TYPE_SQL_SERVER_2005.name()+".PanelClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.panels.SQLServer2005ConnectionPanel");
        setProperty(DBType.TYPE_ODBC.name()+".PanelClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.panels.JDBCConnectionPanel");

        setProperty(DBType.TYPE_ORACLE.name()+".ControllerClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.controller.ConnectionControllerOracle");
        setProperty(DBType.TYPE_DB2.name()+".ControllerClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.controller.ConnectionControllerIBMDB2");
        setProperty(DBType.TYPE_UDB.name()+".ControllerClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.controller.ConnectionControllerIBMUDB");
        setProperty(DBType.TYPE_SQL_SERVER_2000.name()+".ControllerClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.controller.ConnectionControllerSQLServer2000");
        setProperty(DBType.TYPE_SQL_SERVER_2005.name()+".ControllerClass", "oracle.dbtools.crest.swingui.wizards.metadata.connection.controller.ConnectionControllerSQLServer2005");
        setProperty(DBType.TYPE_ODBC.name()+".ControllerClass","oracle.dbtools.crest.swingui.wizards.metadata.connection.controller.ConnectionControllerJDBC2ODBC");
    }};
    
    /**
     * Listeners are kept in registration order, and each is held at most once.
     */
    private Vector<PropertyChangeListener> listeners = new Vector<PropertyChangeListener>();
    
    /**
     *  Create a ConnectionDialogModelImpl
     */
    public ConnectionDialogModelImpl()
    {
        props = new Hashtable<String,Object>();
    }
    
    /**
     *  Create a ConnectionDialogModelImpl
     *  
     *  @param p The properties map
     */
    public ConnectionDialogModelImpl( Map<String,Object> p)
    {
        // A null map falls back to an empty Hashtable, so props is never null.
        props = p != null ? p : new Hashtable<String,Object>();
    }
     
    /**
     * Set the listener to receive events when one of the attributes changes 
     *
     * @param l the listener that wants to receive the property change event. 
     */
    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        // Null and already registered listeners are ignored, so a listener hears each change only
        // once.
        if (l != null && ! listeners.contains(l))
            listeners.add(l);
    }
    
    /**
     * Remove the listener to receive events when one of the attributes changes. 
     *
     * @param l the listener that no longer wants to receive the property change event. 
     */
    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        if (l != null && listeners.contains(l)) { }
        listeners.remove(l);
    }
    
    /**
     * Fire a property change event to all the registered listeners
     * 
     * @param property The changed property
     * @param oldValue The old value
     * @param newValue The new value
     */
    private void firePropertyChangeEvent(String property,Object oldValue,Object newValue)
    {
        // A null property name sends no event at all.
        if (property != null)
        {
            PropertyChangeEvent event = null;
        
            for (PropertyChangeListener l: listeners)
            {
                try
                {
                    // One event is built lazily and shared by every listener. None is built when
                    // there are no listeners.
                    if (event == null)
                        event = new PropertyChangeEvent(this,property,oldValue,newValue);
                    // Any Throwable from a listener is swallowed, so the remaining listeners still
                    // receive the event.
                    l.propertyChange(event);
                }
                catch (Throwable t) {};
            }
        }
    }
    
    /**
     * Get the connection name 
     * 
     * @return The connection name
     */
    public String getConnectionName()
    {
        return (String)props.get("connection_name");
    }
    
    /**
     * Set the connection name
     * 
     * @param name The connection name
     */
    public void setConnectionName(String name)
    {
        // The old value is read before the put; reading it afterwards would report the new value
        // as the old one.
        String oldName = getConnectionName();
        props.put("connection_name", name);
        firePropertyChangeEvent("connection_name",oldName,name);
    }
    
    /**
     * Get the user name 
     * 
     * @return user name
     */
    public String getUserName()
    {
        return (String)props.get("connection_username");
    }
    
    /**
     * Set the user name
     * 
     * @param userName the user name
     */
    public void setUserName(String userName)
    {
        String oldUserName = getUserName();
        props.put("connection_username", userName);
        firePropertyChangeEvent("connection_username",oldUserName,userName);
    }
    
    /**
     * Return the state of the user name input field.
     * 
     * @return <i>true</i> if the user name input field is enabled.
     */
    public boolean isUserNameEnabled()
    {
        // An absent flag means enabled. A non-Boolean value under this key fails the cast.
        Boolean flag = (Boolean)props.get("UserNameEnabled");
        
        if (flag == null)
            return true;
        
        return flag;
    }
    
    /**
     * Set the user name input field enabled state
     * 
     * @param enabled An enabled state
     */
    public void setUserNameEnabled(boolean enabled)
    {
        // With no stored flag, listeners receive true as the old value, because that is the
        // default.
        Boolean oldEnabled = isUserNameEnabled();
        props.put("UserNameEnabled", enabled);
        firePropertyChangeEvent("UserNameEnabled",oldEnabled,enabled);
    }
    
    /**
     * Get the password 
     * 
     * @return password
     */
    public char[] getPassword()
    {
        String password = null;
        // The stored password is either a DBMEncodedString, which is decoded here, or any other
        // object, which is taken by its toString.
        Object value = props.get("connection_password");
        
        if (value instanceof DBMEncodedString)
            password = ((DBMEncodedString)value).decode();
        else if (value != null)
            password = value.toString();
        
        // Returns null when no password is stored.
        return password == null ? null : password.toCharArray();
    }
    
    /**
     * Get the value of the "save password" field 
     * 
     * @return the "save password" field
     */
    public boolean getSavePassword()
    {
        Boolean save = (Boolean)props.get("connection_save_password");
        // An absent value counts as false.
        return save != null && save;
    }
    
    /**
     * Set the save password value
     * 
     * @param save Set this to <i>true</i> if the password is to be saved.
     */
    public void setSavePassword(boolean save)
    {
        Boolean oldSave = getSavePassword();
        props.put("connection_save_password",save);
        firePropertyChangeEvent("connection_save_password",oldSave,save);
    }
    
    /**
     * Return the state of the password input field.
     * 
     * @return <i>true</i> if the password input field is enabled.
     */
    public boolean isPasswordEnabled()
    {
        // An absent flag means enabled. The key spelling differs from "UserNameEnabled", and
        // listeners must match it exactly.
        Boolean flag = (Boolean)props.get("passwordEnabled");
        
        if (flag == null)
            return true;
        
        return flag;
    }
    
    /**
     * Set the password input field enabled state
     * 
     * @param enabled An enabled state
     */
    public void setPasswordEnabled(boolean enabled)
    {
        Boolean oldEnabled = isPasswordEnabled();
        props.put("passwordEnabled", enabled);
        firePropertyChangeEvent("passwordEnabled",oldEnabled,enabled);
    }
    
    /**
     * Get the status field.
     * 
     * @return The status field
     */
    public String getStatus()
    {
        return (String)props.get("Status");
    }
    
    /**
     * Set the status and statusColor fields
     * 
     * @param status The status text
     * @param statusColor The status color
     */
    public void setStatus(String status,Color statusColor)
    {
        String oldStatus = getStatus();
        props.put("Status",status);
        // The colour is stored, but only the status text fires an event. Listeners that need the
        // colour read "StatusColor" from the map.
        props.put("StatusColor",statusColor);
        firePropertyChangeEvent("Status",oldStatus,status);
    }
    
    /**
     * Get the connection type 
     * 
     * @return the connection type
     */
    public String getConnectionType()
    {
        // The map holds a DBType, not a String. The getter returns its getName(), while the setter
        // parses its argument with DBType.valueOf, which takes the enum constant name.
        DBType type = (DBType)props.get("connection_type");
        
        return type == null ? null : type.getName();
    }
    
    /**
     * Set the connection type
     * 
     * @param connectionType the connection type
     */
    public void setConnectionType(String connectionType)
    {
        String oldType = getConnectionType();
        
        // A null type leaves the stored type as it was, yet an event with a null new value is
        // still fired. An unknown name makes valueOf throw IllegalArgumentException before any
        // event is fired.
        if (connectionType != null)
            props.put("connection_type", DBType.valueOf(connectionType));
        
        firePropertyChangeEvent("connection_type",oldType,connectionType);
    }
    
    /**
     * Get the connection types 
     * 
     * @return the array of connection types
     */
    public String[] getConnectionTypes()
    {
        // Gives the six names in table order, "TYPE_ORACLE" first and "TYPE_ODBC" last.
        return metaData.getProperty("ConnectionTypes").split(",");
    }
    
    /**
     * Get the panel class name for a connection type
     * 
     * @param connectionType the connection type
     * @return the fully qualified panel class name
     */
    public String getConnectionTypePanelClass(String connectionType)
    {
        // The key is built from the type name, e.g. "TYPE_ORACLE.PanelClass". An unknown type
        // returns null.
        return metaData.getProperty(connectionType+".PanelClass");
    }
    
    /**
     * Get the properties map
     * 
     * @return The map of properties
     */
    public Map<String,Object> getProperties()
    {
        // This is the live map, not a copy. Writes made through it fire no events.
        return props;
    }
}
