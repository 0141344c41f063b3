package oracle.dbtools.raptor.ui.controls;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

import oracle.dbtools.raptor.ui.actions.ActionControl;

/**
 * Gets a value, such as "10" and a State, such as "MB"
 * and makes a file size.  It is slightly different then 
 * just picking a value, then choosing an item in
 * a combo box
 */
public class FileSizeActionControl extends ActionControl{
    
    /**
     * The value has two entries, "Size" and "Unit", which callers combine.
     */
    private JFormattedTextField _field;
    private JComboBox _units;
    private JPanel _panel;
    
    /**
     * Create a new FileSizeActionControl object.
     * @param name an associated object 
     * @param title the title for the GUI
     */
    public FileSizeActionControl(String name, String title) {
        this(name, title, 0);
    }
    
    /**
     * Create a new FileSizeActionControl object.
     * @param name an associated object 
     * @param title the title for the GUI
     */
    public FileSizeActionControl(String name, String title, long initialSize) {
        super(name, title);
        // Integer-only with grouping off, so 10000 shows as "10000" rather than "10,000" and the
        // size text stays plain digits.
        NumberFormat f = NumberFormat.getIntegerInstance();
        f.setGroupingUsed(false);
        _field = new JFormattedTextField(f);
        // setText bypasses the formatter. The control reads getText, so it returns what is on
        // screen and not the committed value.
        _field.setText(Long.toString(initialSize));
        _field.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent event) {
                firePropertyChangeListeners();
            }
         } );
         
         // The first item, "KB", is selected by default, so the unit read in getValue is not null.
         // The trailing comma adds no element.
         _units = new JComboBox(new Object[]{"KB", "MB", "GB", "TB",});
         _units.addActionListener(new java.awt.event.ActionListener() {
             public void actionPerformed(java.awt.event.ActionEvent event) {
                 firePropertyChangeListeners();
             }
         } );
         // The child names come from the control name, so the two parts can be found apart.
         _field.setName(name+"_Size");
         _units.setName(name+"_Unit");
         
         _panel = new JPanel(new GridBagLayout());
         // The field takes all extra width (weightx 1.0), with a 5 pixel gap before the units box.
         _panel.add(_field,
                    new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                                           new Insets(0, 0, 0, 5), 0, 0));
         _panel.add(_units,
                    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                                           new Insets(0, 0, 0, 0), 0, 0));
    }
    
    /**
     * Get the size and unit values
     * @return the value with "Size" and "Unit" entries
     */
    public Value getValue() {
        Value value = new Value();
        // The size is not scaled. "10" and "MB" are returned separately.
        value.add("Size", _field.getText());
        value.add("Unit", _units.getSelectedItem().toString());
        return value; 
    }

    /**
     * Get the UI for this Control.
     * @return the GUI for this control
     */
    public Component getUI() {
        return _panel;
    }

    public void enableUI(boolean isEnabled) {
        _field.setEnabled(isEnabled);
        _units.setEnabled(isEnabled);
    }

    /**
     * The field stays enabled but becomes read-only. The combo box has no read-only state, so it
     * is disabled.
     */
    public void setEditable(boolean isEditable) {
        _field.setEditable(isEditable);
        _units.setEnabled(isEditable);
    }

    
}
