package oracle.dbtools.crest.util.gui.swing;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.options.Settings;

/**
 * The folders the host's file choosers offer as shortcuts: the user's home and the default
 * import and reports folders of the settings.
 */
public class URLChooserShortcuts {

	/**
	 * @return the shortcut folders that exist, as URLs
	 */
	public List<URL> getShortcuts() {
		Settings settings = ApplicationView.getInstance().getSettings();
		String[] paths = { System.getProperty("user.home"), settings.getDefaultImportPath(), //$NON-NLS-1$
				settings.getDefaultReportsPath() };
		List<URL> out = new ArrayList<URL>();
		for (int i = 0; i < paths.length; i++) {
			File dir = new File(paths[i]);
			try {
				if (dir.isDirectory() && !out.contains(dir.toURI().toURL())) {
					out.add(dir.toURI().toURL());
				}
			} catch (MalformedURLException e) {
				// a file's URI is a valid URL
			}
		}
		return out;
	}
}
