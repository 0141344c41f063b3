package oracle.dbtools.raptor.export.wizard;

import java.awt.BorderLayout;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import oracle.dbtools.raptor.controls.listtable.ListTablePanel;
import oracle.dbtools.raptor.datatools.core.ExportDataObject;
import oracle.dbtools.raptor.ddl.DDLTypes;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;

/**
 * The data step of the export wizard: the tables, views and materialized views picked for export
 * whose kind is exported, with the columns and filter of each, to edit.
 */
public class SelectDataPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final ExportDataListTableModel _model = new ExportDataListTableModel();
  private ExportObjects _exportObjects;
  private DDLTypes _ddlTypes;

  public SelectDataPanel()
  {
    super(new BorderLayout());
    ListTablePanel<ExportDataObject> table = new ListTablePanel<ExportDataObject>(_model);
    table.setEditable(true);
    add(table, BorderLayout.CENTER);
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

  /**
   * Lists a data object for each picked object of an exported kind, making those not there yet.
   */
  public void updatePanel()
  {
    List<ExportDataObject> rows = new ArrayList<ExportDataObject>();
    if (_exportObjects != null && _ddlTypes != null)
    {
      for (URL url : _exportObjects.getExportURLList())
      {
        String type = DBURLFormatHelper.getBaseType(url);
        if (!(type.equals(ExportObjects.TABLE) && _ddlTypes.getTable() || type.equals(ExportObjects.VIEW) && _ddlTypes.getView()
          || type.equals(ExportObjects.MATVIEW) && _ddlTypes.getMatView()))
          continue;
        int i = _exportObjects.getEDOIndex(url);
        if (i < 0)
        {
          _exportObjects.getExportDataObjectList().add(new ExportDataObject(url, _exportObjects));
          i = _exportObjects.getExportDataObjectList().size() - 1;
        }
        rows.add(_exportObjects.getExportDataObjectList().get(i));
      }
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
