/*
 * Lays out a data format's options in a GridBagLayout and writes what the user enters back into
 * those options. getFormatPanel calls addBasicComponents first, which resets the shared _row
 * counter to 0 and may place the header check box there, then addFormatComponents, which puts each
 * supported option on the next row and finally calls the addOtherComponents hook. Option fields
 * are made once and reused on later builds, so values typed before a rebuild are kept; setOptions
 * drops them so the next build reads the new options. getFormatProperties copies only the fields
 * that exist.
 */
package oracle.dbtools.raptor.datatools.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.dbtools.raptor.export.wizard.ExportWizArb;
import oracle.dbtools.raptor.format.IExportFormatOptions;
import oracle.dbtools.raptor.format.IFormatOptions;

/**
 * The options of a data format, laid out one a row: the format chooser and header (added by
 * subclasses in addBasicComponents), then the delimiter, enclosures and record terminator that
 * the format's options support, then what addOtherComponents adds. getFormatProperties hands what
 * is entered to the format's options.
 */
public class BaseFormatOptionsPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  protected BaseDataFormat _dataFormat;
  protected IFormatOptions _options;
  /**
   * The last grid row used. addBasicComponents sets it to 0, and every later row pre-increments
   * it, so the first option row lands on row 1 under the header.
   */
  protected int _row;
  /**
   * Starts as this panel; the option rows and enableOptions go through it, so a subclass that
   * points it elsewhere moves them too.
   */
  protected JPanel _formatPanel = this;
  protected JLabel _formatLabel;
  protected JComboBox _format;
  protected JCheckBox _header;

  /**
   * Each stays null until addFormatComponents shows its option, and getFormatProperties skips a
   * null field, leaving that option unchanged.
   */
  private JTextField _delimiter;
  private JCheckBox _enclosed;
  private JTextField _enclosureLeft;
  private JTextField _enclosureRight;
  private JTextField _terminator;

  public BaseFormatOptionsPanel()
  {
    super(new GridBagLayout());
  }

  public BaseFormatOptionsPanel(BaseDataFormat format)
  {
    this();
    _dataFormat = format;
    // The options are taken from the format here; setOptions can later replace them without
    // changing _dataFormat.
    _options = format.getOptions();
  }

  /**
   * @param options the options of the newly chosen format; its fields are made anew
   */
  public void setOptions(IFormatOptions options)
  {
    // Clearing the fields makes the next build create them from the new options rather than reuse
    // widgets still holding the old format's values; _format and _formatLabel are kept.
    _options = options;
    _header = null;
    _delimiter = null;
    _enclosed = null;
    _enclosureLeft = null;
    _enclosureRight = null;
    _terminator = null;
  }

  public JComboBox getFormatComponent()
  {
    return _format;
  }

  protected void initHeader()
  {
    // Made only on first use, so the check box and its state carry over when getFormatPanel runs
    // again.
    if (_header == null)
    {
      _header = new JCheckBox();
      ResourceUtils.resButton(_header, ExportWizArb.getString(ExportWizArb.HEADER));
      _header.setSelected(_options.isHeader());
    }
  }

  protected void addBasicComponents()
  {
    _row = 0;
    if (_dataFormat.isHeaderOptionSupported())
    {
      initHeader();
      add(_header, constraints(0, _row, 2));
    }
  }

  public JPanel getFormatPanel()
  {
    // Order matters: addBasicComponents resets _row to 0 before addFormatComponents adds rows
    // below it.
    addBasicComponents();
    addFormatComponents();
    return _formatPanel;
  }

  /**
   * Adds the delimiter, enclosures and record terminator the format supports, then the
   * subclass's components.
   */
  protected void addFormatComponents()
  {
    // With no options, only the subclass's components are added.
    if (_options != null)
    {
      // The delimiter row needs the option to be both supported and configurable.
      if (_options.isDelimiterSupported() && _options.isDelimiterConfigurable())
      {
        if (_delimiter == null)
          _delimiter = new JTextField(_options.getDelimiter(), 5);
        addRow(ExportWizArb.DELIMITER, _delimiter);
      }
      if (_options.isEnclosuresSupported())
      {
        if (_enclosed == null)
        {
          _enclosed = new JCheckBox();
          ResourceUtils.resButton(_enclosed, ExportWizArb.getString(ExportWizArb.ENCLOSURES));
          _enclosed.setSelected(_options.isEnclosed());
          _enclosureLeft = new JTextField(_options.getEnclosureLeft(), 3);
          _enclosureRight = new JTextField(_options.getEnclosureRight(), 3);
        }
        // The enclosure row puts the check box in column 0 and the left and right fields in
        // columns 1 and 2, one cell each.
        _formatPanel.add(_enclosed, constraints(0, ++_row, 1));
        _formatPanel.add(_enclosureLeft, constraints(1, _row, 1));
        _formatPanel.add(_enclosureRight, constraints(2, _row, 1));
      }
      if (_options.isLineTerminatorSupported())
      {
        // The terminator is shown escaped: a CR LF terminator appears as the four characters \r\n,
        // and getFormatProperties unescapes it back.
        if (_terminator == null)
          _terminator = new JTextField(escape(_options.getLineTerminator()), 10);
        addRow(ExportWizArb.RECORD_TERMINATOR, _terminator);
      }
    }
    addOtherComponents();
  }

  private void addRow(String key, JTextField field)
  {
    JLabel l = new JLabel();
    ResourceUtils.resLabel(l, field, ExportWizArb.getString(key));
    // The label takes column 0 and the field spans columns 1 and 2, lining up with the two
    // enclosure fields.
    _formatPanel.add(l, constraints(0, ++_row, 1));
    _formatPanel.add(field, constraints(1, _row, 2));
  }

  private static GridBagConstraints constraints(int x, int y, int width)
  {
    // Cells anchor top left with no fill, so components keep their preferred size; insets give 6
    // pixels above and 8 to the right.
    return new GridBagConstraints(x, y, width, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
      new Insets(6, 0, 0, 8), 0, 0);
  }

  /** A terminator shown as typed: \n, \r and \t written out. */
  private static String escape(String s)
  {
    // A null terminator is shown as an empty field.
    return s == null ? "" : s.replace("\r", "\\r").replace("\n", "\\n").replace("\t", "\\t");
  }

  private static String unescape(String s)
  {
    // Only \r, \n and \t are turned back into control characters; any other backslash stays as
    // typed.
    return s.replace("\\r", "\r").replace("\\n", "\n").replace("\\t", "\t");
  }

  /**
   * Empty by default; it runs last, so a subclass adds its rows after the built-in ones by
   * advancing _row.
   */
  protected void addOtherComponents()
  {
  }

  public void enableOptions(boolean enable)
  {
    // The format chooser and its label stay enabled, so the user can still switch format while the
    // options are disabled.
    for (java.awt.Component c : _formatPanel.getComponents())
      if (c != _format && c != _formatLabel)
        c.setEnabled(enable);
  }

  /**
   * Hands what is entered to the format's options.
   */
  public BaseDataFormat getFormatProperties()
  {
    // Options that are not IExportFormatOptions are left as they were; the format is returned
    // either way.
    if (_options instanceof IExportFormatOptions)
    {
      IExportFormatOptions options = (IExportFormatOptions)_options;
      if (_header != null)
        options.isHeader(_header.isSelected());
      if (_delimiter != null)
        options.setDelimiter(_delimiter.getText());
      if (_enclosed != null)
      {
        // The enclosure fields are created together with the check box, so they are non-null
        // whenever it is.
        options.isEnclosed(_enclosed.isSelected());
        options.setEnclosureLeft(_enclosureLeft.getText());
        options.setEnclosureRight(_enclosureRight.getText());
      }
      if (_terminator != null)
        options.setLineTerminator(unescape(_terminator.getText()));
    }
    return _dataFormat;
  }
}
