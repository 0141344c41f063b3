package oracle.dbtools.raptor.ui.controls;

import java.awt.Component;
import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;

import javax.swing.JFormattedTextField;

import oracle.dbtools.raptor.ui.actions.ActionControl;

public class TextBoxActionControl extends ActionControl{
    
    private JFormattedTextField _field;

    /**
     * Returns a new instance on each call because formats are mutable. Grouping is off, so 1000
     * shows as "1000".
     */
    public static Format getIntegerFormat() { 
        NumberFormat f = NumberFormat.getIntegerInstance();
        f.setGroupingUsed(false);
        return f;
    }

    
    /**
     * Uses the default locale's default date style.
     */
    public static Format getDateFormat() { 
        return DateFormat.getDateInstance();
    }
    /**
     * Create a new TextBoxActionControl object
     * @param name 
     * @param title 
     * @param initialValue 
     */
    public TextBoxActionControl(String name, String title, String initialValue) {
        this(name, title, initialValue, null);
    }
    
    /**
     * Create a new TextBoxActionControl object
     * @param name 
     * @param title 
     * @param initialValue 
     */
    public TextBoxActionControl(String name, String title, String initialValue, Format format) {
        super(name, title);
        // With no format the field accepts any text.
        if (format != null) { 
            _field = new JFormattedTextField(format);
        } else { 
            _field = new JFormattedTextField();    
        }
        _field.setName(name);
        // setText bypasses the formatter. getValue reads getText, so text that does not parse is
        // still returned as typed.
        _field.setText(initialValue);
        _field.addKeyListener(new java.awt.event.KeyAdapter() {
           public void keyReleased(java.awt.event.KeyEvent event) {
               // Fires on every key release, including keys that leave the text unchanged.
               firePropertyChangeListeners();
           }
        });
    }

    /**
     * get the text box contents.
     * @return the text
     */
    public Value getValue() {
        Value value = new Value();
        value.set(_field.getText());
        return value; 
    }

    /**
     * get the input UI for this action. 
     * @return the JTextField
     */
    public Component getUI() {
        return _field;
    }

    public void setEditable(boolean isEditable) {
        // Read-only rather than disabled, so the text stays selectable.
        _field.setEditable(isEditable);
    }
    
}
