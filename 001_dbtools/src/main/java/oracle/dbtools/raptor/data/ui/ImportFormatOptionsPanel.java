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

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.dbtools.raptor.data.DataImportArb;
import oracle.dbtools.raptor.data.core.ImportDataFormat;
import oracle.dbtools.raptor.data.readers.DataReadable;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.dbtools.raptor.format.IFormatOptions;

/**
 * The options of an import format (header row, delimiter, enclosures, record terminator,
 * encoding), shown from the format's stored settings; getFormatProperties gives what is entered.
 * The format's options (its formatter) say which of delimiter, enclosures and terminator it has:
 * a spreadsheet format has only the header option. In the import wizard the panel also offers
 * the format, where the header row is, the rows to skip, the preview limit and the worksheet.
 */
public class ImportFormatOptionsPanel
{
  /** The formats a delimited file may be read as. */
  private static final String[] DELIMITED_FORMATS = { "csv", BaseDataFormat.DELIMITED, "text" };

  private final boolean _wizard;
  private final ImportDataFormat _dataFormat;
  private IFormatOptions _options;
  private final JPanel _panel = new JPanel(new GridBagLayout());
  private JComboBox _format;
  private final JCheckBox _header = new JCheckBox(DataImportArb.getString("HEADER"));
  private final JComboBox _headerLocation = new JComboBox(new String[] {
    DataImportArb.getString("HEADER_BEFORE_SKIP"), DataImportArb.getString("HEADER_AFTER_SKIP") });
  private final NumericSpinBox _skipRows = new NumericSpinBox(0, Integer.MAX_VALUE, 0);
  private final JCheckBox _usePreviewLimit = new JCheckBox(DataImportArb.getString(DataImportArb.WIZARD_PREVIEW_LIMIT));
  private final NumericSpinBox _previewLimit;
  private final JComboBox _delimiter;
  private final JComboBox _enclLeft;
  private final JComboBox _enclRight;
  private final JComboBox _recTerm;
  private final JComboBox _encoding = new JComboBox(Charset.availableCharsets().keySet().toArray());
  private JComboBox _worksheet;
  private DataReadable _reader;
  private int _row;

  public ImportFormatOptionsPanel(int usage, String format)
  {
    _wizard = usage == BaseDataFormat.IMPORT_WIZARD;
    _dataFormat = new ImportDataFormat(usage, format);
    _options = _dataFormat.getOptions();
    _header.setSelected(_dataFormat.isHeader());
    _delimiter = combo(_dataFormat.getDelimiterValue().replace("\t", "\\t"), ",", ";", "|", "\\t");
    _enclLeft = combo(_dataFormat.getEnclosureLeftValue(), "\"", "'");
    _enclRight = combo(_dataFormat.getEnclosureRightValue(), "\"", "'");
    _recTerm = combo(_dataFormat.getRecordTerminator(), BaseDataFormat.LINE_TERMINATOR, "\\n", "\\r\\n");
    _encoding.setSelectedItem(_dataFormat.getEncoding());
    _usePreviewLimit.setSelected(_dataFormat.getUsePreviewLimit());
    _previewLimit = new NumericSpinBox(1, Integer.MAX_VALUE, Math.max(1, _dataFormat.getPreviewLimit()));
    if (_wizard && !_dataFormat.isExcel())
    {
      _format = new JComboBox(DELIMITED_FORMATS);
      _format.setSelectedItem(format.toLowerCase());
    }
  }

  /**
   * @return an editable combo box showing the value, offering it and the choices
   */
  private static JComboBox combo(String value, String... choices)
  {
    JComboBox combo = new JComboBox();
    combo.setEditable(true);
    if (value != null)
      combo.addItem(value);
    for (String choice : choices)
      if (!choice.equals(value))
        combo.addItem(choice);
    combo.setSelectedItem(value);
    return combo;
  }

