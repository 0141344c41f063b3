/*
 * Checks the integer, positive-integer and decimal fields by appending text to their documents, as
 * typing at the end does.
 */
package oracle.dbtools.crest.util.gui.swing;

import static org.junit.Assert.assertEquals;

import javax.swing.text.Document;

import org.junit.Test;

/**
 * The number fields take a typed text only when the whole text stays a number of their kind.
 */
public class NumberFieldsTest {

	private static void type(Document doc, String text) throws Exception {
		// Inserting at the current length means each insert is judged against the whole text it
		// would produce.
		doc.insertString(doc.getLength(), text, null);
	}

	@Test
	public void fieldsRejectTextThatIsNoNumberOfTheirKind() throws Exception {
		JIntegerField integer = new JIntegerField();
		integer.setText("");
		type(integer.getDocument(), "-12");
		// Neither "-12a" nor "-12-" is an integer, so both inserts are dropped.
		type(integer.getDocument(), "a");
		type(integer.getDocument(), "-");
		assertEquals(-12, integer.getIntValue());

		JPositiveIntegerField positive = new JPositiveIntegerField();
		type(positive.getDocument(), "-");
		// A lone minus is refused, and the field keeps its starting text "0".
		assertEquals("0", positive.getText());

		JDecimalField decimal = new JDecimalField();
		type(decimal.getDocument(), "-1.5");
		// "-1.5.2" would hold two points, so the second insert is refused.
		type(decimal.getDocument(), ".2");
		assertEquals(-1.5f, decimal.getFloatValue(), 0f);
	}
}
