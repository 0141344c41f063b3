package oracle.dbtools.raptor.ui.controls;

import java.awt.Component;

import javax.swing.JComboBox;

import oracle.dbtools.raptor.ui.actions.ActionControl;

/**
 * A simple Combo Box for making choices
 */
public class ComboBoxActionControl extends ActionControl{
    
    private JComboBox _combo;
    
    /**
     * Create a new ComboBoxActionControl object.
     * @param name an associated name 
     * @param title the title for the GUI
     * @param items the possible choices for the box
     *              will be returned as string values
     */
    public ComboBoxActionControl(String name, String title, String[] items) {
        this(name, title, items, null);
    }

    /**
     * Create a new ComboBoxActionControl object.
     * @param name an associated name 
     * @param title the title for the GUI
     * @param items the possible choices for the box
     *              will be returned as string values
     * @param initialValue the item to set as selected 
     *                     or null to set the first item
     *                     to be selected
     */
    public ComboBoxActionControl(String name, String title, String[] items, String initialValue) {
        super(name, title);
    	_combo = new JComboBox(items);
    	_combo.setName(name);
        // The editor is named even though the box is not editable until enableEditBox, so a lookup
        // by name finds it once editing is turned on.
        _combo.getEditor().getEditorComponent().setName(name+"_Editor");
        // If initialValue is not among the items, a non-editable box ignores it and keeps its
        // current selection.
        if (initialValue != null) {
            _combo.setSelectedItem(initialValue);
        } else if (_combo.getItemCount() > 0) {
            //
            // make sure item 0 is set
            //
            _combo.setSelectedIndex(0);
        }
        
        // The listener is added after the initial selection, so setup raises no change
        // notification.
        _combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent event) {
                firePropertyChangeListeners();
            }
        });
    }
    
    /**
     * Get the underlying selected item. 
     * This calls toString on the object set
     * @return the selected item as a string value
     */
    public Value getValue() {
        Value value = new Value();
        // With no items and no initial value nothing is selected, and the value then holds null.
        Object item = _combo.getModel().getSelectedItem();
        value.set(item != null ? item.toString() : null);
        return value;
    }

    /**
     * Get the UI for this Control.
     * @return the GUI for this control
     */
    public Component getUI() {
        return _combo;
    }

    public void setEditable(boolean isEditable) {
        // Disables the whole box. The edit box is a separate switch, and nothing here turns it off
        // again.
        _combo.setEnabled(isEditable);
        
    }
    
    public void enableEditBox () {
        _combo.setEditable(true);
    }
}
