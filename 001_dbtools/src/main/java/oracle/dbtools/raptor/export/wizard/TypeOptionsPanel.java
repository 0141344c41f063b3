/*
 * Lays out seventeen check boxes, one per object kind, and maps them to and from a DDLTypes by
 * index. setDDLType loads the boxes from a DDLTypes and keeps it. getDDLType writes the boxes back
 * into that same object and returns it. KEYS, the array in setDDLType and the indices in
 * getDDLType must all keep the same order.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;
import oracle.dbtools.raptor.ddl.DDLTypes;

/**
 * The kinds of objects an export covers, a check box each.
 */
public class TypeOptionsPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  /**
   * Index here equals the box index used by setDDLType and getDDLType: 0 is tables, 12
   * materialized views, 16 queue tables.
   */
  private static final String[] KEYS = { ExportWizArb.TAB, ExportWizArb.VIEW, ExportWizArb.IND, ExportWizArb.CONS,
    ExportWizArb.TRIG, ExportWizArb.SEQ, ExportWizArb.SYN, ExportWizArb.TYPE, ExportWizArb.PROC, ExportWizArb.FUN,
    ExportWizArb.PACKS, ExportWizArb.PACKB, ExportWizArb.MAT_VIEW, ExportWizArb.MAT_VIEW_LOG, ExportWizArb.DB_LINK,
    ExportWizArb.QUEUE, ExportWizArb.QUEUE_TABLE };

  private final JCheckBox[] _boxes = new JCheckBox[KEYS.length];
  /**
   * Starts as a new DDLTypes so getDDLType works before setDDLType. The boxes, though, start
   * unchecked until setDDLType runs.
   */
  private DDLTypes _ddlType = new DDLTypes();

  public TypeOptionsPanel()
  {
    super(new GridBagLayout());
    for (int i = 0; i < KEYS.length; i++)
    {
      _boxes[i] = new JCheckBox();
      ResourceUtils.resButton(_boxes[i], ExportWizArb.getString(KEYS[i]));
      // Three columns: index 13 goes to column 1, row 4, and the seventeen boxes fill five full
      // rows plus two cells of row 5.
      add(_boxes[i], new GridBagConstraints(i % 3, i / 3, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE, new Insets(2, 0, 0, 12), 0, 0));
    }
  }

  public JPanel getPanel()
  {
    return this;
  }

  /**
   * Shows the kinds the types hold (all when null).
   */
  public void setDDLType(DDLTypes ddlType)
  {
    // The object passed in is kept, not copied, so a later getDDLType modifies the caller's
    // DDLTypes.
    _ddlType = ddlType != null ? ddlType : new DDLTypes();
    boolean[] on = { _ddlType.getTable(), _ddlType.getView(), _ddlType.getIndex(), _ddlType.getConstraint(),
      _ddlType.getTrigger(), _ddlType.getSequence(), _ddlType.getSynonymn(), _ddlType.getType(), _ddlType.getProcedure(),
      _ddlType.getFunction(), _ddlType.getPackSpec(), _ddlType.getPackBody(), _ddlType.getMatView(),
      _ddlType.getMatViewLog(), _ddlType.getDbLink(), _ddlType.getQueue(), _ddlType.getQueueTable() };
    // The array has seventeen entries, the same as _boxes, in KEYS order.
    for (int i = 0; i < on.length; i++)
      _boxes[i].setSelected(on[i]);
  }

  /**
   * @return the types with the kinds as checked
   */
  public DDLTypes getDDLType()
  {
    // Overwrites every kind in the held DDLTypes, so nothing set there before survives unchanged.
    _ddlType.setTable(_boxes[0].isSelected());
    _ddlType.setView(_boxes[1].isSelected());
    _ddlType.setIndex(_boxes[2].isSelected());
    _ddlType.setConstraint(_boxes[3].isSelected());
    _ddlType.setTrigger(_boxes[4].isSelected());
    _ddlType.setSequence(_boxes[5].isSelected());
    _ddlType.setSynonymn(_boxes[6].isSelected());
    _ddlType.setType(_boxes[7].isSelected());
    _ddlType.setProcedure(_boxes[8].isSelected());
    _ddlType.setFunction(_boxes[9].isSelected());
    _ddlType.setPackSpec(_boxes[10].isSelected());
    _ddlType.setPackBody(_boxes[11].isSelected());
    _ddlType.setMatView(_boxes[12].isSelected());
    _ddlType.setMatViewLog(_boxes[13].isSelected());
    _ddlType.setDbLink(_boxes[14].isSelected());
    _ddlType.setQueue(_boxes[15].isSelected());
    _ddlType.setQueueTable(_boxes[16].isSelected());
    return _ddlType;
  }
}
