package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Quota of a user on a tablespace: the size in K, or UNLIMITED.
 */
public class QuotaItemOracle extends AbstractStorageObjectOracle {

	private UserOracle user;


	private String size = ConstantsOracle.EMPTY_STRING;

	@Override
	public String getObjectTypeName() {
		return "QuotaItem"; //$NON-NLS-1$
	}

	public void setUser(UserOracle user) {
		this.user = user;
		fireDataFieldChange();
	}

	public void setSize(String size) {
		this.size = size;
		fireDataFieldChange();
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}
}
