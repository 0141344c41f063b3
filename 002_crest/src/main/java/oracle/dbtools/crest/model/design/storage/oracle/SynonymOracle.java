package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Synonym of a user (or PUBLIC) for an object of a user, possibly over a database link.
 */
public class SynonymOracle extends AbstractStorageObjectOracle {

	private UserOracle user;
	private UserOracle objectUser;
	private String object = ConstantsOracle.EMPTY_STRING;
	private String dbLink = ConstantsOracle.EMPTY_STRING;
	private String isPublic = ConstantsOracle.NO;

	@Override
	public String getObjectTypeName() {
		return "Synonym"; //$NON-NLS-1$
	}

	public UserOracle getUser() {
		return user;
	}

	public void setUser(UserOracle user) {
		this.user = user;
		fireDataFieldChange();
	}

	public UserOracle getObjectUser() {
		return objectUser;
	}

	public void setObjectUser(UserOracle objectUser) {
		this.objectUser = objectUser;
		fireDataFieldChange();
	}

	/**
	 * Name of the object the synonym stands for.
	 */
	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
		fireDataFieldChange();
	}

	public String getDBLink() {
		return dbLink;
	}

	public void setDBLink(String dbLink) {
		this.dbLink = dbLink;
		fireDataFieldChange();
	}

	public String getPublic() {
		return isPublic;
	}

	public void setPublic(String isPublic) {
		if (ConstantsOracle.checkYesNo(isPublic)) {
			this.isPublic = isPublic;
			fireDataFieldChange();
		}
	}
}
