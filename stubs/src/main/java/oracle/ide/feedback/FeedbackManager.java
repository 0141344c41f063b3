/* Stand-in for the IDE host's oracle.ide.feedback.FeedbackManager: where feedback and exception
   reports go; the public methods hand on to the implementation's methods. */
package oracle.ide.feedback;

import oracle.ide.feedback.shared.Feedback;

public abstract class FeedbackManager {
  public void addFeedback(Feedback feedback) {
    addFeedbackImpl(feedback);
  }

  public void reportException(String message, Throwable t, boolean showDialog) {
    reportExceptionImpl(message, t, showDialog);
  }

  protected abstract void addFeedbackImpl(Feedback feedback);

  protected abstract void reportApiExceptionImpl(String message, Throwable t, String api, boolean showDialog);

  protected abstract void reportExceptionImpl(String message, Throwable t, boolean showDialog);

  protected abstract void reportExceptionImpl(String message, Throwable t, int severity, boolean showDialog);
}
