package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.Trigger;

/**
 * Oracle trigger on a table or a view, owned by a user.
 */
public class TriggerOracle extends Trigger {

	private boolean cwdGenerated;

	public static final String[] SCOPE_TYPES = { "FOR EACH ROW", "FOR EACH STATEMENT" }; //$NON-NLS-1$ //$NON-NLS-2$

	public static final String[] TRIGGER_TIMES = { "BEFORE", "AFTER", "INSTEAD OF" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private UserOracle owner;

	private String ref_OLD_AS = ""; //$NON-NLS-1$

	private String ref_NEW_AS = ""; //$NON-NLS-1$

	private String ref_PARENT_AS = ""; //$NON-NLS-1$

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

	/**
	 * Alias of the old row in the REFERENCING clause; "" for the standard name OLD.
	 */
	public String getRef_OLD_AS() {
		return ref_OLD_AS;
	}

	public void setRef_OLD_AS(String name) {
		this.ref_OLD_AS = name;
		fireDataFieldChange();
	}

	public String getRef_NEW_AS() {
		return ref_NEW_AS;
	}

	public void setRef_NEW_AS(String name) {
		this.ref_NEW_AS = name;
		fireDataFieldChange();
	}

	public String getRef_PARENT_AS() {
		return ref_PARENT_AS;
	}

	public void setRef_PARENT_AS(String name) {
		this.ref_PARENT_AS = name;
		fireDataFieldChange();
	}

	public void setCWDGenerated(boolean cwdGenerated) {
		this.cwdGenerated = cwdGenerated;
		fireDataFieldChange();
	}
}
