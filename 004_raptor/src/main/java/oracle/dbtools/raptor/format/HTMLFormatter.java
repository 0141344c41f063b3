/*
 * Writes result rows as HTML. start hands the page head and tail to startDocument, then opens a
 * bordered table with a header row of column names. Each record becomes a tr of td cells, and end
 * closes the table.
 */
package oracle.dbtools.raptor.format;

import java.io.IOException;

/**
 * An HTML page holding a table for each object printed into the same output: a header row of
 * column names and a row per record, text escaped.
 */
public class HTMLFormatter extends ResultsFormatter {
    public static final String TYPE = "HTML";
    public static final String EXT = "html";
    public static final String KEY_REC_TERM = "EXPORT_HTM_REC_TERM";

    private String _tableName;

    public HTMLFormatter() {
        super(TYPE, Messages.getString("HTMLFormatter.0"), EXT); //$NON-NLS-1$
    }

    /**
     * The ampersand is replaced first so the entities added for <, > and the quote are not escaped
     * again; "a<b&c" becomes "a&lt;b&amp;c".
     */
    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public void setTableName(String tableName) {
        _tableName = tableName;
    }

    public void start() throws IOException {
        String eol = getLineTerminator();
        // setTableName must be called before start for the name to become the page title;
        // otherwise the title is empty.
        String title = _tableName == null ? "" : escape(_tableName);
        // The charset in the meta tag is taken from getEncode.
        startDocument("<html>" + eol + "<head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=" + getEncode() + "\"/>"
                      + "<title>" + title + "</title></head>" + eol + "<body>" + eol, "</body>" + eol + "</html>" + eol);
        write("<table border=\"1\">" + eol + "<tr>");
        for (int i = 0; i < getColumnCount(); i++) {
            write("<th>" + escape(getColumnName(i)) + "</th>");
        }
        write("</tr>" + eol);
    }

    public void startRow() throws IOException {
        write("<tr>");
    }

    public void printColumn(Object val, int column, int row) throws IOException {
        // A null value gives an empty cell.
        write("<td>" + (val == null ? "" : escape(getValue(val).toString())) + "</td>");
    }

    public void endRow() throws IOException {
        write("</tr>" + getLineTerminator());
    }

    public void end() throws IOException {
        write("</table>" + getLineTerminator());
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
