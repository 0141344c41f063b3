/*
 * Builds a panel of DDL check boxes that are preset from a DDLFormat the panel creates for itself,
 * and writes the boxes back into that same DDLFormat in getFormat. The master box is the title of
 * a TitledPane around the ten option boxes. Through an item listener, it enables or disables all
 * ten whenever its state changes. allowDisable can force the master box on and lock it. Every
 * getFormat call returns the one DDLFormat instance, updated in place.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.bali.ewt.border.TitledPane;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;
import oracle.dbtools.raptor.ddl.DDLFormat;

/**
 * The DDL options of an export: whether DDL is exported, and how (schema, storage, terminator,
 * pretty print, BYTE, FORCE, drops, cascade, grants, dependents). They start from the
 * preferences (DDLFormat).
 */
public class DdlOptionsPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Read by the box field initializers below and written by getFormat. Field initializers run in
   * declaration order, so this must stay declared before the boxes.
   */
  private final DDLFormat _format = new DDLFormat();
  private final JCheckBox _exportDDL = box(ExportWizArb.OPT_TITLE, _format.isExportEnabled());
  private final JCheckBox _schema = box(ExportWizArb.SCHEMA, _format.getSchema());
  private final JCheckBox _storage = box(ExportWizArb.STORAGE, _format.getSegments());
  private final JCheckBox _term = box(ExportWizArb.TERM, _format.getTerminator());
  private final JCheckBox _pretty = box(ExportWizArb.PRETTY, _format.getPretty());
  private final JCheckBox _byte = box(ExportWizArb.BYTE, _format.getByte());
  private final JCheckBox _force = box(ExportWizArb.FORCE, _format.getForce());
  private final JCheckBox _drop = box(ExportWizArb.DROP, _format.getDrop());
  private final JCheckBox _cascade = box(ExportWizArb.CASCADE, _format.getCascade());
  private final JCheckBox _grant = box(ExportWizArb.GRANT, _format.getGrant());
  private final JCheckBox _dep = box(ExportWizArb.ALL_DEP, _format.getDep());
  /**
   * The order sets each box's grid cell: index i goes to column i % 4, row i / 4. For example,
   * _cascade at index 7 lands in column 3, row 1, and the ten boxes fill rows 0 and 1 and two
   * cells of row 2. _exportDDL is not in this array, so enableOptions never disables the master
   * box itself.
   */
  private final JCheckBox[] _options = { _schema, _storage, _term, _pretty, _byte, _force, _drop, _cascade, _grant, _dep };

  public DdlOptionsPanel()
  {
    super(new GridBagLayout());
    JPanel options = new JPanel(new GridBagLayout());
    for (int i = 0; i < _options.length; i++)
      options.add(_options[i], new GridBagConstraints(i % 4, i / 4, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(2, 0, 0, 12), 0, 0));
    add(new TitledPane(_exportDDL, options), new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    // Fires on each select and deselect, keeping the options' enabled state in step with the
    // master box.
    _exportDDL.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        enableOptions();
      }
    });
    // The listener reacts only to later changes. Without this call the options would start enabled
    // even when the preference has DDL export off.
    enableOptions();
  }

  /**
   * Labels the box from the resource string of key and presets its selection from the preference
   * value passed in.
   */
  private static JCheckBox box(String key, boolean selected)
  {
    JCheckBox box = new JCheckBox();
    ResourceUtils.resButton(box, ExportWizArb.getString(key));
    box.setSelected(selected);
    return box;
  }

  /**
   * Options are enabled exactly while the master box is selected; their own selection is left as
   * it is.
   */
  private void enableOptions()
  {
    for (JCheckBox box : _options)
      box.setEnabled(_exportDDL.isSelected());
  }

  public JPanel getPanel()
  {
    return this;
  }

  public JCheckBox getExportDDLComponent()
  {
    return _exportDDL;
  }

  /**
   * @param allow whether the user may turn DDL off; if not, it is on
   */
  public void allowDisable(boolean allow)
  {
    // Selecting the box fires the item listener if the state changes, so the options are
    // re-enabled before the master box is locked.
    if (!allow)
      _exportDDL.setSelected(true);
    _exportDDL.setEnabled(allow);
  }

  /**
   * @return the options as chosen
   */
  public DDLFormat getFormat()
  {
    // Every box is copied, including disabled options, which keep whatever state they last had.
    _format.isExportEnabled(_exportDDL.isSelected());
    _format.setSchema(_schema.isSelected());
    _format.setSegments(_storage.isSelected());
    _format.setTerminiator(_term.isSelected());
    _format.setPretty(_pretty.isSelected());
    _format.setByte(_byte.isSelected());
    _format.setForce(_force.isSelected());
    _format.setDrop(_drop.isSelected());
    _format.setCascade(_cascade.isSelected());
    _format.setGrant(_grant.isSelected());
    _format.setDep(_dep.isSelected());
    return _format;
  }
}
