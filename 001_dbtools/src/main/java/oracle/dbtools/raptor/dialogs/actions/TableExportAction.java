package oracle.dbtools.raptor.dialogs.actions;

import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.export.wizard.ExportWizMain;
import oracle.dbtools.raptor.utils.DBObject;

/**
 * Opens the export wizard on the chosen objects (or a grid): for DDL, data or both, or with
 * nothing chosen. As an object action its arguments say which: "DDL", "DATA" or both.
 */
public class TableExportAction extends AbstractMenuAction
{
  private static volatile boolean s_inProgress;

  private ExportObjects _exportObjects;
  private String _args;

  /**
   * @return whether an export wizard opened by this action is still open
   */
  public static boolean isExportInProgress()
  {
    return s_inProgress;
  }

  public void clearData()
  {
    _exportObjects = null;
    _args = null;
    setDBObject(null);
  }

  public void setExportObjects(ExportObjects exportObjects)
  {
    _exportObjects = exportObjects;
  }

  public ExportObjects getExportObjects()
  {
    return _exportObjects;
  }

  public void setArgs(String args)
  {
    _args = args;
  }

  /**
   * @return the object the action was given, else the first object to export, or null
   */
  public DBObject getDBObject()
  {
    if (super.getDBObject() != null)
      return super.getDBObject();
    return _exportObjects == null || _exportObjects.getInputDBObjectList().isEmpty() ? null
      : _exportObjects.getInputDBObjectList().get(0);
  }

  private ExportObjects exportObjects()
  {
    return _exportObjects != null ? _exportObjects : new ExportObjects(getDBObject());
  }

  public void launch()
  {
    String args = _args == null ? "" : _args.toUpperCase();
    if (args.contains("DDL") && !args.contains("DATA"))
      launchForDDL();
    else if (args.contains("DATA") && !args.contains("DDL"))
      launchForData();
    else
      launchForDataAndDDL();
  }

  public void launchForDDL()
  {
    ExportObjects e = exportObjects();
    run(() -> ExportWizMain.getInstance().launchForDDL(e));
  }

  public void launchForData()
  {
    ExportObjects e = exportObjects();
    run(() -> ExportWizMain.getInstance().launchForData(e));
  }

  public void launchForDataAndDDL()
  {
    ExportObjects e = exportObjects();
    run(() -> ExportWizMain.getInstance().launchForDataAndDDL(e));
  }

  public void launchForGrid()
  {
    ExportObjects e = exportObjects();
    run(() -> ExportWizMain.getInstance().launchForGrid(e));
  }

  /**
   * The wizard with nothing chosen.
   */
  public void launchDlg()
  {
    run(() -> ExportWizMain.getInstance().launchForDBTool());
  }

  /** Runs the (modal) wizard, marked as in progress while it is open. */
  private static void run(Runnable wizard)
  {
    s_inProgress = true;
    try
    {
      wizard.run();
    }
    finally
    {
      s_inProgress = false;
    }
  }
}
