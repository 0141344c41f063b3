package oracle.dbtools.crest.util.gui.swing;

import javax.swing.JTextField;

/**
 * Text field that accepts only a decimal number (digits with an optional leading minus sign and
 * one decimal point).
 */
public class JDecimalField extends JTextField {

	private static final long serialVersionUID = 1L;

	public JDecimalField() {
		setDocument(JIntegerField.matching("-?\\d*\\.?\\d*")); //$NON-NLS-1$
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
