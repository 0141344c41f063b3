package oracle.dbtools.crest.model.design;

import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.SubsetCO;

/**
 * Key of a container with keys: an ordered subset of its elements, primary or unique.
 */
public abstract class KeyObject extends SubsetCO {

	private boolean pk = false;

	public KeyObject(ContainerWithKeyObject container) {
		super(container == null ? null : container.getDesignPart());
		setContainerObject(container);
		setParent(container);
	}

	public ContainerWithKeyObject getContainerWithKeyObject() {
		return (ContainerWithKeyObject) getContainerObject();
	}

	public boolean isPK() {
		return pk;
	}

	/**
	 * @return true for a foreign key; a candidate key never is one (an index tells)
	 */
	public boolean isFK() {
		return false;
	}

	/**
	 * Makes this key the primary key of its container; the former primary key becomes unique.
	 */
	public void makePK() {
		ContainerWithKeyObject container = getContainerWithKeyObject();
		if (container != null) {
			KeyObject old = container.getPK();
			if (old != null && old != this) {
				old.setPK(false);
			}
		}
		pk = true;
		fireChange(ObjectChangeEvent.KEY_CHANGED_TO_PK);
	}

	public void setPK(boolean pk) {
		if (pk) {
			makePK();
		} else if (this.pk) {
			this.pk = false;
			fireChange(ObjectChangeEvent.KEY_CHANGED_NO_PK);
		}
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}

	public void remove() {
		if (getContainerWithKeyObject() != null) {
			getContainerWithKeyObject().removeKey(this);
		}
		super.remove();
	}

	/**
	 * @return true if the key's values are unique; a primary key is
	 */
	public boolean isUnique() {
		return isPK();
	}
}
