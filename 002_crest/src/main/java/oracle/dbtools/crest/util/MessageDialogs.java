package oracle.dbtools.crest.util;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/**
 * Message boxes of the data modeler. Without a display the message goes to the error stream.
 */
public class MessageDialogs {

	/** common size of the OK / Cancel buttons of the dialogs */
	public static final Dimension BUTTON_SIZE = new Dimension(80, 25);

	private MessageDialogs() {
	}

	public static void showMessage(String message) {
		show(message, "Information", JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showWarningMessage(String message) {
		show(message, "Warning", JOptionPane.WARNING_MESSAGE);
	}

	public static void showErrorMessage(String message) {
		show(message, "Error", JOptionPane.ERROR_MESSAGE);
	}

	private static void show(String message, String title, int type) {
		if (GraphicsEnvironment.isHeadless()) {
			System.err.println(title + ": " + message);
		} else {
			JOptionPane.showMessageDialog(null, message, title, type);
		}
	}
}
