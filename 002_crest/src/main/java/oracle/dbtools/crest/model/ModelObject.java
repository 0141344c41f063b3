package oracle.dbtools.crest.model;

import oracle.dbtools.crest.util.propertymap.PropertyMap;
import oracle.dbtools.crest.util.propertymap.PropertyMapImplementation;

/**
 * Base of every object of the model: a name, comments, notes, a parent, name value
 * properties and a place in the tree of model objects (children).
 */
public abstract class ModelObject {

	protected String name = ""; //$NON-NLS-1$

	protected Object parent;

	private String comment = ""; //$NON-NLS-1$

	private String commentInRDBMS = ""; //$NON-NLS-1$

	private String notes = ""; //$NON-NLS-1$

	private boolean readOnly = false;

	private final PropertyMap properties = new PropertyMapImplementation();

	public String getName() {
		return name;
	}

	/**
	 * @return true if the name has changed
	 */
	public boolean setName(String name) {
		if (name == null ? this.name == null : name.equals(this.name)) {
			return false;
		}
		this.name = name;
		return true;
	}

	/**
	 * Name qualified by the names of the containing objects, if any.
	 */
	public String getLongName() {
		return getName();
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getCommentInRDBMS() {
		return commentInRDBMS;
	}

	public void setCommentInRDBMS(String comment) {
		this.commentInRDBMS = comment;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public Object getParent() {
		return parent;
	}

	public void setParent(Object parent) {
		this.parent = parent;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public String getProperty(String name) {
		return properties.getProperty(name);
	}

	public void setProperty(String name, String value) {
		properties.setProperty(name, value);
	}

	public PropertyMap getProperties() {
		return properties;
	}

	public int getNumberOfChildren() {
		return 0;
	}

	public ModelObject getChild(int index) {
		return null;
	}

	public int getIndexForChild(ModelObject child) {
		for (int i = 0; i < getNumberOfChildren(); i++) {
			if (getChild(i) == child) {
				return i;
			}
		}
		return -1;
	}

	public boolean isLeaf() {
		return getNumberOfChildren() == 0;
	}

	/**
	 * Opens the editor of the object; objects without one do nothing.
	 */
	public void showPropertyDialog() {
	}

	public String toString() {
		return getName();
	}
}
