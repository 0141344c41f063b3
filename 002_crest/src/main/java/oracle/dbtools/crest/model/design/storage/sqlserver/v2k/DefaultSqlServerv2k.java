/*
 * A SQL Server 2000 default object that keeps its database, owner and constant; each setter stores
 * the value and then fires a data-field change.
 */
package oracle.dbtools.crest.model.design.storage.sqlserver.v2k;

import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.sqlserver.DataBaseSqlServer;
import oracle.dbtools.crest.model.design.storage.sqlserver.UserSqlServer;

/**
 * SQL Server 2000 default (CREATE DEFAULT): a constant that columns can be bound to, in a
 * database and of an owner.
 */
public class DefaultSqlServerv2k extends StorageObject {

	private DataBaseSqlServer dataBase;

	private UserSqlServer owner;

	/**
	 * Starts as an empty string rather than null, so getConstant returns a string before any set.
	 */
	private String constant = ""; //$NON-NLS-1$

	@Override
	public String getObjectTypeName() {
		return "Default"; //$NON-NLS-1$
	}

	public DataBaseSqlServer getDataBase() {
		return dataBase;
	}

	public void setDataBase(DataBaseSqlServer dataBase) {
		this.dataBase = dataBase;
		fireDataFieldChange();
	}

	public UserSqlServer getOwner() {
		return owner;
	}

	public void setOwner(UserSqlServer owner) {
		this.owner = owner;
		fireDataFieldChange();
	}

	@Override
	public String getLongName() {
		// Qualifies the name with the owner's name when there is one: owner sales and name
		// ZeroDefault give sales.ZeroDefault, while with no owner the result is just ZeroDefault.
		return owner == null ? getName() : owner.getName() + "." + getName(); //$NON-NLS-1$
	}

	public String getConstant() {
		return constant;
	}

	public void setConstant(String constant) {
		this.constant = constant;
		fireDataFieldChange();
	}
}
