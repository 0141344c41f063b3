package oracle.dbtools.raptor.data.readers;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.data.DataImportArb;
import oracle.dbtools.raptor.data.Messages;
import oracle.dbtools.raptor.data.core.DataType;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;

/**
 * This class can read rows from CSV file.
 */

public class DelimitedReader extends oracle.dbtools.raptor.data.readers.DataReader {

    public static final String NAME = "Delimited";

    public static final String FORMAT = BaseDataFormat.DELIMITED;
    public static final String EXT = "dsv";
    /**
     * BUFFER_SIZE * BUFFER_KSIZE (1024) is the default preview chunk size and limit.
     */
    public static final int BUFFER_SIZE = 1024;
    public static final int BUFFER_KSIZE = 1;
    public static final String KEY_HEADER = "IMPORT_DLM_HEADER";
    public static final String KEY_DELIMITER = "IMPORT_DLM_DELIMITER";
    public static final String KEY_REC_TERM = "IMPORT_DLM_REC_TERM";
    public static final String KEY_ENCL_LEFT = "IMPORT_DLM_ENCL_LEFT";
    public static final String KEY_ENCL_RIGHT = "IMPORT_DLM_ENCL_RIGHT";

    /**
     * Streams the whole file for import. The preview works from the byte chunks in
     * m_previewBuffers instead.
     */
    private BufferedReader m_csvFileReader;
    private BufferedReader m_previewReader;
    private FileInputStream m_previewFileInputStream;
    private InputStreamReader m_previewStreamReader;
    private boolean m_previewFileEOF; // EOF has been reached
    /**
     * Reduced by each buffer read; no further buffers are read once it reaches 0.
     */
    private int m_previewToReadCount; // Bytes left to read
    private int m_previewFileSize; // file size
    private int m_previewMaxLength; // preview max length
    private int m_bufferSize; // preview buffer size
    private boolean m_terminatorFound; // true if a record terminator is found
    // in the file
    private String m_encoding;
    private List<Object[]> m_previewRows = null;
    private List<byte[]> m_previewBuffers;
    /**
     * Record terminators already asked about in the 50-buffer prompt.
     */
    private List<String> m_recTermList = new ArrayList<String>();
    private int m_currentPreviewBuffer;
    private boolean m_previewTruncate = false; // user has clicked No when
    // prompted to retry with larger buffer.
    private Integer[] m_columnWidths = null;
    private ArrayList<Integer> m_columnWidthsList = new ArrayList<Integer>();
    /**
     * -1 until the preview has been read.
     */
    private int m_columnCount = -1;
    private String m_currentRow = null;
    private String[] m_firstRow = null;

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getType() {
        return EXT;
    }

    @Override
    public String getFormat() {
        return FORMAT;
    }

    /**
     * Default constructor.
     */
    public DelimitedReader() {
    }

    /**
     * @param fileName
     */
    public DelimitedReader(String fileName) {
        super(fileName);
        openFile(fileName);
    }

    /**
     * Column names from the header row; duplicate names get a counter
     * appended and missing names get a default name.
     * 
     * @see oracle.dbtools.raptor.data.readers.DataReader#getColumnNames()
     */
    @Override
    public String[] getColumnNames() {
        if (!dataFormat.isHeader()) {
            return getDefaultColumnNames();
        }
        HashMap<String, Integer> m = new HashMap<String, Integer>();
        List<String> list = new ArrayList<String>();
        if (m_firstRow == null ) {
            getPreviewRows();
        }
        if (m_firstRow != null && m_firstRow.length > 0) {
            // Duplicates get their occurrence count appended, so ID, ID, ID become ID, ID2, ID3. A
            // null name becomes the default column name plus its 1-based position.
            for (int index = 0; index < m_firstRow.length; index++) {
                if (m_firstRow[index] != null) {
                    if (m.containsKey(m_firstRow[index])) {
                        m.put(m_firstRow[index], m.get(m_firstRow[index]) + 1);
                        list.add(m_firstRow[index].toString() + m.get(m_firstRow[index]));
                    } else {
                        m.put(m_firstRow[index], 1);
                        list.add(m_firstRow[index]);
                    }
                } else {
                    list.add(getDefColumn() + (index + 1));
                }
            }
            m_headerRowColumnNames = list.toArray(new String[list.size()]);
        }
        // If no first row was read, the names stored earlier are returned unchanged.
        return m_headerRowColumnNames;
    }

