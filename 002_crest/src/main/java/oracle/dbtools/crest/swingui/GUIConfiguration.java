package oracle.dbtools.crest.swingui;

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
