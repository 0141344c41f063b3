package oracle.dbtools.crest.model;

import java.util.Iterator;

/**
 * Set of model objects with ids: finds them by id and creates new ones.
 */
public abstract class ModelIDObjectSet extends ModelObjectSet {

	/**
	 * Orders model objects by their object ID.
	 */
	public static final java.util.Comparator OBJECT_ID_COMPARATOR = new java.util.Comparator() {
		public int compare(Object o1, Object o2) {
			return String.valueOf(((ModelIDObject) o1).getObjectID()).compareTo(String.valueOf(((ModelIDObject) o2).getObjectID()));
		}
	};

	/**
	 * Creates an element with the given name and adds it to the set; null if this set
	 * cannot create its elements.
	 */
	public abstract ModelIDObject createElement(String name);

	public ModelIDObject createElement() {
		return createElement(getUniqueName());
	}

	public ModelIDObject getById(String id) {
		return getObjectByID(id);
	}

	public ModelIDObject getObjectByID(String id) {
		for (Iterator it = elements.iterator(); it.hasNext();) {
			Object obj = it.next();
			if (obj instanceof ModelIDObject && ((ModelIDObject) obj).getObjectID().equals(id)) {
				return (ModelIDObject) obj;
			}
		}
		return null;
	}
}
