/*
 * Holds the fixed outcome of checking one object against one design rule: the object, the rule, a
 * status code and a message. Instances come only from the three factory methods, and each method
 * sets one of the three statuses.
 */
package oracle.dbtools.crest.model.designrules;

/**
 * Result of checking one object against a design rule: passed, failed or warning, with a
 * message.
 */
public class CheckResult {

	public static final int OK = 0;
	public static final int FAILED = 1;
	public static final int WARNING = 2;

	private final Object object;
	private final AbstractDesignRule rule;
	private final int status;
	private final String message;

	/**
	 * Private, so the status can only be one of the constants that the factory methods pass.
	 */
	private CheckResult(Object object, AbstractDesignRule rule, int status, String message) {
		this.object = object;
		this.rule = rule;
		this.status = status;
		this.message = message;
	}

	public static CheckResult createOk(Object object, AbstractDesignRule rule, String message) {
		return new CheckResult(object, rule, OK, message);
	}

	public static CheckResult createFailed(Object object, AbstractDesignRule rule, String message) {
		return new CheckResult(object, rule, FAILED, message);
	}

	public static CheckResult createWarning(Object object, AbstractDesignRule rule, String message) {
		return new CheckResult(object, rule, WARNING, message);
	}

	public Object getObject() {
		return object;
	}

	public AbstractDesignRule getRule() {
		return rule;
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public String toString() {
		// Any status other than OK or FAILED prints as WARNING; for example, a result made by
		// createWarning with message "m" prints as "WARNING: m".
		return (status == OK ? "OK" : status == FAILED ? "FAILED" : "WARNING") + ": " + message;
	}
}
