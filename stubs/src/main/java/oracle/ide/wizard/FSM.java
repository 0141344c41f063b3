/* Stand-in for the IDE host's oracle.ide.wizard.FSM: the states of a wizard, each with its step,
   its named transitions and its default next state. */
package oracle.ide.wizard;

import java.util.LinkedHashMap;
import java.util.Map;

public class FSM {
  static final class State {
    final String name;
    final Step step;
    final String defaultNext;
    final boolean isFinal;
    final Map<Object, String> transitions = new LinkedHashMap<Object, String>();

    State(String name, Step step, String defaultNext, boolean isFinal) {
      this.name = name;
      this.step = step;
      this.defaultNext = defaultNext;
      this.isFinal = isFinal;
    }
  }

  final Map<String, State> states = new LinkedHashMap<String, State>();
  String start;

  FSM() {
  }

  public String getStartState() {
    return start;
  }

  public Step getStep(String state) {
    return states.get(state).step;
  }

  public boolean isFinal(String state) {
    return states.get(state).isFinal;
  }

  /** The state after leaving state by transition (null: the default next); null when none. */
  public String next(String state, Object transition) {
    State s = states.get(state);
    if (transition != null && s.transitions.containsKey(transition)) {
      return s.transitions.get(transition);
    }
    return s.defaultNext;
  }
}
