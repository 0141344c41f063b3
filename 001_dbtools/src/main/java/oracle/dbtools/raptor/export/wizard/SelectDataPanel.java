package oracle.dbtools.raptor.export.wizard;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.dbtools.raptor.controls.listtable.ListTablePanel;
import oracle.dbtools.raptor.datatools.core.ExportDataObject;
import oracle.dbtools.raptor.ddl.DDLTypes;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;

/**
 * The data step of the export wizard: the tables, views and materialized views picked for export
 * whose kind is exported, with the columns and filter of each, to edit. With no objects picked
 * (the objects step skipped or left empty), those whose data is exported are searched for and
 * added here; with none added, the data of every object of the kinds is exported.
 */
public class SelectDataPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final ExportDataListTableModel _model = new ExportDataListTableModel();
  private final ExportSearchPanel _search = new ExportSearchPanel();
  private final JPanel _picker = new JPanel(new BorderLayout(0, 4));
  private ExportObjects _exportObjects;
  private DDLTypes _ddlTypes;

  public SelectDataPanel()
  {
    super(new GridBagLayout());
    ListTablePanel<ExportDataObject> table = new ListTablePanel<ExportDataObject>(_model);
    table.setEditable(true);
    JPanel buttons = new JPanel(new GridLayout(1, 3, 4, 0));
    buttons.add(button(">", false));
    buttons.add(button(">>", true));
    JButton clear = new JButton("<<");
    clear.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        _exportObjects.getExportDataObjectList().clear();
        _model.fireTableDataChanged();
      }
    });
    buttons.add(clear);
    _picker.add(_search, BorderLayout.CENTER);
    _picker.add(buttons, BorderLayout.SOUTH);
    add(_picker, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
      new Insets(0, 0, 4, 0), 0, 0));
    add(table, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
      new Insets(0, 0, 0, 0), 0, 0));
  }

  /** A button that adds the selected search hits, or all of them, as data objects. */
  private JButton button(String text, final boolean all)
  {
    JButton b = new JButton(text);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        List<Object> hits = new ArrayList<Object>(_search.getResultsList().getSelectedValuesList());
        if (all)
        {
          hits.clear();
          for (int i = 0; i < _search.getResultsList().getModel().getSize(); i++)
            hits.add(_search.getResultsList().getModel().getElementAt(i));
        }
        for (Object hit : hits)
          if (hit instanceof URL && _exportObjects.getEDOIndex((URL)hit) < 0)
            _exportObjects.getExportDataObjectList().add(new ExportDataObject((URL)hit, _exportObjects));
        _model.fireTableDataChanged();
      }
    });
    return b;
  }

  public JPanel getPanel()
  {
    return this;
  }

  public void setDataObjects(ExportObjects exportObjects)
  {
    _exportObjects = exportObjects;
  }

  public void setDDLTypes(DDLTypes ddlTypes)
  {
    _ddlTypes = ddlTypes;
  }

  private boolean isExported(String type)
  {
    return type.equals(ExportObjects.TABLE) && _ddlTypes.getTable() || type.equals(ExportObjects.VIEW) && _ddlTypes.getView()
      || type.equals(ExportObjects.MATVIEW) && _ddlTypes.getMatView();
  }

  /**
   * Lists a data object for each picked object of an exported kind, making those not there yet;
   * with none picked, lists those added from the search.
   */
  public void updatePanel()
  {
    List<ExportDataObject> rows = new ArrayList<ExportDataObject>();
    _picker.setVisible(false);
    if (_exportObjects != null && _ddlTypes != null && _exportObjects.getExportURLList().isEmpty())
    {
      List<String> types = new ArrayList<String>();
      for (String type : _ddlTypes.getTypeListForData())
        if (isExported(type))
          types.add(type);
      List<String> display = new ArrayList<String>(types);
      display.add(0, "ALL OBJECTS");
      _search.setConnectionName(_exportObjects.getConnName());
      _search.setTypesForDisplay(display.toArray(new String[display.size()]));
      _search.setTypesForSearch(types.toArray(new String[types.size()]));
      _search.init();
      _picker.setVisible(!types.isEmpty());
      rows = _exportObjects.getExportDataObjectList();
    }
    else if (_exportObjects != null && _ddlTypes != null)
    {
      for (URL url : _exportObjects.getExportURLList())
      {
        String type = DBURLFormatHelper.getBaseType(url);
        if (!isExported(type))
          continue;
        int i = _exportObjects.getEDOIndex(url);
        if (i < 0)
        {
          _exportObjects.getExportDataObjectList().add(new ExportDataObject(url, _exportObjects));
          i = _exportObjects.getExportDataObjectList().size() - 1;
        }
        rows.add(_exportObjects.getExportDataObjectList().get(i));
      }
      // what was added from the search on an earlier visit is not exported
      _exportObjects.getExportDataObjectList().retainAll(rows);
    }
    _model.setRowList(rows);
  }

  /**
   * The edits are in the data objects already; nothing is left to hand on.
   */
  public void onExit()
  {
  }
}
