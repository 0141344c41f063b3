/* Stand-in for the IDE host's oracle.ide.panels.ApplyEvent: OK or Cancel of a dialog of pages. */
package oracle.ide.panels;

import java.util.EventObject;

public class ApplyEvent extends EventObject {
  public ApplyEvent(Object source) {
    super(source);
  }
}
