package oracle.dbtools.raptor.backgroundTask.utils;

import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskRunMode;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskAdapter;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskEvent;

/**
 * A background task whose work is followed by a step on the event dispatch thread: once doWork
 * has finished without failure, invokeLater runs there.
 */
public abstract class DeferUIOperationTask extends DatabaseQueryTask<Object>
{
  public DeferUIOperationTask(String name)
  {
    super(name, IRaptorTaskRunMode.IDE_STATUSBAR, true, false);
    getDescriptor().addListener(new RaptorTaskAdapter()
    {
      public void taskFinished(RaptorTaskEvent event)
      {
        SwingUtilities.invokeLater(new Runnable()
        {
          public void run()
          {
            invokeLater();
          }
        });
      }
    });
  }

  /**
   * The step on the event dispatch thread after the work.
   */
  protected abstract void invokeLater();

  public String getQuery()
  {
    return null;
  }
}
