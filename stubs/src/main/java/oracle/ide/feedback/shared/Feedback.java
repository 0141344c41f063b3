/* Stand-in for the IDE host's oracle.ide.feedback.shared.Feedback: one piece of user feedback. */
package oracle.ide.feedback.shared;

public class Feedback {
  private final String text;

  public Feedback(String text) {
    this.text = text;
  }

  public String toString() {
    return text;
  }
}
