package oracle.dbtools.crest.model.design.storage;

import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.ObjectListener;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Storage properties of one relational object (table, column, index, view) in a storage design.
 * Name and long name are the relational object's; a proxy read from a script before its object
 * exists keeps its own name. The proxy follows its object and leaves its set when the object is
 * removed.
 */
public abstract class RelationalObjectProxy extends StorageObject implements ObjectListener {

	protected DesignObject object;

	private Design design;

	private String longName;

	private boolean commentInRDBMSChanged = false;

	private final java.util.List<String> props = new java.util.ArrayList<String>();

	public RelationalObjectProxy(DesignObject object, StorageDesign storageDesign) {
		super(storageDesign);
		setObject(object);
	}

	public RelationalObjectProxy(Design design, String name, String longName, StorageDesign storageDesign) {
		super(storageDesign);
		this.design = design;
		this.name = name;
		this.longName = longName;
	}

	public DesignObject getObject() {
		return object;
	}

	public void setObject(DesignObject object) {
		if (this.object != null) {
			this.object.removeObjectListener(this);
		}
		this.object = object;
		if (object != null) {
			object.addObjectListener(this);
			setObjectID(object.getObjectID() + "_" + getClass().getSimpleName()); //$NON-NLS-1$
		}
	}

	@Override
	public Design getDesign() {
		if (object != null) {
			return object.getDesign();
		}
		return design != null ? design : super.getDesign();
	}

	@Override
	public String getName() {
		return object != null ? object.getName() : name;
	}

	@Override
	public boolean setName(String name) {
		if (object != null) {
			return object.setName(name);
		}
		return super.setName(name);
	}

	@Override
	public String getLongName() {
		if (object != null) {
			return object.getLongName();
		}
		return longName != null ? longName : name;
	}

	@Override
	public boolean isMarkedGenerate() {
		return object != null ? object.isMarkedGenerate() : super.isMarkedGenerate();
	}

	/**
	 * A comment set on the proxy replaces the relational object's comment in DDL.
	 */
	@Override
	public void setCommentInRDBMS(String comment) {
		commentInRDBMSChanged = true;
		super.setCommentInRDBMS(comment);
	}

	/**
	 * Appends to the object's extended properties, kept as a list that alternates name and value.
	 */
	public void setProps(String nameOrValue) {
		props.add(nameOrValue);
		fireDataFieldChange();
	}

	public boolean isCommentInRDBMSChanged() {
		return commentInRDBMSChanged;
	}

	public boolean isCommentChanged() {
		return commentInRDBMSChanged;
	}

	/**
	 * Follows the relational object: its removal removes the proxy, other changes are passed on.
	 */
	public void changed(DesignObject source, ObjectChangeEvent event) {
		if (source == object && event.isType(ObjectChangeEvent.OBJECT_REMOVED)) {
			object.removeObjectListener(this);
			remove();
		}
	}
}
