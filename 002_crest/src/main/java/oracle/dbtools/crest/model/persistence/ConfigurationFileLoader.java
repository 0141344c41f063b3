package oracle.dbtools.crest.model.persistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.Map;

/**
 * Configuration kept in a properties file: a subclass writes its default file, one
 * "key=value" line an entry.
 */
public abstract class ConfigurationFileLoader {

	protected static final String NEWLINE = System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * Writes the default configuration file into the directory.
	 */
	protected abstract void createDefaultFile(File dir);

	/**
	 * Writes the map to the file, one "key=value" line an entry, in UTF-8.
	 */
	protected void storeMap(Map map, File file) throws IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"); //$NON-NLS-1$
		try {
			for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				w.write(e.getKey() + "=" + e.getValue() + NEWLINE); //$NON-NLS-1$
			}
		} finally {
			w.close();
		}
	}
}
