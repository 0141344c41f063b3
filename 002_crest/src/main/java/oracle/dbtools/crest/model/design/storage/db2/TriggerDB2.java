/*
 * Gives a trigger an owner whose setter fires a data-field change; the long name becomes
 * owner.name, e.g. S.T, or plain T when no owner is set.
 */
package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.Trigger;

/**
 * DB2 trigger of an owner.
 */
public abstract class TriggerDB2 extends Trigger {

	private Owner owner;

	public Owner getOwner() {
		return owner;
	}

	public void setOwner(Owner owner) {
		this.owner = owner;
		fireDataFieldChange();
	}

	@Override
	public String getLongName() {
		return owner == null ? getName() : owner.getName() + "." + getName(); //$NON-NLS-1$
	}
}
