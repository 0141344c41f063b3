/*
 * Shows a combo box whose items come from an SQLComboxModel built from a query. The model is built
 * either from a Connection itself or from that connection's name, looked up through Connections.
 * Both constructors go through initCombo, which creates and names the combo and its editor,
 * applies the default selection and then attaches a listener that fires property change listeners
 * on each action event. resetQuery swaps in a new model for another query and reapplies the
 * default selection, and getValue reads the model's selected item as a string.
 */
package oracle.dbtools.raptor.ui.controls;

import java.awt.Component;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;

import oracle.dbtools.raptor.models.SQLComboxModel;
import oracle.dbtools.raptor.ui.actions.ActionControl;
import oracle.dbtools.raptor.utils.Connections;

/**
 * A simple Combo Box, but we create values from SQL
 */
public class SqlComboBoxActionControl extends ActionControl{
    
    private JComboBox _combo;
    
    
    public SqlComboBoxActionControl(String name, String title, Connection connection, String query, String initialValue) {
        super(name, title);
        // This constructor hands the model the Connection itself and a null parameter list, while
        // the other constructor and resetQuery pass the connection's name and a parameter map.
        initCombo(name, new SQLComboxModel(connection, query, (List)null, initialValue), initialValue);
    }

    public SqlComboBoxActionControl(String name, String title, Connection connection, String query, Map<String, Object> queryParams, String initialValue) {
        super(name, title);
        initCombo(name, new SQLComboxModel(Connections.getInstance().getConnectionName(connection), query, queryParams, initialValue), initialValue);
    }
    
    private void initCombo(String name, SQLComboxModel model, String initialValue){
        _combo = new JComboBox(model);
        _combo.setName(name);
        _combo.getEditor().getEditorComponent().setName(name+"_Editor");
        // The default selection is applied before the action listener is added, so choosing the
        // initial item here cannot notify property change listeners.
        initComboDefault( initialValue);
            
        _combo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent event) {
                firePropertyChangeListeners();
            }
        });
    }

    /**
     * A non-null initialValue is selected as given; with null, the first item is chosen if the
     * model has any items, and an empty model keeps whatever selection it already has.
     */
    private void initComboDefault(String initialValue) {
        if (initialValue != null) {
            _combo.setSelectedItem(initialValue);
        } else if (_combo.getItemCount() > 0) {
            // make sure item 0 is set
            _combo.setSelectedIndex(0);
        }
    }
    
    
    public void resetQuery(Connection connection, String query, Map<String, Object> queryParams, String initialValue) {
        SQLComboxModel model = new SQLComboxModel(Connections.getInstance().getConnectionName(connection), query, queryParams, initialValue);
        _combo.setModel(model);
        // Unlike during construction, the action listener is already attached when the default
        // selection is reapplied here.
        initComboDefault(initialValue);

    }
    
    /**
     * Get the underlying selected item. 
     * This calls toString on the object set
     * @return the selected item as a string value
     */
    public Value getValue() {
        Value value = new Value();
        // The selection is read from the model, and no selection yields a Value set to null rather
        // than an empty string.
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
        _combo.setEnabled(isEditable);
    }
    
    public void enableEditBox () {
        _combo.setEditable(true);
    }
}
