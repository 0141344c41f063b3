package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.AbstractStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;

/**
 * Disk of an Automatic Storage Management disk group: the search string of its path, its size
 * and whether it is added with FORCE.
 */
public class ASMDiskOraclev10g extends AbstractStorageObjectOracle {

	private static final String[] SIZE_MEASUREMENT_UNITS = { "K", "M", "G", "T" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private String searchString = ConstantsOracle.EMPTY_STRING;
	private int size = 0;
	private String sizeMeasurementUnit = SIZE_MEASUREMENT_UNITS[1];
	private String force = ConstantsOracle.NO;

	@Override
	public String getObjectTypeName() {
		return "ASMDisk"; //$NON-NLS-1$
	}

	public static String[] getSizeMeasurementUnitStates() {
		return SIZE_MEASUREMENT_UNITS;
	}

	public String getSearchString() {
		return searchString;
	}

	public void setSearchString(String searchString) {
		this.searchString = searchString;
		fireDataFieldChange();
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
		fireDataFieldChange();
	}

	public String getSizeMeasurementUnit() {
		return sizeMeasurementUnit;
	}

	public void setSizeMeasurementUnit(String unit) {
		this.sizeMeasurementUnit = unit;
		fireDataFieldChange();
	}

	public String getForce() {
		return force;
	}

	public void setForce(String force) {
		if (ConstantsOracle.checkYesNo(force)) {
			this.force = force;
			fireDataFieldChange();
		}
	}

	/**
	 * Opens the properties dialog, unless it is already shown.
	 */
	public void showPropertyDialog() {
		if (!isDialogVisible()) {
			new oracle.dbtools.crest.swingui.editor.storage.oracle.v10g.ASMDiskPropertyDialogOraclev10g(getDesign().getAppView(), getStorageDesign(), this).show();
		}
	}
}
