/*
 * Limits a text field to one character through a custom document, where each insertion first
 * clears the text and then keeps only the last character inserted.
 */
package oracle.dbtools.crest.util.gui.swing;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field that holds at most one character.
 */
public class JCharField extends JTextField {

	private static final long serialVersionUID = 1L;

	public JCharField() {
		super(2);
		setDocument(new PlainDocument() {
			private static final long serialVersionUID = 1L;

			@Override
			public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
				if (str == null) {
					return;
				}
				// Clearing first makes typing replace the old character; pasting "abc" leaves "c".
				remove(0, getLength());
				super.insertString(0, str.isEmpty() ? str : str.substring(str.length() - 1), a);
			}
		});
	}
}
