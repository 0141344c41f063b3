package oracle.dbtools.raptor.format;

/**
 * Tab-separated text: the CSV format with the delimiter fixed to a tab; its settings are CSV's.
 */
public class TxtFormatter extends CSVFormatter {
    public static final String TYPE = "TEXT";
    public static final String EXT = "tsv";
    public static final String DEFAULT_DELIMITER = "\t";

    public TxtFormatter() {
        super(TYPE, Messages.getString("TxtFormatter.0"), EXT); //$NON-NLS-1$
        _delimiter = DEFAULT_DELIMITER;
    }

    public String getDefaultDelimiter() {
        return DEFAULT_DELIMITER;
    }
}
