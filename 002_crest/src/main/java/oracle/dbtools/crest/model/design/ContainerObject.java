/*
 * Keeps an ordered list of contained elements and tells two kinds of listeners about each change:
 * container listeners get a ContainerObjectEvent, and general change listeners get an
 * ObjectChangeEvent. addElement links the element back to this container and records it in the
 * design by id. ContainedObject.remove calls back into removeElement, so removing the container
 * cascades through every element.
 */
package oracle.dbtools.crest.model.design;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.MultiShapedDesignObject;
import oracle.dbtools.crest.model.ObjectChangeEvent;

/**
 * Design object that holds ordered elements (a table its columns, an entity its attributes)
 * and tells its container listeners of the elements added and removed.
 */
public abstract class ContainerObject extends MultiShapedDesignObject {

	/**
	 * Elements stay in the order they were added; getElement, getChild and getIndexOf all index
	 * into this order.
	 */
	protected final List elements = new ArrayList();

	private final List containerListeners = new ArrayList();

	public ContainerObject(DesignPart designPart) {
		super(designPart);
	}

	public void addElement(ContainedObject element) {
		// Null and duplicate elements are ignored, so re-adding an element fires no second event.
		if (element == null || elements.contains(element)) {
			return;
		}
		elements.add(element);
		// Sets the element's container and parent, so getLongName gives, for example, "EMP.NAME".
		element.setContainer(this);
		if (getDesign() != null) {
			// Registers the element so Design.getDesignObject can find it by id; this is skipped
			// while the container has no design.
			getDesign().addDesignObject(element);
		}
		fireContainerChange(new ContainerObjectEvent(ContainerObjectEvent.ELEMENT_ADDED, element));
		// The shared event constant is given this element just before firing, so listeners read
		// the right affected object.
		ObjectChangeEvent.ELEMENT_ADDED.setAffected(element);
		fireChange(ObjectChangeEvent.ELEMENT_ADDED);
	}

	public void removeElement(ContainedObject element) {
		// Fires nothing when the element was not held.
		if (!elements.remove(element)) {
			return;
		}
		fireContainerChange(new ContainerObjectEvent(ContainerObjectEvent.ELEMENT_REMOVED, element));
		ObjectChangeEvent.ELEMENT_REMOVED.setAffected(element);
		fireChange(ObjectChangeEvent.ELEMENT_REMOVED);
	}

	/**
	 * @return the class of the elements, the type of the array getElements gives
	 */
	protected Class getElementClass() {
		return ContainedObject.class;
	}

	public ContainedObject[] getElements() {
		// The array's runtime type comes from getElementClass, so subclasses can cast the result
		// to their own element array type.
		return (ContainedObject[]) elements.toArray((Object[]) Array.newInstance(getElementClass(), elements.size()));
	}

	public List getElementsCollection() {
		return new ArrayList(elements);
	}

	public ContainedObject getElement(int index) {
		return (ContainedObject) elements.get(index);
	}

	public int getIndexOf(ContainedObject element) {
		return elements.indexOf(element);
	}

	/**
	 * @return the first element with this name, ignoring case, or null
	 */
	public ContainedObject getElementByName(String name) {
		for (Iterator it = elements.iterator(); it.hasNext();) {
			ContainedObject co = (ContainedObject) it.next();
			if (co.getName() != null && co.getName().equalsIgnoreCase(name)) {
				return co;
			}
		}
		return null;
	}

	public ContainedObject getElementByID(String id) {
		for (Iterator it = elements.iterator(); it.hasNext();) {
			ContainedObject co = (ContainedObject) it.next();
			if (co.getObjectID().equals(id)) {
				return co;
			}
		}
		return null;
	}

	public void addContainerListener(ContainerObjectListener l) {
		if (!containerListeners.contains(l)) {
			containerListeners.add(l);
		}
	}

	public void removeContainerListener(ContainerObjectListener l) {
		containerListeners.remove(l);
	}

	protected void fireContainerChange(ContainerObjectEvent e) {
		// Iterates over a snapshot, so a listener can remove itself during the callback.
		Object[] ls = containerListeners.toArray();
		for (int i = 0; i < ls.length; i++) {
			((ContainerObjectListener) ls[i]).changed(this, e);
		}
	}

	public int getNumberOfChildren() {
		return elements.size();
	}

	public ModelObject getChild(int index) {
		return (ModelObject) elements.get(index);
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}

	public void remove() {
		// Iterates over a snapshot because each element's remove calls removeElement, which
		// shrinks the list.
		Object[] all = elements.toArray();
		for (int i = 0; i < all.length; i++) {
			((ContainedObject) all[i]).remove();
		}
		super.remove();
	}
}
