package oracle.dbtools.raptor.format;

/**
 * Tab-separated text: the delimited format with the delimiter fixed to a tab and its own
 * preference keys.
 */
public class TxtFormatter extends DelimitedFormatter {
    public static final String TYPE = "TEXT";
    public static final String EXT = "tsv";
    public static final String DEFAULT_DELIMITER = "\t";
    // preference keys
    public static final String KEY_HEADER = "EXPORT_TXT_HEADER";
    public static final String KEY_REC_TERM = "EXPORT_TXT_REC_TERM";
    public static final String KEY_ENCLOSURES = "EXPORT_TXT_ENCLOSURES";
    public static final String KEY_ENCL_LEFT = "EXPORT_TXT_ENCL_LEFT";
    public static final String KEY_ENCL_RIGHT = "EXPORT_TXT_ENCL_RIGHT";

    public TxtFormatter() {
        super(TYPE, Messages.getString("TxtFormatter.0"), EXT); //$NON-NLS-1$
        _delimiter = DEFAULT_DELIMITER;
    }

    public boolean isDelimiterConfigurable() {
        return false;
    }

    public String getDefaultDelimiter() {
        return DEFAULT_DELIMITER;
    }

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
