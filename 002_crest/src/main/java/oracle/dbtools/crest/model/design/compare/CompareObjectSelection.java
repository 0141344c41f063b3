package oracle.dbtools.crest.model.design.compare;

import java.util.Iterator;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelIdObjectSelection;
import oracle.dbtools.crest.model.design.engineering.EngPropertyHolder;
import oracle.dbtools.crest.model.design.relational.Table;

/**
 * Node of a compare tree: an object of one model, the node of its counterpart in the other model
 * (the correspondent node) and the comparison of their properties, whose selected rows are
 * merged.
 */
public class CompareObjectSelection extends ModelIdObjectSelection {

	private CompareObjectSelection correspondentNode;

	private PropertiesComparator propertiesComparator;

	public CompareObjectSelection(ModelIDObject object) {
		super(object);
	}

	public CompareObjectSelection(String name) {
		super(name);
	}

	public CompareObjectSelection getCorrespondentNode() {
		return correspondentNode;
	}

	/**
	 * Links the two nodes to each other.
	 */
	public void setCorrespondentNode(CompareObjectSelection node) {
		this.correspondentNode = node;
		if (node != null && node.correspondentNode != this) {
			node.setCorrespondentNode(this);
		}
	}

	public PropertiesComparator getPropertiesComparator() {
		return propertiesComparator;
	}

	public void setPropertiesComparator(PropertiesComparator comparator) {
		this.propertiesComparator = comparator;
	}

	/**
	 * True when the object has no counterpart in the other model, so it is created there.
	 */
	public boolean canBeCreate() {
		return getObject() != null && (correspondentNode == null || correspondentNode.getObject() == null);
	}

	/**
	 * The node of the table this node's object belongs to (this node for a table), or null.
	 */
	public CompareObjectSelection getTableNode() {
		Object node = this;
		while (node instanceof CompareObjectSelection) {
			if (((CompareObjectSelection) node).getObject() instanceof Table) {
				return (CompareObjectSelection) node;
			}
			node = ((CompareObjectSelection) node).getParent();
		}
		return null;
	}

	/**
	 * The value of the property after the merge: the other model's value where the row is
	 * selected, else this node's object's own; "" when unknown.
	 */
	public String getMergedProperty(String property) {
		if (propertiesComparator != null) {
			for (Iterator it = propertiesComparator.getPropertiesList().iterator(); it.hasNext();) {
				EngPropertyHolder holder = (EngPropertyHolder) it.next();
				if (holder.getName().equals(property)) {
					String value = holder.isSelected() ? holder.getLeftValue() : holder.getRightValue();
					return value == null ? "" : value; //$NON-NLS-1$
				}
			}
		}
		ModelIDObject object = getObject();
		if (object == null) {
			return ""; //$NON-NLS-1$
		}
		if (PropertiesComparator.NAME.equals(property)) {
			return object.getName();
		}
		if (PropertiesComparator.SCHEMA.equals(property) && object instanceof Table) {
			return ((Table) object).getSchema();
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * The value chosen for the property in the merge.
	 */
	public String getChoosedPropertyValue(String property) {
		return getMergedProperty(property);
	}
}
