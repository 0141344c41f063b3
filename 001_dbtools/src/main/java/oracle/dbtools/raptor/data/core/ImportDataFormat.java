package oracle.dbtools.raptor.data.core;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.ide.panels.TraversableContext;

/**
 * How a file to import is read: delimiter, enclosures, record terminator, encoding, header row
 * (and whether it comes after the skipped rows), rows to skip and the preview's limits.
 */
public class ImportDataFormat extends BaseDataFormat
{
  private String _delimiter = DELIMITER;
  private String _enclosureLeft = ENCLOSURE_LEFT;
  private String _enclosureRight = ENCLOSURE_RIGHT;
  private String _recordTerminator = LINE_TERMINATOR;
  private String _encoding = System.getProperty("file.encoding");
  private boolean _header = true;
  private boolean _headerAfter;
  private int _skipRows;
  private boolean _usePreviewLimit = true;
  private int _previewLimit = 100;
  private boolean _useMaxLength;
  private int _maxLength = 1000000;
  private int _pageId;

  public ImportDataFormat()
  {
  }

  /**
   * The format's settings as stored in the preferences (IMPORT_DLM_*, IMPORT_CSV_*, IMPORT_TXT_*,
   * IMPORT_XLS_HEADER and the import encoding).
   * @param usage where the format is edited (BaseDataFormat.IMPORT_WIZARD, ...)
   * @param format delimited, csv, text or xls
   */
  public ImportDataFormat(int usage, String format)
  {
    super(usage, format);
    DBConfig config = DBConfig.getInstance();
    String prefix = keyPrefix();
    _header = Boolean.TRUE.equals(config.getBoolean(prefix + "HEADER"));
    if (!"xls".equalsIgnoreCase(format))
    {
      _enclosureLeft = config.getString(prefix + "ENCL_LEFT");
      _enclosureRight = config.getString(prefix + "ENCL_RIGHT");
      _recordTerminator = config.getString(prefix + "REC_TERM");
    }
    _delimiter = config.getString(DBConfig.IMPORT_DLM_DELIMITER);
    setFormat(format);
    if (!Boolean.TRUE.equals(config.getBoolean(DBConfig.IMPORT_USE_ENV_ENCODING)) && config.getString(DBConfig.IMPORT_ENCODING) != null)
      _encoding = config.getString(DBConfig.IMPORT_ENCODING);
    _usePreviewLimit = Boolean.TRUE.equals(config.getBoolean(DBConfig.IMPORT_USE_PREVIEW_LIMIT));
    _previewLimit = config.getInt(DBConfig.IMPORT_PREVIEW_LIMIT);
  }

  private String keyPrefix()
  {
    String f = getFormat() == null ? "" : getFormat().toLowerCase();
    return f.equals("text") ? "IMPORT_TXT_" : f.equals("csv") ? "IMPORT_CSV_" : f.equals("xls") ? "IMPORT_XLS_" : "IMPORT_DLM_";
  }

  /**
   * Stores the settings as the format's preferences.
   */
  public void saveFormatPreferences(TraversableContext context)
  {
    DBConfig config = DBConfig.getInstance(context);
    String prefix = keyPrefix();
    config.putBoolean(prefix + "HEADER", _header);
    if (!isExcel())
    {
      config.putString(prefix + "ENCL_LEFT", getEnclosureLeftValue());
      config.putString(prefix + "ENCL_RIGHT", getEnclosureRightValue());
      config.putString(prefix + "REC_TERM", _recordTerminator);
    }
    if (prefix.equals("IMPORT_DLM_"))
      config.putString(DBConfig.IMPORT_DLM_DELIMITER, _delimiter);
    config.putString(DBConfig.IMPORT_ENCODING, _encoding);
  }

  /**
   * A CSV file is always separated by commas and a text file by tabs; other formats keep the
   * delimiter set.
   */
  @Override
  public void setFormat(String format)
  {
    super.setFormat(format);
    if ("csv".equalsIgnoreCase(format) || "text".equalsIgnoreCase(format))
      _delimiter = "csv".equalsIgnoreCase(format) ? "," : "\\t";
  }

