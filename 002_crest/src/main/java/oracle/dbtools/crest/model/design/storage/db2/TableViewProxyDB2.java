package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.TableViewProxy;

/**
 * DB2 storage properties of a view: owner, the view's definition (its CREATE VIEW text, by
 * default the view's SQL), WITH CHECK OPTION and its scope, and the LABEL ON text.
 */
public class TableViewProxyDB2 extends TableViewProxy {

	public static final String[] CHECK_OPTION_SCOPES = { "CASCADED", "LOCAL" }; //$NON-NLS-1$ //$NON-NLS-2$

	private Owner owner;
	private String definition;
	private boolean checkOption = false;
	private String checkOptionScope = CHECK_OPTION_SCOPES[0];
	private String labelOn = ""; //$NON-NLS-1$

	public TableViewProxyDB2(TableView view, StorageDesign storageDesign) {
		super(view, storageDesign);
	}

	public Owner getOwner() {
		return owner;
	}

	public void setOwner(Owner owner) {
		this.owner = owner;
		fireDataFieldChange();
	}

	/**
	 * The CREATE VIEW statement; when none was set, one built from the view's name and SQL.
	 */
	public String getDefinition() {
		if (definition != null) {
			return definition;
		}
		TableView view = getTableView();
		if (view == null || view.getUserDefinedSQL() == null || view.getUserDefinedSQL().trim().length() == 0) {
			return ""; //$NON-NLS-1$
		}
		return "CREATE VIEW " + view.getName() + " AS " + view.getUserDefinedSQL().trim(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void setDefinition(String definition) {
		this.definition = definition;
		fireDataFieldChange();
	}

	public boolean getCheckOption() {
		return checkOption;
	}

	public void setCheckOption(boolean checkOption) {
		this.checkOption = checkOption;
		fireDataFieldChange();
	}

	public String getCheckOptionScope() {
		return checkOptionScope;
	}

	public void setCheckOptionScope(String scope) {
		this.checkOptionScope = scope;
		fireDataFieldChange();
	}

	public String getLabelOn() {
		return labelOn;
	}

	public void setLabelOn(String labelOn) {
		this.labelOn = labelOn;
		fireDataFieldChange();
	}
}
