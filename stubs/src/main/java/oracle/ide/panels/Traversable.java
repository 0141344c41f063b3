/* Stand-in for the IDE host's oracle.ide.panels.Traversable: a page of a wizard or of the
   preferences dialog. */
package oracle.ide.panels;

import java.awt.Component;

public interface Traversable {
  void onEntry(TraversableContext context);

  void onExit(TraversableContext context) throws TraversalException;

  Component getComponent();

  /** What a wizard does after this page; null for the default next page. */
  Object getExitTransition();
}
