/* Stand-in for the IDE host's oracle.ide.controls.ToggleAction: an IdeAction with an on/off state. */
package oracle.ide.controls;

import oracle.ide.controller.IdeAction;

public class ToggleAction extends IdeAction {
  public ToggleAction(int commandId, String name) {
    super(commandId, name);
  }

  public boolean isSelected() {
    return Boolean.TRUE.equals(getValue(SELECTED_KEY));
  }

  public void setSelected(boolean selected) {
    putValue(SELECTED_KEY, Boolean.valueOf(selected));
  }
}
