/*
 * Wraps a java.util.logging logger named after the given class, mapping error, warn, info and
 * debug to SEVERE, WARNING, INFO and FINE.
 */
package oracle.dbtools.crest.util.logging;

import java.util.logging.Level;

/**
 * Logger of the data modeler: one per class, handing on to java.util.logging.
 */
public class Logger {

	private final java.util.logging.Logger logger;

	public Logger(Class cls) {
		logger = java.util.logging.Logger.getLogger(cls.getName());
	}

	public void error(Object message) {
		// String.valueOf turns a null message into "null" instead of failing.
		logger.log(Level.SEVERE, String.valueOf(message));
	}

	public void error(Object message, Throwable t) {
		logger.log(Level.SEVERE, String.valueOf(message), t);
	}

	public void warn(Object message) {
		logger.log(Level.WARNING, String.valueOf(message));
	}

	public void warn(Object message, Throwable t) {
		logger.log(Level.WARNING, String.valueOf(message), t);
	}

	public void info(Object message) {
		logger.log(Level.INFO, String.valueOf(message));
	}

	/**
	 * FINE is below the default INFO threshold, so debug output appears only when the level is
	 * lowered.
	 */
	public void debug(Object message) {
		logger.log(Level.FINE, String.valueOf(message));
	}
}
