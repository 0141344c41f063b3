/*
 * Holds the browser tree panel in a BorderLayout panel that the host shows as the window's
 * content. The browser can be swapped at any time through setBrowser.
 */
package oracle.dbtools.crest.fcp;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import oracle.dbtools.crest.swingui.browser.BrowserPanel;
import oracle.ide.docking.DockableWindow;
import oracle.ide.layout.ViewId;

/**
 * The docked window that shows the designs' browser tree.
 */
public class BrowserDockable extends DockableWindow {

	public static final ViewId VIEW_ID = new ViewId("EXTDockable", "BrowserDockable");

	private final JPanel gui = new JPanel(new BorderLayout());

	private Component browser;

	public Component getGUI() {
		return gui;
	}

	@Override
	public String getTitleName() {
		return Messages.getString("DataModelingAddin.DataModelingBrowser");
	}

	public Component getBrowser() {
		return browser;
	}

	/**
	 * The old content is removed first, so the panel holds at most one browser. Passing null
	 * leaves it empty. Revalidate and repaint make the change show at once.
	 */
	public void setBrowser(BrowserPanel browser) {
		gui.removeAll();
		this.browser = browser;
		if (browser != null) {
			gui.add(browser, BorderLayout.CENTER);
		}
		gui.revalidate();
		gui.repaint();
	}
}
