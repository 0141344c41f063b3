/*
 * Loads the child elements of a navigator tree element on a background task and reports the
 * outcome back to the tree. The constructor registers a listener on the task's descriptor that
 * handles the three endings. On finish it removes the DummyElement placeholder, fires a
 * children-added message carrying the list from doWork, and clears the parent's dirty flag. On
 * failure it shows an error dialog on the Swing event thread unless the cause is a cancellation,
 * then closes the parent; on cancellation it only closes the parent. Subclasses supply doWork and
 * getConnectionName, and can call checkStatus between steps to stop early.
 */
package oracle.dbtools.raptor.backgroundTask.utils;

import java.awt.Frame;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.CommonArb;
import oracle.dbtools.raptor.backgroundTask.IRaptorTaskRunMode;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskAdapter;
import oracle.dbtools.raptor.backgroundTask.RaptorTaskEvent;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.dialogs.SQLErrorDialog;
import oracle.dbtools.raptor.navigator.DatabaseNavigatorResources;
import oracle.dbtools.raptor.navigator.DummyElement;
import oracle.dbtools.raptor.navigator.model.AbortException;
import oracle.dbtools.raptor.utils.ConnectionCanceledException;
import oracle.ide.model.Dirtyable;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;
import oracle.ide.util.IdeUtil;
import oracle.javatools.db.DBException;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jdeveloper.db.ConnectionException;

public abstract class AbstractLoadChildrenTask extends DatabaseQueryTask<List<Element>> {

    /**
     * Shared by every subclass through log, so all load warnings go to one logger.
     */
    protected static final Logger LOGGER = Logger.getLogger(AbstractLoadChildrenTask.class.getName());

    /**
     * The parent of the data structure.
     */
    private Element _parent;
    
    /**
     * The parent must be a Subject, because every listener callback casts it to Subject. The task
     * name shown in the status bar comes from the parent's short label via getTaskName.
     */
    public AbstractLoadChildrenTask(Element parent) {
        super(getTaskName(parent), IRaptorTaskRunMode.IDE_STATUSBAR, 
            false,
            true,
            true); 
        
        // Checked only when assertions are enabled; otherwise a non-Subject parent surfaces later
        // as a ClassCastException inside the listener.
        assert (parent instanceof Subject);

        _parent = parent;
        setMessage(getDescriptor().getName());
        // Registered before the task can end, so that the finish, failure and cancel events all
        // reach this listener.
        getDescriptor().addListener(new RaptorTaskAdapter()
        {
            @Override
            public void taskCancelled(RaptorTaskEvent theEvent)
            {
                AbstractLoadChildrenTask.this.cleanupOnError();
            }
            
            // Both cancellation types count as a user stop, so they get cleanup but no error
            // dialog.
            private boolean isCancel(Throwable thr)
            {
                return thr instanceof ConnectionCanceledException
                    || thr instanceof CancellationException;
            }
            @Override
            public void taskFailed(RaptorTaskEvent theEvent)
            {
                // Unwrap DBException causes down to the last non-null cause
                Throwable thr = theEvent.getThrowable();
                // thrLocal only moves to a non-null cause. For example,
                // DBException(DBException(SQLException)) ends at the SQLException, while a lone
                // DBException with a null cause is kept as is.
                Throwable thrLocal = thr;
                while (thr instanceof DBException) {
                    thr = thr.getCause();
                    if (thr!=null) {
                        thrLocal = thr;
                    }
                }
                final Throwable throwable = thrLocal;
                if (!isCancel(throwable))
                {
                    final Runnable runnable = new ExceptionDialogRunnable(getConnectionName(), DatabaseNavigatorResources.getString("CONNECTION_FILTER_CONNECT_ERROR"), throwable);                    
                    // The dialog must run on the event dispatch thread, so it runs at once if
                    // already there and is queued otherwise.
                    if (SwingUtilities.isEventDispatchThread()) {
                        runnable.run();
                    } else {
                        try
                        {
                            SwingUtilities.invokeLater(runnable);
                        }
                        catch (Exception exc)
                        {
                            AbstractLoadChildrenTask.this.log(exc);
                        }
                    }
                }

                // Runs after every failure, including cancellations, so the parent is closed
                // whether or not a dialog was shown.
                cleanupOnError();
            }

            @Override
            public void taskFinished(RaptorTaskEvent theEvent)
            {
                // remove dummy node
                if (_parent instanceof Folder) {
                    ((Folder) _parent).remove(DummyElement.INSTANCE);
                }
                // Fired for every parent, not only a Folder, so listeners drop the placeholder
                // even when no child list was edited.
                UpdateMessage.fireChildRemoved((Subject) _parent, DummyElement.INSTANCE);
                try
                {
                    // The task has already finished, so getResult should not block; its exceptions
                    // are only logged, and then no children are added.
                    List<Element> result = (List<Element>) getResult();
                    UpdateMessage.fireChildrenAdded((Subject) _parent, result);
                    if (_parent instanceof Dirtyable) {
                        ((Dirtyable) _parent).markDirty(false);
                    }
                } catch (InterruptedException exc) {
                    AbstractLoadChildrenTask.this.log(exc);
                } catch (ExecutionException exc) {
                    AbstractLoadChildrenTask.this.log(exc);
                }
            }
        });      
    }

