/*
 * Models an Oracle data file by its file name, size with a K/M unit, reuse flag, autoextend
 * switch, next-block count and maximum size. Each setter fires a data-field change. The file
 * belongs to either a database or a tablespace: setting either one to a non-null value clears the
 * other and makes it the PAC element. DataBaseOracle's listener then uses getDataBase() to decide
 * whether the file sits in its data-file collection. The unit and switch setters check values
 * against static sets, built on first use, and ignore anything invalid.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

import oracle.dbtools.crest.swingui.GUIConfiguration;
import oracle.dbtools.crest.swingui.editor.storage.oracle.v9i.DataFilePropertyDialogOraclev9i;

public class DataFileOracle extends AbstractStorageObjectOracle {
	/**
	 * The first entries are the defaults, K and UNDEFINED. getUnitChoices and getSwitchChoices
	 * return these same array instances.
	 */
	private static final String[] UNITS_STATES = { "K", "M" };
	private static List measureUnitList = Arrays.asList(UNITS_STATES);
	private static final String[] SWITCH_STATES = { "UNDEFINED", "ON", "OFF" };
	private static List switchList = Arrays.asList(SWITCH_STATES);

	protected String fileName = ConstantsOracle.EMPTY_STRING;
	protected long size = 0;
	protected static Set unitSet = null;
	protected String measureUnit = UNITS_STATES[0];
	protected String reuse = ConstantsOracle.YES;
	protected static Set switchSet = null;
	protected String autoextend = SWITCH_STATES[0];
	protected int nextBlockSize = 1;
	protected String maxSize = ConstantsOracle.UNLIMITED;
	protected DataBaseOracle dataBase = null;
	protected TableSpaceOracle tableSpace = null;

	public String getIDPrefix() {
		return "DataFile";
	}

	public final static String TYPE_NAME = "DataFile";

	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long v) {
		size = v;
		fireDataFieldChange();
	}

	public void setReuse(String reuse) {
		if (ConstantsOracle.checkYesNo(reuse)) {
			this.reuse = reuse;
			fireDataFieldChange();
		}
	}

	public String getReuse() {
		return reuse;
	}

	public static String[] getUnitChoices() {
		return UNITS_STATES;
	}

	protected boolean checkUnit(String unit) {
		// The set is static, so it is built once on the first call and shared by every data file.
		if (unitSet == null) {
			unitSet = new HashSet();
			unitSet.addAll(Arrays.asList(getUnitChoices()));
		}
		return unitSet.contains(unit);
	}

	public static String[] getSwitchChoices() {
		return SWITCH_STATES;
	}

	protected boolean checkSwitch(String state) {
		if (switchSet == null) {
			switchSet = new HashSet();
			switchSet.addAll(Arrays.asList(getSwitchChoices()));
		}
		return switchSet.contains(state);
	}

	public void setMeasureUnit(String measureUnit) {
		if (checkUnit(measureUnit)) {
			this.measureUnit = measureUnit;
			fireDataFieldChange();
		}
	}

	public String getMeasureUnit() {
		return measureUnit;
	}

	public void setAutoextend(String autoExt) {
		if (checkSwitch(autoExt)) {
			autoextend = autoExt;
			fireDataFieldChange();
		}
	}

	public String getAutoextend() {
		return autoextend;
	}

	public int getNextBlockSize() {
		return nextBlockSize;
	}

	public void setNextBlockSize(int blocks) {
		nextBlockSize = blocks;
		fireDataFieldChange();
	}

	public String getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(String bytes) {
		// Keeps only the integer part of a decimal value and stores that string as given.
		// Examples: "100.7" becomes "100"; "007" stays "007"; "0", "-5" or "abc" become UNLIMITED.
		// A change event fires in every case.
		int dot = bytes.indexOf('.');
		if (dot > -1) {
			// if real number was parsed, take only the integral part
			bytes = bytes.substring(0, dot);
		}
		try {
			long z = Long.parseLong(bytes);
			if (z > 0) {
				maxSize = bytes;
			} else {
				maxSize = ConstantsOracle.UNLIMITED;
			}
		} catch (Exception e) {
			maxSize = ConstantsOracle.UNLIMITED;
		}
		fireDataFieldChange();
	}

	public static List getMeasureUnitValues() {
		return measureUnitList;
	}

	public static List getSwitchValues() {
		return switchList;
	}

	public void setDataBase(DataBaseOracle dbo) {
		dataBase = dbo;
		// Passing null clears only the database link and leaves the tablespace and PAC element
		// unchanged.
		if (dbo != null) {
			setPAC_Element(dbo);
			tableSpace = null;
		}
		fireDataFieldChange();
	}

	public DataBaseOracle getDataBase() {
		return dataBase;
	}

	public void setTableSpace(TableSpaceOracle tbs) {
		tableSpace = tbs;
		// Mirrors setDataBase: a non-null tablespace clears the database link, which makes
		// DataBaseOracle drop this file from its collection.
		if (tbs != null) {
			setPAC_Element(tbs);
			dataBase = null;
		}
		fireDataFieldChange();
	}

	public TableSpaceOracle getTableSpace() {
		return tableSpace;
	}

	public void showPropertyDialog() {
		// Opens a new property dialog only when no dialog is already visible.
		if (!isDialogVisible()) {
			DataFilePropertyDialogOraclev9i dlg = new DataFilePropertyDialogOraclev9i(
					getDesign().getAppView(), getStorageDesign(), this);
			dlg.show();
		}
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
		fireDataFieldChange();
	}

	public Icon getIcon() {
		return GUIConfiguration.getInstance().getIcon("DATAFILE_ICON",
				16);
	}
	
	public boolean isTopLevelObject(){
		return false;
	}
}
