/*
 * Edits the properties of a Measurement design object in a dialog. initProperties runs only for a
 * Measurement: it stores the object in m, fills the inherited common fields, builds the
 * measurement-specific rows through initMeasurementGeneral, then sets the caption and adds the
 * summary tab. setProperties copies every field back into m and, when a table was passed in,
 * repaints it. Both later steps dereference m, so initProperties must have run with a Measurement
 * first.
 */
package oracle.dbtools.crest.swingui.editor;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.Measurement;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.gui.swing.JDecimalField;

public class MeasurementPropertiesDialog extends AbstractEditor {
	/**
	 * Set only in initProperties, and only when the object is a Measurement; until then it stays
	 * null.
	 */
	private Measurement m;
	private JLabel lbValue;
	protected JDecimalField fdValue;
	private JLabel lbNotes;
	private JLabel lbCreationDate;
	private JLabel lbEffectiveDate;
	private JTextField tfCreationDate;
	private JTextField tfEffectiveDate;
	protected JLabel lbUnit;
	protected JTextField tfUnit;
	private JLabel lbType;
	private JComboBox cbType;
	/**
	 * Stays null with the first constructor, and setProperties skips the refresh in that case.
	 */
	private JTable refTable = null;
	/**
	 * Lets the anonymous listeners hand this dialog to AbstractFieldEditor; it refers to the same
	 * dialog as MeasurementPropertiesDialog.this.
	 */
	private MeasurementPropertiesDialog editorDialog = this;

	public MeasurementPropertiesDialog(ApplicationView appView, DesignObject obj) {
		super(appView, obj);
		// The height is set before pack, and centering comes last so it uses the final packed
		// size.
		setHeight(285);
		pack();
		CommonUtil.centerOnScreen(this);
	}

	// the given table is refreshed after the properties are set
	public MeasurementPropertiesDialog(Dialog parent, ApplicationView appView, DesignObject obj, JTable table) {
		super(parent, appView, obj);
		this.refTable = table;
		setHeight(285);
		pack();
		CommonUtil.centerOnScreen(this);
	}

	protected String getHelpIndex() {
		return "MEASUREMENT_PROPERTIES_DIALOG"; //$NON-NLS-1$
	}
	public String getCaption() {
		return Messages.getString("MeasurementPropertiesDialog.MeasurementProperties"); //$NON-NLS-1$
	}

	protected void setProperties() {
		m.setName(tfName.getText());
		m.setComment(getCommentField());
		m.setNotes(getNotesField());
		// The decimal field's content is stored as a float value.
		m.setValue(fdValue.getFloatValue());
		m.setUnit(tfUnit.getText());
		// If m's type was not among the choices, this non-editable combo kept its earlier
		// selection, and that selection is what gets written back here.
		m.setType((String) cbType.getSelectedItem());
		// Both dates are copied as raw text, with no parsing or checking in this method.
		m.setCreationDate(tfCreationDate.getText());
		m.setEffectiveDate(tfEffectiveDate.getText());
		// updateUI makes the table repaint so the edited row shows the new values.
		if (refTable != null)
			refTable.updateUI();

	}