  /**
   * @return the characters of a setting: hex written as X'hh..' (X'2C' is a comma) becomes those
   *         characters, other text stays
   */
  private static String hexValue(String setting)
  {
    if (setting == null || !setting.matches("[Xx]'([0-9A-Fa-f]{2})+'"))
      return setting;
    StringBuilder chars = new StringBuilder();
    for (int i = 2; i < setting.length() - 1; i += 2)
      chars.append((char)Integer.parseInt(setting.substring(i, i + 2), 16));
    return chars.toString();
  }

  public void setDelimiter(String delimiter)
  {
    _delimiter = delimiter;
  }

  /**
   * @return the delimiter as characters ("\t" written out becomes a tab)
   */
  public String getDelimiterValue()
  {
    return _delimiter == null ? "" : hexValue(_delimiter).replace("\\t", "\t");
  }

  public void setEnclosureLeft(String left)
  {
    _enclosureLeft = left;
  }

  public void setEnclosureRight(String right)
  {
    _enclosureRight = right;
  }

  public String getEnclosureLeftValue()
  {
    return _enclosureLeft == null ? "" : hexValue(_enclosureLeft);
  }

  public String getEnclosureRightValue()
  {
    return _enclosureRight == null ? "" : hexValue(_enclosureRight);
  }

  /**
   * @return whether values may be enclosed: both enclosures are set
   */
  public boolean getEnclosures()
  {
    return getEnclosureLeftValue().length() > 0 && getEnclosureRightValue().length() > 0;
  }

  public void setRecordTerminator(String terminator)
  {
    _recordTerminator = terminator;
  }

  public String getRecordTerminator()
  {
    return _recordTerminator;
  }

  /**
   * @return the characters of a record terminator setting: "environment" (or nothing) is the
   *         platform's line end, \n, \r and \t written out become those characters
   */
  public String getRecordTerminatorValue(String terminator)
  {
    if (terminator == null || terminator.length() == 0 || LINE_TERMINATOR.equalsIgnoreCase(terminator))
      return System.getProperty("line.separator");
    return hexValue(terminator).replace("\\r", "\r").replace("\\n", "\n").replace("\\t", "\t");
  }

  public void setEncoding(String encoding)
  {
    _encoding = encoding;
  }

  public String getEncoding()
  {
    return _encoding;
  }

  public boolean isHeader()
  {
    return _header;
  }

  /**
   * @param header whether the file starts with a row of column names
   */
  public void isHeader(boolean header)
  {
    _header = header;
  }

  /**
   * @return whether the header row may come after the skipped rows (a spreadsheet's may not)
   */
  public boolean isHeaderLocationSupported()
  {
    return !isExcel();
  }

  /**
   * @param location 0: the header row is the first row; 1: it is the row after the skipped rows
   */
  public void setHeaderLocation(int location)
  {
    _headerAfter = location == 1;
  }

  public boolean isHeaderAfter()
  {
    return _headerAfter;
  }

  public void setSkipRows(int rows)
  {
    _skipRows = rows;
  }

  public int getSkipRows()
  {
    return _skipRows;
  }

  public void setUsePreviewLimit(boolean use)
  {
    _usePreviewLimit = use;
  }

  public boolean getUsePreviewLimit()
  {
    return _usePreviewLimit;
  }

  public void setPreviewLimit(int rows)
  {
    _previewLimit = rows;
  }

  public int getPreviewLimit()
  {
    return _previewLimit;
  }

  /**
   * @param pageId the worksheet read, from 0
   */
  public void setPageId(int pageId)
  {
    _pageId = pageId;
  }

  public int getPageId()
  {
    return _pageId;
  }

  public boolean getUseMaxLength()
  {
    return _useMaxLength;
  }

  public int getMaxLength()
  {
    return _maxLength;
  }

  /**
   * @return how many characters the preview reads when the maximum length is used
   */
  public int getPreviewCharactersLimit()
  {
    return _useMaxLength ? _maxLength : 0;
  }
}
