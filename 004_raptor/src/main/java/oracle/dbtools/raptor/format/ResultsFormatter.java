package oracle.dbtools.raptor.format;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.backgroundTask.IRaptorTaskProgressUpdater;
import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.utils.NLSUtils;

/**
 * Base of the result formatters. A formatter is given its rows (setDataProvider), its options
 * (delimiter, enclosures, line terminator, header, encoding) and a Writer or an OutputStream;
 * print() then calls start(), for each row startRow(), printColumn(value, column, row) per
 * column and endRow(), and end(). Text goes through write(), which writes to the Writer (made
 * over the OutputStream in the formatter's encoding when only a stream is set).
 */
public abstract class ResultsFormatter implements IResultFormatter
{
  private static final Logger LOGGER = Logger.getLogger(ResultsFormatter.class.getName());
  /** The line terminator setting that means "the platform's own". */
  public static final String ENVIRONMENT_TERMINATOR = "environment";
  private static final int FLUSH_EVERY = 8192;

  private final String _type;
  private final String _name;
  private final String _ext;

  protected String _delimiter;
  protected boolean _isEnclosed = true;
  protected String _enclosureLeft = "\"";
  protected String _enclosureRight = "\"";
  protected String _EOLChars;
  protected Writer _out;
  private OutputStream _outStream;
  private boolean _ownWriter;
  private String _encode;
  private ResultsFormatterWrapper _wrapper;
  private Object _dbObject;
  private String _fileName;
  private Boolean _promptForTable = Boolean.FALSE;
  private boolean _isHeader = true;
  private String _dataName;
  private String _queryName;
  private boolean _querySaved;
  private String _validationMessage;
  private int _pending;
  private String _documentEnd;

  protected ResultsFormatter(String type, String name, String ext)
  {
    _type = type;
    _name = name;
    _ext = ext;
  }

  public String getType()
  {
    return _type;
  }

  /**
   * @return the name shown to the user
   */
  public String getName()
  {
    return _name;
  }

  public String toString()
  {
    return _name;
  }

  public String getExt()
  {
    return _ext;
  }

  public void setOutWriter(Writer out)
  {
    _out = out;
    _ownWriter = false;
  }

  public Writer getOutWriter()
  {
    return _out;
  }

  public void setOutputStream(OutputStream out)
  {
    _outStream = out;
  }

  public OutputStream getOutputStream()
  {
    return _outStream;
  }

  public void setEncode(String encode)
  {
    _encode = encode;
  }

  public String getEncode()
  {
    return _encode == null ? System.getProperty("file.encoding") : _encode;
  }

  public Boolean getPromptForTable()
  {
    return _promptForTable;
  }

  public void setPromptForTable(Boolean val)
  {
    _promptForTable = val;
  }

  public void setTableName(String tableName)
  {
  }

  public String getFilter()
  {
    return "*." + _ext;
  }

  public Object getDbObject()
  {
    return _dbObject;
  }

  public void setDbObject(Object dbObject)
  {
    _dbObject = dbObject;
  }

  public void setFileName(String fileName)
  {
    _fileName = fileName;
  }

  public String getFileName()
  {
    return _fileName;
  }

  public void log(String txt)
  {
    LOGGER.info(txt);
  }

  public boolean isTextEditorReadable()
  {
    return true;
  }

  public boolean isStandardEncodings()
  {
    return true;
  }

  public String[] getEncodings()
  {
    return java.nio.charset.Charset.availableCharsets().keySet().toArray(new String[0]);
  }

  public boolean allowsLobs()
  {
    return false;
  }

  public boolean isHeaderOptionSupported()
  {
    return false;
  }

  public boolean isHeader()
  {
    return _isHeader;
  }

  public void isHeader(boolean val)
  {
    _isHeader = val;
  }

  public String getHeaderConfigKey()
  {
    return null;
  }

  public boolean isStreamHandler()
  {
    return false;
  }

  public void flushStream()
  {
    try
    {
      if (_out != null)
        _out.flush();
      else if (_outStream != null)
        _outStream.flush();
    }
    catch (IOException e)
    {
      LOGGER.log(Level.WARNING, e.getMessage(), e);
    }
  }

