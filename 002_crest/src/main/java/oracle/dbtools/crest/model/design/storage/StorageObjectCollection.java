package oracle.dbtools.crest.model.design.storage;

import java.lang.reflect.Method;

import javax.swing.Icon;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.ModelIDObjectSet;

/**
 * Child collection of a storage object: the part of a design-wide set that belongs to its parent
 * (the data files of a database, the partitions of a key). New elements are created in the
 * design-wide set and linked to the parent by calling the set method with the parent.
 */
public class StorageObjectCollection extends ModelIDObjectSet {

	private final StorageObjectSet storageObjectSet;

	private String setMethod;

	private Class classForParent;

	private boolean forbiddenCreateElement = false;

	private Icon icon;

	private int allowedNumberOfElements = Integer.MAX_VALUE;

	public StorageObjectCollection(StorageObjectSet storageObjectSet) {
		this.storageObjectSet = storageObjectSet;
	}

	public ModelObject getElement(int index) {
		return get(index);
	}

	public StorageObjectSet getStorageObjectSet() {
		return storageObjectSet;
	}

	/**
	 * Name of the element's method that links it to the parent, e.g. "setDataBase".
	 */
	public void setSetMethod(String setMethod) {
		this.setMethod = setMethod;
	}

	/**
	 * Parameter type of the set method.
	 */
	public void setClassForParent(Class classForParent) {
		this.classForParent = classForParent;
	}

	public void setForbiddenCreateElement(boolean forbidden) {
		this.forbiddenCreateElement = forbidden;
	}

	public boolean isForbiddenCreateElement() {
		return forbiddenCreateElement;
	}

	/**
	 * The most elements the collection may get through createElement.
	 */
	public void setAllowedNumberOfElements(int allowed) {
		this.allowedNumberOfElements = allowed;
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
	}

	public Icon getIcon() {
		return icon;
	}

	@Override
	public Object[] getProtoTypeArray() {
		return storageObjectSet.getProtoTypeArray();
	}

	@Override
	public String getDefaultNamePrefix() {
		return storageObjectSet.getDefaultNamePrefix();
	}

	/**
	 * Creates the element in the design-wide set and links it to the parent; the parent's
	 * listener then puts it into this collection. Nothing is created when creation is forbidden or the collection is full.
	 */
	@Override
	public ModelIDObject createElement(String name) {
		if (forbiddenCreateElement || storageObjectSet == null || size() >= allowedNumberOfElements) {
			return null;
		}
		ModelIDObject obj = storageObjectSet.createElement(name);
		if (obj != null && setMethod != null && classForParent != null) {
			try {
				Method m = obj.getClass().getMethod(setMethod, classForParent);
				m.invoke(obj, getParent());
			} catch (Exception e) {
				throw new IllegalStateException(setMethod, e);
			}
		}
		if (obj != null) {
			add(obj);
		}
		return obj;
	}
}
