/* Stand-in for the IDE host's oracle.ide.panels.ApplyEvent: OK or Cancel of a dialog of pages. */
package oracle.ide.panels;

import java.util.EventObject;

public class ApplyEvent extends EventObject {
  public ApplyEvent(Object source) {
    super(source);
  }

  /** Finishes the pages: each CommitListener is checked, then each commits (all roll back when one
   fails), then each ApplyListener applies. */
  public static void commit(Iterable<? extends Traversable> pages, ApplyEvent event) throws TraversalException {
    for (Traversable p : pages) {
      if (p instanceof CommitListener) {
        ((CommitListener) p).checkCommit(event);
      }
    }
    try {
      for (Traversable p : pages) {
        if (p instanceof CommitListener) {
          ((CommitListener) p).commit(event);
        }
      }
    } catch (TraversalException e) {
      for (Traversable p : pages) {
        if (p instanceof CommitListener) {
          ((CommitListener) p).rollback(event);
        }
      }
      throw e;
    }
    for (Traversable p : pages) {
      if (p instanceof ApplyListener) {
        ((ApplyListener) p).apply(event);
      }
    }
  }

  /** Tells the pages that their dialog was cancelled. */
  public static void cancel(Iterable<? extends Traversable> pages, ApplyEvent event) {
    for (Traversable p : pages) {
      if (p instanceof CommitListener) {
        ((CommitListener) p).cancel(event);
      }
      if (p instanceof ApplyListener) {
        ((ApplyListener) p).cancel(event);
      }
    }
  }
}
