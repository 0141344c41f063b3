package oracle.dbtools.raptor.datatools.core;

import java.util.Collections;
import java.util.List;

import oracle.dbtools.raptor.format.FormatRegistry;
import oracle.dbtools.raptor.format.IFormatOptions;

/**
 * Settings of a data format (delimited, CSV, INSERT, ...) shared by import and export, and the
 * usage a format panel serves.
 */
public class BaseDataFormat
{
  public static final int EXPORT_WIZARD = 0;
  public static final int EXPORT_PREFERENCES = 1;
  public static final int IMPORT_WIZARD = 2;
  public static final int IMPORT_PREFERENCES = 3;

  public static final String DELIMITED = "delimited";
  public static final String INSERT = "insert";
  public static final String DELIMITER = ",";
  public static final String ENCLOSURE_LEFT = "\"";
  public static final String ENCLOSURE_RIGHT = "\"";
  public static final String LINE_TERMINATOR = "environment";

  private int _usage;
  private String _format;

  public BaseDataFormat()
  {
  }

  /**
   * @param usage where the format is edited (EXPORT_WIZARD, ...)
   * @param format the formatter type (FormatRegistry's key)
   */
  protected BaseDataFormat(int usage, String format)
  {
    _usage = usage;
    _format = format;
  }

  public int getUsage()
  {
    return _usage;
  }

  public String getFormat()
  {
    return _format;
  }

  public void setFormat(String format)
  {
    _format = format;
  }

  /**
   * @return the formatter types there are, sorted
   */
  public String[] getFormats()
  {
    List<String> types = FormatRegistry.getTypes();
    Collections.sort(types);
    return types.toArray(new String[types.size()]);
  }

  /**
   * @return the options of the format: its formatter, or null for an unknown format
   */
  public IFormatOptions getOptions()
  {
    return _format == null ? null : FormatRegistry.getFormatter(_format);
  }

  public boolean isHeaderOptionSupported()
  {
    return getOptions() != null && getOptions().isHeaderOptionSupported();
  }

  public boolean isExcel()
  {
    return "xls".equalsIgnoreCase(_format);
  }

  public boolean isPDF()
  {
    return "pdf".equalsIgnoreCase(_format);
  }

  /**
   * @return whether the delimiter is blank space only (a tab or spaces), so that runs of it
   *         separate one field
   */
  public static boolean isDelimiterWhiteSpace(String delimiter)
  {
    return delimiter != null && delimiter.length() > 0 && delimiter.trim().length() == 0;
  }
}
