package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.util.Map;

import oracle.dbtools.crest.swingui.wizards.metadata.connection.controller.ConnectionControllerMachine;

/**
 * The dialog driven by a ConnectionControllerMachine. Both property getters cover only panels that
 * changed. Transient properties are returned apart from the regular connection properties.
 */
public interface ConnectionDialogView
{
    /**
     * Set the controller 
     */
    public void setController(ConnectionControllerMachine controller);
    
    /**
     * Initialise the view
     */
    public void initialiseView();
    
    /**
     * Show or hide this dialog
     */
    public void setVisible(boolean launch);
    
    /**
     * Clear down the dialog.
     */
    public void clear();
    
    /**
     *  Cancel the dialog
     *  
     * @param cancelled <i>true</i> if cancelled
     */
    public void setCancelled(boolean cancelled);
    
    /**
     * Get the connection properties for changed panels
     */
    public Map<String,Object> getConnectionProperties();
    
    /**
     * Get transient connection properties for changed panels
     */
    public Map<String,Object> getTransientConnectionProperties();
    
    /**
     * Get the current panel view
     * 
     * @return The current panel
     */
    public ConnectionDialogPanelView getCurrentPanel();
}
