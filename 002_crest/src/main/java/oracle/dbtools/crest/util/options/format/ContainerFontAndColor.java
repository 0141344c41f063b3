/*
 * Supplies the default look of titled container boxes: a pale yellow (RGB 255,255,220) background
 * with black foreground, a bold 12-point Dialog title font and a plain 11-point Dialog elements
 * font. copy carries over the class name and both colours.
 */
package oracle.dbtools.crest.util.options.format;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import oracle.dbtools.crest.model.design.FontObject;

/**
 * Default fonts and colours of a diagram box with a title and elements (entity, table, view...).
 */
public class ContainerFontAndColor extends DefaultFontAndColor {

	public static final String FONT_TITLE = "Title"; //$NON-NLS-1$

	public static final String FONT_ELEMENTS = "Elements"; //$NON-NLS-1$

	public ContainerFontAndColor(String className) {
		super(className, new Color(255, 255, 220), Color.BLACK);
	}

	/**
	 * Replaces editableFonts with a new list rather than adding to it, so a repeated call still
	 * leaves exactly these two entries, with the title first.
	 */
	protected void initEditableFonts() {
		editableFonts = new ArrayList();
		editableFonts.add(new FontObject(FONT_TITLE, new Font("Dialog", Font.BOLD, 12), Color.BLACK)); //$NON-NLS-1$
		editableFonts.add(new FontObject(FONT_ELEMENTS, new Font("Dialog", Font.PLAIN, 11), Color.BLACK)); //$NON-NLS-1$
	}

	public DefaultFontAndColor copy() {
		ContainerFontAndColor c = new ContainerFontAndColor(getClassName());
		c.setBackgroundColor(getBackgroundColor());
		c.setForegroundColor(getForegroundColor());
		return c;
	}
}