    /**
     * Split a row into its values using the delimiter and enclosures.
     */
    private String[] splitRow(String row) {
        List<String> list = new ArrayList<String>();
        String delimiter = dataFormat.getDelimiterValue();
        int dlmLength = delimiter.length();
        // handle a empty/null delimiter. The import wizard should ensure this
        // value is never empty
        if (dlmLength == 0) {
            list.add(row);
            return list.toArray(new String[list.size()]);
        }

        int state = 0;
        int index = 0;
        String value = "";
        // Any whitespace delimiter is matched as a tab here. isThisDelimiter also accepts a single
        // space, so tabs and spaces both separate values.
        if (BaseDataFormat.isDelimiterWhiteSpace(dataFormat.getDelimiterValue())) {
            delimiter = "\t";
            dlmLength = 1;
        }
        String encLeft = dataFormat.getEnclosureLeftValue();
        String encRight = dataFormat.getEnclosureRightValue();
        boolean useEnclosures = dataFormat.getEnclosures();

        if (state == 2) {
            state = 0;
        }
        // Four states: 0 plain text, 1 inside an enclosure (delimiters are copied as data), 2 just
        // after a whitespace delimiter, 3 just after a right enclosure. With quote enclosures and
        // delimiter ",", the row "a,b",c splits into a,b and c, because state 1 keeps the comma
        // inside the quotes.
        for (; index < row.length();) {
            char currentChar = row.charAt(index);

            switch (state) {
            case 0: // scanning looking for next delimiter or enclosure
                if (useEnclosures && row.startsWith(encLeft, index)) {
                    state = 1; // enclosure left found
                    index += encLeft.length();
                } else {
                    if (isThisDelimiter(row, index, delimiter)) {
                        list.add(value);
                        value = "";
                        index += dlmLength; // dlm found
                        // if whitespace we may be followed by more whitespace
                        // (tab)
                        // set into state 2
                        if (BaseDataFormat.isDelimiterWhiteSpace(dataFormat.getDelimiterValue())) {
                            state = 2;
                        }
                    } else {
                        value += currentChar;
                        index++;
                    }
                }
                break;
            case 1: // copy stuff until we hit encRight
                if (useEnclosures && row.startsWith(encRight, index)) {
                    state = 3; // enclosure right found
                    index += encRight.length();
                } else {
                    index++;
                    value += currentChar;
                }
                break;
            // Swallows further spaces or tabs so that a run of whitespace counts as one separator.
            // For example, a   b gives a and b. A left enclosure met here starts a new quoted
            // value.
            case 2: // white space after whitespace we need to determine if a
                // enclosure started or do we skip.
                if (isThisDelimiter(row, index, delimiter)) {
                    index += dlmLength; // possible another delimiter
                } else {
                    if (useEnclosures && row.startsWith(encLeft, index)) { // another
                        // enclosure
                        state = 1; // inside enclosure
                        value = "";// get new value
                        index += encLeft.length();
                    } else {
                        state = 0;
                        index++;
                        value += currentChar;
                    }
                }
                break;
            // State 3 is only entered when enclosures are on, so encRight is not tested against
            // useEnclosures here.
            case 3: // after an encRight looking for delimiter

                if (isThisDelimiter(row, index, delimiter)) {
                    list.add(value);
                    value = "";
                    index += dlmLength;
                    // if whitespace we may be followed by more whitespace so we
                    // set into state 2.
                    if (BaseDataFormat.isDelimiterWhiteSpace(dataFormat.getDelimiterValue())) {
                        state = 2;
                    } else {
                        state = 0;
                    }
                } else {
                    if (row.startsWith(encRight, index)) { // encRight and encRight
                        // so one allowed
                        value += encRight;
                        index++;
                        state = 1;
                    } else { // encRight, char , so two allowed
                        value = value + encRight + currentChar;
                        index++;
                        state = 1;
                    }
                }
                break;
            }
        }
        // A trailing delimiter ends in state 0 with an empty value, so "a," yields two values and
        // an empty row yields one empty value. An enclosure that is never closed (state 1) keeps
        // its left enclosure, so a row of a quote followed by abc comes back as typed.
        if (state == 0) {
            list.add(value);
            index = 0;
            value = "";
        } else if (state == 1) {
            list.add(encLeft + value);
        } else {
            list.add(value);
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * @param row
     * @param start
     * @param delimiter
     * @return
     */
    private boolean isThisDelimiter(String row, int start, String delimiter) {
        // For a whitespace delimiter either the given delimiter or one space matches. Otherwise
        // only the exact delimiter text at start counts.
        if (BaseDataFormat.isDelimiterWhiteSpace(dataFormat.getDelimiterValue())) {
            if (row.startsWith(delimiter, start) || row.startsWith(" ", start)) {
                return true;
            } else {
                return false;
            }
        } else if (row.startsWith(delimiter, start)) {
            return true;
        }
        return false;
    }

    /**
     * @return true if there are more rows, false at end of file or if an
     *         IOException is thrown.
     * 
     * @see oracle.dbtools.raptor.data.readers.DataReader#hasMoreRows()
     */
    @Override
    public boolean hasMoreRows() {
        try {
            // Reads ahead into m_currentRow, and readline() only splits that row. Call hasMoreRows
            // exactly once before each readline(), because a second call skips a row.
            if (m_csvFileReader == null) {
                m_currentRow = null;
                return false;
            }
            m_currentRow = readLine(m_csvFileReader);
            if (m_currentRow == null) {
                return false;
            }
            return true;
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(),
                    e);
            m_currentRow = null;
            return false;
        }
    }

    @Override
    public void openFile(final String file) {
        // The previous reader is closed before reopening, and m_currentRow is cleared so a stale
        // row is never split.
        try {
            if (m_csvFileReader != null) {
                m_csvFileReader.close();
            }
            m_csvFileReader = openDataFile(file);
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(),
                    e);
        }
        m_currentRow = null;
    }

