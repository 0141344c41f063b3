/* Stand-in for the IDE host's oracle.ide.panels.DefaultTraversablePanel: a Swing panel that is a
   Traversable page. */
package oracle.ide.panels;

import java.awt.Component;

import javax.swing.JPanel;

public class DefaultTraversablePanel extends JPanel implements Traversable {
  private String helpID;

  /** The help topic of the page. */
  public void setHelpID(String helpID) {
    this.helpID = helpID;
  }

  public void onEntry(TraversableContext context) {
  }

  public void onExit(TraversableContext context) throws TraversalException {
  }

  public Component getComponent() {
    return this;
  }

  public Object getExitTransition() {
    return null;
  }
}
