package oracle.dbtools.crest.model.design;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.ModelIDObjectSet;
import oracle.dbtools.crest.model.SetEvent;
import oracle.dbtools.crest.model.SetListener;

/**
 * Set of the design objects of one kind in a design part. Creates its elements, which become
 * objects of the design, and tells its set listeners of elements added and removed.
 */
public abstract class DesignObjectSet extends ModelIDObjectSet {

	private DesignPart designPart;

	private final List listeners = new ArrayList();

	public DesignObjectSet(DesignPart designPart) {
		this.designPart = designPart;
		setParent(designPart);
	}

	/**
	 * The element with this name, or null.
	 */
	@Override
	public ModelIDObject getByName(String name) {
		return (ModelIDObject) super.getByName(name);
	}

	/**
	 * @return the object of the set with the id, or null
	 */
	public DesignObject getObjectByID(String id) {
		return (DesignObject) super.getObjectByID(id);
	}

	public DesignPart getDesignPart() {
		return designPart;
	}

	public Design getDesign() {
		return designPart == null ? null : designPart.getDesign();
	}

	public String getPreference(String key) {
		if (getDesign() != null && getDesign().getProperty(key) != null) {
			return getDesign().getProperty(key);
		}
		return key;
	}

	/**
	 * Creates an element of the set's class with its constructor that takes the design part,
	 * names it and adds it to the set and to the design.
	 *
	 * @return the new element, or null if the class has no such constructor
	 */
	public ModelIDObject createElement(String name) {
		try {
			DesignObject obj = null;
			Constructor[] cs = getElementClass().getConstructors();
			for (int i = 0; i < cs.length && obj == null; i++) {
				Class[] p = cs[i].getParameterTypes();
				if (p.length == 1 && p[0].isInstance(designPart)) {
					obj = (DesignObject) cs[i].newInstance(new Object[] { designPart });
				}
			}
			if (obj == null) {
				return null;
			}
			obj.setName(name);
			add(obj);
			if (getDesign() != null) {
				getDesign().addDesignObject(obj);
			}
			return obj;
		} catch (Exception e) {
			return null;
		}
	}

	public void add(ModelObject obj) {
		if (obj == null || contains(obj)) {
			return;
		}
		super.add(obj);
		if (obj.getParent() == null) {
			obj.setParent(this);
		}
		objectListChanged();
		SetEvent.OBJECT_ADDED.setAffected((DesignObject) obj);
		fireChange(SetEvent.OBJECT_ADDED);
	}

	public boolean remove(Object obj) {
		if (!super.remove(obj)) {
			return false;
		}
		objectListChanged();
		SetEvent.OBJECT_REMOVED.setAffected((DesignObject) obj);
		fireChange(SetEvent.OBJECT_REMOVED);
		return true;
	}

	/**
	 * An object added or removed outside loading changes the objects list of the part, written
	 * again on the next save.
	 */
	private void objectListChanged() {
		if (designPart != null && designPart.isLoaded()) {
			designPart.setObjectListChanged(true);
		}
	}

	public void addSetListener(SetListener l) {
		if (!listeners.contains(l)) {
			listeners.add(l);
		}
	}

	public void removeSetListener(SetListener l) {
		listeners.remove(l);
	}

	public void fireChange(SetEvent event) {
		Object[] ls = listeners.toArray();
		for (int i = 0; i < ls.length; i++) {
			((SetListener) ls[i]).changed(this, event);
		}
	}
}
