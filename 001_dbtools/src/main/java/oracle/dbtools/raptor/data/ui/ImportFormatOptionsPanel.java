package oracle.dbtools.raptor.data.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.nio.charset.Charset;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dbtools.raptor.data.DataImportArb;
import oracle.dbtools.raptor.data.core.ImportDataFormat;
import oracle.dbtools.raptor.data.readers.DataReadable;

/**
 * The options of an import format (header row, delimiter, enclosures, record terminator,
 * encoding), shown from the format's stored settings; getFormatProperties gives what is entered.
 * A spreadsheet format has only the header option.
 */
public class ImportFormatOptionsPanel
{
  private final int _usage;
  private final String _format;
  private final JPanel _panel = new JPanel(new GridBagLayout());
  private final JCheckBox _header = new JCheckBox(DataImportArb.getString("HEADER"));
  private final JTextField _delimiter = new JTextField(5);
  private final JTextField _enclLeft = new JTextField(5);
  private final JTextField _enclRight = new JTextField(5);
  private final JTextField _recTerm = new JTextField(10);
  private final JComboBox _encoding = new JComboBox(Charset.availableCharsets().keySet().toArray());
  private DataReadable _reader;
  private int _row;

  public ImportFormatOptionsPanel(int usage, String format)
  {
    _usage = usage;
    _format = format;
    ImportDataFormat stored = new ImportDataFormat(usage, format);
    _header.setSelected(stored.isHeader());
    _delimiter.setText(stored.getDelimiterValue().replace("\t", "\\t"));
    _enclLeft.setText(stored.getEnclosureLeftValue());
    _enclRight.setText(stored.getEnclosureRightValue());
    _recTerm.setText(stored.getRecordTerminator());
    _encoding.setSelectedItem(stored.getEncoding());
    add(null, _header);
    if (!"xls".equalsIgnoreCase(format))
    {
      if (!"text".equalsIgnoreCase(format) && !"csv".equalsIgnoreCase(format))
        add("DELIMITER", _delimiter);
      add("ENCLOSURE_LEFT", _enclLeft);
      add("ENCLOSURE_RIGHT", _enclRight);
      add("LINE_TERMINATOR", _recTerm);
    }
    add("ENCODING", _encoding);
  }

  private void add(String labelKey, JComponent field)
  {
    if (labelKey != null)
    {
      JLabel label = new JLabel(DataImportArb.getString(labelKey));
      label.setLabelFor(field);
      _panel.add(label, new GridBagConstraints(0, _row, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    }
    _panel.add(field, new GridBagConstraints(1, _row++, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
  }

  /**
   * @param reader the reader the options are for (its preview follows them)
   */
  public void setDataReader(DataReadable reader)
  {
    _reader = reader;
  }

  public JPanel getFormatPanel()
  {
    return _panel;
  }

  /**
   * @return the format as entered
   */
  public ImportDataFormat getFormatProperties()
  {
    ImportDataFormat format = new ImportDataFormat(_usage, _format);
    format.setHeaderLocation(_header.isSelected() ? 1 : 0);
    format.setDelimiter(_delimiter.getText());
    format.setEnclosureLeft(_enclLeft.getText());
    format.setEnclosureRight(_enclRight.getText());
    format.setRecordTerminator(_recTerm.getText());
    format.setEncoding((String)_encoding.getSelectedItem());
    if (_reader != null)
      _reader.setDataFormat(format);
    return format;
  }
}
