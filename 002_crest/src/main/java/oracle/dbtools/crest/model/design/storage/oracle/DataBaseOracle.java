/*
 * Models a database as a storage object with two tree children: a collection of data files and a
 * collection of redo log groups. Both collections are views over the storage design's global sets.
 * The object listens to those global sets for additions and removals, and to each member for its
 * own changes. Each time, a member is put into the matching collection when its getDataBase() is
 * this instance and taken out otherwise. Scalar properties fire a data-field change when set, and
 * the two YES/NO properties ignore any other value. The design passed to the constructor must be a
 * StorageDesignOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.ModelObjectSet;
import oracle.dbtools.crest.model.ModelObjectSetEvent;
import oracle.dbtools.crest.model.ModelObjectSetListener;
import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.StorageObjectCollection;
import oracle.dbtools.crest.model.design.storage.StorageObjectListener;
import oracle.dbtools.crest.swingui.GUIConfiguration;

public abstract class DataBaseOracle extends StorageObject implements
		ModelObjectSetListener, StorageObjectListener {
	/**
	 * Both YES/NO flags start as YES and can only be changed to YES or NO.
	 */
	private String controlFileReuse = ConstantsOracle.YES;
	private int maxLogFiles = 1;
	private int maxLogMembers = 1;
	private int maxLogHistory = 0;
	private int maxDataFiles = 10;
	private int maxInstances = 1;
	private String archiveLog = ConstantsOracle.YES;
	private String characterSet = ConstantsOracle.EMPTY_STRING;
	private String nationalCharacterSet = ConstantsOracle.EMPTY_STRING;
	protected StorageObjectCollection dfiles;
	protected StorageObjectCollection rlgroups;
	/**
	 * This constructor leaves it null; clearNoneMergableStructure checks for null before clearing
	 * it.
	 */
	protected StorageObjectCollection sysAuxFiles;

	/**
	 * Casts design to StorageDesignOracle, which throws for any other design type. Both
	 * collections are fully set up before this object registers as a listener on the two global
	 * sets, because changed() dereferences dfiles and rlgroups. "setDataBase" names the member
	 * setter, matching DataFileOracle.setDataBase(DataBaseOracle).
	 */
	public DataBaseOracle(StorageDesign design) {
		super();
		setStorageDesign(design);
		dfiles = new StorageObjectCollection(((StorageDesignOracle) design)
				.getDataFileSet());
		rlgroups = new StorageObjectCollection(((StorageDesignOracle) design)
				.getRedoLogGroupSet());

		dfiles.setParent(this);
		dfiles.setName("DataFiles");
		dfiles.setSetMethod("setDataBase");
		dfiles.setClassForParent(DataBaseOracle.class);
		dfiles.setIcon(GUIConfiguration.getInstance().getIcon(
				"DATAFILE_ICON", 16));

		rlgroups.setParent(this);
		rlgroups.setName("RedoLogGroups");
		rlgroups.setSetMethod("setDataBase");
		rlgroups.setClassForParent(DataBaseOracle.class);
		rlgroups.setIcon(GUIConfiguration.getInstance().getIcon(
				"GROUP_ICON", 16));
		((StorageDesignOracle) design).getRedoLogGroupSet().addSetListener(
				this);
		((StorageDesignOracle) design).getDataFileSet().addSetListener(
				this);
	}

	public String getIDPrefix() {
		return "DBO";
	}

	public final static String TYPE_NAME = "DB";

	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	public final static String OLD_TYPE_NAME = "DataBaseOracle";

	public String getOldObjectTypeName() {
		return OLD_TYPE_NAME;
	}

	public void setControlFileReuse(String controlFileReuse) {
		// An invalid value such as "Y" is silently dropped: the field keeps its old value and no
		// change event fires.
		if (ConstantsOracle.checkYesNo(controlFileReuse)) {
			this.controlFileReuse = controlFileReuse;
			fireDataFieldChange();
		}
	}

	public String getControlFileReuse() {
		return controlFileReuse;
	}

	public void setMaxLogFiles(int maxLogFiles) {
		// The numeric setters store any int without checking its range and always fire a change.
		this.maxLogFiles = maxLogFiles;
		fireDataFieldChange();
	}

	public int getMaxLogFiles() {
		return this.maxLogFiles;
	}

	public void setMaxLogMembers(int maxLogMembers) {
		this.maxLogMembers = maxLogMembers;
		fireDataFieldChange();
	}

	public int getMaxLogMembers() {
		return this.maxLogMembers;
	}

	public void setMaxLogHistory(int maxLogHistory) {
		this.maxLogHistory = maxLogHistory;
		fireDataFieldChange();
	}

	public int getMaxLogHistory() {
		return this.maxLogHistory;
	}

	public void setMaxDataFiles(int maxDataFiles) {
		this.maxDataFiles = maxDataFiles;
		fireDataFieldChange();
	}

	public int getMaxDataFiles() {
		return this.maxDataFiles;
	}

	public void setMaxInstances(int maxInstances) {
		this.maxInstances = maxInstances;
		fireDataFieldChange();
	}

	public int getMaxInstances() {
		return this.maxInstances;
	}

	public void setArchiveLog(String archiveLog) {
		if (ConstantsOracle.checkYesNo(archiveLog)) {
			this.archiveLog = archiveLog;
			fireDataFieldChange();
		}
	}

	public String getArchiveLog() {
		return archiveLog;
	}

	public void setCharacterSet(String characterSet) {
		this.characterSet = characterSet;
		fireDataFieldChange();
	}

	public String getCharacterSet() {
		return characterSet;
	}

	public void setNationalCharacterSet(String nationalCharacterSet) {
		this.nationalCharacterSet = nationalCharacterSet;
		fireDataFieldChange();
	}

	public String getNationalCharacterSet() {
		return nationalCharacterSet;
	}

	// ------------------------------------------------------------
	// Implementation of ModelObject
	// ------------------------------------------------------------

	public int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Index 0 is the data files and index 1 the redo log groups, which agrees with the fixed child
	 * count of 2 and with getIndexForChild; any other index gives null.
	 */
	public ModelObject getChild(int index) {
		switch (index) {
		case 0:
			return dfiles;
		case 1:
			return rlgroups;
		default:
			return null;
		}
	}

	public Object getChildPlain(int index) {
		return getChild(index);
	}

	public int getIndexForChild(ModelObject obj) {
		// Compares by identity, so any object other than these two exact collections yields -1.
		if (obj == dfiles) {
			return 0;
		} else if (obj == rlgroups) {
			return 1;
		} else {
			return -1;
		}
	}

	public int getIndexForChild(Object obj) {
		if (obj == dfiles) {
			return 0;
		} else if (obj == rlgroups) {
			return 1;
		} else {
			return -1;
		}
	}

	public boolean isLeaf() {
		return false;
	}

	public void clearChildren() {
		dfiles.removeAll();
		rlgroups.removeAll();
	}

	// ------------------------------------------------------------
	// Implementation of ModelObjectSetListener
	// ------------------------------------------------------------

	public void changed(ModelObjectSet set, ModelObjectSetEvent event) {
		// new element
		if (event.isType(1)) {
			// On an addition, this object first subscribes to the new member so that later
			// database reassignments reach changed(StorageObject, ...). Then it keeps the member
			// only if the member points to this database, which filters out files and groups that
			// belong to other databases.
			if (event.getAffected() instanceof DataFileOracle) {
				DataFileOracle affected = (DataFileOracle) event
						.getAffected();
				affected.addObjectListener(this);
				if (affected.getDataBase() == null
						|| affected.getDataBase() != this) {
					dfiles.remove(affected);
				} else {
					affected.setParent(dfiles);
					dfiles.add(affected);
				}
			} else if (event.getAffected() instanceof RedoLogGroupOracle) {
				RedoLogGroupOracle affected = (RedoLogGroupOracle) event
						.getAffected();
				affected.addObjectListener(this);
				if (affected.getDataBase() == null
						|| affected.getDataBase() != this) {
					rlgroups.remove(affected);
				} else {
					affected.setParent(rlgroups);
					rlgroups.add(affected);
				}
			}
		} else // removal
		if (event.isType(0)) {
			// On a removal, the member leaves the collection and the listener is detached, so the
			// removed object no longer notifies this database.
			if (event.getAffected() instanceof DataFileOracle) {
				DataFileOracle affected = (DataFileOracle) event
						.getAffected();
				dfiles.remove(affected);
				affected.removeObjectListener(this);
			} else if (event.getAffected() instanceof RedoLogGroupOracle) {
				RedoLogGroupOracle affected = (RedoLogGroupOracle) event
						.getAffected();
				rlgroups.remove(affected);
				affected.removeObjectListener(this);
			}
		}
	}

	// ------------------------------------------------------------
	// Implementation of StorageObjectListener
	// ------------------------------------------------------------

	public void changed(StorageObject changer, ObjectChangeEvent event) {
		// Re-checks membership whenever the affected member changes. Example: df.setTableSpace(ts)
		// sets df's database to null and fires a change, so df is removed from dfiles here; a
		// later df.setDataBase(this) adds it back.
		if (event.getAffected() instanceof DataFileOracle){
			DataFileOracle affected = (DataFileOracle) event.getAffected();
			if (affected.getDataBase() == null
					|| affected.getDataBase() != this) {
				dfiles.remove(affected);
			} else {
				affected.setParent(dfiles);
				dfiles.add(affected);
			}
		} else if (event.getAffected() instanceof RedoLogGroupOracle) {
			RedoLogGroupOracle affected = (RedoLogGroupOracle) event
					.getAffected();
			if (affected.getDataBase() == null
					|| affected.getDataBase() != this) {
				rlgroups.remove(affected);
			} else {
				affected.setParent(rlgroups);
				rlgroups.add(affected);
			}
		}
	}

	public List getDataFiles() {
		// Returns a new list on each call, so a caller that changes it does not touch the
		// collection.
		ArrayList list = new ArrayList();
		dfiles.addAllElementsTo(list);
		return list;
	}

	public List getRedoLogGroups() {
		ArrayList list = new ArrayList();
		rlgroups.addAllElementsTo(list);
		return list;
	}

	public StorageObjectCollection getDataFileCollection() {
		return dfiles;
	}

	public DataFileOracle createDataFile() {
		// Returns null when the collection has no backing set; otherwise the element is created
		// through the collection with a null argument.
		if (dfiles.getStorageObjectSet() != null) {
			DataFileOracle df = (DataFileOracle) dfiles
					.createElement(null);
			return df;
		}
		return null;
	}

	public StorageObjectCollection getRedoLogGroupCollection() {
		return rlgroups;
	}

	public RedoLogGroupOracle createRedoLogGroup() {
		if (rlgroups.getStorageObjectSet() != null) {
			RedoLogGroupOracle rlg = (RedoLogGroupOracle) rlgroups
					.createElement(null);
			return rlg;
		}
		return null;
	}

	public Icon getIcon() {
		return GUIConfiguration.getInstance().getIcon("DATABASE_ICON",
				16);
	}

	/**
	 * Empties both child collections, and the system/auxiliary file collection when it exists.
	 */
	public void clearNoneMergableStructure() {
		this.rlgroups.removeAll();
		this.dfiles.removeAll();
		if ( this.sysAuxFiles != null) {
			this.sysAuxFiles.removeAll();
		}
	}
}
