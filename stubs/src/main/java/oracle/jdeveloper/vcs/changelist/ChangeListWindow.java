/* Stand-in for the IDE host's oracle.jdeveloper.vcs.changelist.ChangeListWindow: the dockable
   pending changes window, one tab per change list, above them one toolbar that the list of the
   selected tab fills. */
package oracle.jdeveloper.vcs.changelist;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockableWindow;

public class ChangeListWindow extends DockableWindow {
  private final ChangeList[] changeLists;
  private final JTabbedPane tabs = new JTabbedPane();
  private final Toolbar toolbar = new Toolbar();
  private final JPanel gui = new JPanel(new BorderLayout());

  public ChangeListWindow(ChangeList[] changeLists, String id) {
    this.changeLists = changeLists;
    for (ChangeList list : changeLists) {
      tabs.addTab(list.getLongDescription(), list.getGUI());
    }
    tabs.addChangeListener(e -> fillToolbar());
    gui.add(toolbar, BorderLayout.NORTH);
    gui.add(tabs, BorderLayout.CENTER);
    fillToolbar();
  }

  private void fillToolbar() {
    toolbar.removeAll();
    ChangeList list = getSelectedChangeList();
    if (list != null) {
      list.addToolbarActions(this, toolbar);
    }
    toolbar.revalidate();
    toolbar.repaint();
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
    return gui;
  }

  public String getTitleName() {
    return "Pending Changes";
  }

  public boolean isVisible() {
    return gui.isShowing();
  }
}
