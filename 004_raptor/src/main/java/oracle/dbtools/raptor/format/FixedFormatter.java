/*
 * Writes result rows as fixed-width text. start must run first: it computes each column's width
 * and writes the optional header. printColumn then pads or cuts each value to that width and
 * appends a blank separator, and endRow writes the line terminator.
 */
package oracle.dbtools.raptor.format;

import java.io.IOException;

/**
 * Fixed-width text: each column padded with blanks to the wider of its display size and its
 * name, values too long cut to that width.
 */
public class FixedFormatter extends ResultsFormatter {
    public static final String TYPE = "FIXED";
    public static final String EXT = "txt";
    // preference keys
    public static final String KEY_HEADER = "EXPORT_FIX_HEADER";
    public static final String KEY_REC_TERM = "EXPORT_FIX_REC_TERM";

    private int[] _widths;

    public FixedFormatter() {
        super(TYPE, Messages.getString("FixedFormatter.0"), EXT); //$NON-NLS-1$
    }

    /**
     * Cuts s to width or right-pads it with blanks: at width 5, "ABC" becomes "ABC  " and
     * "ABCDEFG" becomes "ABCDE".
     */
    private String pad(String s, int width) {
        StringBuilder b = new StringBuilder(s.length() > width ? s.substring(0, width) : s);
        while (b.length() < width) {
            b.append(' ');
        }
        return b.toString();
    }

    public void start() throws IOException {
        int columnCount = getColumnCount();
        _widths = new int[columnCount];
        for (int i = 0; i < columnCount; i++) {
            // A column with display size 5 named DESCRIPTION gets width 11, so a heading is never
            // cut.
            _widths[i] = Math.max(getWrapper().getColumnSize(i), getColumnName(i).length());
        }
        if (isHeader()) {
            for (int i = 0; i < columnCount; i++) {
                write(pad(getColumnName(i), _widths[i]) + (i < columnCount - 1 ? " " : ""));
            }
            write(getLineTerminator());
        }
    }

    public void startRow() throws IOException {
    }

    public void printColumn(Object val, int column, int row) throws IOException {
        String text = val == null ? "" : getValue(val).toString();
        // One blank follows every column but the last, so a line ends right after its last padded
        // value; a null value prints as blanks only.
        write(pad(text, _widths[column]) + (column < _widths.length - 1 ? " " : ""));
    }

    public void endRow() throws IOException {
        write(getLineTerminator());
    }

    public void end() throws IOException {
    }

    public boolean isHeaderOptionSupported() {
        return true;
    }

    public String getHeaderConfigKey() {
        return KEY_HEADER;
    }

    public boolean isLineTerminatorSupported() {
        return true;
    }

    public String getLineTerminatorConfigKey() {
        return KEY_REC_TERM;
    }
}
