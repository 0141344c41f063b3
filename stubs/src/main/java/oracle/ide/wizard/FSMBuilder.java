/* Stand-in for the IDE host's oracle.ide.wizard.FSMBuilder: builds a wizard's state machine; the
   transitions added go to the state created last. */
package oracle.ide.wizard;

public class FSMBuilder {
  private static final String START = "start";
  private final FSM fsm = new FSM();
  private FSM.State last;

  private void add(String name, Step step, String defaultNext, boolean isFinal) {
    last = new FSM.State(name, step, defaultNext, isFinal);
    fsm.states.put(name, last);
  }

  public void newStartState(Step step, String defaultNext) {
    add(START, step, defaultNext, false);
    fsm.start = START;
  }

  public void newState(String name, Step step, String defaultNext) {
    add(name, step, defaultNext, false);
  }

  public void newFinalState(String name, Step step) {
    add(name, step, null, true);
  }

  public void addStateTrans(Object transition, String target) {
    last.transitions.put(transition, target);
  }

  /** The machine; fails when there is no start state or a transition leads to no state. */
  public FSM getFSM() throws FSMInvalidException {
    if (fsm.start == null) {
      throw new FSMInvalidException("No start state");
    }
    for (FSM.State s : fsm.states.values()) {
      for (String target : s.transitions.values()) {
        if (!fsm.states.containsKey(target)) {
          throw new FSMInvalidException("State " + s.name + " leads to unknown state " + target);
        }
      }
      if (s.defaultNext != null && !fsm.states.containsKey(s.defaultNext)) {
        throw new FSMInvalidException("State " + s.name + " leads to unknown state " + s.defaultNext);
      }
    }
    return fsm;
  }
}
