/* Stand-in for the IDE host's oracle.ide.model.Element: an item of the IDE's model trees. */
package oracle.ide.model;

import java.util.Iterator;

public interface Element extends Displayable {
  boolean mayHaveChildren();

  Iterator getChildren();
}
