/* Stand-in for the IDE host's oracle.ide.model.Observer: told when a Subject changes. */
package oracle.ide.model;

public interface Observer {
  void update(Object observed, UpdateMessage change);
}
