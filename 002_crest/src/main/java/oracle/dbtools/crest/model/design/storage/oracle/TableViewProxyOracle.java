/*
 * Oracle view proxy that adds an owning user; setting the owner fires a data change and also
 * changes the long name.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.TableViewProxy;

/**
 * Oracle storage properties of a view: its owner.
 */
public class TableViewProxyOracle extends TableViewProxy {

	private UserOracle user;

	public TableViewProxyOracle(TableView view, StorageDesign storageDesign) {
		super(view, storageDesign);
	}

	public TableViewProxyOracle(Design design, String name, String longName, StorageDesign storageDesign) {
		super(design, name, longName, storageDesign);
	}

	public UserOracle getUser() {
		return user;
	}

	public void setUser(UserOracle user) {
		this.user = user;
		fireDataFieldChange();
	}

	@Override
	public String getLongName() {
		// With an owner, the long name is the user's name, a dot and this proxy's name; for
		// example, user SCOTT and view EMP_V give "SCOTT.EMP_V". With no owner, the inherited long
		// name is returned.
		return user == null ? super.getLongName() : user.getName() + "." + getName(); //$NON-NLS-1$
	}
}
