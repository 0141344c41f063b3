/* Stand-in for the IDE host's oracle.jdevimpl.vcs.svn.util.CheckboxProperty: the check box column
   of a version operation list; rows start checked. */
package oracle.jdevimpl.vcs.svn.util;

import oracle.jdeveloper.vcs.vop.DisplayProperty;

public class CheckboxProperty extends DisplayProperty {
  public CheckboxProperty() {
    super("", Boolean.class, Boolean.TRUE, 24);
  }
}
