package oracle.dbtools.crest.util.options.format;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import oracle.dbtools.crest.model.design.FontObject;

/**
 * Default font and colours of a diagram object that shows only a text (note, label).
 */
public class TextFontAndColor extends DefaultFontAndColor {

	public static final String FONT_TEXT = "Text"; //$NON-NLS-1$

	public TextFontAndColor(String className) {
		super(className, Color.WHITE, Color.BLACK);
	}

	protected void initEditableFonts() {
		editableFonts = new ArrayList();
		editableFonts.add(new FontObject(FONT_TEXT, new Font("Dialog", Font.PLAIN, 11), Color.BLACK)); //$NON-NLS-1$
	}

	public DefaultFontAndColor copy() {
		TextFontAndColor c = new TextFontAndColor(getClassName());
		c.setBackgroundColor(getBackgroundColor());
		c.setForegroundColor(getForegroundColor());
		return c;
	}
}
