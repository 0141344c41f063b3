package oracle.dbtools.crest.model.design.storage;

/**
 * Trigger of a storage design: fires before or after (triggerTime) the actions on its table, for
 * each row or statement (scope), when the condition holds, and runs its body.
 */
public abstract class Trigger extends StorageObject {

	public static final String[] ACTION_TYPES = { "INSERT", "UPDATE", "DELETE" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private TableProxy table;

	private String triggerTime = ""; //$NON-NLS-1$

	private String actions = ""; //$NON-NLS-1$

	private String columns = ""; //$NON-NLS-1$

	private String condition = ""; //$NON-NLS-1$

	private String body = ""; //$NON-NLS-1$

	private String scope = ""; //$NON-NLS-1$

	public Trigger() {
	}

	public Trigger(StorageDesign storageDesign) {
		super(storageDesign);
	}

	@Override
	public String getObjectTypeName() {
		return "Trigger"; //$NON-NLS-1$
	}

	public TableProxy getTable() {
		return table;
	}

	public void setTable(TableProxy table) {
		this.table = table;
		fireDataFieldChange();
	}

	public String getTriggerTime() {
		return triggerTime;
	}

	public void setTriggerTime(String triggerTime) {
		this.triggerTime = triggerTime;
		fireDataFieldChange();
	}

	/**
	 * The triggering actions, e.g. "INSERT" or "UPDATE".
	 */
	public String getActions() {
		return actions;
	}

	public void setActions(String actions) {
		this.actions = actions;
		fireDataFieldChange();
	}

	/**
	 * Columns of an UPDATE trigger (UPDATE OF ...), comma separated.
	 */
	public String getColumns() {
		return columns;
	}

	public void setColumns(String columns) {
		this.columns = columns;
		fireDataFieldChange();
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
		fireDataFieldChange();
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
		fireDataFieldChange();
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
		fireDataFieldChange();
	}
}
