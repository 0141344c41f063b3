package oracle.dbtools.crest.model.design;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelObjectSet;
import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.ObjectListener;

/**
 * Object of a design part (a model): knows its design and design part, tells its listeners of its
 * changes, and carries the flags used by selections, engineering and diagrams.
 */
public abstract class DesignObject extends ModelIDObject implements oracle.dbtools.crest.model.metadata.ID_ObjectPropertyTranslator {

	private String importedId;

	private Design design;

	private DesignPart designPart;

	private final List listeners = new ArrayList();

	protected boolean selected = false;

	private Color backgroundColor;

	private Color foregroundColor;

	private boolean useDefaultColor = true;

	private String ownerDesignName;

	public DesignObject(DesignPart designPart) {
		this.designPart = designPart;
		if (designPart != null) {
			design = designPart.getDesign();
		}
	}

	public Design getDesign() {
		return design;
	}

	/**
	 * Keeps the design's index of its objects up to date when the id changes (on loading).
	 */
	public void setObjectID(String id) {
		boolean indexed = design != null && design.getDesignObject(getObjectID()) == this;
		if (indexed)
			design.removeDesignObject(this);
		super.setObjectID(id);
		if (indexed)
			design.addDesignObject(this);
	}

	/**
	 * References to other objects are kept in the design files by their object ID.
	 */
	public String translateObjectToID(String propertyName, Object object) {
		return object instanceof ModelIDObject ? ((ModelIDObject) object).getObjectID() : null;
	}

	/**
	 * Returns the object of the design with the id: a design level object or a logical type.
	 */
	public Object translateIdToObject(String propertyName, String id) {
		if (design == null || id == null)
			return null;
		Object object = design.getDesignObject(id);
		if (object == null && design.getLogicalDatatypeSet() != null)
			object = design.getLogicalDatatypeSet().getObjectByID(id);
		return object;
	}

	/**
	 * @return the id of the design part that holds the object, or null
	 */
	public String getDesignPartId() {
		return designPart == null ? null : designPart.getObjectID();
	}

	public void setDesign(Design design) {
		this.design = design;
	}

	/**
	 * @return name of the design whose files hold this object (e.g. the system design for the
	 *         default data types and domains)
	 */
	public String getOwnerDesignName() {
		return ownerDesignName != null ? ownerDesignName : (design == null ? null : design.getName());
	}

	public void setOwnerDesignName(String ownerDesignName) {
		this.ownerDesignName = ownerDesignName;
	}

	/**
	 * @return the object this one was generated from (by engineering or a relation), or null
	 */
	public DesignObject getGenerator() {
		return null;
	}

	public String getGeneratorLongName() {
		DesignObject generator = getGenerator();
		return generator == null ? "" : generator.getLongName(); //$NON-NLS-1$
	}

	public DesignPart getDesignPart() {
		return designPart;
	}

	public void setDesignPart(DesignPart designPart) {
		this.designPart = designPart;
	}

	/**
	 * @return the set that holds this object, or null
	 */
	public DesignObjectSet getDesignObjectSet() {
		return getParent() instanceof DesignObjectSet ? (DesignObjectSet) getParent() : null;
	}

	/**
	 * @return the name of the kind of object, as shown to the user
	 */
	/**
	 * Returns the view of this object in the diagram with the view ID; a plain design object
	 * keeps no views (see MultiShapedDesignObject), so null.
	 */
	public oracle.dbtools.crest.swingui.TopView getTopViewByID(oracle.dbtools.crest.swingui.DesignPartView who, String id, int viewNumber) {
		return null;
	}

	public String getObjectTypeName() {
		return getClass().getSimpleName();
	}

	/**
	 * @return prefix of the ids and default names of this kind of object
	 */
	public String getIDPrefix() {
		return getObjectTypeName();
	}

	/**
	 * @return true if the object is kept in the design's map of objects by id
	 */
	public boolean isDesignLevelAccessibleObject() {
		return false;
	}

	/**
	 * Value of a naming preference: the design's property of that name, else the name itself.
	 */
	public String getPreference(String key) {
		if (getDesign() != null && getDesign().getProperty(key) != null) {
			return getDesign().getProperty(key);
		}
		return key;
	}

	public boolean setName(String name) {
		boolean changed = super.setName(name);
		if (changed) {
			fireChange(ObjectChangeEvent.NAME_CHANGED);
		}
		return changed;
	}

	public void setComment(String comment) {
		super.setComment(comment);
		fireChange(ObjectChangeEvent.COMMENT_CHANGED);
	}

	public void setNotes(String notes) {
		super.setNotes(notes);
		fireChange(ObjectChangeEvent.NOTES_CHANGED);
	}

	public void addObjectListener(ObjectListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeObjectListener(ObjectListener listener) {
		listeners.remove(listener);
	}

	public List getListeners() {
		return listeners;
	}

	/**
	 * Marks the object dirty and tells every listener of the change.
	 */
	public void fireChange(ObjectChangeEvent event) {
		setDirty(true);
		Object[] ls = listeners.toArray();
		for (int i = 0; i < ls.length; i++) {
			((ObjectListener) ls[i]).changed(this, event);
		}
	}

	/**
	 * Removes the object from its set and its design and tells the listeners.
	 */
	public void remove() {
		fireChange(ObjectChangeEvent.OBJECT_REMOVED);
		if (getParent() instanceof ModelObjectSet) {
			((ModelObjectSet) getParent()).remove(this);
		}
		if (getDesign() != null) {
			getDesign().removeDesignObject(this);
		}
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean shouldBeEngineered() {
		return getShouldEngineer();
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public Color getForegroundColor() {
		return foregroundColor;
	}

	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	public boolean isUseDefaultColor() {
		return useDefaultColor;
	}

	public void setUseDefaultColor(boolean useDefaultColor) {
		this.useDefaultColor = useDefaultColor;
	}

	public String getImportedId() {
		return importedId;
	}

	public void setImportedId(String importedId) {
		this.importedId = importedId;
	}

	/**
	 * @return the file of a model object: its model's folder, a folder named after its type and
	 *         the object id with .xml; objects of no model (change requests) sit in the design's
	 *         folder
	 */
	public String getStorageName() {
		DesignPart part = getDesignPart();
		String path = part != null ? part.getStoragePath() : (getDesign() != null ? getDesign().getStoragePath() : null);
		if (path == null) {
			return null;
		}
		return new java.io.File(new java.io.File(path, getObjectTypeName()), getObjectID() + ".xml").getPath(); //$NON-NLS-1$
	}
}
