/*
 * Holds the settings of a redo log group: file name, size with a K or M unit, a reuse flag and the
 * owning database. Each setter fires a data-field change. The reuse and unit setters silently drop
 * values outside their allowed sets. The property dialog is always the v9i one.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

import oracle.dbtools.crest.swingui.GUIConfiguration;
import oracle.dbtools.crest.swingui.editor.storage.oracle.v9i.RedoLogGroupPropertyDialogOraclev9i;

public abstract class RedoLogGroupOracle extends AbstractStorageObjectOracle {

	/**
	 * The first unit, "K", is the default for measureUnit.
	 */
	private final static String[] UNITS = new String[] {"K", "M"};
	
	private static List measureUnitList = Arrays.asList(UNITS);

	
	private String fileName = ConstantsOracle.EMPTY_STRING;

	private int size = 0;

	private String reuse = ConstantsOracle.YES;

	/**
	 * Built on first use by checkUnit from getUnitChoices.
	 */
	private static Set unitSet = null;

	private String measureUnit = UNITS[0];

	private DataBaseOracle dataBase = null;
	
	public static final String TYPE_NAME = "RLGrp";
	
	public static final String OLD_TYPE_NAME = "RedoLogGroup";

	
	/**
	 * The ID prefix "RLG" differs from both type names.
	 */
	public String getIDPrefix() {
		return "RLG";
	}
	
	public String getObjectTypeName(){
		return TYPE_NAME;
	}
	
	public String getOldObjectTypeName(){
		return OLD_TYPE_NAME;
	}
	
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
		fireDataFieldChange();
	}
		
	public int getSize() {
		return size;
	}
	
	/**
	 * Accepts any int; it is read in the unit held by measureUnit.
	 */
	public void setSize(int size) {
		this.size = size;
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
		return UNITS;
	}

	/**
	 * The check is case-sensitive, so "k" is rejected.
	 */
	protected boolean checkUnit(String unit) {

		if (unitSet == null) {
			unitSet = new HashSet();
			unitSet.addAll(Arrays.asList(getUnitChoices()));
		}

		return unitSet.contains(unit);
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

	public static List getMeasureUnitValues() {
		return measureUnitList;
	}
	
	/**
	 * On a change, the database also becomes the PAC element, and this happens even when it is
	 * null.
	 */
	public void setDataBase(DataBaseOracle dataBase) {
		if(this.dataBase != dataBase) {
			this.dataBase = dataBase;
			setPAC_Element(dataBase);
			fireDataFieldChange();
		}
	}
	
	public DataBaseOracle getDataBase(){
		return dataBase;
	}
	
	public void showPropertyDialog(){
		if(isDialogVisible()){
			return;
		}
		(new RedoLogGroupPropertyDialogOraclev9i(getDesign().getAppView(), getStorageDesign(), this)).show();
	}
	
	public Icon getIcon(){
		return GUIConfiguration.getInstance().getIcon("GROUP_ICON", 16);
	}
	
	public boolean isTopLevelObject(){
		return false;
	}
}
