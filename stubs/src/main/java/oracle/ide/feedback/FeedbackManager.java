/* Stand-in for the IDE host's oracle.ide.feedback.FeedbackManager: where feedback and exception
   reports go; an implementation is bound under "ide/feedback-manager" (see Names). */
package oracle.ide.feedback;

import oracle.ide.feedback.shared.Feedback;

public abstract class FeedbackManager {
  protected abstract void addFeedbackImpl(Feedback feedback);

  protected abstract void reportApiExceptionImpl(String message, Throwable t, String api, boolean showDialog);

  protected abstract void reportExceptionImpl(String message, Throwable t, boolean showDialog);

  protected abstract void reportExceptionImpl(String message, Throwable t, int severity, boolean showDialog);
}