    @Override
    public void closeFile() {
        closeCsvFile();
        closePreviewFile();
    }

    public void closeCsvFile() {
        try {
            if (m_csvFileReader != null) {
                m_csvFileReader.close();
            }
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(),
                    e);
        }
        m_currentRow = null;
        m_csvFileReader = null;
    }

    @Override
    public void start() {
        try {
            if (m_csvFileReader != null) {
                m_csvFileReader.close();
            }
            m_csvFileReader = openDataFile(getFileName());
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(),
                    e);
        }
        m_currentRow = null;
    }

    /**
     * @param file
     * @return
     */
    public BufferedReader openDataFile(final String file) {
        BufferedReader buffFileReader = null;
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;

        // Create an input stream with the selected encoding.
        // The file can be any encoding
        m_currentRow = null;
        // Returns null on failure, with a message event for a missing file or for any other
        // error such as an unknown encoding.
        try {
            fileInputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fileInputStream, dataFormat.getEncoding());
            buffFileReader = new BufferedReader(inputStreamReader);
            String charset = inputStreamReader.getEncoding();
            System.out.println(charset);
        } catch (FileNotFoundException e) {
            fireSimpleEvent(Messages.getString("CSVReader.11"));
        } catch (Exception e) {
            // other errors leave the reader null
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ioe) {
                    Logger.getLogger(this.getClass().getName()).log(Level.WARNING, ioe.getStackTrace()[0].toString(),
                            ioe);
                }
            }
            fireSimpleEvent(DataImportArb.format("ENCODING_ERROR", dataFormat.getEncoding()));
        }

        return buffFileReader;
    }

    /**
     * @param delimiter
     */
    public void setDelimiter(final String delimiter) {
    }

    /**
     * @param row
     */
    private void setColumnWidths(final String[] row) {
        // Each width is the longest string seen in that column across preview rows, and a longer
        // row adds columns. Rows [ab, c] and [x, long] give widths [2, 4] and a column count of 2.
        // m_columnCount only grows.
        if (row.length > m_columnCount) {
            m_columnCount = row.length;
        }
        for (int index = 0; index < row.length; index++) {
            try {
                int width = row[index].length();

                if (index + 1 > m_columnWidthsList.size()) {
                    m_columnWidthsList.add(new Integer(width));
                } else if (width > m_columnWidthsList.get(index)) {
                    m_columnWidthsList.set(index, new Integer(width));
                }

            } catch (Exception e) {
                // continue
            }
        }
    }

    /**
     * @see oracle.dbtools.raptor.data.readers.DataReader#refreshPreview(boolean)
     */
    @Override
    public void refreshPreview(boolean refresh) {
        super.refreshPreview(refresh);
        // Drops the cached rows, widths and count so the next getPreviewRows recomputes them.
        m_columnCount = -1;
        m_columnWidths = null;
        m_previewRows = null;
    }

    @Override
    public int getColumnCount() {
        // Recomputed after a refresh. The result is 0 when the preview yielded no rows.
        if (m_columnCount < 0 || m_refreshPreview) {
            getPreviewRows();
            if (m_columnCount < 0) {
                return 0;
            }
        }
        return m_columnCount;
    }

    @Override
    public String getType(int column) {
        ArrayList<DataType> datatypeList = new ArrayList<DataType>();
        // Classifies this column in every preview row and returns the name of the most frequent
        // type. A header row held in the preview rows is counted too.
        List<Object[]> rows = getPreviewRows();
        for (Object[] row : rows) {
            if (column < row.length) {
                datatypeList.add(parse(row[column].toString()));
            }
        }
        return mostLikelyDatatype(datatypeList);
    }

    /**
     * @param datatypeList
     * @return
     */
    private String mostLikelyDatatype(ArrayList<DataType> datatypeList) {
        Map<DataType, Integer> map = new HashMap<DataType, Integer>();
        DataType mostLikely = null;
        int count = 0;
        // Every type starts at zero, so the count below never reads a missing entry.
        for (int index = 0; index < DataType.values().length; index++) {
            map.put(DataType.values()[index], 0);
        }
        for (DataType list : datatypeList) {
            map.put(list, map.get(list) + 1);
        }
        // Only a strictly higher count replaces the leader, so on a tie the winner depends on
        // HashMap iteration order. With no values every count is 0, and the first entry iterated
        // is returned.
        for (Map.Entry<DataType, Integer> entry : map.entrySet()) {
            DataType datatype = entry.getKey();
            if (mostLikely == null) {
                mostLikely = datatype;
                count = map.get(datatype);
            } else if (map.get(datatype) > count) {
                mostLikely = datatype;
                count = map.get(datatype);
            }
        }
        return mostLikely.toString();
    }

    public DataType parse(String value) {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        // Tried in order: Integer, Double, then dd/MM/yyyy. "42" and "1.5e3" are NUMBER. Double
        // also accepts NaN and Infinity. SimpleDateFormat is lenient by default and parse ignores
        // trailing text, so a value that merely starts with such a date is DATE.
        try {
            new Integer(value);
            return DataType.NUMBER;
        } catch (NumberFormatException e) {
            try {
                new Double(value);
                return DataType.NUMBER;
            } catch (NumberFormatException ne) {
                try {
                    date = dateFormat.parse(value);
                    return DataType.DATE;
                } catch (ParseException pe) {
                    String a = (String) value;
                    return DataType.VARCHAR2;
                }
            }
        }
    }

    @Override
    public int getWidth(int column) {
        if (m_columnWidths == null) {
            getPreviewRows();
        }

        // Columns beyond the widest preview row report a width of 0.
        if (column > m_columnWidths.length - 1) {
            return 0;
        }

        return m_columnWidths[column];
    }

    @Override
    public int getNosPages() {
        return 1;
    }

    @Override
    public String[] getPageNames() {
        return null;
    }

    @Override
    public String getPageLabel() {
        return null;
    }

    @Override
    public void setPage(int page) {
    }

    /**
     * @param args
     */
    public static void main(String[] args) {
        DelimitedReader r = new DelimitedReader("d:/family.csv");
        System.out.println("Nos Pages" + r.getNosPages());
        System.out.println("col count:" + r.getColumnCount());
        for (int i = 0; i < r.getColumnCount(); i++) {
            System.out.println("col " + i + "width :" + r.getWidth(i));
        }
    }

    @Override
    public Object[] readline() {
        // Precondition: hasMoreRows() has just returned true.
        return splitRow(m_currentRow);
    }

    /**
     * Read the next line from the passed BufferedReader.
     * 
     * @param reader
     * @return
     * @throws IOException
     */
    private String readLine(BufferedReader reader) throws IOException {
        String recTerm = dataFormat.getRecordTerminatorValue(dataFormat.getRecordTerminator());

        // handle CRLF as readline already handles this for us
        if ((recTerm).equalsIgnoreCase("\r\n") || (recTerm).equals("\n") || (recTerm).equals("\n")) {
            return reader.readLine();
        }

        // read one character at a time until the record terminator is found
        char[] currentChar = new char[1];

        int charsRead = reader.read(currentChar);
        if (charsRead == -1) {
            return null;
        }
        int bytesRead = charsRead;
        String line = new String(currentChar);
        if (line.equals(recTerm)) {
            return "";
        }
        // Other terminators are read one character at a time until the text ends with the
        // terminator, which is then cut off. Text after the last terminator is returned as one
        // line. An empty terminator never matches, so the rest of the file becomes one line.
        while ((charsRead = reader.read(currentChar)) != -1) {
            bytesRead = bytesRead + charsRead;
            line = line + new String(currentChar);
            if (line.length() >= recTerm.length() && line.endsWith(recTerm) && recTerm.length() > 0) {
                return line.substring(0, line.indexOf(recTerm));
            }
        }
        return (line.length() == 0) ? null : line;
    }

    //
    // The preview reads the start of the file into in-memory buffers so that
    // rows can be re-read between pages of the Import Wizard.
    //

    /**
     * Open a buffered reader for the preview file
     */
    public BufferedReader openPreviewFile() {
        File inputFile;
        try {
            // only if not yet open and buffered
            if (m_previewBuffers == null) {
                m_previewFileEOF = false;
                m_previewBuffers = new ArrayList<byte[]>();

                inputFile = new File(getFileName());
                m_previewFileSize = (int) inputFile.length();
                m_previewFileInputStream = new FileInputStream(inputFile);

                // Get the preview limit (characters to check). This defaults to
                // 1024 when not set.
                int previewCharacterLimit = dataFormat.getPreviewCharactersLimit();
                // Examples: a limit of 0 becomes 1024. With max length on and a 500-byte file,
                // both the limit and the buffer size drop to 500. With max length off, the whole
                // file is previewed in 1024-byte chunks.
                m_previewMaxLength = (previewCharacterLimit != 0) ? previewCharacterLimit : BUFFER_SIZE * BUFFER_KSIZE;
                if (inputFile.length() < m_previewMaxLength || !dataFormat.getUseMaxLength()) { // Max
                    // greater
                    // than
                    // file
                    // size
                    m_previewMaxLength = m_previewFileSize;
                }
                m_previewToReadCount = m_previewMaxLength; // Read this many
                // chars in

                // Buffer size is the amount read into each buffer. It is the
                // preview limit when that is below BUFFER_SIZE (1K), otherwise
                // BUFFER_SIZE, and never more than the file size.
                m_bufferSize = ((previewCharacterLimit > 0 && previewCharacterLimit < BUFFER_SIZE * BUFFER_KSIZE)
                        ? previewCharacterLimit : BUFFER_SIZE * BUFFER_KSIZE);
                if (inputFile.length() < m_bufferSize) {
                    m_bufferSize = (int) inputFile.length();
                }
                m_currentPreviewBuffer = -1;
                readPreviewFile(m_bufferSize);
            }

            // An empty file gives a zero-size read, which marks EOF and leaves no buffers, so null
            // is returned.
            if (m_previewBuffers.isEmpty()) {
                return null;
            }
            return getPreviewReader(0);
        } catch (FileNotFoundException ex) {
            fireSimpleEvent(Messages.getString("CSVReader.11"));
            return null;
        }
    }

    /**
     * Reinitalise the prevew buffers
     */
    public void restartPreview() {
        if (m_previewBuffers == null) {
            m_previewReader = openPreviewFile();
        } else if (!m_previewBuffers.isEmpty()) {
            // Rewinds to the first buffer without touching the file.
            m_currentPreviewBuffer = 0;
            m_previewReader = getPreviewReader(0);
        }
    }

    /**
     * Get the next preview buffer. Read any more data from the file
     */
    private BufferedReader getNextPreviewBuffer() {
        if (m_previewBuffers.size() > (m_currentPreviewBuffer + 1)) {
            return getPreviewReader(++m_currentPreviewBuffer);
        }
        // Read from the input file until buffer is full
        // Do not read more that the preview limit allows
        //
        else if (!m_previewFileEOF && m_previewToReadCount > 0) {
            readPreviewFile(
                    (m_previewToReadCount > m_bufferSize ? m_bufferSize : m_previewToReadCount));
            // readPreviewFile has already advanced m_currentPreviewBuffer to the new buffer.
            return (!m_previewFileEOF ? getPreviewReader(m_currentPreviewBuffer) : null);
        } else {
            // Reached EOF or preview limit.
            m_previewFileEOF = true;
            return null;
        }
    }

    /**
     * Get a reader for the preview buffer at the given index
     */
    private BufferedReader getPreviewReader(int index) {
        try {
            ByteArrayInputStream buff = new ByteArrayInputStream(m_previewBuffers.get(index));
            // The encoding is fetched on every call, so restarting the preview after an encoding
            // change decodes the same bytes with the new encoding.
            m_encoding = dataFormat.getEncoding();
            m_previewStreamReader = new InputStreamReader(buff, m_encoding);
            return new BufferedReader(m_previewStreamReader);
        } catch (UnsupportedEncodingException uEx) {
            String msg = DataImportArb.format("ENCODING_ERROR", m_encoding);
            // After the dialog the method returns null, which callers treat as the end of the
            // preview.
            MessageDialog.information(Ide.getMainWindow(), msg,
                    (DataImportArb.getString("TASK_SHORT_NAME")), null);
        } catch (Exception ex3) {
            String msg = DataImportArb.format("ENCODING_ERROR", m_encoding);
            MessageDialog.information(Ide.getMainWindow(), msg,
                    (DataImportArb.getString("TASK_SHORT_NAME")), null);
        }
        return null;
    }

    /**
     * Read a file into a byte array
     */
    private boolean readPreviewFile(int size) {
        int bytesRead = 0;
        try {
            // Initalize a new byte array to hold the next block of the file.
            byte[] byte_array = new byte[size];
            // Each successful read appends one buffer and advances m_currentPreviewBuffer to it. A
            // read of 0 or -1, or an IOException, marks EOF and closes the preview stream.
            if ((bytesRead = m_previewFileInputStream.read(byte_array)) > 0) {
                m_previewToReadCount -= bytesRead; // reduce the count of how
                // many bytes we have
                // left to read
                m_previewBuffers.add(byte_array);
                m_currentPreviewBuffer++;
                return m_previewFileEOF;
            }
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(),
                    e);
        }
        m_previewFileEOF = true;
        closePreviewFile();
        return m_previewFileEOF;
    }

    /**
     * Close the preview file
     */
    public void closePreviewFile() {
        // Each resource is closed in its own try, so one failure does not leave the others open.
        // m_previewBuffers is kept so the preview can restart from memory.
        try {
            if (m_previewFileInputStream != null) {
                m_previewFileInputStream.close();
                m_previewFileInputStream = null;
            }
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(),
                    e);
        }
        try {
            if (m_previewReader != null) {
                m_previewReader.close();
                m_previewReader = null;
            }
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(),
                    e);
        }
        try {
            if (m_previewStreamReader != null) {
                m_previewStreamReader.close();
                m_previewStreamReader = null;
            }
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(),
                    e);
        }
    }

    /**
     * Read the preview buffers and return a list of row values.
     * 
     * @return String list of data values
     */

    @Override
    public List<Object[]> getPreviewRows() {
        // Reset on every pass so the 50-buffer prompt can appear again and an earlier "No" does
        // not truncate this read.
        m_currentRow = null;
        m_terminatorFound = false;
        m_previewTruncate = false;
        List<Object[]> rowList = new ArrayList<Object[]>();
        // Cached rows are reused only when a preview limit is in force and no refresh was
        // requested. Otherwise the buffers are re-read on every call.
        if (!m_refreshPreview && (m_previewRows != null && dataFormat.getUsePreviewLimit())) {
            return m_previewRows;
        }
        String nextLine = null;
        if (m_previewBuffers == null) {
            m_previewReader = openPreviewFile();
        } else {
            restartPreview();
        }

        try {

            m_firstRow = null;
            m_columnWidthsList = new ArrayList<Integer>();

            // We need to "skip the first N rows before attempting to read rows
            // as
            // rows"
            if (dataFormat.getSkipRows() != 0) {

                // Are we treating the first row as a value row OR a label row?
                // If we have
                // a label row set then we need to adjust off by 1 as this is a
                // a one
                // based feature.
                int skipRowCount = (dataFormat.isHeader() ? dataFormat.getSkipRows() + 1
                        : dataFormat.getSkipRows());
                int lnCnt = 0;
                // With a header the skip count is one larger, so the header line is consumed here
                // rather than in the main loop.
                while ((lnCnt < skipRowCount) && (nextLine = readPreviewLine()) != null) {
                    // Skip 2 with a header reads 3 lines. It keeps line 1 as the header, or line 3
                    // when isHeaderAfter. The kept line becomes rowList[0].
                    if (dataFormat.isHeader()
                            && (!dataFormat.isHeaderAfter() && lnCnt == 0 || dataFormat.isHeaderAfter()
                                    && lnCnt == skipRowCount - 1)) {
                        rowList.add(splitRow(nextLine));
                    }
                    lnCnt++;
                }
            }

            // Read each line of the file until we are done or we reach the max
            // lines
            int rowCount = 0;
            // The preview limit counts the lines read in this loop, including a header line when
            // no rows are skipped.
            while ((nextLine = readPreviewLine()) != null && (!dataFormat.getUsePreviewLimit()
                    || (rowCount < dataFormat.getPreviewLimit()))) {
                String[] row = splitRow(nextLine);
                rowList.add(row);

                // We do not want to set column widths if we are treating the
                // first row as the header row.

                if (m_refreshPreview && (!dataFormat.isHeader() || dataFormat.getSkipRows() != 0 || rowCount != 0)) {
                    setColumnWidths(row);
                }
                rowCount++;
            }
        } catch (IOException e) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(),
                    e);
        }
        // even if import limit is set the we still set the column defs.
        if (!rowList.isEmpty()) {
            // m_firstRow is set even without a header; getColumnNames only uses it when the header
            // option is on.
            m_firstRow = (String[]) rowList.get(0);
        }

        // Widths are rebuilt once per refresh. Clearing the flag keeps later calls from
        // recomputing them or the column count.
        if (m_refreshPreview) {
            m_columnWidths = m_columnWidthsList.toArray(new Integer[m_columnWidthsList.size()]);
            m_refreshPreview = false;
        }
        if (dataFormat.getUsePreviewLimit()) {
            m_previewRows = rowList;
        }
        return (!dataFormat.getUsePreviewLimit() ? rowList : m_previewRows);
    }

    /**
     * Read a line of preview. Algorithum does the following : 1. Collect the
     * chars for the length of the "record terminator chars" into a buffer. 2.
     * Loop over reading 1 char at a time and inserting into the buffer and
     * checking if we have a match to the record terminator.
     * 
     * @return
     * @throws IOException
     */
    private String readPreviewLine() throws IOException {

        if (m_previewReader == null) {
            return null;
        }

        // Algorithim
        // a. Collect the chars for the length of the "record terminator chars"
        // into a buffer
        // b. Loop over reading 1 char at a time and inserting into the buffer
        // and checking if we have a match
        //
        String recTerm = dataFormat.getRecordTerminatorValue(dataFormat.getRecordTerminator());
        // The window always holds the last recTerm.length() characters read. Once it contains the
        // terminator the line ends and the terminator is cut off. With terminator "||", the input
        // a||b returns "a", and the next call starts at b.
        StringBuilder termBuffer = new StringBuilder(recTerm.length());
        StringBuilder buffer = new StringBuilder();
        char[] currentChar = new char[1];
        int bytesRead, charsRead = 0;

        // Fill the window first, then test it for the terminator.
        while (termBuffer.length() < recTerm.length()) {
            if ((bytesRead = readPreviewChars(currentChar)) == -1) {
                // EOF
                return ((buffer.length() == 0) ? null : buffer.toString());
            } else {
                charsRead = charsRead + bytesRead;
                buffer.append(currentChar);
                termBuffer.append(currentChar);
            }
        }

        if (recTerm.length() > 0 && termBuffer.toString().equals(recTerm)) {
            m_terminatorFound = true;
            return "";
        }

        while (true) {
            if ((bytesRead = readPreviewChars(currentChar)) == -1) {
                // EOF
                return ((buffer.length() == 0) ? null : buffer.toString());
            } else {
                charsRead = charsRead + bytesRead;
                buffer.append(currentChar);
                termBuffer.deleteCharAt(0);
                termBuffer.append(currentChar);

                if (termBuffer.lastIndexOf(recTerm) != -1) {
                    // FOUND
                    break;
                }
            }
        }

        // Once any terminator has been seen, readPreviewChars no longer offers the 50-buffer
        // prompt in this pass.
        m_terminatorFound = true;
        return buffer.substring(0, buffer.length() - recTerm.length());
    }

    /**
     * Read a char from the current preview buffer
     * 
     * @param currentChar
     * @return
     */
    private int readPreviewChars(char[] currentChar) {
        try {
            int bytesRead = m_previewReader.read(currentChar);
            if (bytesRead != (-1)) {
                return bytesRead;
            }
            // after 50 buffers without a record terminator ask whether to go on
            if (!m_terminatorFound && !m_recTermList.contains(dataFormat.getRecordTerminator())
                    && m_currentPreviewBuffer == 49) {
                m_recTermList.add(dataFormat.getRecordTerminator());
                String message1 = (dataFormat.getUseMaxLength()
                        ? DataImportArb.format("MAX_SIZE_SET",
                                new Object[] { Integer.valueOf(dataFormat.getMaxLength()).toString() })
                        : DataImportArb.getString("MAX_SIZE_NOT_SET"));
                String message2 = DataImportArb.format("PREVIEW_ERROR", new Object[] {
                        dataFormat.getRecordTerminator(), 50, message1, m_previewFileSize });
                // Declining makes this read and every later read in this pass return -1, so the
                // text read so far becomes the last preview line.
                if (!confirm(message2)) {
                    m_previewTruncate = true;
                    return bytesRead;
                }
            }
            if (m_previewTruncate) {
                return bytesRead;
            }
            // The current buffer is exhausted, so continue in the next one, reading more of the
            // file if needed. Null means EOF or the preview limit was reached.
            m_previewReader = getNextPreviewBuffer();
            if (m_previewReader == null) {
                return bytesRead;
            }
            bytesRead = m_previewReader.read(currentChar);
            return bytesRead;
        } catch (IOException ex2) {
            Logger.getLogger(this.getClass().getName()).log(Level.WARNING, ex2.getStackTrace()[0].toString(),
                    ex2);
            return -1;
        }

    }

    /**
     * Return true if not cancel
     * 
     * @param message
     * @return
     */
    private boolean confirm(String message) {
        return MessageDialog.confirm(Ide.getMainWindow(), message,
                (DataImportArb.getString("TASK_SHORT_NAME")), null);

    }

    /**
     * @see oracle.dbtools.raptor.data.readers.DataReader#isLineTerminatorSupported()
     */
    @Override
    public boolean isLineTerminatorSupported() {
        return true;
    }

    /**
     * @see oracle.dbtools.raptor.data.readers.DataReader#isDelimiterSupported()
     */
    @Override
    public boolean isDelimiterSupported() {
        return true;
    }

    /**
     * @see oracle.dbtools.raptor.data.readers.DataReader#isDelimiterConfigurable()
     */
    @Override
    public boolean isDelimiterConfigurable() {
        return true;
    }

    /**
     * @see oracle.dbtools.raptor.data.readers.DataReader#isEnclosuresSupported()
     */
    @Override
    public boolean isEnclosuresSupported() {
        return true;
    }

    /**
     * @see oracle.dbtools.raptor.data.readers.DataReader#getHeaderConfigKey()
     */
    @Override
    public String getHeaderConfigKey() {
        return KEY_HEADER;
    }

    /**
     * @see oracle.dbtools.raptor.data.readers.DataReader#getDelimiterConfigKey()
     */
    @Override
    public String getDelimiterConfigKey() {
        return KEY_DELIMITER;
    }

    /**
     * @see oracle.dbtools.raptor.data.readers.DataReader#getLineTerminatorConfigKey()
     */
    @Override
    public String getLineTerminatorConfigKey() {
        return KEY_REC_TERM;
    }

    /**
     * @see oracle.dbtools.raptor.data.readers.DataReader#getEnclosureLeftConfigKey()
     */
    @Override
    public String getEnclosureLeftConfigKey() {
        return KEY_ENCL_LEFT;
    }

    /**
     * @see oracle.dbtools.raptor.data.readers.DataReader#getEnclosureRightConfigKey()
     */
    @Override
    public String getEnclosureRightConfigKey() {
        return KEY_ENCL_RIGHT;
    }

}
