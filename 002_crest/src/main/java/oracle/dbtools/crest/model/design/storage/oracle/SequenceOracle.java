package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Sequence of an owner (user).
 */
public class SequenceOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "Sequence"; //$NON-NLS-1$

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
