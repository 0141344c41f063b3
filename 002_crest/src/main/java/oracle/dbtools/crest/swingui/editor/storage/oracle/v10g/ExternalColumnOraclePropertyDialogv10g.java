/*
 * Edits a v10g external table column in a Swing dialog with a General tab and a comments view. The
 * General tab offers a datatype combo, filtered for external columns, plus size, units, precision
 * and scale fields. DatatypeListener enables each field according to the column's rules for the
 * chosen datatype. initProperties loads the widgets from the column, and setProperties writes them
 * back.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle.v10g;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.dbtools.crest.model.datatype.StandardDatatypeNames;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.ExternalTableColumnOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.ExternalTableColumnOraclev10g;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.AbstractOraclePropertyDialog;
import oracle.dbtools.crest.swingui.editor.storage.oracle.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

public class ExternalColumnOraclePropertyDialogv10g extends AbstractOraclePropertyDialog {

	/**
	 * The edited column, the constructor's storage object cast to the v10g type; the datatype
	 * listener also queries it for field rules.
	 */
	private ExternalTableColumnOraclev10g col;
	//===properties for General tab===
	protected JComboBox cbDatatype;//String
	protected JIntegerField ifSize;//int
	protected JIntegerField ifPreciosion;//int
	protected JIntegerField ifScale;//int
	protected JComboBox cbUnits;//String
	
	public ExternalColumnOraclePropertyDialogv10g(final ApplicationView owner, final StorageDesign sd , final StorageObject so) {
		super(owner, sd , so);
		// The cast throws ClassCastException for any other storage object type.
		col = (ExternalTableColumnOraclev10g)so;
		setHeight(230);
		initCommentsView();
		pack();
		CommonUtil.centerOnScreen(this);
		// Called last so the widgets, and col, which the datatype listener reads, exist before
		// values are loaded.
		initProperties();
	}
	
	@Override
	public String getCaption() {
		return Messages.getString("ExternalColumnOraclePropertyDialogv10g.ExternalColumnProperties"); //$NON-NLS-1$
	}
	
	//=======General tab===========
	
	@Override
	protected void initGeneralView() {
		super.initGeneralView();
		initDatatype();
		initSize();
		initUnits();
		initPrecision();
		initScale();
	}
	
	private void initDatatype() {
		JLabel l = new JLabel(Messages.getString("ExternalColumnOraclePropertyDialogv10g.DataType")); //$NON-NLS-1$
		general.add(l);
		cbDatatype = new JComboBox();
		// datatypes not offered for external table columns
		ArrayList<String> excludedTypes = new ArrayList<String>();
		// These names are passed to fillComboItems as the ones to leave out of the datatype list.
		excludedTypes.add("LONG");
		excludedTypes.add("LONG RAW");
		excludedTypes.add("BFILE");
		excludedTypes.add("URITYPE");
		excludedTypes.add("HTTPURITYPE");
		excludedTypes.add("XDBURITYPE");
		excludedTypes.add("DBURITYPE");
		excludedTypes.add("XMLTYPE");
		// The choices are every datatype known for the design's RDBMS type name; unlike the
		// tablespace combos, storageDesign is used here with no null check.
		fillComboItems(StandardDatatypeNames.getAllPossibleDatatypes(storageDesign.getRDBMSType()
				.getName()),cbDatatype,excludedTypes);

		// Attached only after the list is filled, so filling does not run it; from here on, each
		// selection change updates which fields are enabled.
		cbDatatype.addActionListener(new DatatypeListener());
		setBG(cbDatatype);
		cbDatatype.setPreferredSize(tfName.getPreferredSize());
		general.add(cbDatatype);
		
		setLabelConstraints(l, 50);
		setObjectConstraints(cbDatatype, 50);
	}
	
	private void initSize() {
		JLabel l = new JLabel(Messages.getString("ExternalColumnOraclePropertyDialogv10g.Size")); //$NON-NLS-1$
		general.add(l);
		ifSize = new JIntegerField(0,26);
		general.add(ifSize);
		
		setLabelConstraints(l, 80);
		setObjectConstraints(ifSize, 80);
	}
	
	private void initUnits() {
		JLabel l = new JLabel(Messages.getString("ExternalColumnOraclePropertyDialogv10g.Units")); //$NON-NLS-1$
		general.add(l);
		// The units choices come from the shared external column UNITS array.
		cbUnits = new JComboBox(ExternalTableColumnOracle.UNITS);

		cbUnits.setPreferredSize(tfName.getPreferredSize());
		general.add(cbUnits);
		
		setLabelConstraints(l, 110);
		setObjectConstraints(cbUnits, 110);
	}
	
	private void initPrecision() {
		JLabel l = new JLabel(Messages.getString("ExternalColumnOraclePropertyDialogv10g.Precision")); //$NON-NLS-1$
		general.add(l);
		ifPreciosion = new JIntegerField(0,26);
		general.add(ifPreciosion);
		
		setLabelConstraints(l, 140);
		setObjectConstraints(ifPreciosion, 140);
	}
	
	private void initScale() {
		JLabel l = new JLabel(Messages.getString("ExternalColumnOraclePropertyDialogv10g.Scale")); //$NON-NLS-1$
		general.add(l);
		ifScale = new JIntegerField(0,26);
		general.add(ifScale);
		
		setLabelConstraints(l, 170);
		setObjectConstraints(ifScale, 170);
	}
	
	@Override
	public void initProperties() {
		initCaption(col.getName());
		// Selecting the datatype next notifies DatatypeListener when the selection takes effect,
		// so the enabled state of size, units, precision and scale follows the stored type.
		tfName.setText(col.getName());
		//===properties for General tab===
		cbDatatype.setSelectedItem(col.getDatatype());
		ifSize.setValue(col.getSize());
		cbUnits.setSelectedItem(col.getUnits());
		ifPreciosion.setValue(col.getPrecision());
		ifScale.setValue(col.getScale());
		//===properties for Comments tab===
		getCommentsList().insert(col.getComment(), 0);
	}
	
	@Override
	protected void setProperties() {
		if (col != null) {
			col.setName(tfName.getText());
			//===properties for General tab===
			col.setSize(ifSize.getIntValue());
			col.setUnits((String)cbUnits.getSelectedItem());
			col.setPrecision(ifPreciosion.getIntValue());
			col.setScale(ifScale.getIntValue());
			// Disabled fields keep their values, so size, units, precision and scale are saved
			// even when the chosen datatype does not allow them.
			col.setDatatype((String)cbDatatype.getSelectedItem());
			//===properties for Comments tab===
			col.setComment(getCommentsList().getText());
		}
	}
	
	/**
	 * Runs on each datatype selection and enables a field only when the column's rules allow it
	 * for that type.
	 */
	private class DatatypeListener implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			String selectedItem = (String)cbDatatype.getSelectedItem();
			ifSize.setEnabled(col.isSizeAllowed(selectedItem));
			cbUnits.setEnabled(col.isUnitsAllowed(selectedItem));
			ifPreciosion.setEnabled(col.isPrecisionAllowed(selectedItem));
			ifScale.setEnabled(col.isScaleAllowed(selectedItem));
		}
		
	}
	
}
