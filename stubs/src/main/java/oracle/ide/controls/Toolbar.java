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

  /** Adds a ToolButton for the action. */
  public JButton add(Action action) {
    ToolButton b = new ToolButton(action);
    add((Component) b);
    return b;
  }

  /** Adds a ToolButton for the toggle action (its on/off state is not shown). */
  public Component add(ToggleAction action) {
    return add((Action) action);
  }

  public Component newSeparator() {
    return new JToolBar.Separator();
  }
}
