package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.relational.SchemaObject;

/**
 * Database user (schema owner): a role that can also own objects, with default and temporary
 * tablespaces.
 */
public class UserOracle extends RoleOracle {

	public static final String TYPE_NAME = "User"; //$NON-NLS-1$

	private TableSpaceOracle defTableSpace;

	private AbstractStorageObjectOracle tempTableSpace;

	private String authType = ConstantsOracle.EMPTY_STRING;

	private String profile = ConstantsOracle.EMPTY_STRING;

	private String externalName = ConstantsOracle.EMPTY_STRING;

	private SchemaObject schemaObject;

	private String passwordExpire = ConstantsOracle.NO;

	private String accountLock = ConstantsOracle.NO;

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

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
		fireDataFieldChange();
	}

	/**
	 * Name by which an externally or globally identified user is known outside the database.
	 */
	public String getExternalName() {
		return externalName;
	}

	public void setExternalName(String externalName) {
		this.externalName = externalName;
		fireDataFieldChange();
	}

	/**
	 * The schema of the relational model this user owns, or null.
	 */
	public SchemaObject getSchemaObject() {
		return schemaObject;
	}

	public void setSchemaObject(SchemaObject schemaObject) {
		this.schemaObject = schemaObject;
		fireDataFieldChange();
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

	/**
	 * Keeps the text after IDENTIFIED BY (a password, or VALUES 'hash') or GLOBALLY AS
	 * encrypted, as the password.
	 */
	public void encodeIdentifier(String identifier) {
		encodePassword(identifier);
		fireDataFieldChange();
	}

	/**
	 * "YES" when the password is expired; values other than YES/NO are dropped.
	 */
	public void setPasswordExpire(String passwordExpire) {
		if (ConstantsOracle.checkYesNo(passwordExpire)) {
			this.passwordExpire = passwordExpire;
			fireDataFieldChange();
		}
	}

	/**
	 * "YES" when the account is locked; values other than YES/NO are dropped.
	 */
	public void setAccountLock(String accountLock) {
		if (ConstantsOracle.checkYesNo(accountLock)) {
			this.accountLock = accountLock;
			fireDataFieldChange();
		}
	}
}
