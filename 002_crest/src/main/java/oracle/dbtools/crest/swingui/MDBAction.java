/*
 * Wraps a Swing AbstractAction. The constructor stores the name and the mnemonic, and when an icon
 * key is given it also stores a 16-pixel icon from the GUIConfiguration singleton. actionPerformed
 * hands the event to the subclass's doActionPerformed, but only while the action is enabled.
 */
package oracle.dbtools.crest.swingui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * An action of the application's menus: a name, a mnemonic and an icon, and its work in
 * doActionPerformed.
 */
public abstract class MDBAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	public MDBAction(String name, int mnemonic, String iconKey) {
		super(name);
		putValue(MNEMONIC_KEY, Integer.valueOf(mnemonic));
		if (iconKey != null) {
			putValue(SMALL_ICON, GUIConfiguration.getInstance().getIcon(iconKey, 16));
		}
	}

	public String getName() {
		return (String) getValue(NAME);
	}


	public int getMnemonic() {
		Object m = getValue(MNEMONIC_KEY);
		// A mnemonic that is missing or not an Integer reads as 0.
		return m instanceof Integer ? ((Integer) m).intValue() : 0;
	}

	public Icon getIcon() {
		return (Icon) getValue(SMALL_ICON);
	}

	public void actionPerformed(ActionEvent e) {
		if (isEnabled()) {
			doActionPerformed(e);
		}
	}

	public abstract void doActionPerformed(ActionEvent e);
}
