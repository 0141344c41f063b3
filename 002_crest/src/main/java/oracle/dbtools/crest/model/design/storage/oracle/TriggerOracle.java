package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.Trigger;

/**
 * Oracle trigger on a table or a view, owned by a user.
 */
public class TriggerOracle extends Trigger {

	public static final String[] SCOPE_TYPES = { "FOR EACH ROW", "FOR EACH STATEMENT" }; //$NON-NLS-1$ //$NON-NLS-2$

	private UserOracle owner;

	private TableViewProxyOracle view;

	public UserOracle getOwner() {
		return owner;
	}

	public void setOwner(UserOracle owner) {
		this.owner = owner;
		fireDataFieldChange();
	}

	public TableViewProxyOracle getView() {
		return view;
	}

	/**
	 * A trigger is on a table or on a view: setting the view clears the table.
	 */
	public void setView(TableViewProxyOracle view) {
		this.view = view;
		if (view != null && getTable() != null) {
			setTable(null);
		}
		fireDataFieldChange();
	}
}
