/* Stand-in for the IDE host's oracle.ide.navigator.NavigatorWindow: a docked view that shows a
   tree explorer for its manager. */
package oracle.ide.navigator;

import java.awt.Component;

import javax.swing.JScrollPane;

import oracle.ide.explorer.TreeExplorer;
import oracle.ide.model.Element;
import oracle.ide.view.View;

public class NavigatorWindow extends View {
  private final Object manager;
  private final TreeExplorer explorer;
  private final JScrollPane gui;

  public NavigatorWindow(Object manager, Element root) {
    this.manager = manager;
    this.explorer = new TreeExplorer(root);
    this.gui = new JScrollPane(explorer.getGUI());
  }

  public Object getManager() {
    return manager;
  }

  public TreeExplorer getTreeExplorer() {
    return explorer;
  }

  public Component getGUI() {
    return gui;
  }
}
