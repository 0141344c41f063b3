package oracle.dbtools.crest.util.gui.swing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Integer field that accepts digits only, so no negative value can be typed.
 */
public class JPositiveIntegerField extends JIntegerField {

	private static final long serialVersionUID = 1L;

	public JPositiveIntegerField() {
		setDocument(new PlainDocument() {
			private static final long serialVersionUID = 1L;

			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str != null && str.matches("\\d*")) { //$NON-NLS-1$
					super.insertString(offs, str, a);
				}
			}
		});
		setValue(0);
	}
}
