/* Stand-in for the IDE host's oracle.ide.model.UpdateMessage: what changed in a Subject (its id
   and the children concerned), sent to the subject's Observers by the fire methods. */
package oracle.ide.model;

import java.util.Collections;
import java.util.List;

public class UpdateMessage {
  public static final int OBJECT_CLOSED = 1;
  public static final int STRUCTURE_CHANGED = 2;
  public static final int CHILD_ADDED = 3;
  public static final int CHILD_REMOVED = 4;

  private final int messageId;
  private final List children;

  public UpdateMessage(int messageId, List children) {
    this.messageId = messageId;
    this.children = children;
  }

  public int getMessageID() {
    return messageId;
  }

  /** The children that were added or removed. */
  public List getChildren() {
    return children;
  }

  private static void fire(Subject subject, int id, List children) {
    subject.notifyObservers(subject, new UpdateMessage(id, children));
  }

  public static void fireStructureChanged(Subject subject) {
    fire(subject, STRUCTURE_CHANGED, Collections.emptyList());
  }

  public static void fireObjectClosed(Subject subject) {
    fire(subject, OBJECT_CLOSED, Collections.emptyList());
  }

  public static void fireChildrenAdded(Subject subject, List children) {
    fire(subject, CHILD_ADDED, children);
  }

  public static void fireChildRemoved(Subject subject, Element child) {
    fire(subject, CHILD_REMOVED, Collections.singletonList(child));
  }
}
