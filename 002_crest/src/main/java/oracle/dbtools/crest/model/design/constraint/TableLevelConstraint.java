package oracle.dbtools.crest.model.design.constraint;

import oracle.dbtools.crest.model.design.ContainerObject;
import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Check constraint of a table or entity, with its rule (the condition).
 */
public class TableLevelConstraint extends DesignObject {

	private final ContainerObject container;

	private String rule;

	public TableLevelConstraint(ContainerObject container, String rule) {
		super(container.getDesignPart());
		this.container = container;
		this.rule = rule;
		setParent(container);
	}

	/** the constraint's ID */
	public String getID() {
		return getObjectID();
	}

	public ContainerObject getContainer() {
		return container;
	}

	public String getRule() {
		return rule;
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	/**
	 * @return the table the constraint belongs to, or null for a constraint of another container
	 */
	public oracle.dbtools.crest.model.design.relational.Table getTable() {
		return getContainer() instanceof oracle.dbtools.crest.model.design.relational.Table
				? (oracle.dbtools.crest.model.design.relational.Table) getContainer() : null;
	}
}
