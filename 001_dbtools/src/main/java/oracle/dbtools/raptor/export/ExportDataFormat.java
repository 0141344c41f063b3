package oracle.dbtools.raptor.export;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.dbtools.raptor.format.IResultFormatter;
import oracle.dbtools.raptor.format.InsertFormatter;
import oracle.dbtools.raptor.format.LoaderFormatter;

/**
 * The data format settings of an export: whether data is exported and the formatter type, whose
 * own options (header, delimiter, enclosures, terminator) the format panel edits; the names and
 * PDF properties of the output. They start from the export preferences.
 */
public class ExportDataFormat extends BaseDataFormat
{
  /** The default field delimiter of SQL*Loader files. */
  public static final String LDR_DEFAULT_DELIMITER = "|";

  private boolean _exportEnabled;
  private boolean _tableNameVisible;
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
    super(usage, name != null ? name : DBConfig.getInstance().getString(DBConfig.EXPORT_DATA_FORMAT));
    _exportEnabled = Boolean.TRUE.equals(DBConfig.getInstance().getBoolean(DBConfig.EXPORT_DATA_ENABLED));
    loadPreferences();
  }

  /**
   * A newly chosen format starts from the export preferences.
   */
  public void setFormat(String format)
  {
    boolean changed = format != null && !format.equals(getFormat());
    super.setFormat(format);
    if (changed)
      loadPreferences();
  }

  /**
   * Sets the formatter's header, delimiter (where the user may change it), enclosures and line
   * terminator to what the preferences hold under its keys.
   */
  private void loadPreferences()
  {
    IResultFormatter f = formatter();
    if (f == null)
      return;
    DBConfig config = DBConfig.getInstance();
    if (f.getHeaderConfigKey() != null && config.getBoolean(f.getHeaderConfigKey()) != null)
      f.isHeader(config.getBoolean(f.getHeaderConfigKey()));
    if (f.isDelimiterConfigurable() && f.getDelimiterConfigKey() != null && config.getString(f.getDelimiterConfigKey()) != null)
      f.setDelimiter(config.getString(f.getDelimiterConfigKey()));
    if (f.getEnclosuresConfigKey() != null && config.getBoolean(f.getEnclosuresConfigKey()) != null)
    {
      f.isEnclosed(config.getBoolean(f.getEnclosuresConfigKey()));
      f.setEnclosureLeft(config.getString(f.getEnclosureLeftConfigKey()));
      f.setEnclosureRight(config.getString(f.getEnclosureRightConfigKey()));
    }
    if (f.getLineTerminatorConfigKey() != null)
      f.setLineTerminator(config.getString(f.getLineTerminatorConfigKey()));
  }

  private IResultFormatter formatter()
  {
    return (IResultFormatter)getOptions();
  }

  public boolean isExportEnabled()
  {
    return _exportEnabled;
  }

  public void isExportEnabled(boolean enabled)
  {
    _exportEnabled = enabled;
  }

  public boolean isInsert()
  {
    return InsertFormatter.TYPE.equalsIgnoreCase(getFormat());
  }

  public boolean isLoader()
  {
    return LoaderFormatter.TYPE.equalsIgnoreCase(getFormat());
  }

  public String getFileExtension()
  {
    return formatter().getExt();
  }

  /**
   * @return whether the output is text an editor shows (so it may go to a worksheet)
   */
  public boolean isTextEditorReadable()
  {
    return formatter().isTextEditorReadable();
  }

  public boolean isStandardEncodings()
  {
    return formatter().isStandardEncodings();
  }

  public String[] getEncodings()
  {
    return formatter().getEncodings();
  }

  public boolean allowsLobs()
  {
    return formatter().allowsLobs();
  }

  public boolean isHeader()
  {
    return formatter().isHeader();
  }

  public String getDelimiterValue()
  {
    return formatter().getDelimiter();
  }

  public boolean getEnclosures()
  {
    return formatter().isEnclosed();
  }

  public String getEnclosureLeftValue()
  {
    return formatter().getEnclosureLeft();
  }

  public String getEnclosureRightValue()
  {
    return formatter().getEnclosureRight();
  }

  public String getRecordTerminatorValue()
  {
    return formatter().getLineTerminator();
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
    return _tableNameVisible;
  }

  public void isTableNameVisible(boolean visible)
  {
    _tableNameVisible = visible;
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
