package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * External table (ORGANIZATION EXTERNAL): read by an access driver from files in a directory;
 * its columns are the design's external columns linked to it.
 */
public abstract class ExternalTableOracle extends AbstractStorageObjectOracle {

	private UserOracle owner;

	private DirectoryOracle defaultDir;

	private String location = ConstantsOracle.EMPTY_STRING;

	private String rejectLimit = ConstantsOracle.EMPTY_STRING;

	private String accessDriverType = ConstantsOracle.EMPTY_STRING;

	private String accessParametersType = ConstantsOracle.EMPTY_STRING;

	private String opaqueFormatSpec = ConstantsOracle.EMPTY_STRING;

	private String clobSubquery = ConstantsOracle.EMPTY_STRING;

	private String parallel = ConstantsOracle.NO;

	@Override
	public String getObjectTypeName() {
		return "ExternalTable"; //$NON-NLS-1$
	}

	public void setOwner(UserOracle owner) {
		this.owner = owner;
		fireDataFieldChange();
	}

	public void setDefaultDir(DirectoryOracle defaultDir) {
		this.defaultDir = defaultDir;
		fireDataFieldChange();
	}

	public void setLocation(String location) {
		this.location = location;
		fireDataFieldChange();
	}

	public void setRejectLimit(String rejectLimit) {
		this.rejectLimit = rejectLimit;
		fireDataFieldChange();
	}

	/**
	 * The access driver, e.g. ORACLE_LOADER or ORACLE_DATAPUMP.
	 */
	public void setAccessDriverType(String accessDriverType) {
		this.accessDriverType = accessDriverType;
		fireDataFieldChange();
	}

	/**
	 * "Opaque Format Spec" or "CLOB Subquery": which of the two holds the access parameters.
	 */
	public void setAccessParametersType(String accessParametersType) {
		this.accessParametersType = accessParametersType;
		fireDataFieldChange();
	}

	public void setOpaqueFormatSpec(String opaqueFormatSpec) {
		this.opaqueFormatSpec = opaqueFormatSpec;
		fireDataFieldChange();
	}

	public void setClobSubquery(String clobSubquery) {
		this.clobSubquery = clobSubquery;
		fireDataFieldChange();
	}

	public void setParallel(String parallel) {
		if (ConstantsOracle.checkYesNo(parallel)) {
			this.parallel = parallel;
			fireDataFieldChange();
		}
	}
}
