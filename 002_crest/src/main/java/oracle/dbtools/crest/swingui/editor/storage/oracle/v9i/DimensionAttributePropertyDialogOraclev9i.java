/*
 * Edits a dimension attribute's columns as one comma-separated line and shows its level's name
 * read-only. initProperties fills both fields from the attribute. setProperties writes back only
 * the columns, since the level field cannot be edited.
 */
package oracle.dbtools.crest.swingui.editor.storage.oracle.v9i;

import javax.swing.JTextField;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.oracle.DimensionAttributeOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.storage.oracle.AbstractOraclePropertyDialog;
import oracle.dbtools.crest.swingui.editor.storage.oracle.Messages;

/**
 * Property dialog of a dimension attribute: its level (shown) and its columns.
 */
public class DimensionAttributePropertyDialogOraclev9i extends AbstractOraclePropertyDialog {

	private DimensionAttributeOracle attribute;
	private JTextField tfLevel;
	private JTextField tfColumns;

	public DimensionAttributePropertyDialogOraclev9i(ApplicationView view, StorageDesign design, StorageObject object) {
		super(view, design, object);
		attribute = (DimensionAttributeOracle) object;
		// The rows sit at 50 and 80; 110 is the next step of 30.
		initDialog(110);
	}

	@Override
	public String getCaption() {
		return Messages.getString("DimensionAttributePropertyDialogOraclev9i.DimensionAttributeProperties"); //$NON-NLS-1$
	}

	@Override
	protected void initGeneralView() {
		super.initGeneralView();
		tfLevel = new JTextField("", 26); //$NON-NLS-1$
		// Read-only, so the level cannot be changed here.
		tfLevel.setEditable(false);
		addRow(Messages.getString("DimensionAttributePropertyDialogOraclev9i.Level"), tfLevel, 50); //$NON-NLS-1$
		tfColumns = new JTextField("", 26); //$NON-NLS-1$
		addRow(Messages.getString("DimensionAttributePropertyDialogOraclev9i.Columns"), tfColumns, 80); //$NON-NLS-1$
	}

	@Override
	public void initProperties() {
		super.initProperties();
		// A missing level shows as an empty field instead of failing on getName.
		tfLevel.setText(attribute.getLevel() == null ? "" : attribute.getLevel().getName()); //$NON-NLS-1$
		tfColumns.setText(attribute.getColumns());
	}

	/**
	 * The columns field replaces the whole column list.
	 */
	@Override
	protected void setProperties() {
		super.setProperties();
		// Clearing first means each setColumns call adds one name: " A, ,B" gives A and then B,
		// and the blank entry is dropped.
		attribute.clearColumns();
		for (String column : tfColumns.getText().split(",")) { //$NON-NLS-1$
			if (column.trim().length() > 0) {
				attribute.setColumns(column.trim());
			}
		}
	}
}
