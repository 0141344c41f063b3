/* Stand-in for the IDE host's oracle.ide.docking.Dockable: a window that docks in the main window. */
package oracle.ide.docking;

import java.awt.Component;

import oracle.ide.layout.ViewId;

public interface Dockable {
  ViewId getViewId();

  String getTitleName();

  Component getGUI();
}
