package oracle.dbtools.crest.util.gui.swing;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field that accepts only a decimal number (digits with an optional leading minus sign and
 * one decimal point).
 */
public class JDecimalField extends JTextField {

	private static final long serialVersionUID = 1L;

	public JDecimalField() {
		setDocument(new PlainDocument() {
			private static final long serialVersionUID = 1L;

			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str == null) {
					return;
				}
				String text = getText(0, getLength());
				String result = text.substring(0, offs) + str + text.substring(offs);
				if (result.matches("-?\\d*\\.?\\d*")) { //$NON-NLS-1$
					super.insertString(offs, str, a);
				}
			}
		});
	}

	public void setValue(float value) {
		setText(String.valueOf(value));
	}

	/**
	 * @return the value typed, 0 if the field holds no number
	 */
	public float getFloatValue() {
		try {
			return Float.parseFloat(getText());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