	private void initMeasurementGeneral() {

		lbNotes = new JLabel(LB_NOTES);
		// Every label and control takes lbName's preferred size so that the rows line up.
		lbNotes.setPreferredSize(lbName.getPreferredSize());

		// The button's text is the current notes, and clicking it opens a separate field editor
		// instead of editing inline.
		btnNotes = new JButton(m.getNotes());
		btnNotes.setPreferredSize(lbName.getPreferredSize());
		btnNotes.setHorizontalAlignment(SwingConstants.LEFT);

		// use a plain font
		Font ft = btnNotes.getFont();
		Font ft1 = new Font(ft.getName(), Font.PLAIN, ft.getSize());
		btnNotes.setFont(ft1);
		btnNotes.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// field type 2: notes
				AbstractFieldEditor fe = new AbstractFieldEditor(MeasurementPropertiesDialog.this, getAppView(), m,
						2, editorDialog);
				// The editor is modal when the object's showModal flag is set or when the object
				// is shown for the first time.
				fe.setModal(m.showModal || m.showForFirstTime());
				fe.show();
			}
		});
		// Rows go into generalPanel in the order they are added here.
		JPanel rowPanel = newRow(lbNotes, btnNotes);
		generalPanel.add(rowPanel);

		lbValue = new JLabel(LB_VALUE);
		lbValue.setPreferredSize(lbName.getPreferredSize());
		fdValue = new JDecimalField();
		fdValue.setValue(m.getValue());
		// Each data control is enabled only when isEditable() allows it, but the notes button is
		// not disabled here.
		fdValue.setEnabled(isEditable());
		fdValue.setPreferredSize(lbName.getPreferredSize());
		rowPanel = newRow(lbValue, fdValue);
		generalPanel.add(rowPanel);

		lbUnit = new JLabel(LB_UNIT);
		lbUnit.setPreferredSize(lbName.getPreferredSize());
		tfUnit = new JTextField(m.getUnit());
		tfUnit.setEnabled(isEditable());
		tfUnit.setPreferredSize(lbName.getPreferredSize());
		rowPanel = newRow(lbUnit, tfUnit);
		generalPanel.add(rowPanel);

		lbType = new JLabel(LB_TYPE);
		lbType.setPreferredSize(lbName.getPreferredSize());
		cbType = new JComboBox(Measurement.getTypeChoices());

		ft = cbType.getFont();
		cbType.setFont(new Font(ft.getName(), Font.PLAIN, ft.getSize()));
		cbType.setPreferredSize(lbName.getPreferredSize());
		cbType.setSelectedItem(m.getType());
		cbType.setEnabled(isEditable());
		// The popup shows at most 8 type choices before it scrolls.
		cbType.setMaximumRowCount(8);
		rowPanel = newRow(lbType, cbType);
		generalPanel.add(rowPanel);

		lbCreationDate = new JLabel(LB_CREATION_DATE);
		lbCreationDate.setPreferredSize(lbName.getPreferredSize());
		tfCreationDate = new JTextField(m.getCreationDate());
		tfCreationDate.setPreferredSize(lbName.getPreferredSize());
		tfCreationDate.setEnabled(isEditable());
		rowPanel = newRow(lbCreationDate, tfCreationDate);
		generalPanel.add(rowPanel);

		lbEffectiveDate = new JLabel(LB_EFFECTIVE_DATE);
		lbEffectiveDate.setPreferredSize(lbName.getPreferredSize());
		tfEffectiveDate = new JTextField(m.getEffectiveDate());
		tfEffectiveDate.setPreferredSize(lbName.getPreferredSize());
		tfEffectiveDate.setEnabled(isEditable());
		rowPanel = newRow(lbEffectiveDate, tfEffectiveDate);
		generalPanel.add(rowPanel);

	}

	@Override
	public void initProperties(DesignObject dobj) {

		// Any other object leaves all fields untouched and m null.
		if (dobj instanceof Measurement) {
			m = (Measurement) dobj;
			tfName.setText(m.getName());
			btnComment.setText(m.getComment());
			// Each call with a Measurement adds another listener to the inherited comment button.
			btnComment.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// field type 1: comment
					AbstractFieldEditor fe = new AbstractFieldEditor(MeasurementPropertiesDialog.this, getAppView(), m,
							1, editorDialog);
					fe.setModal(m.showModal || m.showForFirstTime());
					fe.show();
				}
			});
			tfObjectID.setText(m.getObjectID());
			tfCreationTime.setText(m.getCreationTime());
			tfCreator.setText((m.getCreator().getName()));
			tfDesign.setText(m.getOwnerDesignName());
			// When there is no generator, the field shows the NONE text instead of a name.
			if (m.getGenerator() != null)
				tfGeneratorName.setText(m.getGeneratorLongName());
			else
				tfGeneratorName.setText(NONE);
			tfLastChangedBy.setText((m.getChanger().getName()));
			tfLastChangedTime.setText(m.getChangeTime());

			// The general rows are built only after the common fields are filled; the caption then
			// uses the name and the summary tab is added last.
			initMeasurementGeneral();
			initCaption(m.getName());
			addSummaryTab();
		}
	}
}
