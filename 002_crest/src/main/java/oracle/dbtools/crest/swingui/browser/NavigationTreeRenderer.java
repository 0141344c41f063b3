package oracle.dbtools.crest.swingui.browser;

import javax.swing.Icon;

import oracle.dbtools.crest.swingui.GUIConfiguration;

/**
 * Renderer of the browser's tree: the icon of a node by the class of the object it shows.
 */
public class NavigationTreeRenderer {

	/**
	 * @return the icon for objects of the class, or null for no class
	 */
	public static Icon getIcon(Class objectClass) {
		return objectClass == null ? null : GUIConfiguration.getInstance().getIcon(objectClass.getSimpleName());
	}
}
