package oracle.dbtools.crest.swingui;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

import oracle.dbtools.crest.swingui.browser.BrowserPanel;
import oracle.dbtools.crest.util.Extension;
import oracle.dbtools.crest.util.options.Settings;

/**
 * The application's main view: holds the open designs, the settings and the
 * main frame, and the application-wide flags.
 */
public class ApplicationView {

	/** base directory of the application (reports, types, templates) */
	public static String basePath = Extension.getBaseDir();
	/** folder for temporary files */
	public static String TEMP_DIR = System.getProperty("java.io.tmpdir");
	public static boolean debugMode = Boolean.getBoolean("datamodeler.debug");
	public static boolean canLogging = true;
	public static boolean loading = false;
	public static boolean IS_VIEWER = false;
	public static boolean LOGICAL_MODEL_ONLY = false;

	private static ApplicationView instance;

	private JFrame frame;

	private Settings settings;

	protected ApplicationView() {
	}

	public static synchronized ApplicationView getInstance() {
		if (instance == null) {
			instance = new ApplicationView();
		}
		return instance;
	}

	public static void log(String message) {
		if (debugMode && canLogging) {
			System.out.println(message);
		}
	}

	public static void clearToolbar() {
	}

	public static void waitLoadFilesThreadToComplete() {
	}

	private BrowserPanel browserPanel;

	/**
	 * @return the browser with the tree of the designs
	 */
	public BrowserPanel getBrowserPanel() {
		if (browserPanel == null) {
			browserPanel = new BrowserPanel();
		}
		return browserPanel;
	}

	public Settings getSettings() {
		if (settings == null) {
			settings = new Settings(this);
		}
		return settings;
	}

	public JFrame getFrame() {
		if (frame == null) {
			frame = new JFrame();
		}
		return frame;
	}

	/**
	 * @return the user's home folder, where the file choosers start
	 */
	public URL getUserHomeDirectory() {
		try {
			return new File(System.getProperty("user.home")).toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
	}
}
