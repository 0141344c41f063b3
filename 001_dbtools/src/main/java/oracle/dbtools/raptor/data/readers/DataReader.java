/*
 * Keeps what every data reader shares: the file name, the import format, a flag marking the
 * preview stale, and the listeners told of the reader's messages. Changing the file or the format
 * only sets that flag and reads nothing. The subclass supplies the column count, the column names
 * and the preview rows, from which getTableModel and the default column names are built. Every
 * format option is off and every preference key is null here, so a subclass reports only the ones
 * it has.
 */
package oracle.dbtools.raptor.data.readers;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import oracle.dbtools.raptor.data.core.ImportDataFormat;

/**
 * Base of the data readers: holds the file, its format and the listeners, and makes default
 * column names (COLUMN1, COLUMN2, ...) for files without a header row.
 */
public abstract class DataReader implements DataReadable
{
  private static final String DEF_COLUMN = "COLUMN";

  /**
   * Starts with the built-in defaults (a comma, double quotes, a header row) until setDataFormat
   * replaces it.
   */
  protected ImportDataFormat dataFormat = new ImportDataFormat();
  /** Set until the preview has been read again after a change of format or file. */
  protected boolean m_refreshPreview = true;
  protected String[] m_headerRowColumnNames;
  private String _fileName;
  private final List<DataReaderListener> _listeners = new ArrayList<DataReaderListener>();

  public DataReader()
  {
  }

  public DataReader(String fileName)
  {
    _fileName = fileName;
  }

  public void setFileName(String fileName)
  {
    _fileName = fileName;
    refreshPreview(true);
  }

  public String getFileName()
  {
    return _fileName;
  }

  public void setDataFormat(ImportDataFormat format)
  {
    dataFormat = format;
    refreshPreview(true);
  }

  public void addListener(DataReaderListener listener)
  {
    _listeners.add(listener);
  }

  protected void fireSimpleEvent(String message)
  {
    DataReaderEvent event = new DataReaderEvent(this, message);
    // Iterates over a copy, so a listener may add listeners while the event is being dispatched.
    for (DataReaderListener l : new ArrayList<DataReaderListener>(_listeners))
      l.raiseEvent(event);
  }

  public void refreshPreview(boolean refresh)
  {
    m_refreshPreview = refresh;
  }

  /**
   * @return the prefix of default column names
   */
  protected String getDefColumn()
  {
    return DEF_COLUMN;
  }

  protected String[] getDefaultColumnNames()
  {
    // Numbers from 1: with three columns the names are COLUMN1, COLUMN2 and COLUMN3.
    String[] names = new String[getColumnCount()];
    for (int i = 0; i < names.length; i++)
      names[i] = getDefColumn() + (i + 1);
    return names;
  }

  public TableModel getTableModel()
  {
    List<Object[]> rows = new ArrayList<Object[]>(getPreviewRows());
    String[] names = getColumnNames();
    // With a header row the first preview row holds the names, so it is dropped: three preview
    // rows give a model of two.
    if (dataFormat.isHeader() && !rows.isEmpty())
      rows.remove(0);
    DefaultTableModel model = new DefaultTableModel(names, 0);
    for (Object[] row : rows)
      model.addRow(row);
    return model;
  }

  public boolean isLineTerminatorSupported()
  {
    return false;
  }

  public boolean isDelimiterSupported()
  {
    return false;
  }

  public boolean isDelimiterConfigurable()
  {
    return false;
  }

  public boolean isEnclosuresSupported()
  {
    return false;
  }

  public String getHeaderConfigKey()
  {
    return null;
  }

  public String getDelimiterConfigKey()
  {
    return null;
  }

  public String getLineTerminatorConfigKey()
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
}
