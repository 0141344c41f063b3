/*
 * Tests the background loading of a navigator folder's children. A folder stub records the ID of
 * each update message sent to it. It starts with one placeholder child and releases its latch on
 * the first message that is not a child removal, so each test can wait for the task's final
 * notification. The task subclass returns one placeholder element and can cancel itself before
 * checkStatus. One test expects the placeholder removed and then the result added. The other
 * expects only a close message when the load is cancelled.
 */
package oracle.dbtools.raptor.backgroundTask.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.backgroundTask.RaptorTaskManager;
import oracle.dbtools.raptor.backgroundTask.TaskException;
import oracle.dbtools.raptor.navigator.DummyElement;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Observer;
import oracle.ide.model.Subject;
import oracle.ide.model.UpdateMessage;

import org.junit.Test;

public class AbstractLoadChildrenTaskTest
{
  /** A navigator folder that records the update messages it sends. */
  static class TestFolder implements Folder, Subject
  {
    /**
     * Holds the placeholder that a successful load should remove. The stub never adds children, so
     * the list ends empty even after a CHILD_ADDED message.
     */
    final List<Element> children = new ArrayList<Element>(Arrays.<Element>asList(DummyElement.INSTANCE));
    final List<Integer> messages = new ArrayList<Integer>();
    final CountDownLatch done = new CountDownLatch(1);

    public boolean remove(Element child) { return children.remove(child); }
    public boolean mayHaveChildren() { return true; }
    public Iterator getChildren() { return children.iterator(); }
    public String getShortLabel() { return "TABLES"; }
    public String getLongLabel() { return "TABLES"; }
    public Icon getIcon() { return null; }
    public String getToolTipText() { return null; }
    public void attach(Observer observer) { }
    public void detach(Observer observer) { }
    /**
     * Synchronized because the message list is written by the notifying thread and read by the
     * test thread. CHILD_REMOVED does not count down, so the wait ends only on the added or closed
     * message.
     */
    public synchronized void notifyObservers(Object observed, UpdateMessage change)
    {
      messages.add(change.getMessageID());
      if (change.getMessageID() != UpdateMessage.CHILD_REMOVED)
        done.countDown();
    }
  }

  private static AbstractLoadChildrenTask task(final TestFolder parent, final boolean cancelFirst)
  {
    return new AbstractLoadChildrenTask(parent)
    {
      protected List<Element> doWork() throws TaskException
      {
        // With cancelFirst set, the task is already cancelled when checkStatus runs, and that is
        // where the cancelled path is expected to take over.
        if (cancelFirst)
          cancel();
        checkStatus("HR");
        return Arrays.<Element>asList(DummyElement.INSTANCE);
      }

      public String getConnectionName()
      {
        return "HR";
      }
    };
  }

  @Test
  public void loadedChildrenReplaceThePlaceholder() throws Exception
  {
    TestFolder folder = new TestFolder();
    RaptorTaskManager.getInstance().addTask(task(folder, false));
    // The result of await is ignored. If no message arrives within 10 seconds, the list assertion
    // below is what fails.
    folder.done.await(10, TimeUnit.SECONDS);
    assertEquals(Arrays.asList(UpdateMessage.CHILD_REMOVED, UpdateMessage.CHILD_ADDED), folder.messages);
    assertEquals(0, folder.children.size());
  }

  @Test
  public void cancelledLoadClosesTheFolder() throws Exception
  {
    TestFolder folder = new TestFolder();
    AbstractLoadChildrenTask task = task(folder, true);
    assertEquals("Loading TABLES", task.getDescriptor().getName());
    RaptorTaskManager.getInstance().addTask(task);
    folder.done.await(10, TimeUnit.SECONDS);
    // Running an empty task on the event thread first lets anything already queued there finish
    // before the messages are read.
    SwingUtilities.invokeAndWait(() -> { });
    assertEquals(Arrays.asList(UpdateMessage.OBJECT_CLOSED), folder.messages);
  }
}
