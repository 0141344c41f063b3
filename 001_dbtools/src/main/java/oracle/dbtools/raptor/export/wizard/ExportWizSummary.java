/*
 * On entry, builds a fresh ExportAPI from the values earlier steps put in the context and shows
 * its summary text read-only. On exit, it runs the export through that same ExportAPI object,
 * which only onEntry creates.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.BorderLayout;
import java.sql.Connection;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.dbtools.raptor.ddl.DDLFormat;
import oracle.dbtools.raptor.ddl.DDLTypes;
import oracle.dbtools.raptor.ddl.TargetFormat;
import oracle.dbtools.raptor.export.ExportAPI;
import oracle.dbtools.raptor.export.ExportDataFormat;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;

/**
 * The last step of the export wizard: the summary of what the earlier steps chose; finishing
 * runs the export.
 */
public class ExportWizSummary extends DefaultTraversablePanel
{
  private static final long serialVersionUID = 1L;

  private final JTextArea _summary = new JTextArea(20, 60);
  private ExportAPI _api;

  public ExportWizSummary()
  {
    setLayout(new BorderLayout());
    _summary.setEditable(false);
    add(new JScrollPane(_summary), BorderLayout.CENTER);
  }

  public void onEntry(TraversableContext context)
  {
    ExportObjects exportObjects = (ExportObjects)context.get(ExportWizMain.KEY_EXPORT_OBJECTS);
    // A new API each time, so coming back after changing earlier steps summarises the current
    // settings.
    _api = new ExportAPI();
    _api.setConnection((Connection)context.get(ExportWizMain.KEY_CONN));
    // Only the query-data wizard type gives TYPE_QUERY; any other value, null included, gives
    // TYPE_DB_OBJECTS.
    _api.setExportType(ExportWizMain.WIZARD_TYPE_QUERY_DATA.equals(context.get(ExportWizMain.KEY_WIZARD_TYPE))
      ? ExportAPI.TYPE_QUERY : ExportAPI.TYPE_DB_OBJECTS);
    _api.setDDLFormat((DDLFormat)context.get(ExportWizMain.KEY_DDLFORMAT));
    _api.setDataFormat((ExportDataFormat)context.get(ExportWizMain.KEY_DATAFORMAT));
    _api.setTargetFormat((TargetFormat)context.get(ExportWizMain.KEY_TARGETFORMAT));
    _api.setDDLTypes((DDLTypes)context.get(ExportWizMain.KEY_DDLTYPE));
    _api.setObjectList(exportObjects.getExportURLList());
    _api.setDataObjects(exportObjects);
    _summary.setText(_api.getSummary());
    // Moves the caret to the start, so a long summary opens at its top line.
    _summary.setCaretPosition(0);
    context.getWizardCallbacks().wizardEnableButtons(true, false, true);
  }

  /**
   * Finishing: the export runs.
   */
  public void onExit(TraversableContext context)
  {
    _api.writeExportWithDialog();
  }
}
