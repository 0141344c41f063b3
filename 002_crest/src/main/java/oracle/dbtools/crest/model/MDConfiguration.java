package oracle.dbtools.crest.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Configuration of the modeler's files (mdconfiguration.properties beside this class): e.g.
 * "typesPath", the folder of the system types under the base path, and "fkeyPath", the
 * folder of a relational model's foreign keys.
 */
public class MDConfiguration {

	private static MDConfiguration defaultInstance;

	private final Properties properties = new Properties();

	private MDConfiguration() {
		try (InputStream in = MDConfiguration.class.getResourceAsStream("mdconfiguration.properties")) {
			if (in != null)
				properties.load(in);
		} catch (IOException ex) {
		}
	}

	public static synchronized MDConfiguration getDefaultInstance() {
		if (defaultInstance == null)
			defaultInstance = new MDConfiguration();
		return defaultInstance;
	}

	/**
	 * Returns the value of the key, "" if it is not configured.
	 */
	public String get(String key) {
		return properties.getProperty(key, "");
	}
}
