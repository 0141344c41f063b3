package oracle.dbtools.crest.util.gui.swing;

/**
 * Integer field that accepts digits only, so no negative value can be typed.
 */
public class JPositiveIntegerField extends JIntegerField {

	private static final long serialVersionUID = 1L;

	public JPositiveIntegerField() {
		setDocument(matching("\\d*")); //$NON-NLS-1$
		setValue(0);
	}
}
