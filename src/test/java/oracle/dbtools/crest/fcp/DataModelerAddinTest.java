/*
 * Starts the host once per JVM through the backend Launcher, with backend.h2.dir set to mem and a
 * new temporary settings folder. It then reads the main window's menu bar to check that the add-in
 * placed its Data Modeling submenus into the host's File and View menus and opened an unchanged
 * current design. The class setup must finish before any test runs, because addinItems reads
 * Ide.getMainWindow(), which exists only once the launcher has started.
 */
package oracle.dbtools.crest.fcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;

import org.junit.BeforeClass;
import org.junit.Test;

import backend.Launcher;

/** The data-modelling add-in started by the host: its menus and its application view. */
public class DataModelerAddinTest {

	@BeforeClass
	public static void start() throws Exception {
		// Launcher opens Swing windows, so on a headless JVM the class is skipped rather than
		// failed.
		assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
		System.setProperty("backend.h2.dir", "mem");
		System.setProperty("ide.settings.dir", java.nio.file.Files.createTempDirectory("dmaddin").toString());
		// File.Open is registered only after the host has started, so finding it means this JVM
		// already ran the launcher and a second start is skipped.
		if (IdeAction.find("File.Open") == null) { // started once a JVM: a test run again finds the host started
			final Launcher launcher = new Launcher();
			// invokeAndWait runs start on the event dispatch thread and blocks until it returns,
			// so the menus exist before the first test reads them.
			SwingUtilities.invokeAndWait(() -> launcher.start(false));
		}
	}

	/**
	 * Gathers the item texts of every Data Modeling submenu found under a top-level menu whose
	 * text equals hostMenu; separators, for which JMenu.getItem returns null, are skipped, and a
	 * menu text that matches nothing gives an empty list.
	 */
	private static List<String> addinItems(String hostMenu) {
		JMenuBar bar = Ide.getMainWindow().getJMenuBar();
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			if (hostMenu.equals(bar.getMenu(i).getText())) {
				for (int j = 0; j < bar.getMenu(i).getItemCount(); j++) {
					JMenuItem item = bar.getMenu(i).getItem(j);
					if (item instanceof JMenu && "Data Modeling".equals(item.getText())) {
						for (int k = 0; k < ((JMenu) item).getItemCount(); k++) {
							if (((JMenu) item).getItem(k) != null) {
								out.add(((JMenu) item).getItem(k).getText());
							}
						}
					}
				}
			}
		}
		return out;
	}

	@Test
	public void startUpPutsTheCommandsIntoTheHostsMenus() {
		// The whole list is compared as one string, so both the order of the items and their
		// number are checked.
		assertEquals("[Open..., Close, Close All, Save, Save As..., Import, Export, Reports..., Print..., Print Diagram, Recent Designs]",
				addinItems("File").toString());
		assertEquals(true, addinItems("View").contains("Zoom In"));
		// Startup leaves a current design, and nothing has changed it yet.
		assertNotNull(ApplicationView.getInstance().getCurrentDesign());
		assertEquals(false, ApplicationView.getInstance().getCurrentDesign().isDirty());
	}
}
