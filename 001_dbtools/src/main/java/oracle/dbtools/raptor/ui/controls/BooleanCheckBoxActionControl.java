package oracle.dbtools.raptor.ui.controls;

import java.awt.Component;

import javax.swing.JCheckBox;

import oracle.dbtools.raptor.ui.actions.ActionControl;

/**
 * A simple check box for setting an item on
 */
public class BooleanCheckBoxActionControl extends ActionControl{
    
    private JCheckBox _check = new JCheckBox();
    
    /**
     * Create a new BooleanCheckBoxActionControl object.
     * @param userObject an associated object 
     * @param title the title for the GUI
     * @param value the initial value of the box
     */
    public BooleanCheckBoxActionControl(String userObject, String title, boolean value) {
        // The listener is attached only after the initial value is set, so building the control
        // notifies no one.
        super(userObject, title);
        _check.setName(userObject);
        _check.setSelected(value);
        _check.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent event) {
                firePropertyChangeListeners();
            }
        });
    }

    /**
     * Get the underlying check box value
     * @return the selected state as "true" or "false"
     */
    public Value getValue() {
        Value value = new Value();
        // The value is the text "true" or "false", not a Boolean, so readers must parse it back.
        value.set(Boolean.toString(_check.isSelected()));
        return value; 
    }

    /**
     * Get the UI for this Control.
     * @return the GUI for this control
     */
    public Component getUI() {
        return _check;
    }

    public void setEditable(boolean isEditable) {
        // A check box has no read-only state, so it is disabled instead.
        _check.setEnabled(isEditable);
    }
    
}
