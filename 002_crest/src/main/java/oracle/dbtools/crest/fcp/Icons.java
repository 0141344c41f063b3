/*
 * Gets each icon from the GUIConfiguration singleton by key at every call.
 */
package oracle.dbtools.crest.fcp;

import javax.swing.Icon;

import oracle.dbtools.crest.swingui.GUIConfiguration;

/**
 * Icons of the add-in's editors and windows.
 */
public class Icons {

	/**
	 * The constructor is private, since only the static methods are used.
	 */
	private Icons() {
	}

	public static Icon getDiagramIcon() {
		return GUIConfiguration.getInstance().getIcon("DIAGRAM_ICON");
	}

	public static Icon getBrowserIcon() {
		return GUIConfiguration.getInstance().getIcon("BROWSER_ICON");
	}

	public static Icon getNavigatorIcon() {
		return GUIConfiguration.getInstance().getIcon("NAVIGATOR_ICON");
	}
}