  /**
   * Ends the document that startDocument began, then flushes the output.
   */
  public void closeStream()
  {
    try
    {
      write(_documentEnd);
    }
    catch (IOException e)
    {
      LOGGER.log(Level.WARNING, e.getMessage(), e);
    }
    _documentEnd = null;
    flushStream();
    // a writer that doPrint made over the stream ends with the document
    if (_ownWriter)
      _out = null;
  }

  /**
   * Writes head unless a document begun before is still open in this output (a stream handler's
   * objects share one document); closeStream writes end.
   */
  protected void startDocument(String head, String end) throws IOException
  {
    if (_documentEnd == null)
      write(head);
    _documentEnd = end;
  }

  public int validateOptions()
  {
    return 0;
  }

  public String getValidationMessage()
  {
    return _validationMessage;
  }

  public void setValidationMessage(String s)
  {
    _validationMessage = s;
  }

  public void setDataProvider(ResultsFormatterWrapper dp)
  {
    _wrapper = dp;
  }

  public ResultsFormatterWrapper getWrapper()
  {
    return _wrapper;
  }

  public ResultsFormatterWrapper getResultsFormatterWrapper()
  {
    return _wrapper;
  }

  public boolean isLineTerminatorSupported()
  {
    return false;
  }

  /**
   * @return the line terminator; when none is set, the one stored under
   *         getLineTerminatorConfigKey(), "environment" (the default) being the platform's. The
   *         result is kept in _EOLChars.
   */
  public String getLineTerminator()
  {
    if (_EOLChars == null)
    {
      String key = getLineTerminatorConfigKey();
      setLineTerminator(key == null ? null : DBConfig.getInstance().getString(key));
    }
    return _EOLChars;
  }

  /**
   * @param val the terminator itself, or "environment" (or null) for the platform's
   */
  public void setLineTerminator(String val)
  {
    _EOLChars = val == null || val.length() == 0 || ENVIRONMENT_TERMINATOR.equalsIgnoreCase(val) ? System.getProperty("line.separator") : val;
  }

  public String getLineTerminatorConfigKey()
  {
    return null;
  }

  public boolean isDelimiterSupported()
  {
    return false;
  }

  public boolean isDelimiterConfigurable()
  {
    return false;
  }

  public String getDefaultDelimiter()
  {
    return null;
  }

  public String getDelimiter()
  {
    return _delimiter;
  }

  public void setDelimiter(String val)
  {
    _delimiter = val;
  }

  public String getDelimiterConfigKey()
  {
    return null;
  }

  public boolean isEnclosuresSupported()
  {
    return false;
  }

  public boolean isEnclosed()
  {
    return _isEnclosed;
  }

  public void isEnclosed(boolean val)
  {
    _isEnclosed = val;
  }

  public String getEnclosureLeft()
  {
    return _enclosureLeft;
  }

  public void setEnclosureLeft(String val)
  {
    _enclosureLeft = val == null ? "" : val;
  }

  public String getEnclosureRight()
  {
    return _enclosureRight;
  }

  public void setEnclosureRight(String val)
  {
    _enclosureRight = val == null ? "" : val;
  }

  public void setEnclosures(boolean enclosed, String left, String right)
  {
    isEnclosed(enclosed);
    setEnclosureLeft(left);
    setEnclosureRight(right);
  }

  public String getEnclosuresConfigKey()
  {
    return null;
  }

  public String getEnclosureLeftConfigKey()
  {
    return null;
  }

  public String getEnclosureRightConfigKey()
  {
    return null;
  }

  public boolean isTableNameSupported()
  {
    return false;
  }

  public String getDataName()
  {
    return _dataName;
  }

  public void setDataName(String name)
  {
    _dataName = name;
  }

  public boolean isQuerySaved()
  {
    return _querySaved;
  }

  public void isQuerySaved(boolean val)
  {
    _querySaved = val;
  }

  public String getQueryName()
  {
    return _queryName;
  }

