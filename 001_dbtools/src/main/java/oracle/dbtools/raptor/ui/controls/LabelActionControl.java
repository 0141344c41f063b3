package oracle.dbtools.raptor.ui.controls;

import java.awt.Component;

import oracle.dbtools.raptor.ui.actions.ActionControl;

/**
 * A simple label for putting plain text into the dialog
 * per se a comment
 */
public class LabelActionControl extends ActionControl{
    
    /**
     * Create a new LabelActionControl object.
     * @param name an associated string 
     * @param title the item to be shown in the comment
     */
    public LabelActionControl(String name, String title) {
        super(name, title);
    }
    
    /**
     * A label has no value
     * @return null, no operation 
     */
    public Value getValue() {
        // Callers must accept a null value from this control.
        return null; 
    }

    /**
     * Get the UI for this Control.
     * @return the GUI for this control as null
     *         no control item exists, the title 
     *         is shown
     */
    public Component getUI() {
        // Callers must accept a null component and lay out the title alone.
        return null;
    }

    /**
     * There is no input to lock.
     */
    public void setEditable(boolean isEditable) {
        // nothing to do 
    }

    public void enableUI(boolean isEnabled) {
        // nothing to do here either
    }   
}
