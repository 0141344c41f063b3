package oracle.dbtools.crest.swingui.wizards.metadata.connection;

import java.util.Map;

/**
 * A per-type connection panel bound to a ConnectionDialogModel. Properties are written into a map
 * the caller supplies rather than returned. The initialized flag lets callers tell whether the
 * panel was already set up.
 */
public interface ConnectionDialogPanelView {
    /**
     * Set the model 
     */
    public void setModel(ConnectionDialogModel model);
    
    /**
     * Get the model 
     */
    public ConnectionDialogModel getModel();
    
    /**
     * Will update the sub panels prompts from the model.
     */
    public void setPromptsFromModel();
    
    /**
     * Set the prompts back to their default values.
     */
    public void setDefaultPrompts();
    
    /**
     * Get the connection properties from the panel into the supplied map.
     */
    public void getConnectionProperties(Map<String,Object> p);
    
    /**
     * Clear down the panel.
     */
    public void clear();
    
    /**
     * Return the target type.
     * 
     * @return The targeted db type e.g. Oracle, DB2 etc...
     */
    public String getTargetType();
    
    /**
     * Return whether the panel has been initialized.
     * 
     * @return <i>true</i> if it has been false otherwise.
     */
    public boolean isInitialized();
    
    /**
     * Set whether the panel has been initialized.
     * 
     * @param initialized <i>true</i> if the panel is initialized
     */
    public void setInitialized(boolean initialized);
    
}
