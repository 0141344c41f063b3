package oracle.dbtools.raptor.format;

import java.io.IOException;

/**
 * An XML document: a RESULTS element holding a ROW element per record and, in each, a COLUMN
 * element per value, named by its NAME attribute; null values are left out. The rows of every
 * object printed into the same output go into one document.
 */
public class XMLFormatter extends ResultsFormatter {
    public static final String TYPE = "XML";
    public static final String EXT = "xml";
    public static final String KEY_REC_TERM = "EXPORT_XML_REC_TERM";

    public XMLFormatter() {
        super(TYPE, Messages.getString("XMLFormatter.0"), EXT); //$NON-NLS-1$
    }

    public void start() throws IOException {
        startDocument("<?xml version='1.0' encoding='" + getEncode() + "' ?>" + getLineTerminator() + "<RESULTS>" + getLineTerminator(),
                      "</RESULTS>" + getLineTerminator());
    }

    public void startRow() throws IOException {
        write("\t<ROW>" + getLineTerminator());
    }

    public void printColumn(Object val, int column, int row) throws IOException {
        if (val != null) {
            write("\t\t<COLUMN NAME=\"" + HTMLFormatter.escape(getColumnName(column)) + "\"><![CDATA["
                  + getValue(val).toString().replace("]]>", "]]]]><![CDATA[>") + "]]></COLUMN>" + getLineTerminator());
        }
    }

    public void endRow() throws IOException {
        write("\t</ROW>" + getLineTerminator());
    }

    public void end() throws IOException {
    }

    public boolean isStreamHandler() {
        return true;
    }

    public boolean isLineTerminatorSupported() {
        return true;
    }

    public String getLineTerminatorConfigKey() {
        return KEY_REC_TERM;
    }
}
