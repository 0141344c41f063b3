package oracle.dbtools.crest.util;

/**
 * Logs the time of the steps of a long task (an import): each message with the milliseconds since
 * the previous one, when ApplicationView.debugMode is on.
 */
public class TimeLog {

	private static long last = System.currentTimeMillis();

	public static synchronized void log(String message) {
		long now = System.currentTimeMillis();
		if (oracle.dbtools.crest.swingui.ApplicationView.debugMode)
			System.out.println(message + " (" + (now - last) + " ms)"); //$NON-NLS-1$ //$NON-NLS-2$
		last = now;
	}
}
