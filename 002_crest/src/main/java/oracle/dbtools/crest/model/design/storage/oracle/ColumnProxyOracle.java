/*
 * Holds the Oracle storage state of one column proxy, built either from a relational column or
 * from a design, name and long name. Besides the default, the quoted-name flag, the WITH ROWID
 * flag and the auto-increment owner, it keeps the states of a column constraint and of the
 * column's NOT NULL constraint. Each setter except setNameHasQuotes stores its value and then
 * calls fireDataFieldChange.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;

/**
 * Oracle storage properties of a column: its default in this database, whether its name was
 * quoted, and the owner of the sequence and trigger of an auto-increment column.
 */
public class ColumnProxyOracle extends ColumnProxy {

	/**
	 * Constraint state strings set by setEnable, setDeferrable, setInitially and setValidate; they
	 * start null, while the NOT NULL ones below start empty.
	 */
	private String enable;
	private String deferrable;
	private String initially;
	private String validate;

	/**
	 * NOT NULL constraint state: its name, the same four states, and an exceptions table proxy.
	 */
	private String nncName = "";
	private String nncDeferrable = "";
	private String nncEnable = "";
	private TableProxyOracle nncExceptionsTable;
	private String nncInitially = "";
	private String nncValidate = "";

	private String defaultValue = ConstantsOracle.EMPTY_STRING;

	private boolean nameHasQuotes = false;

	private UserOracle autoIncrementUser;

	/**
	 * Starts as NO, so a REF column stores no ROWID until this is set.
	 */
	private String withRowId = ConstantsOracle.NO;

	public ColumnProxyOracle(Column column, StorageDesign storageDesign) {
		super(column, storageDesign);
	}

	public ColumnProxyOracle(Design design, String name, String longName, StorageDesign storageDesign) {
		super(design, name, longName, storageDesign);
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
		fireDataFieldChange();
	}

	public boolean getNameHasQuotes() {
		return nameHasQuotes;
	}

	/**
	 * Unlike the other setters, this one stores the flag without firing a data-field change.
	 */
	public void setNameHasQuotes(boolean nameHasQuotes) {
		this.nameHasQuotes = nameHasQuotes;
	}

	/**
	 * YES when a REF column also stores the ROWID of the referenced row (WITH ROWID).
	 */
	public String getWithRowId() {
		return withRowId;
	}

	public void setWithRowId(String withRowId) {
		this.withRowId = withRowId;
		fireDataFieldChange();
	}

	public UserOracle getAutoIncrementUser() {
		return autoIncrementUser;
	}

	public void setAutoIncrementUser(UserOracle user) {
		this.autoIncrementUser = user;
		fireDataFieldChange();
	}

	/**
	 * Name of the NOT NULL constraint.
	 */
	public void setNncName(String nncName) {
		this.nncName = nncName;
		fireDataFieldChange();
	}

	public void setNncDeferrable(String nncDeferrable) {
		this.nncDeferrable = nncDeferrable;
		fireDataFieldChange();
	}

	public void setNncEnable(String nncEnable) {
		this.nncEnable = nncEnable;
		fireDataFieldChange();
	}

	public void setNncExceptionsTable(TableProxyOracle nncExceptionsTable) {
		this.nncExceptionsTable = nncExceptionsTable;
		fireDataFieldChange();
	}

	public void setNncInitially(String nncInitially) {
		this.nncInitially = nncInitially;
		fireDataFieldChange();
	}

	public void setNncValidate(String nncValidate) {
		this.nncValidate = nncValidate;
		fireDataFieldChange();
	}

	public void setEnable(String enable) {
		this.enable = enable;
		fireDataFieldChange();
	}

	public void setDeferrable(String deferrable) {
		this.deferrable = deferrable;
		fireDataFieldChange();
	}

	public void setInitially(String initially) {
		this.initially = initially;
		fireDataFieldChange();
	}

	public void setValidate(String validate) {
		this.validate = validate;
		fireDataFieldChange();
	}
}
