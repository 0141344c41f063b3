/*
 * Delimited export fixed to CSV: it keeps DelimitedFormatter's output logic and changes only the
 * type, display name, extension, the comma delimiter and the preference keys, which all use the
 * EXPORT_CSV_ prefix.
 */
package oracle.dbtools.raptor.format;

public class CSVFormatter extends DelimitedFormatter {
	public static final String TYPE = "CSV";
    public static final String EXT = "csv";
    public static final String DEFAULT_DELIMITER = ",";
    // preference keys
    public static final String KEY_HEADER = "EXPORT_CSV_HEADER";
    public static final String KEY_REC_TERM = "EXPORT_CSV_REC_TERM";
    public static final String KEY_ENCLOSURES = "EXPORT_CSV_ENCLOSURES";
    public static final String KEY_ENCL_LEFT = "EXPORT_CSV_ENCL_LEFT";
    public static final String KEY_ENCL_RIGHT = "EXPORT_CSV_ENCL_RIGHT";

	private static String s_delim = DEFAULT_DELIMITER;
	
	public CSVFormatter() {
		super(TYPE,Messages.getString("CSVFormatter.0"),
		        EXT);  //$NON-NLS-1$		
	}

	protected CSVFormatter(String type, String name, String ext) {
		super(type, name, ext);
	}
	
    /**
     * False marks the comma as fixed for this format, while the parent reports its delimiter as
     * configurable.
     */
    public boolean isDelimiterConfigurable() {
        return false;
    }
    
    public String getDefaultDelimiter() {
        return DEFAULT_DELIMITER;
    }
    /**
     * Each key getter returns a CSV key, so CSV settings are kept apart from the generic delimited
     * export settings.
     */
    public String getHeaderConfigKey() {
        return KEY_HEADER;
    }
    
    public String getLineTerminatorConfigKey() {
        return KEY_REC_TERM;
    }
    
    public String getEnclosuresConfigKey() {
        return KEY_ENCLOSURES;
    }

    public String getEnclosureLeftConfigKey() {
        return KEY_ENCL_LEFT;
    }

    public String getEnclosureRightConfigKey() {
        return KEY_ENCL_RIGHT;
    }
}
