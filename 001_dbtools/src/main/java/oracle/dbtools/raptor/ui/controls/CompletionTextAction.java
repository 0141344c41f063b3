package oracle.dbtools.raptor.ui.controls;

import java.awt.Component;

import oracle.dbtools.raptor.ui.actions.ActionControl;
import oracle.javatools.controls.completionfield.CompletionTextField;
import oracle.javatools.controls.completionfield.FieldInsightProvider;

/**
 * A text field with a completion popup. Its value is the raw text.
 */
public class CompletionTextAction extends ActionControl{

    private CompletionTextField _field;
    
    /**
     * Create a new CompletionTextAction object
     * @param name 
     * @param title 
     * @param initialValue 
     */
    public CompletionTextAction(String name, String title, String initialValue) {
        super(name, title);
        _field = new CompletionTextField();
        _field.setName(name);
        _field.setText(initialValue);
        // Fires on every key release, including arrow and modifier keys, so listeners can be told
        // of a change when the text did not change. Text set in code does not notify.
        _field.addKeyListener(new java.awt.event.KeyAdapter() {
           public void keyReleased(java.awt.event.KeyEvent event) {
               firePropertyChangeListeners();
           }
        });
    }
    
    /**
     * Create a new CompletionTextAction object
     * @param name 
     * @param title 
     * @param initialValue 
     * @param insightProvider
     */
    public CompletionTextAction(String name, String title, String initialValue,
                                FieldInsightProvider insightProvider) {
        super(name, title);
        _field = new CompletionTextField();
        _field.setName(name);
        _field.setText(initialValue);
        // The provider is registered before the listener, so only user key presses notify.
        _field.getPopupHandler().registerInsightProvider(insightProvider);
        _field.addKeyListener(new java.awt.event.KeyAdapter() {
           public void keyReleased(java.awt.event.KeyEvent event) {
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
     * @return the completion text field
     */
    public Component getUI() {
        return _field;
    }

    public void setEditable(boolean isEditable) {
        // Read-only rather than disabled, so the text can still be selected and copied.
        _field.setEditable(isEditable);
    }
    
}
