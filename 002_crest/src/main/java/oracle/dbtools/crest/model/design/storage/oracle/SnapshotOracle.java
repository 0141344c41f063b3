/*
 * Keeps the settings of a materialized view as plain fields: owner, defining subquery, refresh
 * mode and type, build, query rewrite, index use and rollback segment. Each setter first stores
 * its value and then calls fireDataFieldChange, so that call runs with the new value already in
 * place.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Materialized view (snapshot) of an owner.
 */
public class SnapshotOracle extends AbstractStorageObjectOracle {

	private String subquery;
	private String with;
	private String forUpdate;
	private RollbackSegmentOracle rollbackSegment;
	private String queryRewrite;
	private String useIndex;
	private String refresh;
	private String refreshType;
	private String action;
	private String build;

	/**
	 * Returned by getObjectTypeName; StorageDesignOracle also uses Snapshot as the default name
	 * prefix of the snapshot set.
	 */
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
		// Qualifies the name with the owner's: owner HR and name MV1 give HR.MV1; with no owner
		// the bare name is returned.
		return user == null ? getName() : user.getName() + "." + getName(); //$NON-NLS-1$
	}

	public void setSubquery(String subquery) {
		this.subquery = subquery;
		fireDataFieldChange();
	}

	public void setWith(String with) {
		this.with = with;
		fireDataFieldChange();
	}

	public void setForUpdate(String forUpdate) {
		this.forUpdate = forUpdate;
		fireDataFieldChange();
	}

	public void setRollbackSegment(RollbackSegmentOracle rollbackSegment) {
		this.rollbackSegment = rollbackSegment;
		fireDataFieldChange();
	}

	public void setQueryRewrite(String queryRewrite) {
		this.queryRewrite = queryRewrite;
		fireDataFieldChange();
	}

	public void setUseIndex(String useIndex) {
		this.useIndex = useIndex;
		fireDataFieldChange();
	}

	public void setRefresh(String refresh) {
		this.refresh = refresh;
		fireDataFieldChange();
	}

	public void setRefreshType(String refreshType) {
		this.refreshType = refreshType;
		fireDataFieldChange();
	}

	public void setAction(String action) {
		this.action = action;
		fireDataFieldChange();
	}

	public void setBuild(String build) {
		this.build = build;
		fireDataFieldChange();
	}
}
