/*
 * Keeps the 9i database settings as fields with getters and setters. Each setter stores its value
 * and then calls fireDataFieldChange, except that setForceLogging changes nothing when checkYesNo
 * rejects the value. showPropertyDialog opens the 9i database dialog on this object and its
 * storage design.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.DataBaseOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UndoTablespaceOracle;

/**
 * Oracle9i database with its data files and redo log groups, logging, extent management, the
 * passwords of SYS and SYSTEM, time zone and default temporary and undo tablespaces.
 */
public class DataBaseOraclev9i extends DataBaseOracle {

	/**
	 * Index 0, LOCAL, is the default given to extentManagement; getExtentManagementTypes returns
	 * this array itself.
	 */
	private static final String[] EXTENT_MANAGEMENT_TYPES = { "LOCAL", "DICTIONARY" }; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Starts as ConstantsOracle.NO until setForceLogging accepts another value.
	 */
	private String forceLogging = ConstantsOracle.NO;
	private String extentManagement = EXTENT_MANAGEMENT_TYPES[0];
	private String passForSYS = ConstantsOracle.EMPTY_STRING;
	private String passForSYSTEM = ConstantsOracle.EMPTY_STRING;
	private String timeZone = ConstantsOracle.EMPTY_STRING;
	/**
	 * Null until set; no default temporary or undo tablespace is chosen here.
	 */
	private TemporaryTablespaceOracle tempTablespace;
	private UndoTablespaceOracle undoTablespace;

	public DataBaseOraclev9i(StorageDesign design) {
		super(design);
	}

	public static String[] getExtentManagementTypes() {
		return EXTENT_MANAGEMENT_TYPES;
	}

	public String getForceLogging() {
		return forceLogging;
	}

	public void setForceLogging(String forceLogging) {
		// When checkYesNo rejects the value, the field keeps its old value and fireDataFieldChange
		// is not called.
		if (ConstantsOracle.checkYesNo(forceLogging)) {
			this.forceLogging = forceLogging;
			fireDataFieldChange();
		}
	}

	public String getExtentManagement() {
		return extentManagement;
	}

	public void setExtentManagement(String extentManagement) {
		this.extentManagement = extentManagement;
		fireDataFieldChange();
	}

	public String getPassForSYS() {
		return passForSYS;
	}

	public void setPassForSYS(String password) {
		this.passForSYS = password;
		fireDataFieldChange();
	}

	public String getPassForSYSTEM() {
		return passForSYSTEM;
	}

	public void setPassForSYSTEM(String password) {
		this.passForSYSTEM = password;
		fireDataFieldChange();
	}

	/**
	 * SET TIME_ZONE of the database, e.g. "+01:00"; "" for the default.
	 */
	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
		fireDataFieldChange();
	}

	public TemporaryTablespaceOracle getTempTablespace() {
		return tempTablespace;
	}

	public void setTempTablespace(TemporaryTablespaceOracle tempTablespace) {
		this.tempTablespace = tempTablespace;
		fireDataFieldChange();
	}

	/**
	 * A second name for the same field: it delegates to setTempTablespace, so both setters store
	 * into tempTablespace and fire the same change.
	 */
	public void setTemporaryTablespace(TemporaryTablespaceOracle tempTablespace) {
		setTempTablespace(tempTablespace);
	}

	public UndoTablespaceOracle getUndoTablespace() {
		return undoTablespace;
	}

	public void setUndoTablespace(UndoTablespaceOracle undoTablespace) {
		this.undoTablespace = undoTablespace;
		fireDataFieldChange();
	}

	/**
	 * Opens the properties dialog, unless it is already shown.
	 */
	public void showPropertyDialog() {
		if (!isDialogVisible()) {
			// The dialog is given the application view from getDesign(), the storage design and
			// this database, and it is shown at once.
			new oracle.dbtools.crest.swingui.editor.storage.oracle.v9i.DatabasePropertyDialogOraclev9i(getDesign().getAppView(), getStorageDesign(), this).show();
		}
	}
}
