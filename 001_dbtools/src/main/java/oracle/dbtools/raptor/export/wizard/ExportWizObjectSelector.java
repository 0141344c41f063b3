/*
 * The objects step of the wizard: a search panel on the left of a split pane, and on the right a
 * list of chosen URLs with four buttons that move hits across. onEntry reads the export objects,
 * data format, DDL types and connection name from the context, configures the search, and reloads
 * the chosen list. onExit stores the chosen URLs back into the ExportObjects, and
 * getExitTransition picks the next step from the data flag. Both depend on fields that only
 * onEntry sets, so onEntry must run first.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import oracle.dbtools.raptor.controls.search.URLListRenderer;
import oracle.dbtools.raptor.ddl.DDLTypes;
import oracle.dbtools.raptor.export.ExportDataFormat;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;

/**
 * The objects step of the export wizard: objects of the chosen kinds are searched for (left) and
 * moved to the list of objects to export (right). With none chosen, every object of the kinds is
 * exported.
 */
public class ExportWizObjectSelector extends DefaultTraversablePanel
{
  private static final long serialVersionUID = 1L;

  private final ExportSearchPanel _search = new ExportSearchPanel();
  /**
   * Holds only URLs, because every insertion goes through add, which filters out other objects and
   * duplicates.
   */
  private final DefaultListModel _chosen = new DefaultListModel();
  private final JList _chosenList = new JList(_chosen);
  private ExportObjects _exportObjects;
  private boolean _exportData;

  public ExportWizObjectSelector()
  {
    setLayout(new BorderLayout());
    _chosenList.setCellRenderer(new URLListRenderer());
    // One column of four rows. Placed NORTH in a BorderLayout, the buttons keep their preferred
    // height instead of stretching down the panel.
    JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 4));
    buttons.add(button(">", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Each selected hit goes through add, so non-URL rows and objects already chosen are
        // skipped.
        for (Object o : _search.getResultsList().getSelectedValuesList())
          add(o);
      }
    }));
    buttons.add(button(">>", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Walks every row of the results model in order; add drops the non-URL rows.
        for (int i = 0; i < _search.getResultsList().getModel().getSize(); i++)
          add(_search.getResultsList().getModel().getElementAt(i));
      }
    }));
    buttons.add(button("<", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Removal is by equality, and add never stores duplicates, so one removeElement per value
        // clears it.
        for (Object o : _chosenList.getSelectedValuesList())
          _chosen.removeElement(o);
      }
    }));
    buttons.add(button("<<", new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _chosen.clear();
      }
    }));
    JPanel column = new JPanel(new BorderLayout());
    column.add(buttons, BorderLayout.NORTH);
    JPanel right = new JPanel(new BorderLayout(4, 0));
    right.add(column, BorderLayout.WEST);
    right.add(new JScrollPane(_chosenList), BorderLayout.CENTER);
    add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, _search, right), BorderLayout.CENTER);
  }

  private static JButton button(String text, ActionListener l)
  {
    JButton b = new JButton(text);
    b.addActionListener(l);
    return b;
  }

  /** Adds a search hit (not the progress text) once. */
  private void add(Object hit)
  {
    if (hit instanceof URL && !_chosen.contains(hit))
      _chosen.addElement(hit);
  }

  public void onEntry(TraversableContext context)
  {
    _exportObjects = (ExportObjects)context.get(ExportWizMain.KEY_EXPORT_OBJECTS);
    ExportDataFormat dataFormat = (ExportDataFormat)context.get(ExportWizMain.KEY_DATAFORMAT);
    _exportData = dataFormat != null && dataFormat.isExportEnabled();
    // The display list gets an extra first entry that the search list lacks. For example, types
    // [TABLE, VIEW] give display [ALL OBJECTS, TABLE, VIEW] but search [TABLE, VIEW].
    List<String> types = ((DDLTypes)context.get(ExportWizMain.KEY_DDLTYPE)).getTypeList();
    List<String> display = new ArrayList<String>(types);
    display.add(0, "ALL OBJECTS");
    _search.setConnectionName((String)context.get(ExportWizMain.KEY_CNAME));
    _search.setTypesForDisplay(display.toArray(new String[display.size()]));
    _search.setTypesForSearch(types.toArray(new String[types.size()]));
    _search.init();
    // Cleared before reloading from the stored URL list, so returning to this step shows the
    // stored list once rather than appending to what the model held.
    _chosen.clear();
    for (URL url : _exportObjects.getExportURLList())
      add(url);
    // Button flags for this step; the summary step passes (true, false, true) instead.
    context.getWizardCallbacks().wizardEnableButtons(true, true, false);
    context.getWizardCallbacks().wizardSetInitialFocus(_search);
  }

  public void onExit(TraversableContext context)
  {
    // The casts hold because add admits only URLs. An empty model stores an empty list, which the
    // export reads as every object of the kinds.
    List<URL> urls = new ArrayList<URL>();
    for (Object o : Collections.list(_chosen.elements()))
      urls.add((URL)o);
    _exportObjects.setExportURLList(urls);
  }

  /**
   * @return the data step when data is exported, else the summary
   */
  public Object getExitTransition()
  {
    // Uses the data flag captured in onEntry, so a later change to the data format is not seen
    // here.
    return _exportData ? ExportWizMain.TRANSITION_C : ExportWizMain.TRANSITION_FIN;
  }
}
