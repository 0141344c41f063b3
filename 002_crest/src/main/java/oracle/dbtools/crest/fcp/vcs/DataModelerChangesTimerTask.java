/*
 * Periodic task that looks up file statuses for the selected design and pushes them into a change
 * list. run does nothing when the list's window is hidden, unless refreshWhenNotVisible is set. It
 * skips the lookup while the list is busy and marks files also present in the dependant list as
 * conflicted. Afterwards it may refresh the dependant list.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.io.File;
import java.util.List;
import java.util.TimerTask;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.util.string.StringUtilities;

public abstract class DataModelerChangesTimerTask extends TimerTask
{
  protected DataModelerChangeList changeList;

  public DataModelerChangesTimerTask(DataModelerChangeList changeList)
  {
    this.changeList = changeList;
  }

  public void run()
  {
    // The window must already be set, since getWindow is dereferenced on every run.
    if (changeList.getWindow().isVisible() || changeList.isRefreshWhenNotVisible())
    {
      if (!changeList.isBusy())
      {
        List<StorableObjectStatus> statuses = null;
        // The flag is reset in finally so that a failing lookup doesn't leave the list busy.
        changeList.setBusy(true);
        try
        {
          statuses = findChanges();
        }
        finally
        {
          changeList.setBusy(false);
        }
        updateUI(statuses);
      }
      // Runs even when this list was busy and skipped its own lookup.
      if (changeList.isAutoRefreshDependantChangeList() && changeList.getDependantChangeList() != null)
      {
        changeList.getDependantChangeList().refresh();
      }
    }
  }
  
  public void updateUI(List<StorableObjectStatus> statuses)
  {
    DataModelerChangeList dependantChangeList = changeList.getDependantChangeList();
    if (dependantChangeList != null)
    {
      DataModelerVersionOperationPanel dependantPanel = dependantChangeList.getPanel();
      if (markConflictedStatuses(statuses, dependantPanel.getStatuses()))
      {
        dependantPanel.update();
      }
    }
    changeList.updateUI(statuses);
  }

  /**
   * A file found in both lists gets short status "C" on both sides. For example, if model.xml
   * appears in both, both entries become "C" and true is returned; null or empty lists return
   * false.
   */
  protected boolean markConflictedStatuses(List<StorableObjectStatus> statuses,
                                           List<StorableObjectStatus> allStatuses)
  {
    boolean hasConflict = false;
    if (statuses != null && allStatuses != null && !statuses.isEmpty() && !allStatuses.isEmpty())
    {
      for (StorableObjectStatus status : statuses)
      {
        StorableObjectStatus conflicted = findStatusForFile(status.getFilePath(), allStatuses);
        if (conflicted != null)
        {
          status.setShortStatus("C");
          conflicted.setShortStatus("C");
          hasConflict = true;
        }
      }
    }

    return hasConflict;
  }

  protected StorableObjectStatus findStatusForFile(File file, List<StorableObjectStatus> allStatuses)
  {
    StorableObjectStatus status = null;
    for (StorableObjectStatus status1 : allStatuses)
    {
      if (status1.getFilePath().equals(file))
      {
        status = status1;
        break;
      }
    }

    return status;
  }

  protected abstract VCSClientHelper getVCSClientHelper();

  protected abstract boolean checkRemoteStatus();

  protected List<StorableObjectStatus> findChanges()
  {
    List<StorableObjectStatus> statuses = null;
    DataModelerChangeList dataModelerChangeList  = changeList;
    Design design = DataModelerChangeList.getSelectedDesign();
    // New designs and designs without a path return null and skip the lookup.
    if (design != null && !design.isNewDesign() && StringUtilities.isNotEmpty(design.getDesignPath()))
    {
      statuses = getVCSClientHelper().getStatuses(design, checkRemoteStatus());
    }

    return statuses;
  }
}
