package oracle.dbtools.crest.swingui;

import java.io.File;

import javax.swing.JFrame;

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

	public String getUserHomeDirectory() {
		return System.getProperty("user.home") + File.separator + ".datamodeler";
	}
}
