/* Stand-in for the IDE host's oracle.ide.controls.Toolbar: a Swing tool bar whose action buttons
   are ToolButtons. */
package oracle.ide.controls;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JToolBar;

public class Toolbar extends JToolBar {
  public Toolbar() {
    setFloatable(false);
  }

  /** Adds a ToolButton for the action (a toggle button for a ToggleAction). */
  public JButton add(Action action) {
    ToolButton b = new ToolButton(action);
    add((Component) b);
    return b;
  }

  public Component add(ToggleAction action) {
    javax.swing.JToggleButton b = new javax.swing.JToggleButton(action);
    b.setHideActionText(action.getValue(Action.SMALL_ICON) != null);
    add((Component) b);
    return b;
  }

  public Component newSeparator() {
    return new JToolBar.Separator();
  }
}