  public void setQueryName(String name)
  {
    _queryName = name;
  }

  public boolean isDataNameSupported()
  {
    return false;
  }

  public boolean isQuerySupported()
  {
    return false;
  }

  public String getDataNameConfigKey()
  {
    return null;
  }

  public String getQueryConfigKey()
  {
    return null;
  }

  public String getQueryNameConfigKey()
  {
    return null;
  }

  public int getColumnCount()
  {
    return _wrapper.getColumnCount();
  }

  public String getColumnName(int column)
  {
    return _wrapper.getColumnName(column);
  }

  /**
   * @return the column's java.sql.Types code
   */
  public int getDataType(int column)
  {
    return _wrapper.getColumnType(column);
  }

  /**
   * @return the value as printed (see ResultsFormatterWrapper.getValue)
   */
  protected Object getValue(Object value)
  {
    return _wrapper == null ? value : _wrapper.getValue(value);
  }

  public Connection getConnection()
  {
    return _wrapper == null ? null : _wrapper.getConnection();
  }

  /**
   * @return the session's date format (an Oracle format model)
   */
  public String getDateFormat()
  {
    return NLSUtils.getDateFormat(getConnection());
  }

  public String getTimeStampFormat()
  {
    return NLSUtils.getTimeStampFormat(getConnection());
  }

  /**
   * @return the text made fit for the format; as it is here
   */
  public String cleanString(String str)
  {
    return str;
  }

  protected void write(String text) throws IOException
  {
    if (text == null)
      return;
    _out.write(text);
    _pending += text.length();
    checkAndFlush();
  }

  /**
   * Flushes the output once enough text has gathered.
   */
  protected void checkAndFlush() throws IOException
  {
    if (_pending >= FLUSH_EVERY && _out != null)
    {
      _out.flush();
      _pending = 0;
    }
  }

  /**
   * Prints all rows as a document of its own (a stream handler's document is closed after);
   * errors are logged.
   * @return the number of rows printed, -1 on failure
   */
  public int print()
  {
    try
    {
      int rows = doPrint(null);
      if (isStreamHandler())
        closeStream();
      return rows;
    }
    catch (Exception e)
    {
      LOGGER.log(Level.WARNING, e.getMessage(), e);
      return -1;
    }
  }

  /**
   * Prints all rows, asking the updater before each row whether to go on. A stream handler's
   * document stays open for more rows (closeStream ends it).
   * @return the number of rows printed
   */
  public int doPrint(IRaptorTaskProgressUpdater updater) throws IOException, SQLException, ExecutionException
  {
    int rows = 0;
    if (_out == null && _outStream != null && isTextEditorReadable())
    {
      // text formats write through a Writer in their encoding
      _out = new OutputStreamWriter(_outStream, getEncode());
      _ownWriter = true;
    }
    start();
    int columns = getColumnCount();
    while (_wrapper.next())
    {
      if (updater != null)
        updater.checkCanProceed();
      startRow();
      for (int c = 0; c < columns; c++)
        printColumn(_wrapper.getValueAt(c), c, rows);
      endRow();
      rows++;
    }
    end();
    if (_out != null)
      _out.flush();
    if (_ownWriter && !isStreamHandler())
      _out = null;
    return rows;
  }

  /**
   * Prints to the Writer or stream already set, or else to a file the user picks.
   */
  public void printWithDialog()
  {
    if (_out == null && _outStream == null)
    {
      javax.swing.JFileChooser chooser = new javax.swing.JFileChooser();
      if (chooser.showSaveDialog(null) != javax.swing.JFileChooser.APPROVE_OPTION)
        return;
      try (OutputStream os = new java.io.FileOutputStream(chooser.getSelectedFile()))
      {
        setFileName(chooser.getSelectedFile().getPath());
        setOutputStream(os);
        print();
      }
      catch (IOException e)
      {
        LOGGER.log(Level.WARNING, e.getMessage(), e);
      }
      return;
    }
    print();
  }

  /**
   * Releases the rows' source.
   */
  public void close()
  {
    if (_wrapper != null)
      _wrapper.close();
  }
}