    @Override
    protected abstract List<Element> doWork() throws TaskException; 
    
    @Override
    public abstract String getConnectionName();
    
    /**
     * Turns the task's ExecutionException into an AbortException that carries the connection name,
     * letting doWork stop its loop with one exception type.
     */
    protected void checkStatus(String connName) throws AbortException
    {
        try {
            this.checkCanProceed();
        }
        catch (ExecutionException exc) {
            throw new AbortException(connName);
        } 
    } 

    protected static String getTaskName(Element parent)
    {
        String taskName = DatabaseNavigatorResources.format("LOAD_CHILDREN_TASK_NAME",
                parent.getShortLabel());
        return taskName;
    }

    /**
     * Children come from doWork, so no single query text is needed.
     */
    @Override
    public String getQuery()
    {
        // Not used in this class
        return null;
    }
    
    /**
     * Queued on the event thread because closing a Node or firing a close message touches the
     * tree. A Node is closed directly; any other Subject only gets an object-closed message.
     */
    protected void cleanupOnError()
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (_parent instanceof Node) {
                    Node node = (Node) _parent;
                    try {
                        node.close();
                    }
                    catch(Exception e) {
                        AbstractLoadChildrenTask.this.log(e);
                    }
                } else if (_parent instanceof Subject) {
                    UpdateMessage.fireObjectClosed((Subject) _parent);
                }
            }
        });
    }
        
    protected void log(Throwable th) {
        String msg = th.getMessage() + " - " + th.getStackTrace()[0].toString();
        LOGGER.log(Level.WARNING, msg, th);
    }
      
    /**
     * Unwraps the error once, at construction time, and later picks a dialog type from the
     * innermost exception.
     */
    protected static class ExceptionDialogRunnable implements Runnable
    {
        Throwable m_ex;
        String m_msg;
        private String connName;

        public ExceptionDialogRunnable(String connName, String msg, Throwable ex)
        {
            this.connName = connName;
            // The loop stops at the first cause that is not an Exception, including a null cause.
            // For example, ConnectionException(SQLException) yields the SQLException, while a
            // ConnectionException with no cause stays itself.
            while (ex instanceof ConnectionException
                    || ex instanceof DBException) {
                Throwable cause = ex.getCause();
                if (!(cause instanceof Exception)) {
                    break;
                }
                ex = cause;
            }
            m_ex = ex;
            m_msg = msg;
        }

        public void run()
        {
            String title = CommonArb.getString("ERROR_CONNECTING");
            Frame mainWindow = IdeUtil.getMainWindow();
            // SQL errors get the SQL-specific dialog. A remaining ConnectionException uses m_msg
            // as a MessageFormat pattern with its localized message as argument 0; any other
            // exception shows its own localized message.
            if (m_ex instanceof SQLException) {
                SQLErrorDialog.showErrorDialog(connName, mainWindow, title, (SQLException) m_ex);
            } else {
                String msg = null;
                if (m_ex instanceof ConnectionException) {
                    msg = MessageFormat.format(m_msg, new Object[]{ m_ex.getLocalizedMessage() });
                }
                else {
                    msg = m_ex.getLocalizedMessage();
                }
                ExceptionDialog.showExceptionDialog(mainWindow, m_ex, title, msg, null);
            }
         }
    }  

}
