package oracle.dbtools.raptor.datatools.core;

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

  /**
   * @return whether the delimiter is blank space only (a tab or spaces), so that runs of it
   *         separate one field
   */
  public static boolean isDelimiterWhiteSpace(String delimiter)
  {
    return delimiter != null && delimiter.length() > 0 && delimiter.trim().length() == 0;
  }
}
