package oracle.dbtools.raptor.data.readers;

import java.util.List;

import javax.swing.table.TableModel;

import oracle.dbtools.raptor.data.core.ImportDataFormat;

/**
 * A file of rows to import: its columns, a preview of its first rows, and the rows one by one.
 */
public interface DataReadable
{
  String getName();

  String getType();

  String getFormat();

  void setFileName(String fileName);

  void setDataFormat(ImportDataFormat format);

  void addListener(DataReaderListener listener);

  String[] getColumnNames();

  int getColumnCount();

  String getType(int column);

  int getWidth(int column);

  List<Object[]> getPreviewRows();

  /**
   * @return the preview as a table (the header row, when there is one, as its column names)
   */
  TableModel getTableModel();

  void refreshPreview(boolean refresh);

  int getNosPages();

  String[] getPageNames();

  String getPageLabel();

  void setPage(int page);

  void openFile(String file);

  void start();

  boolean hasMoreRows();

  Object[] readline();

  void closeFile();
}
