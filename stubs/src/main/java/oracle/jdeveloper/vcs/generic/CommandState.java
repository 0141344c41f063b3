/* Stand-in for the IDE host's oracle.jdeveloper.vcs.generic.CommandState: carries the items
   (locatables) a version control command works on. */
package oracle.jdeveloper.vcs.generic;

import oracle.ide.model.Locatable;

public class CommandState {
  private Locatable[] locatables = new Locatable[0];

  public Locatable[] getLocatables() {
    return locatables;
  }

  public void setLocatables(Locatable[] locatables) {
    this.locatables = locatables == null ? new Locatable[0] : locatables;
  }
}
