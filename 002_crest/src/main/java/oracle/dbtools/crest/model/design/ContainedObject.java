package oracle.dbtools.crest.model.design;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.constraint.CheckConstraint;
import oracle.dbtools.crest.model.design.constraint.ValueList;

/**
 * Element of a container object (a column of a table, an attribute of an entity).
 */
public abstract class ContainedObject extends DesignObject {

	/** source type of an element computed by an aggregate function (of a materialized view) */
	public static final String TYPE_AGGREGATE = "Aggregate"; //$NON-NLS-1$

	private CheckConstraint check;

	private ValueList valueList;

	private final List avts = new ArrayList();

	private ContainerObject container;

	public ContainedObject(ContainerObject container) {
		super(container == null ? null : container.getDesignPart());
		this.container = container;
		setParent(container);
	}

	public CheckConstraint getCheck() {
		return check;
	}

	public void setCheck(CheckConstraint check) {
		this.check = check;
	}

	/**
	 * @return the list of allowed values, or null if there is none
	 */
	public ValueList getValueList() {
		return valueList;
	}

	public void setValueList(ValueList valueList) {
		this.valueList = valueList;
	}

	/**
	 * @return the ranges of allowed values (AVT)
	 */
	public List getAVTs() {
		return avts;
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
