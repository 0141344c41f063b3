/*
 * Base for version-control change lists that show file statuses for the design picked in a scope
 * combo box. The combo box is static and shared by every list, and each instance adds its own
 * listener. Deselecting a design clears every list, and selecting one refreshes the visible lists.
 * The constructor builds the panel and the popup menu through the subclass's addActions and
 * addCompareActions. updateUI later replaces the model's items with items built from fresh
 * statuses, and the timer task reads the dependant-list, auto-refresh, not-visible and window
 * fields.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNCommandController;
import oracle.dbtools.crest.fcp.vcs.svn.commands.SVNVersionHistoryCommand;
import oracle.dbtools.crest.fcp.vcs.svn.commands.StorableObjectPropertiesCommand;
import oracle.dbtools.crest.model.design.Design;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.Toolbar;
import oracle.jdeveloper.vcs.changelist.AsynchronousChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListEventQueue;
import oracle.jdeveloper.vcs.changelist.ChangeListStatus;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.vop.MutableVersionOperationModel;

public abstract class DataModelerChangeList extends AsynchronousChangeList
{
  protected DataModelerVersionOperationPanel panel;
  protected DataModelerChangeListWindow window;

  /**
   * A second list that the timer task refreshes after this one and checks for files that conflict
   * with this one.
   */
  protected DataModelerChangeList dependantChangeList;
  protected boolean autoRefreshDependantChangeList;
  protected boolean refreshWhenNotVisible;

  protected JPopupMenu popupMenu;

  /**
   * Created once when the class loads and shared by all subclasses; getSelectedDesign reads it
   * statically.
   */
  protected static final JComboBox scopeComboBox = createScopeComboBox();

  private static final String OPENING_BRACKET_CONFLICTS = " (";
  private static final String CLOSING_BRACKET_CONFLICTS = ")";

  /**
   * Overridable methods run here, so a subclass's addActions and addCompareActions execute before
   * that subclass's own field initializers.
   */
  public DataModelerChangeList(String longDescription)
  {
    super(longDescription);
    addScopeComboBoxListener();

    panel = new DataModelerVersionOperationPanel(this);
    initializeVersionOperationPanel(panel);
    layoutPanel(panel);

    installPopupMenu();
  }

  protected void installPopupMenu()
  {
    // popupMenu must exist before addActions runs, since subclasses add their items to it. The
    // properties entries come last, and the compare action goes to the panel together with the
    // menu.
    popupMenu = new JPopupMenu();

    addActions();

    IdeAction compareAction = addCompareActions();

    addPropertiesAction();

    panel.addPopupMenu(popupMenu, compareAction);
  }

  private void addPropertiesAction()
  {
    IdeAction action = SVNVersionHistoryCommand.getAction();
    if (action != null)
    {
      popupMenu.addSeparator();
      popupMenu.add(Ide.getMenubar().createMenuItem(action));
    }

    // The command ID is found or created from the command class name. The properties action is
    // named and registered only when it resolves.
    action = IdeAction.get(Ide.findOrCreateCmdID(StorableObjectPropertiesCommand.class.getName()));
    if (action != null)
    {
      action.setCommand(StorableObjectPropertiesCommand.class.getName());
      action.setName(Messages.getString("DataModelingAddin.StorableObjectProperties"));

      SVNCommandController.getInstance().register(action, new StorableObjectPropertiesCommand());

      popupMenu.addSeparator();
      popupMenu.add(Ide.getMenubar().createMenuItem(action));
    }
  }

  protected abstract void addActions();

  protected abstract IdeAction addCompareActions();

  public abstract void clear();

  protected abstract ChangeListStatus[] getChangeListStatuses();

  public boolean isRefreshWhenNotVisible()
  {
    return refreshWhenNotVisible;
  }

  public void setRefreshWhenNotVisible(boolean refreshWhenNotVisible)
  {
    this.refreshWhenNotVisible = refreshWhenNotVisible;
  }

  public DataModelerChangeList getDependantChangeList()
  {
    return dependantChangeList;
  }

  public void setDependantChangeList(DataModelerChangeList dependantChangeList)
  {
    this.dependantChangeList = dependantChangeList;
  }

  public boolean isAutoRefreshDependantChangeList()
  {
    return autoRefreshDependantChangeList;
  }

  public void setAutoRefreshDependantChangeList(boolean autoRefreshDependantChangeList)
  {
    this.autoRefreshDependantChangeList = autoRefreshDependantChangeList;
  }

  public DataModelerChangeListWindow getWindow()
  {
    return window;
  }

  public void setWindow(DataModelerChangeListWindow window)
  {
    this.window = window;
  }

  protected ChangeListEventQueue createEventQueue()
  {
    return null;
  }

  protected void initializeChangeList()
  {
    setVisibleStatuses(getChangeListStatuses());
  }

  public void updateUI(List<StorableObjectStatus> statuses)
  {
    List<? extends VCSChangeListItem> vcsChangeListItems = panel.update(statuses);
    MutableVersionOperationModel model = getModel();
    // Every current item is removed first, so when the panel returns no items the model stays
    // empty.
    model.remove(Arrays.asList(model.getItems()));

    if (vcsChangeListItems != null && !vcsChangeListItems.isEmpty())
    {
      model.add(vcsChangeListItems);
    }
  }

  public DataModelerVersionOperationPanel getPanel()
  {
    return panel;
  }

  protected void addToolbarActions(ChangeListWindow window, Toolbar toolbar)
  {
    // Both inserts go at index 0, which places the combo box first and the separator after it,
    // ahead of the existing items; an empty toolbar gets no separator.
    if (toolbar.getComponentCount() > 0)
    {
      toolbar.add(toolbar.newSeparator(), 0);
    }
    toolbar.add(scopeComboBox, 0);
  }

  protected static JComboBox createScopeComboBox()
  {
    JComboBox comboBox = new JComboBox();

    DefaultListCellRenderer listCellRenderer = new DefaultListCellRenderer()
    {
      public Component getListCellRendererComponent(JList list, Object value, int index,
                                                    boolean isSelected, boolean cellHasFocus)
      {
        // The superclass call sets colours and the default text, and the text is then replaced
        // with the design name and its storage folder. For example, a design "HR" stored as
        // /models/HR.dmd shows "HR (/models)".
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        Design design = (Design) value;

        if (design != null)
        {
          String path = new File(design.getStorageName()).getParent();

          setText(String.format("%s (%s)", design.getName(), path));
        }
        return this;
      }
    };

    comboBox.setRenderer(listCellRenderer);

    // The width is that of a long sample file name in the renderer's font. Setting minimum,
    // preferred and maximum to the same size keeps the combo box from resizing with design names.
    Dimension maximumSize =
      new Dimension(SwingUtilities.computeStringWidth(listCellRenderer.getFontMetrics(listCellRenderer.getFont()),
                                                      "ReasonablyLongApplicationNameWithIconIncludingItsLocation.jws"),
                    comboBox.getPreferredSize().height);

    comboBox.setMaximumSize(maximumSize);
    comboBox.setPreferredSize(maximumSize);
    comboBox.setMinimumSize(maximumSize);

    return comboBox;
  }

  protected void addScopeComboBoxListener()
  {
    scopeComboBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        // A selection change fires DESELECTED for the old design and SELECTED for the new one, so
        // each list is cleared and is then refreshed only if it is visible.
        if (e.getStateChange() == ItemEvent.DESELECTED)
        {
          clear();
        }
        else if (e.getStateChange() == ItemEvent.SELECTED)
        {
          if (isVisible())
          {
            refresh();
          }
        }
      }
    });
  }

  protected void startImpl()
  {
    // nothing to start
  }

  public JComboBox getScopeComboBox()
  {
    return scopeComboBox;
  }

  public static Design getSelectedDesign()
  {
    return (Design) scopeComboBox.getSelectedItem();
  }

  /**
   * Returns the submenu empty, for the caller to fill.
   */
  protected JMenu createCompareWithMenu(JPopupMenu popupMenu)
  {
    popupMenu.addSeparator();

    JMenu compareWithMenu = new JMenu(Messages.getString("DataModelingAddin.CompareWith"));
    popupMenu.add(compareWithMenu);

    return compareWithMenu;
  }
}
