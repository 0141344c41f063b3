/* Stand-in for the IDE host's oracle.ide.controller.ContextMenuListener: adds items to a context
   menu before it shows. */
package oracle.ide.controller;

import oracle.ide.Context;

public interface ContextMenuListener {
  void menuWillShow(ContextMenu menu);

  void menuWillHide(ContextMenu menu);

  /** Runs the default action of a double click; true when handled. */
  boolean handleDefaultAction(Context context);
}
