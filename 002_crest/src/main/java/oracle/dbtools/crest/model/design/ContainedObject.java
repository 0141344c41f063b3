package oracle.dbtools.crest.model.design;

/**
 * Element of a container object (a column of a table, an attribute of an entity).
 */
public abstract class ContainedObject extends DesignObject {

	private ContainerObject container;

	public ContainedObject(ContainerObject container) {
		super(container == null ? null : container.getDesignPart());
		this.container = container;
		setParent(container);
	}

	public ContainerObject getContainer() {
		return container;
	}

	public void setContainer(ContainerObject container) {
		this.container = container;
		setParent(container);
	}

	public String getLongName() {
		return container == null ? getName() : container.getName() + "." + getName(); //$NON-NLS-1$
	}

	public void remove() {
		if (container != null) {
			container.removeElement(this);
		}
		super.remove();
	}
}
