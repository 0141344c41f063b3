package oracle.dbtools.raptor.ui.controls;

import java.awt.Component;

import oracle.dbtools.raptor.ui.actions.ActionControl;

/**
 * A simple separator for dividing the dialog
 */
public class SeperatorActionControl extends ActionControl{
    
    /**
     * Create a new SeperatorActionControl object.
     */
    public SeperatorActionControl() {
        // Built with no name or title, so both are null for this control.
        super(null, null);
    }
    /**
     * Create a new SeperatorActionControl object.
     * @param name an associated string 
     * @param title the item to be shown
     */
    public SeperatorActionControl(String name, String title) {
        super(name, title);
    }
    
    /**
     * A separator has no value
     * @return null, no operation 
     */
    public Value getValue() {
        // A separator contributes no value, so callers must accept null.
        return null; 
    }
    /**
     * Get the UI for this Control.
     * @return the GUI for this control as null
     *         no control item exists, the title 
     *         is shown
     */
    public Component getUI() {
        // Null component, so the container draws the divider itself.
        return null;
    }

    public void setEditable(boolean isEditable) {
        // nothing to do 
    }

    public void enableUI(boolean isEnabled) {
        // nothing to do here either
    }
    
}
