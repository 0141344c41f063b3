package oracle.dbtools.crest.model;

import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.util.GUID;

/**
 * Model object with a unique id, its creator, time of creation and its last change.
 */
public abstract class ModelIDObject extends ModelObject implements oracle.dbtools.crest.model.persistence.db.RepositoryObject, StorableObject {

	/** ids of the object's row in a design repository; null until it is written there */
	private String repositoryOID;
	private String repositoryOVID;

	private boolean shouldEngineer = true;

	/**
	 * Tells whether engineering between the logical and relational models takes the object.
	 */
	public boolean getShouldEngineer() {
		return shouldEngineer;
	}

	public void setShouldEngineer(boolean shouldEngineer) {
		this.shouldEngineer = shouldEngineer;
	}

	public String getRepositoryOID() {
		return repositoryOID;
	}

	public void setRepositoryOID(String oid) {
		repositoryOID = oid;
	}

	public String getRepositoryOVID() {
		return repositoryOVID;
	}

	public void setRepositoryOVID(String ovid) {
		repositoryOVID = ovid;
	}

	private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"); //$NON-NLS-1$

	protected String id = new GUID().toString();

	private String createdBy = System.getProperty("user.name"); //$NON-NLS-1$

	private String creationTime = TIME_FORMAT.format(new Date());

	private final Change change = new Change();

	private boolean dirty = false;
	private boolean markedGenerate = true;

	/**
	 * Who changed the object and when.
	 */
	public static class Change {
		private final User user = new User();

		private Date time = new Date();

		public User getUser() {
			return user;
		}

		public String getTimeString() {
			synchronized (TIME_FORMAT) {
				return TIME_FORMAT.format(time);
			}
		}

		void touch() {
			time = new Date();
			user.name = System.getProperty("user.name"); //$NON-NLS-1$
		}
	}

	/**
	 * User who made a change.
	 */
	public static class User {
		private String name;

		public User() {
			this(System.getProperty("user.name")); //$NON-NLS-1$
		}

		public User(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	public String getObjectID() {
		return id;
	}

	public void setObjectID(String id) {
		this.id = id;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	public Change getChange() {
		return change;
	}

	/** file the object was last read from or written to; null until then */
	private String segmentedStorageName;

	/**
	 * @return the design of the object; overridden by the objects that belong to one
	 */
	public Design getDesign() {
		return null;
	}

	/**
	 * @return the file that stores the object, or null for an object with no file of its own
	 */
	public String getStorageName() {
		return null;
	}

	/**
	 * @return the file the object was read from or written to, else its storage name
	 */
	public String getSegmentedStorageName() {
		if (segmentedStorageName != null || getStorageName() == null || directorySegmentName == null
				|| directorySegmentName.length() == 0) {
			return segmentedStorageName != null ? segmentedStorageName : getStorageName();
		}
		java.io.File file = new java.io.File(getStorageName());
		return new java.io.File(new java.io.File(file.getParentFile(), directorySegmentName), file.getName()).getPath();
	}

	/** sub folder of the object's type folder that holds its file; null or "" for none */
	private String directorySegmentName;

	public String getDirectorySegmentName() {
		return directorySegmentName;
	}

	public void setDirectorySegmentName(String directorySegmentName) {
		this.directorySegmentName = directorySegmentName;
	}

	/**
	 * Drops the object's user-defined properties (they are read again with the object).
	 */
	public void clearProperties() {
		getProperties().clearProperties();
	}

	public void setSegmentedStorageName(String segmentedStorageName) {
		this.segmentedStorageName = segmentedStorageName;
	}

	/**
	 * Removes the object from the set that holds it.
	 */
	public void remove() {
		if (getParent() instanceof ModelObjectSet) {
			((ModelObjectSet) getParent()).remove(this);
		}
	}

	/**
	 * @return the id used in the names of folders: the object id without its braces and dashes
	 */
	public String getShortObjectID() {
		return getObjectID().replaceAll("[{}-]", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** true if the property dialogs of this object open their field editors modally */
	public boolean showModal = false;

	private boolean shown = false;

	/**
	 * @return true on the first call only: the object's dialog is shown for the first time
	 */
	public boolean showForFirstTime() {
		boolean first = !shown;
		shown = true;
		return first;
	}

	public User getCreator() {
		return new User(getCreatedBy());
	}

	public User getChanger() {
		return getChange().getUser();
	}

	public String getChangeTime() {
		return getChange().getTimeString();
	}

	public boolean isDirty() {
		return dirty;
	}

	/**
	 * Marks the object as changed (or saved); a change records the user and time.
	 */
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
		if (dirty) {
			change.touch();
		}
	}

	/**
	 * @return true if DDL is generated for the object (the DDL selection)
	 */
	public boolean isMarkedGenerate() {
		return markedGenerate;
	}

	public void setMarkedGenerate(boolean markedGenerate) {
		this.markedGenerate = markedGenerate;
	}
}
