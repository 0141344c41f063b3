package oracle.dbtools.crest.model;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.ContainerObject;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignPart;

/**
 * Ordered subset of the elements of one container object (e.g. the columns of a key).
 */
public abstract class SubsetCO extends DesignObject {

	private ContainerObject containerObject;

	protected final List elements = new ArrayList();

	public SubsetCO(DesignPart parent) {
		super(parent);
	}

	public ContainerObject getContainerObject() {
		return containerObject;
	}

	public void setContainerObject(ContainerObject containerObject) {
		this.containerObject = containerObject;
	}

	/**
	 * The elements of a subset are referred to by id among the elements of its container.
	 */
	public Object translateIdToObject(String propertyName, String id) {
		Object element = containerObject == null ? null : containerObject.getElementByID(id);
		return element != null ? element : super.translateIdToObject(propertyName, id);
	}

	/**
	 * @return true if added elements must belong to the container object
	 */
	protected boolean shouldCheckContainer() {
		return true;
	}

	/**
	 * Adds an element once; an element of another container is refused when the container is
	 * checked.
	 */
	public void add(ContainedObject contained) {
		if (contained == null || elements.contains(contained)) {
			return;
		}
		if (shouldCheckContainer() && containerObject != null && contained.getContainer() != containerObject) {
			throw new IllegalArgumentException(contained.getLongName());
		}
		elements.add(contained);
		fireChange(ObjectChangeEvent.ELEMENT_ADDED);
	}

	public void remove(ContainedObject contained) {
		if (elements.remove(contained)) {
			fireChange(ObjectChangeEvent.ELEMENT_REMOVED);
		}
	}

	/**
	 * @return the elements, in an array of the container's element class
	 */
	public ContainedObject[] getElements() {
		Class cls = containerObject == null ? ContainedObject.class : containerObject.getElements().getClass().getComponentType();
		return (ContainedObject[]) elements.toArray((Object[]) Array.newInstance(cls, elements.size()));
	}

	public List getElementsCollection() {
		return new ArrayList(elements);
	}

	public ContainedObject getElement(int index) {
		return (ContainedObject) elements.get(index);
	}

	public String getLongName() {
		return containerObject == null ? getName() : containerObject.getName() + "." + getName(); //$NON-NLS-1$
	}
}
