package oracle.dbtools.raptor.ui.controls;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.raptor.ui.actions.ActionControl;
import oracle.dbtools.raptor.ui.panels.ShuttlePanel;

/**
 * A shuttle of choices for the user
 */
public class StringShuttleControl extends ActionControl{
    
    
    List<String> _added = new ArrayList<String>();
    List<String> _removed = new ArrayList<String>();
    ShuttlePanel sp;
    
    /**
     * Create a new StringShuttleControl object.
     * @param name an associated name 
     * @param prompt the prompt above the shuttel box
     * @param leftChoices the choices on the left
     * @param rightChoices thte choices on the right
     */
    public StringShuttleControl(String name, String prompt, 
                                List<String> leftChoices, List<String> rightChoices) {
        super(name, prompt);
        // The starting left and right choices go to the panel. All later state is read back from
        // it.
        sp = new ShuttlePanel(leftChoices,rightChoices); 
        sp.setName(name);
    }


    @Override
    public Component getUI() {
        // The component shown is the panel's own component, not the ShuttlePanel object.
        return sp.getPanel();
    }

    @Override
    public Value getValue() {
        Value value = new Value();
        // Callers read these exact keys: "added", "removed" and "selected".
        value.addList("added", sp.getAdded());
        value.addList("removed", sp.getRemoved());
        value.addList("selected", sp.getSelected());
        return value;
    }

    /**
     * Set the Left and Right lists
     * @param left
     * @param right
     */
    public void setLists(List<String> left, List<String> right) {
        sp.setLists(left, right);
    }

    @Override
    public void setEditable(boolean isEditable) {
        // Read-only here means the shuttle's move controls are switched off.
        sp.enableShuttle(isEditable);
    }
}
