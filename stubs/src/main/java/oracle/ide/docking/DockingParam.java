/* Stand-in for the IDE host's oracle.ide.docking.DockingParam: where to dock, relative to another
   dockable. */
package oracle.ide.docking;

public class DockingParam {
  private Dockable relativeTo;
  private int position;

  public void setPosition(Dockable relativeTo, int position) {
    this.relativeTo = relativeTo;
    this.position = position;
  }
}
