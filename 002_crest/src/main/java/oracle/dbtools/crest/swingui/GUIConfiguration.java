package oracle.dbtools.crest.swingui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Look of the application: its icons by key. No icon images ship with the program, so each key
 * gives a blank placeholder image of the size asked for.
 */
public class GUIConfiguration {

	private static final int DEFAULT_SIZE = 16;

	private static GUIConfiguration instance;

	private final Map<String, Icon> icons = new HashMap<String, Icon>();

	private GUIConfiguration() {
	}

	public static synchronized GUIConfiguration getInstance() {
		if (instance == null) {
			instance = new GUIConfiguration();
		}
		return instance;
	}

	public Icon getIcon(String key) {
		return getIcon(key, DEFAULT_SIZE);
	}

	/**
	 * @return the icon with an "A" mark, for an object added to version control
	 */
	public Icon getObjectAddedIcon(Icon icon) {
		return new MarkedIcon(icon, "A", new Color(0, 128, 0));
	}

	/**
	 * @return the icon with a "D" mark, for an object deleted under version control
	 */
	public Icon getObjectDeletedIcon(Icon icon) {
		return new MarkedIcon(icon, "D", Color.RED);
	}

	/**
	 * @return the icon with an "M" mark, for an object modified under version control
	 */
	public Icon getObjectModifiedIcon(Icon icon) {
		return new MarkedIcon(icon, "M", Color.BLUE);
	}

	/** an icon with a small letter drawn over its lower right corner */
	private static class MarkedIcon implements Icon {
		private final Icon icon;
		private final String mark;
		private final Color color;

		MarkedIcon(Icon icon, String mark, Color color) {
			this.icon = icon;
			this.mark = mark;
			this.color = color;
		}

		public void paintIcon(Component c, Graphics g, int x, int y) {
			icon.paintIcon(c, g, x, y);
			g.setColor(color);
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 9));
			g.drawString(mark, x + getIconWidth() - 7, y + getIconHeight() - 1);
		}

		public int getIconWidth() {
			return icon.getIconWidth();
		}

		public int getIconHeight() {
			return icon.getIconHeight();
		}
	}

	public synchronized Icon getIcon(String key, int size) {
		String id = key + "/" + size;
		Icon icon = icons.get(id);
		if (icon == null) {
			icon = new ImageIcon(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB), key);
			icons.put(id, icon);
		}
		return icon;
	}
}
