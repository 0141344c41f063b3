package oracle.dbtools.raptor.export;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.dbtools.raptor.format.InsertFormatter;
import oracle.dbtools.raptor.format.LoaderFormatter;

/**
 * The data format settings of an export: whether data is exported, the formatter type and its
 * options. They start from the export preferences.
 */
public class ExportDataFormat extends BaseDataFormat
{
  /** The default field delimiter of SQL*Loader files. */
  public static final String LDR_DEFAULT_DELIMITER = "|";

  private final int _usage;
  private final String _name;
  private boolean _exportEnabled;
  private String _format;
  private boolean _header = true;
  private String _delimiter = DELIMITER;
  private boolean _enclosures = true;
  private String _enclosureLeft = ENCLOSURE_LEFT;
  private String _enclosureRight = ENCLOSURE_RIGHT;
  private String _recordTerminator = LINE_TERMINATOR;
  private String _encoding;
  private String _tableName;
  private String _dataName;
  private String _queryName;
  private boolean _querySaved;
  private String _title;
  private String _subject;
  private String _keywords;

  /**
   * @param usage EXPORT_WIZARD or EXPORT_PREFERENCES
   */
  public ExportDataFormat(int usage)
  {
    this(usage, null);
  }

  /**
   * @param name the formatter type the settings are for, or null for the preferred one
   */
  public ExportDataFormat(int usage, String name)
  {
    _usage = usage;
    _name = name;
    DBConfig config = DBConfig.getInstance();
    _exportEnabled = Boolean.TRUE.equals(config.getBoolean(DBConfig.EXPORT_DATA_ENABLED));
    _format = name != null ? name : config.getString(DBConfig.EXPORT_DATA_FORMAT);
  }

  public int getUsage()
  {
    return _usage;
  }

  public boolean isExportEnabled()
  {
    return _exportEnabled;
  }

  public void isExportEnabled(boolean enabled)
  {
    _exportEnabled = enabled;
  }

  /**
   * @return the formatter type (FormatRegistry's key)
   */
  public String getFormat()
  {
    return _format;
  }

  public void setFormat(String format)
  {
    _format = format;
  }

  public boolean isInsert()
  {
    return InsertFormatter.TYPE.equalsIgnoreCase(_format);
  }

  public boolean isLoader()
  {
    return LoaderFormatter.TYPE.equalsIgnoreCase(_format);
  }

  public boolean isHeader()
  {
    return _header;
  }

  public void isHeader(boolean header)
  {
    _header = header;
  }

  public String getDelimiterValue()
  {
    return _delimiter;
  }

  public void setDelimiterValue(String delimiter)
  {
    _delimiter = delimiter;
  }

  public boolean getEnclosures()
  {
    return _enclosures;
  }

  public void setEnclosures(boolean enclosures, String left, String right)
  {
    _enclosures = enclosures;
    _enclosureLeft = left;
    _enclosureRight = right;
  }

  public String getEnclosureLeftValue()
  {
    return _enclosureLeft;
  }

  public String getEnclosureRightValue()
  {
    return _enclosureRight;
  }

  /**
   * @return the record terminator, or "environment" for the platform's
   */
  public String getRecordTerminatorValue()
  {
    return _recordTerminator;
  }

  public void setRecordTerminatorValue(String terminator)
  {
    _recordTerminator = terminator;
  }

  public String getEncoding()
  {
    return _encoding;
  }

  public void setEncoding(String encoding)
  {
    _encoding = encoding;
  }

  /**
   * @return whether the user names the table the data goes into (getTableName)
   */
  public boolean isTableNameVisible()
  {
    return _tableName != null;
  }

  public String getTableName()
  {
    return _tableName;
  }

  public void setTableName(String tableName)
  {
    _tableName = tableName;
  }

  public String getDataName()
  {
    return _dataName;
  }

  public void setDataName(String dataName)
  {
    _dataName = dataName;
  }

  public String getQueryName()
  {
    return _queryName;
  }

  public void setQueryName(String queryName)
  {
    _queryName = queryName;
  }

  public boolean isQuerySaved()
  {
    return _querySaved;
  }

  public void isQuerySaved(boolean saved)
  {
    _querySaved = saved;
  }

  public String getTitle()
  {
    return _title;
  }

  public void setTitle(String title)
  {
    _title = title;
  }

  public String getSubject()
  {
    return _subject;
  }

  public void setSubject(String subject)
  {
    _subject = subject;
  }

  public String getKeywords()
  {
    return _keywords;
  }

  public void setKeywords(String keywords)
  {
    _keywords = keywords;
  }
}
