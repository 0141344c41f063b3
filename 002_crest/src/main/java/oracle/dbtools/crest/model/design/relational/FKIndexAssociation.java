package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.ConnectionInterface;
import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.DesignObject;

/**
 * Foreign key: joins the FK index of the child table to the primary or unique key of the
 * parent (remote) table.
 */
public class FKIndexAssociation extends DesignObject implements ConnectionInterface {

	private static final String[] DELETE_RULES = { "NO ACTION", "CASCADE", "SET NULL" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private Index remoteIndex;

	private Index localFKIndex;

	private boolean mandatory = false;

	private boolean transferable = true;

	private String deleteRule = "NO ACTION"; //$NON-NLS-1$

	private DesignObject arc = null;

	public FKIndexAssociation(RelationalDesign rd) {
		super(rd);
	}

	public FKIndexAssociation(RelationalDesign rd, Index remoteIndex, Index localFKIndex) {
		super(rd);
		this.remoteIndex = remoteIndex;
		this.localFKIndex = localFKIndex;
	}

	public Index getRemoteIndex() {
		return remoteIndex;
	}

	/**
	 * Sets the key referred to (read back from the design files).
	 */
	public void setRemoteIndex(Index remoteIndex) {
		this.remoteIndex = remoteIndex;
	}

	/**
	 * Sets the index of the foreign key's columns (read back from the design files).
	 */
	public void setLocalFKIndex(Index localFKIndex) {
		this.localFKIndex = localFKIndex;
	}

	public Index getLocalFKIndex() {
		return localFKIndex;
	}

	/**
	 * @return the parent table
	 */
	public Table getRemoteTable() {
		return remoteIndex == null ? null : remoteIndex.getTable();
	}

	/**
	 * @return the child table
	 */
	public Table getTable() {
		return localFKIndex == null ? null : localFKIndex.getTable();
	}

	public DesignObject getSourceObject() {
		return getRemoteTable();
	}

	public DesignObject getTargetObject() {
		return getTable();
	}

	/**
	 * @return the child table, which holds the foreign key
	 */
	public Table getContainerWithKeyObject() {
		return getTable();
	}

	/**
	 * Makes the foreign key mandatory when all its columns are NOT NULL.
	 */
	public void resetMandatoryUsingColumns() {
		ContainedObject[] cols = localFKIndex == null ? new ContainedObject[0] : localFKIndex.getElements();
		boolean all = cols.length > 0;
		for (int i = 0; i < cols.length; i++) {
			all &= !((Column) cols[i]).getNullsAllowed();
		}
		setMandatory(all);
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
	}

	public boolean isTransferable() {
		return transferable;
	}

	public void setTransferable(boolean transferable) {
		this.transferable = transferable;
	}

	/**
	 * @return the delete rules a foreign key can have
	 */
	public String[] getDeleteRuleChoices() {
		return DELETE_RULES;
	}

	public String getDeleteRule() {
		return deleteRule;
	}

	public void setDeleteRule(String deleteRule) {
		this.deleteRule = deleteRule;
	}

	/**
	 * @return the arc this foreign key belongs to, or null
	 */
	public DesignObject getArc() {
		return arc;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}

	/**
	 * Removing the foreign key removes its FK index from the child table.
	 */
	public void remove() {
		super.remove();
		if (localFKIndex != null) {
			localFKIndex.remove();
		}
	}

	public String getObjectTypeName() {
		return "ForeignKey"; //$NON-NLS-1$
	}

	/**
	 * Replaces a column the foreign key made by the given one of the same table, which then
	 * refers to the key column; the made column is removed from its table.
	 */
	public void swapAndRemoveFKColumn(Column madeColumn, Column column, Column keyColumn) {
		localFKIndex.replaceElement(madeColumn, column);
		column.addFKAssociation(keyColumn, this);
		madeColumn.remove();
	}
}
