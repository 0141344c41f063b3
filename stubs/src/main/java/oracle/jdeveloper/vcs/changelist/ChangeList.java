/* Stand-in for the IDE host's oracle.jdeveloper.vcs.changelist.ChangeList: one list of a pending
   changes window: a model of items shown in a panel, the statuses it shows and a toolbar. */
package oracle.jdeveloper.vcs.changelist;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import oracle.ide.controls.Toolbar;
import oracle.jdeveloper.vcs.vop.DisplayProperty;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;
import oracle.jdeveloper.vcs.vop.VersionOperationPanel;

public abstract class ChangeList {
  private final String longDescription;
  private final JPanel gui = new JPanel(new BorderLayout());
  private final MutableVersionOperationModel model = new MutableVersionOperationModel(new DisplayProperty[0]);
  private ChangeListStatus[] visibleStatuses = new ChangeListStatus[0];
  private Object statusCache;

  protected ChangeList(String longDescription) {
    this.longDescription = longDescription;
  }

  public String getLongDescription() {
    return longDescription;
  }

  public Component getGUI() {
    return gui;
  }

  public MutableVersionOperationModel getModel() {
    return model;
  }

  protected void initializeVersionOperationPanel(VersionOperationPanel panel) {
    panel.getInternalComponent();
  }

  /** Puts the panel into the list's area. */
  protected void layoutPanel(VersionOperationPanel panel) {
    gui.removeAll();
    gui.add(panel, BorderLayout.CENTER);
  }

  public void setVisibleStatuses(ChangeListStatus[] statuses) {
    visibleStatuses = statuses;
  }

  public void setStatusCache(Object statusCache) {
    this.statusCache = statusCache;
  }

  /** True while the list's area is on screen. */
  public boolean isVisible() {
    return gui.isShowing();
  }

  protected void initializeChangeList() {
  }

  protected ChangeListEventQueue createEventQueue() {
    return null;
  }

  protected void startImpl() {
  }

  /** Called once when the window starts the list. */
  public void start() {
    initializeChangeList();
    createEventQueue();
    startImpl();
  }

  protected void addToolbarActions(ChangeListWindow window, Toolbar toolbar) {
  }

  public abstract void refresh();
}
