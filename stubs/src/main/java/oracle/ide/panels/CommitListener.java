/* Stand-in for the IDE host's oracle.ide.panels.CommitListener: a page of a dialog that commits
   in two steps: every page is checked (any may refuse), then each commits; when a commit fails
   the pages roll back. Cancel is told when the dialog is cancelled. */
package oracle.ide.panels;

import java.util.EventListener;

public interface CommitListener extends EventListener {
  void checkCommit(ApplyEvent event) throws TraversalException;

  void commit(ApplyEvent event) throws TraversalException;

  void rollback(ApplyEvent event);

  void cancel(ApplyEvent event);
}
