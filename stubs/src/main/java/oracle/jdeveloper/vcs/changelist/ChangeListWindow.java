/* Stand-in for the IDE host's oracle.jdeveloper.vcs.changelist.ChangeListWindow: the dockable
   pending changes window, one tab per change list, each with a toolbar the list fills. */
package oracle.jdeveloper.vcs.changelist;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockableWindow;

public class ChangeListWindow extends DockableWindow {
  private final ChangeList[] changeLists;
  private final String id;
  private final JTabbedPane tabs = new JTabbedPane();

  public ChangeListWindow(ChangeList[] changeLists, String id) {
    this.changeLists = changeLists;
    this.id = id;
    for (ChangeList list : changeLists) {
      JPanel tab = new JPanel(new BorderLayout());
      Toolbar toolbar = new Toolbar();
      list.addToolbarActions(this, toolbar);
      tab.add(toolbar, BorderLayout.NORTH);
      tab.add(list.getGUI(), BorderLayout.CENTER);
      tabs.addTab(list.getLongDescription(), tab);
    }
  }

  public ChangeList[] getChangeLists() {
    return changeLists;
  }

  /** The change list of the selected tab. */
  public ChangeList getSelectedChangeList() {
    int i = tabs.getSelectedIndex();
    return i < 0 ? null : changeLists[i];
  }

  public Component getGUI() {
    return tabs;
  }

  public String getTitleName() {
    return id;
  }

  public boolean isVisible() {
    return tabs.isShowing();
  }
}
