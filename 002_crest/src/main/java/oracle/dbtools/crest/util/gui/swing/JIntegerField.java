package oracle.dbtools.crest.util.gui.swing;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field that accepts only an integer (digits, with an optional leading minus sign).
 */
public class JIntegerField extends JTextField {

	private static final long serialVersionUID = 1L;

	public JIntegerField() {
		this(0, 0);
	}

	public JIntegerField(int value, int columns) {
		super(columns);
		setDocument(matching("-?\\d*")); //$NON-NLS-1$
		setValue(value);
	}

	/**
	 * @return a document that takes an insertion only if its whole text then matches the pattern
	 */
	static PlainDocument matching(final String pattern) {
		return new PlainDocument() {
			private static final long serialVersionUID = 1L;

			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str == null) {
					return;
				}
				String text = getText(0, getLength());
				String result = text.substring(0, offs) + str + text.substring(offs);
				if (result.matches(pattern)) {
					super.insertString(offs, str, a);
				}
			}
		};
	}

	public void setValue(long value) {
		setText(String.valueOf(value));
	}

	/**
	 * @return the value typed, 0 if the field is empty or holds only a sign
	 */
	public int getIntValue() {
		try {
			return Integer.parseInt(getText());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
