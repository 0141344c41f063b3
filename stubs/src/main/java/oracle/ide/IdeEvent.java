/* Stand-in for the IDE host's oracle.ide.IdeEvent: the event handed to IdeListener. */
package oracle.ide;

import java.util.EventObject;

public class IdeEvent extends EventObject {
  public IdeEvent(Object source) {
    super(source);
  }
}
