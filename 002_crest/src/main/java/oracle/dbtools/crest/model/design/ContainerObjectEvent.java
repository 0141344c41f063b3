package oracle.dbtools.crest.model.design;

/**
 * Change of the elements of a container object: its type and the element concerned.
 */
public class ContainerObjectEvent {

	public static final int ELEMENT_ADDED = 1;

	public static final int ELEMENT_REMOVED = 2;

	private int type;

	private Object element;

	public ContainerObjectEvent() {
	}

	public ContainerObjectEvent(int type, Object element) {
		this.type = type;
		this.element = element;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Object getElement() {
		return element;
	}

	public void setElement(Object element) {
		this.element = element;
	}
}
