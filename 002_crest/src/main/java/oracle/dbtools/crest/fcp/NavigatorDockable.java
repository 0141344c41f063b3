/*
 * Holds whatever navigator component is current in a BorderLayout panel that the host shows as the
 * window's content.
 */
package oracle.dbtools.crest.fcp;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import oracle.ide.docking.DockableWindow;
import oracle.ide.layout.ViewId;

/**
 * The docked window that shows the overview (navigator) of the current diagram.
 */
public class NavigatorDockable extends DockableWindow {

	public static final ViewId VIEW_ID = new ViewId("EXTDockable", "NavigatorDockable");

	private final JPanel gui = new JPanel(new BorderLayout());

	public Component getGUI() {
		return gui;
	}

	@Override
	public String getTitleName() {
		return Messages.getString("DataModelingAddin.DataModelingNavigator");
	}

	/**
	 * Any previous navigator is removed, so at most one is shown. Null leaves the panel empty.
	 * Revalidate and repaint show the change at once.
	 */
	public void setNavigator(Component navigator) {
		gui.removeAll();
		if (navigator != null) {
			gui.add(navigator, BorderLayout.CENTER);
		}
		gui.revalidate();
		gui.repaint();
	}

	/**
	 * Clearing is the same as setting a null navigator.
	 */
	public void clearNavigator() {
		setNavigator(null);
	}
}
