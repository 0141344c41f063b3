/* Stand-in for the IDE host's oracle.ide.wizard.FSMInvalidException: a wizard's state machine is
   not complete. */
package oracle.ide.wizard;

public class FSMInvalidException extends Exception {
  public FSMInvalidException(String message) {
    super(message);
  }
}
