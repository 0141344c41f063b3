/*
 * FeedbackManager in which all four hooks are empty, so any feedback or exception report routed
 * through it is silently dropped.
 */
package oracle.dbtools.crest.fcp;

import oracle.ide.feedback.FeedbackManager;
import oracle.ide.feedback.shared.Feedback;

public class EmptyFeedbackManager extends FeedbackManager {

	@Override
	protected void addFeedbackImpl(Feedback arg0) {
		// no op		
	}

	@Override
	protected void reportApiExceptionImpl(String arg0, Throwable arg1, String arg2, boolean arg3) {
		// no op
	}

	@Override
	protected void reportExceptionImpl(String arg0, Throwable arg1, boolean arg2) {
		// no op
	}

	@Override
	protected void reportExceptionImpl(String arg0, Throwable arg1, int arg2, boolean arg3) {
		// no op
	}

}
