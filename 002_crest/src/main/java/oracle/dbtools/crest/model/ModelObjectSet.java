package oracle.dbtools.crest.model;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Ordered set of model objects. Listeners hear of each element added or removed.
 */
public abstract class ModelObjectSet extends ModelObject implements Collection {

	/** Orders model objects by name. */
	public static final Comparator NAME_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			return String.valueOf(((ModelObject) o1).getName()).compareTo(String.valueOf(((ModelObject) o2).getName()));
		}
	};

	/** Orders model objects by name, ignoring case. */
	public static final Comparator UPPERCASE_NAME_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			return String.valueOf(((ModelObject) o1).getName()).toUpperCase()
					.compareTo(String.valueOf(((ModelObject) o2).getName()).toUpperCase());
		}
	};

	protected List elements = new ArrayList();

	/** Whether the elements are kept sorted by name in diagrams and trees. */
	protected boolean requireSort = false;

	private final List setListeners = new ArrayList();

	/**
	 * @return zero-length array of the element class
	 */
	protected abstract Object[] getProtoTypeArray();

	/**
	 * @return prefix of the names given to new elements
	 */
	protected abstract String getDefaultNamePrefix();

	public Class getElementClass() {
		return getProtoTypeArray().getClass().getComponentType();
	}

	public void add(ModelObject obj) {
		if (obj == null || elements.contains(obj)) {
			return;
		}
		elements.add(obj);
		fireChange(new ModelObjectSetEvent(ModelObjectSetEvent.ADDED, obj));
	}

	public boolean remove(Object obj) {
		if (!elements.remove(obj)) {
			return false;
		}
		fireChange(new ModelObjectSetEvent(ModelObjectSetEvent.REMOVED, (ModelObject) obj));
		return true;
	}

	public void removeAll() {
		Object[] all = elements.toArray();
		for (int i = 0; i < all.length; i++) {
			remove((ModelObject) all[i]);
		}
	}

	public void removeAllElements() {
		removeAll();
	}

	public void clear() {
		removeAll();
	}

	public boolean contains(Object obj) {
		return elements.contains(obj);
	}

	public int size() {
		return elements.size();
	}

	public boolean isEmpty() {
		return elements.isEmpty();
	}

	public ModelObject get(int index) {
		return (ModelObject) elements.get(index);
	}

	public Iterator iterator() {
		return new ArrayList(elements).iterator();
	}

	/**
	 * @return the elements in an array of the element class
	 */
	public Object[] toArray() {
		return elements.toArray((Object[]) Array.newInstance(getElementClass(), elements.size()));
	}

	public Object[] toArray(Object[] a) {
		return elements.toArray(a);
	}

	public boolean add(Object obj) {
		int before = elements.size();
		add((ModelObject) obj);
		return elements.size() != before;
	}

	public boolean containsAll(Collection c) {
		return elements.containsAll(c);
	}

	public boolean addAll(Collection c) {
		boolean changed = false;
		for (Iterator it = c.iterator(); it.hasNext();) {
			changed |= add(it.next());
		}
		return changed;
	}

	public boolean removeAll(Collection c) {
		boolean changed = false;
		for (Iterator it = c.iterator(); it.hasNext();) {
			changed |= remove(it.next());
		}
		return changed;
	}

	public boolean retainAll(Collection c) {
		boolean changed = false;
		Object[] all = elements.toArray();
		for (int i = 0; i < all.length; i++) {
			if (!c.contains(all[i])) {
				changed |= remove(all[i]);
			}
		}
		return changed;
	}

	public void addAllElementsTo(Collection coll) {
		coll.addAll(elements);
	}

	/**
	 * @return first element with the given name (case-insensitive), or null
	 */
	public ModelObject getByName(String name) {
		for (Iterator it = elements.iterator(); it.hasNext();) {
			ModelObject obj = (ModelObject) it.next();
			if (obj.getName() != null && obj.getName().equalsIgnoreCase(name)) {
				return obj;
			}
		}
		return null;
	}

	/**
	 * @return a name built from the default prefix that no element has yet
	 */
	public String getUniqueName() {
		String prefix = getDefaultNamePrefix();
		int i = size() + 1;
		while (getByName(prefix + "_" + i) != null) { //$NON-NLS-1$
			i++;
		}
		return prefix + "_" + i; //$NON-NLS-1$
	}

	public void addSetListener(ModelObjectSetListener l) {
		if (!setListeners.contains(l)) {
			setListeners.add(l);
		}
	}

	public void removeSetListener(ModelObjectSetListener l) {
		setListeners.remove(l);
	}

	protected void fireChange(ModelObjectSetEvent event) {
		Object[] ls = setListeners.toArray();
		for (int i = 0; i < ls.length; i++) {
			((ModelObjectSetListener) ls[i]).changed(this, event);
		}
	}

	public int getNumberOfChildren() {
		return elements.size();
	}

	public ModelObject getChild(int index) {
		return index >= 0 && index < elements.size() ? (ModelObject) elements.get(index) : null;
	}

	public int getIndexForChild(ModelObject child) {
		return elements.indexOf(child);
	}

	/**
	 * @return true if an element other than obj has the long name (case-insensitive)
	 */
	public boolean containsLongName(ModelObject obj, String longName) {
		for (Iterator it = elements.iterator(); it.hasNext();) {
			ModelObject o = (ModelObject) it.next();
			if (o != obj && o.getLongName() != null && o.getLongName().equalsIgnoreCase(longName)) {
				return true;
			}
		}
		return false;
	}
}
