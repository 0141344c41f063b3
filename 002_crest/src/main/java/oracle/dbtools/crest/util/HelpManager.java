package oracle.dbtools.crest.util;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Shows the help of a topic. No help pages ship with the program, so the topic is named in a
 * message box over the component that asked for it.
 */
public class HelpManager {

	private HelpManager() {
	}

	public static void showTopic(Component parent, String topic) {
		JOptionPane.showMessageDialog(parent, topic, "Help", JOptionPane.INFORMATION_MESSAGE);
	}
}
