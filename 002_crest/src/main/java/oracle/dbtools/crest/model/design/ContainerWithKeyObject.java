package oracle.dbtools.crest.model.design;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ObjectChangeEvent;

/**
 * Container object with keys (an entity, a table): keeps its keys and knows its primary key.
 */
public abstract class ContainerWithKeyObject extends ContainerObject {

	private String minVolumes = "";
	private String maxVolumes = "";
	private String expectedVolumes = "";
	private String growthPercent = "";
	private String growthType = "";
	private String typeID;
	private String normalForm = "";
	private String adequatelyNormalized = "";
	private String scope = "";
	private boolean allowTypeSubstitution = true;
	private DesignObject typeSubstitution;

	protected final List keys = new ArrayList();

	public ContainerWithKeyObject(DesignPart designPart) {
		super(designPart);
	}

	public void addKey(KeyObject key) {
		if (key != null && !keys.contains(key)) {
			keys.add(key);
			if (getDesign() != null) {
				getDesign().addDesignObject(key);
			}
		}
	}

	public void removeKey(KeyObject key) {
		if (keys.remove(key) && key.isPK()) {
			fireChange(ObjectChangeEvent.PK_REMOVED);
		}
	}

	/**
	 * @return the class of the keys, the type of the array getKeys gives
	 */
	protected Class getKeyClass() {
		return KeyObject.class;
	}

	public KeyObject[] getKeys() {
		return (KeyObject[]) keys.toArray((Object[]) Array.newInstance(getKeyClass(), keys.size()));
	}

	public List getKeySet() {
		return new ArrayList(keys);
	}

	/**
	 * @return the primary key, or null
	 */
	public KeyObject getPK() {
		for (Iterator it = keys.iterator(); it.hasNext();) {
			KeyObject key = (KeyObject) it.next();
			if (key.isPK()) {
				return key;
			}
		}
		return null;
	}

	public KeyObject getKeyByName(String name) {
		for (Iterator it = keys.iterator(); it.hasNext();) {
			KeyObject key = (KeyObject) it.next();
			if (key.getName() != null && key.getName().equalsIgnoreCase(name)) {
				return key;
			}
		}
		return null;
	}

	/**
	 * Removing an element removes it from the keys that hold it.
	 */
	public void removeElement(ContainedObject element) {
		for (Iterator it = new ArrayList(keys).iterator(); it.hasNext();) {
			((KeyObject) it.next()).remove(element);
		}
		super.removeElement(element);
	}

	public void remove() {
		Object[] all = keys.toArray();
		for (int i = 0; i < all.length; i++) {
			((KeyObject) all[i]).remove();
		}
		super.remove();
	}

	public String getMinVolumes() {
		return minVolumes;
	}

	public String getMaxVolumes() {
		return maxVolumes;
	}

	public String getExpectedVolumes() {
		return expectedVolumes;
	}

	public String getGrowthPercent() {
		return growthPercent;
	}

	public String getGrowthType() {
		return growthType;
	}

	public int getMinVolumesInt() {
		return toInt(minVolumes);
	}

	public int getMaxVolumesInt() {
		return toInt(maxVolumes);
	}

	public int getExpectedVolumesInt() {
		return toInt(expectedVolumes);
	}

	public int getGrowthPercentInt() {
		return toInt(growthPercent);
	}

	/**
	 * @return the number the text holds, 0 when it is empty or not a number
	 */
	private static int toInt(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return 0;
		}
	}

	public String getNormalForm() {
		return normalForm;
	}

	/**
	 * @return "YES" when the object is adequately normalized
	 */
	public String getAdequatelyNormalized() {
		return adequatelyNormalized;
	}

	public String getScope() {
		return scope;
	}

	public boolean isAllowTypeSubstitution() {
		return allowTypeSubstitution;
	}

	/**
	 * @return the structured type that substitutes the object's type, or null
	 */
	public DesignObject getTypeSubstitution() {
		return typeSubstitution;
	}

	public String getTypeID() {
		return typeID;
	}

	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}
}
