package oracle.dbtools.crest.model.design;

import java.awt.Color;
import java.awt.Font;

/**
 * Font and colour of one kind of text of a diagram object (e.g. its title).
 */
public class FontObject {

	private final String type;

	private Font font;

	private Color color;

	public FontObject(String type, Font font, Color color) {
		this.type = type;
		this.font = font;
		this.color = color;
	}

	public String getType() {
		return type;
	}

	public FontObject copy() {
		return new FontObject(type, font, color);
	}
}
