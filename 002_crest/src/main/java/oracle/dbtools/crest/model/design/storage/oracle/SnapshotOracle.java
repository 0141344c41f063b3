package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Materialized view (snapshot) of an owner.
 */
public class SnapshotOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "Snapshot"; //$NON-NLS-1$

	private UserOracle user;

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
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
		return user == null ? getName() : user.getName() + "." + getName(); //$NON-NLS-1$
	}
}
