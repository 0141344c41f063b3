/*
 * Writes DDL and naming-standard preferences into a temporary settings folder before the host
 * starts, including a glossary file that the naming rule points to. The first test checks that the
 * started add-in's Settings hold those values, and that the DDL and naming preference pages write
 * them into new storage when they are left. The second test adds a recent design and a connection
 * to the live settings, calls shutdown on the add-in, and reads both back through the
 * recent-design and connection preferences. The launcher and the folder are static fields set once
 * in start and shared by both tests.
 */
package oracle.dbtools.crest.fcp.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.SwingUtilities;

import oracle.dbtools.crest.fcp.DataModelerAddin;
import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ControllerApplication;
import oracle.dbtools.crest.util.options.Settings;
import oracle.dbtools.crest.util.options.namingstandards.GlossaryFile;
import oracle.ide.config.Preferences;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

import org.junit.BeforeClass;
import org.junit.Test;

import backend.Launcher;

/**
 * The data-modelling add-in reads its stored preferences into the settings when the host starts
 * it, and stores the recent designs and connections when the host shuts down.
 */
public class PreferencesAtStartAndExitTest {

	/**
	 * Kept so the shutdown test can reach the add-ins that this launcher loaded.
	 */
	private static Launcher launcher;

	/**
	 * Serves as the settings folder and also holds the glossary file and the recent design's file.
	 */
	private static File dir;

	@BeforeClass
	public static void start() throws Exception {
		assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
		dir = java.nio.file.Files.createTempDirectory("prefs-start").toFile();
		// Set before the preferences are read below and before the host starts, so both use the
		// temporary folder.
		System.setProperty("ide.settings.dir", dir.getPath());
		// what an earlier run left in the preferences
		PropertyStorage prefs = Preferences.getPreferences();
		DDLPreferences.getInstance(prefs).setUseQuotedIdentifiers(true);
		NamingStandardPreferences naming = NamingStandardPreferences.getInstance(prefs);
		naming.getNamingStandardRule().setRelSep("#");
		File glossary = new File(dir, "hr.glossary");
		// The glossary's name attribute HR and description words are what the naming page later
		// shows for this entry.
		java.nio.file.Files.write(glossary.toPath(), "<glossary name=\"HR\" description=\"words\"/>".getBytes("UTF-8"));
		// The entry itself is named hr; the test below expects HR, so the name shown comes from
		// the file's content.
		naming.getNamingStandardRule().getGlossariesList().add(new GlossaryFile("hr", "", glossary.getPath()));
		// Called after the rule has been edited, so the stored form holds the edits before the
		// host reads them.
		naming.rebuildHashStructure();
		launcher = new Launcher();
		SwingUtilities.invokeAndWait(() -> launcher.start(false));
	}

	/**
	 * A storage that keeps handing out one new HashStructure, so it holds only what the pages
	 * write.
	 */
	private static PropertyStorage emptyStorage() {
		final HashStructure hash = HashStructure.newInstance();
		return new PropertyStorage() {
			public HashStructure getProperties() {
				return hash;
			}
		};
	}

	@Test
	public void storedPreferencesReachTheSettingsAndThePagesShowThem() throws Exception {
		// These settings were filled by the add-in at startup from what start stored.
		Settings settings = ApplicationView.getInstance().getSettings();
		assertTrue(settings.isUseQuotedIdentifiers());
		assertEquals("#", settings.getNamingStandardRule().getRelSep());
		final PropertyStorage written = emptyStorage();
		SwingUtilities.invokeAndWait(() -> {
			// The static settings of the preference pages are cleared before the pages are
			// entered.
			AbstractPP.settings = null;
			// The context wraps the empty storage, so only what the pages write when they are left
			// ends up in it.
			TraversableContext context = new TraversableContext(written, null);
			DDLPP ddl = new DDLPP();
			// Each page is entered and then left; the assertions read what onExit wrote into the
			// storage.
			ddl.onEntry(context);
			ddl.onExit(context);
			NamingStandardPP naming = new NamingStandardPP();
			naming.onEntry(context);
			naming.onExit(context);
		});
		assertTrue(DDLPreferences.getInstance(written).isUseQuotedIdentifiers());
		// the index options of a new design are editable, so leaving the page stores them
		assertTrue(DDLPreferences.getInstance(written).isAutomaticFKGeneration());
		assertEquals("#", NamingStandardPreferences.getInstance(written).getNamingStandardRule().getRelSep());
		GlossaryFile shown = NamingStandardPreferences.getInstance(written).getNamingStandardRule().getGlossariesList().get(0);
		// HR and words come from the glossary file's attributes, not from the entry's name hr.
		assertEquals("HR", shown.getFileName());
		assertEquals("words", shown.getDescription());
	}

	@Test
	public void recentDesignsAndConnectionsAreStoredAtShutdownAndReadBack() throws Exception {
		// The design file Sales.dmd is created, so the recent entry names a file that exists in
		// the folder.
		new File(dir, "Sales.dmd").createNewFile();
		ApplicationView appView = ApplicationView.getInstance();
		ControllerApplication.Recent recent = appView.getController().new Recent();
		recent.setDesignName("Sales");
		recent.setDesignPath(dir.getPath());
		appView.getSettings().getRecentDesigns().add(recent);
		DBMConnection connection = new DBMConnection();
		connection.setName("designer");
		appView.getSettings().getODConnections().add(connection);
		// Shutdown is called only on add-ins that are a DataModelerAddin; the others are left
		// running.
		for (Object addin : launcher.getAddins()) {
			if (addin instanceof DataModelerAddin) {
				((DataModelerAddin) addin).shutdown();
			}
		}
		// A new Settings, filled only from the stored preferences below.
		Settings next = new Settings(appView);
		RecentDesignsPreferences.getInstance(Preferences.getPreferences()).loadToSettings(next, appView);
		ODConnectionPreferences.getInstance(Preferences.getPreferences()).loadToSettings(next);
		assertEquals("Sales", ((ControllerApplication.Recent) next.getRecentDesigns().get(0)).getDesignName());
		assertEquals("designer", next.getODConnections().get(0).getName());
	}
}
