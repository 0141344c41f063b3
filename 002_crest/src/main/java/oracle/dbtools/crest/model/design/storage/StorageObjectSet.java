package oracle.dbtools.crest.model.design.storage;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIDObjectSet;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Set of the storage objects of one kind in a storage design. It creates its elements of the
 * element class the storage design version gives it; proxy sets also find the proxy of a
 * relational object by that object's id and create it when it is missing.
 */
public class StorageObjectSet extends ModelIDObjectSet {

	private StorageDesign storageDesign;

	private Class elementClass;

	private String namePrefix;

	public StorageObjectSet() {
	}

	public StorageObjectSet(StorageDesign storageDesign, Class elementClass, String namePrefix) {
		this.storageDesign = storageDesign;
		this.elementClass = elementClass;
		this.namePrefix = namePrefix;
	}

	public StorageDesign getStorageDesign() {
		return storageDesign;
	}

	public void setStorageDesign(StorageDesign storageDesign) {
		this.storageDesign = storageDesign;
	}

	public Class getCreatedElementClass() {
		return elementClass;
	}

	public void setCreatedElementClass(Class elementClass) {
		this.elementClass = elementClass;
	}

	public void setDefaultNamePrefix(String prefix) {
		this.namePrefix = prefix;
	}

	@Override
	public String getDefaultNamePrefix() {
		if (namePrefix != null) {
			return namePrefix;
		}
		return elementClass == null ? "Object" : elementClass.getSimpleName(); //$NON-NLS-1$
	}

	@Override
	public Object[] getProtoTypeArray() {
		return (Object[]) Array.newInstance(elementClass == null ? StorageObject.class : elementClass, 0);
	}

	/**
	 * Creates an element of the element class (with a StorageDesign or no-argument constructor),
	 * named as given or with a new unique name, and adds it; while the storage design is loading,
	 * the name given is the object's id. A proxy is made only for its relational object
	 * (getProxy): null for a proxy class.
	 */
	@Override
	public ModelIDObject createElement(String name) {
		if (elementClass == null || RelationalObjectProxy.class.isAssignableFrom(elementClass)) {
			return null;
		}
		StorageObject obj;
		try {
			try {
				obj = (StorageObject) elementClass.getConstructor(StorageDesign.class).newInstance(storageDesign);
			} catch (NoSuchMethodException e) {
				obj = (StorageObject) elementClass.getConstructor().newInstance();
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot create " + elementClass.getName(), e); //$NON-NLS-1$
		}
		obj.setStorageDesign(storageDesign);
		obj.setName(name == null ? getUniqueName() : name);
		if (name != null && storageDesign != null && storageDesign.isLoading()) {
			// while a physical model is read, objects are created with the id of their file
			obj.setObjectID(name);
		}
		add(obj);
		return obj;
	}

	@Override
	public void add(ModelObject obj) {
		if (obj instanceof StorageObject) {
			((StorageObject) obj).setObjectSet(this);
		}
		boolean isNew = !contains(obj);
		super.add(obj);
		if (isNew && storageDesign != null && !storageDesign.isLoading()) {
			// a new object is saved in a file of its own and in the objects list
			((ModelIDObject) obj).setDirty(true);
			storageDesign.setObjectListChanged(true);
		}
		if (isNew && obj instanceof RelationalObjectProxy) {
			doAfterAdd((RelationalObjectProxy) obj);
		}
	}

	/**
	 * The element with this object id, or null. The id of a proxy missing yet (id of its
	 * relational object, "_" and the element class's simple name) gives the proxy.
	 */
	public ModelIDObject getById(String id) {
		ModelIDObject obj = getObjectByID(id);
		String suffix = elementClass == null ? null : "_" + elementClass.getSimpleName(); //$NON-NLS-1$
		if (obj == null && suffix != null && id != null && id.endsWith(suffix)) {
			return getProxy(id.substring(0, id.length() - suffix.length()));
		}
		return obj;
	}

	public List getElementsList() {
		return new ArrayList(elements);
	}

	public ModelObject getElement(int index) {
		return get(index);
	}

	/**
	 * The proxy of the relational object with this id; it is created when the design holds such
	 * an object of the kind this set keeps. Null if there is none.
	 */
	public RelationalObjectProxy getProxy(String objectID) {
		RelationalObjectProxy proxy = findProxy(objectID);
		if (proxy != null) {
			return proxy;
		}
		if (storageDesign != null && storageDesign.getDesign() != null) {
			DesignObject obj = storageDesign.getDesign().getDesignObject(objectID);
			if (obj != null && storageDesign.getProxySetFor(obj) == this) {
				return getProxy(obj);
			}
		}
		return null;
	}

	private RelationalObjectProxy findProxy(String objectID) {
		for (Iterator it = elements.iterator(); it.hasNext();) {
			Object o = it.next();
			if (o instanceof RelationalObjectProxy) {
				DesignObject obj = ((RelationalObjectProxy) o).getObject();
				if (obj != null && obj.getObjectID().equals(objectID)) {
					return (RelationalObjectProxy) o;
				}
			}
		}
		return null;
	}

	/**
	 * The proxy of the relational object, created and added when it is missing.
	 */
	public RelationalObjectProxy getProxy(DesignObject obj) {
		RelationalObjectProxy proxy = findProxy(obj.getObjectID());
		if (proxy == null) {
			proxy = createProxy(obj);
			if (proxy != null) {
				add(proxy);
			}
		}
		return proxy;
	}

	/**
	 * Creates the proxy of a relational object with the element class's (object, StorageDesign)
	 * constructor.
	 */
	protected RelationalObjectProxy createProxy(DesignObject obj) {
		if (elementClass == null) {
			return null;
		}
		for (Constructor c : elementClass.getConstructors()) {
			Class[] p = c.getParameterTypes();
			if (p.length == 2 && p[0].isInstance(obj) && p[1] == StorageDesign.class) {
				try {
					return (RelationalObjectProxy) c.newInstance(obj, storageDesign);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot create " + elementClass.getName(), e); //$NON-NLS-1$
				}
			}
		}
		return null;
	}

	/**
	 * Creates the proxy of an object known only by name (e.g. read from a script).
	 */
	protected RelationalObjectProxy createProxy(Design design, String name, String longname) {
		return null;
	}

	/**
	 * Called once a proxy is added, to take over values of its relational object.
	 */
	public void doAfterAdd(RelationalObjectProxy proxy) {
	}
}
