/* Stand-in for the IDE host's oracle.ide.model.UpdateMessage: what changed, sent to Observers. */
package oracle.ide.model;

public class UpdateMessage {
  private final Object source;

  public UpdateMessage(Object source) {
    this.source = source;
  }

  public Object getSource() {
    return source;
  }
}
