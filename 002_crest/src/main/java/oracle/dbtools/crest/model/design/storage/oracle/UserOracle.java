package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Database user (schema owner): a role that can also own objects, with default and temporary
 * tablespaces.
 */
public class UserOracle extends RoleOracle {

	public static final String TYPE_NAME = "User"; //$NON-NLS-1$

	private TableSpaceOracle defTableSpace;

	private AbstractStorageObjectOracle tempTableSpace;

	private String authType = ConstantsOracle.EMPTY_STRING;

	@Override
	public String getIDPrefix() {
		return TYPE_NAME;
	}

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	/**
	 * How the user is identified, e.g. "PASSWORD" or "EXTERNALLY".
	 */
	@Override
	public void setAuthType(String authType) {
		this.authType = authType;
		fireDataFieldChange();
	}

	@Override
	public String getAuthType() {
		return authType;
	}

	public TableSpaceOracle getDefTableSpace() {
		return defTableSpace;
	}

	public void setDefTableSpace(TableSpaceOracle defTableSpace) {
		this.defTableSpace = defTableSpace;
		fireDataFieldChange();
	}

	public AbstractStorageObjectOracle getTempTableSpace() {
		return tempTableSpace;
	}

	public void setTempTableSpace(AbstractStorageObjectOracle tempTableSpace) {
		this.tempTableSpace = tempTableSpace;
		fireDataFieldChange();
	}
}
