/* Stand-in for the IDE host's oracle.ide.controls.ToolButton: a tool bar button for an action; it
   hands itself to the action as the "eventSource" value when pressed. */
package oracle.ide.controls;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JButton;

public class ToolButton extends JButton {
  public ToolButton(Action action) {
    super(action);
    setHideActionText(action.getValue(Action.SMALL_ICON) != null);
    setToolTipText((String) action.getValue(Action.NAME));
  }

  protected void fireActionPerformed(ActionEvent e) {
    Action a = getAction();
    if (a != null) {
      a.putValue("eventSource", this);
    }
    super.fireActionPerformed(e);
  }
}