  private void add(String label, JComponent field)
  {
    if (label != null)
    {
      JLabel l = new JLabel(label);
      l.setLabelFor(field);
      _panel.add(l, new GridBagConstraints(0, _row, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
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

  /**
   * @param options the options of the newly chosen format; getFormatPanel then lays out the
   *        fields it has, and a configurable delimiter takes the one entered
   */
  public void setOptions(IFormatOptions options)
  {
    _options = options;
    if (options != null && options.isDelimiterSupported() && options.isDelimiterConfigurable())
      _dataFormat.setDelimiter((String)_delimiter.getEditor().getItem());
  }

  /**
   * @return the panel, laid out anew with the fields of the current format
   */
  public JPanel getFormatPanel()
  {
    _panel.removeAll();
    _row = 0;
    if (_format != null)
      add(DataImportArb.getString("FORMAT"), _format);
    add(null, _header);
    if (_wizard)
    {
      if (_dataFormat.isHeaderLocationSupported())
        add(DataImportArb.getString(DataImportArb.WIZARD_HEADER_LABEL), _headerLocation);
      add(DataImportArb.getString(DataImportArb.WIZARD_PREVIEW_SKIP_ROWS), _skipRows);
      add(null, _usePreviewLimit);
      add(DataImportArb.getString(DataImportArb.WIZARD_ROWS), _previewLimit);
    }
    if (_options != null)
    {
      if (_options.isDelimiterSupported() && _options.isDelimiterConfigurable())
        add(DataImportArb.getString("DELIMITER"), _delimiter);
      if (_options.isEnclosuresSupported())
      {
        add(DataImportArb.getString("ENCLOSURE_LEFT"), _enclLeft);
        add(DataImportArb.getString("ENCLOSURE_RIGHT"), _enclRight);
      }
      if (_options.isLineTerminatorSupported())
        add(DataImportArb.getString("LINE_TERMINATOR"), _recTerm);
    }
    add(DataImportArb.getString("ENCODING"), _encoding);
    if (_wizard && _reader != null && _reader.getNosPages() > 1)
      add(_reader.getPageLabel(), getWorksheetComponent());
    return _panel;
  }

  public JComboBox getFormatComponent()
  {
    return _format;
  }

  public JCheckBox getHeaderComponent()
  {
    return _header;
  }

  public JComboBox getHeaderLocationComponent()
  {
    return _headerLocation;
  }

  public NumericSpinBox getSkipRowsComponent()
  {
    return _skipRows;
  }

  public JCheckBox getUsePreviewLimitComponent()
  {
    return _usePreviewLimit;
  }

  public NumericSpinBox getPreviewLimitComponent()
  {
    return _previewLimit;
  }

  public JComboBox getDelimiterComponent()
  {
    return _delimiter;
  }

  public JComboBox getEnclosuresLeftComponent()
  {
    return _enclLeft;
  }

  public JComboBox getEnclosuresRightComponent()
  {
    return _enclRight;
  }

  public JComboBox getRecordTerminatorComponent()
  {
    return _recTerm;
  }

  public JComboBox getEncodingsComponent()
  {
    return _encoding;
  }

  /**
   * @return the reader's worksheets
   */
  public JComboBox getWorksheetComponent()
  {
    if (_worksheet == null)
      _worksheet = new JComboBox(_reader.getPageNames());
    return _worksheet;
  }

  public BaseDataFormat getProperties()
  {
    return getFormatProperties();
  }

  /**
   * @return the format as entered
   */
  public ImportDataFormat getFormatProperties()
  {
    ImportDataFormat format = _dataFormat;
    format.isHeader(_header.isSelected());
    format.setHeaderLocation(_headerLocation.getSelectedIndex());
    format.setSkipRows(_skipRows.getIntValue());
    format.setUsePreviewLimit(_usePreviewLimit.isSelected());
    format.setPreviewLimit(_previewLimit.getIntValue());
    if (_options != null && _options.isDelimiterSupported() && _options.isDelimiterConfigurable())
      format.setDelimiter((String)_delimiter.getEditor().getItem());
    format.setEnclosureLeft((String)_enclLeft.getEditor().getItem());
    format.setEnclosureRight((String)_enclRight.getEditor().getItem());
    format.setRecordTerminator((String)_recTerm.getEditor().getItem());
    format.setEncoding((String)_encoding.getSelectedItem());
    if (_worksheet != null)
      format.setPageId(_worksheet.getSelectedIndex());
    if (_reader != null)
      _reader.setDataFormat(format);
    return format;
  }
}
