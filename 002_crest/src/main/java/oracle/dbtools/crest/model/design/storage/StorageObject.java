package oracle.dbtools.crest.model.design.storage;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JMenuItem;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelObjectSet;
import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SegmentOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Object of a physical (storage) model: belongs to a storage design, i.e. to one RDBMS site of a
 * relational model, and tells its listeners when one of its properties changes.
 */
public abstract class StorageObject extends ModelIDObject implements oracle.dbtools.crest.model.metadata.ID_ObjectPropertyTranslator {

	/** event sent when a property of a storage object changes */
	public static final ObjectChangeEvent DATA_FIELD_CHANGED = new ObjectChangeEvent("DataFieldChanged"); //$NON-NLS-1$

	protected StorageDesign storageDesign;

	private final List<StorageObjectListener> listeners = new ArrayList<StorageObjectListener>();

	private boolean nullInstance = false;

	private boolean dialogVisible = false;

	private ModelObjectSet objectSet;

	private TableSpaceOracle tableSpace;

	private SegmentOracle segment;

	/** YES, NO or NONE (the setting of the object above); partitions start with NONE */
	protected String logging = ConstantsOracle.YES;

	public StorageObject() {
	}

	public StorageObject(StorageDesign storageDesign) {
		this.storageDesign = storageDesign;
	}

	public StorageDesign getStorageDesign() {
		return storageDesign;
	}

	public void setStorageDesign(StorageDesign storageDesign) {
		this.storageDesign = storageDesign;
	}

	public Design getDesign() {
		return storageDesign == null ? null : storageDesign.getDesign();
	}

	public ApplicationView getAppView() {
		Design design = getDesign();
		return design == null ? null : design.getAppView();
	}

	public RDBMSSite getRDBMSSite() {
		return storageDesign == null ? null : storageDesign.getRDBMSSite();
	}

	public String getIDPrefix() {
		return getObjectTypeName();
	}

	public String getObjectTypeName() {
		return getClass().getSimpleName();
	}

	public String translateObjectToID(String propertyName, Object object) {
		return object instanceof ModelIDObject ? ((ModelIDObject) object).getObjectID() : null;
	}

	/**
	 * Returns the object of the physical model with the id.
	 */
	public Object translateIdToObject(String propertyName, String id) {
		return storageDesign == null || id == null ? null : storageDesign.getStorageObject(id);
	}

	/**
	 * @return the file of the object: its physical model's folder, a folder named after its class
	 *         (as getFolderToTypeMap names it) and the object id with .xml
	 */
	public String getStorageName() {
		if (storageDesign == null) {
			return null;
		}
		return new java.io.File(new java.io.File(storageDesign.getStoragePath(), getClass().getSimpleName()), getObjectID() + ".xml").getPath(); //$NON-NLS-1$
	}

	/**
	 * Objects shown under another object (files of a tablespace, partitions) return false.
	 */
	public boolean isTopLevelObject() {
		return true;
	}

	/**
	 * A null instance stands for "not set" in choice lists (e.g. no tablespace); it is not saved
	 * unless isStorableNullInstance says so.
	 */
	public boolean isNullInstance() {
		return nullInstance;
	}

	public void setNullInstance(boolean nullInstance) {
		this.nullInstance = nullInstance;
	}

	public boolean isStorableNullInstance() {
		return false;
	}

	/**
	 * The set of the storage design that holds this object.
	 */
	public ModelObjectSet getObjectSet() {
		return objectSet;
	}

	public void setObjectSet(ModelObjectSet objectSet) {
		this.objectSet = objectSet;
	}

	/**
	 * Sets the parent-and-child element: the object this one is shown under.
	 */
	public void setPAC_Element(Object element) {
		setParent(element);
	}

	public boolean setName(String name) {
		boolean changed = super.setName(name);
		if (changed) {
			fireChange(ObjectChangeEvent.NAME_CHANGED);
		}
		return changed;
	}

	public void setCommentInRDBMS(String comment) {
		super.setCommentInRDBMS(comment);
		fireDataFieldChange();
	}

	public void addObjectListener(StorageObjectListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeObjectListener(StorageObjectListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Marks the object and its storage design changed and tells the listeners.
	 */
	public void fireChange(ObjectChangeEvent event) {
		setDirty(true);
		if (storageDesign != null && !storageDesign.isLoading()) {
			storageDesign.setDirty(true);
		}
		fireChangeNoDirty(event);
	}

	/**
	 * Tells the listeners without marking anything changed.
	 */
	public void fireChangeNoDirty(ObjectChangeEvent event) {
		event.setAffected(this);
		Object[] ls = listeners.toArray();
		for (int i = 0; i < ls.length; i++) {
			((StorageObjectListener) ls[i]).changed(this, event);
		}
	}

	public void fireDataFieldChange() {
		fireChange(DATA_FIELD_CHANGED);
	}

	/**
	 * Removes the object from its set and tells its listeners.
	 */
	public void remove() {
		if (objectSet != null) {
			objectSet.remove(this);
		}
		fireChangeNoDirty(ObjectChangeEvent.OBJECT_REMOVED);
	}

	public void remove(boolean removeChildren) {
		remove();
	}

	public boolean isDialogVisible() {
		return dialogVisible;
	}

	public void setDialogVisible(boolean dialogVisible) {
		this.dialogVisible = dialogVisible;
	}

	/**
	 * Opens the property dialog of a newly created object.
	 */
	public void showPropertyDialogOnNew() {
		showPropertyDialog();
	}

	/**
	 * Menu items offered for the object besides the common ones.
	 */
	public List<JMenuItem> getAdditionalActions() {
		return new ArrayList<JMenuItem>();
	}

	/**
	 * A name is allowed unless another object of the same set has it.
	 */
	public boolean allowName(String newName, boolean isShort) {
		ModelObjectSet set = getObjectSet();
		return set == null || !set.containsLongName(this, newName);
	}

	public Icon getIcon() {
		return null;
	}

	/**
	 * The tablespace of an Oracle object that lies in one (a table, index, partition, LOB...).
	 */
	public TableSpaceOracle getTableSpace() {
		return tableSpace;
	}

	public void setTableSpace(TableSpaceOracle tableSpace) {
		this.tableSpace = tableSpace;
		fireDataFieldChange();
	}

	/**
	 * The storage parameters of an Oracle table, index or partition.
	 */
	public SegmentOracle getSegment() {
		return segment;
	}

	public void setSegment(SegmentOracle segment) {
		this.segment = segment;
		fireDataFieldChange();
	}

	public String getLogging() {
		return logging;
	}

	public void setLogging(String logging) {
		if (ConstantsOracle.checkNoneYesNo(logging)) {
			this.logging = logging;
			fireDataFieldChange();
		}
	}
}
