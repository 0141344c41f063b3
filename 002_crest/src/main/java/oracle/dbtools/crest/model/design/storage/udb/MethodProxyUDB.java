/*
 * Stores the DB2/UDB method options as strings, each with a getter and a setter that assigns the
 * value and then fires a data-field change. The static arrays and the two overridable getters
 * supply the choices a caller can offer, and several fields start at the first entry of those
 * arrays. A subclass must supply the SQL statement types and can replace the parameter style and
 * safeness lists. No setter checks its value against these lists.
 */
package oracle.dbtools.crest.model.design.storage.udb;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * DB2/UDB properties of a method of a structured type: its specific name, result, language and,
 * for an SQL method, its body; for an external routine its name, parameter style, safeness,
 * scratchpad, final call, parallelism, DBINFO and transform group. The statement types, parameter
 * styles and safeness values depend on the version.
 */
public abstract class MethodProxyUDB extends StorageObject {

	/**
	 * A two-entry choice list built from the shared YES and NO constants; the yes/no fields below
	 * default to one of those same constants.
	 */
	public static final String[] YES_NO = { StorageObjectConstantsUDB.YES, StorageObjectConstantsUDB.NO };

	/**
	 * Index 0, SQL, is the default of the language field.
	 */
	public static final String[] LANGUAGES = { "SQL", "C", "JAVA", "OLE" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	/**
	 * Index 0, CALLED ON NULL INPUT, is the default of nullParametersTreatment.
	 */
	public static final String[] NULL_PARAMETERS_TREATMENTS = { "CALLED ON NULL INPUT", "RETURNS NULL ON NULL INPUT" }; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * A two-entry choice list for the parallel invocation clause; index 0 is the default of
	 * extRParallelInvocation.
	 */
	public static final String[] EXT_R_PARALLEL_INVOCATION = { "ALLOW PARALLEL", "DISALLOW PARALLEL" }; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Fields with no natural default start as empty strings rather than null, so their getters
	 * return non-null values unless a setter is given null.
	 */
	private String specificName = ""; //$NON-NLS-1$
	private String returnValue = ""; //$NON-NLS-1$
	private String returnSelfAsResult = StorageObjectConstantsUDB.NO;
	/**
	 * Initialised from LANGUAGES[0], so reordering that array changes the default language.
	 */
	private String language = LANGUAGES[0];
	private String deterministic = StorageObjectConstantsUDB.NO;
	private String externalAction = StorageObjectConstantsUDB.YES;
	/**
	 * Starts empty rather than at an entry of getSQL_STATEMENT_TYPES.
	 */
	private String sqlStatementType = ""; //$NON-NLS-1$
	private String nullParametersTreatment = NULL_PARAMETERS_TREATMENTS[0];
	private String federated = StorageObjectConstantsUDB.NO;
	/**
	 * The parameter style, scratchpad and safeness fields also start empty, not at the first entry
	 * of getEXT_R_PARAMETER_STYLES or getEXT_R_SAFENESS.
	 */
	private String extRParameterStyle = ""; //$NON-NLS-1$
	private String extRScratchpad = ""; //$NON-NLS-1$
	private String extRSafeness = ""; //$NON-NLS-1$
	private String extRFinalCall = StorageObjectConstantsUDB.NO;
	private String extRParallelInvocation = EXT_R_PARALLEL_INVOCATION[0];
	private String extRDBInfo = StorageObjectConstantsUDB.NO;
	private String extRName = ""; //$NON-NLS-1$
	private String extRTransformGroup = ""; //$NON-NLS-1$
	private String sqlMethodBody = ""; //$NON-NLS-1$

	@Override
	public String getObjectTypeName() {
		return "Method"; //$NON-NLS-1$
	}

	/**
	 * The SQL data access levels of the version (NO SQL, CONTAINS SQL, READS SQL DATA ...).
	 */
	public abstract String[] getSQL_STATEMENT_TYPES();

	/**
	 * Returns a new array on each call, so a caller can change it without affecting later calls; a
	 * subclass can override it to give a different list.
	 */
	public String[] getEXT_R_PARAMETER_STYLES() {
		return new String[] { "JAVA", "SQL", "DB2GENERAL", "DB2SQL" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	/**
	 * Also returns a fresh two-entry array on each call, with FENCED first, and can be overridden
	 * like the parameter styles.
	 */
	public String[] getEXT_R_SAFENESS() {
		return new String[] { "FENCED", "NOT FENCED" }; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getSpecificName() {
		return specificName;
	}

	/**
	 * Every setter below has the same shape: it assigns the value and then fires the data-field
	 * change, with no null guard and no check against the choice lists.
	 */
	public void setSpecificName(String value) {
		this.specificName = value;
		fireDataFieldChange();
	}

	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String value) {
		this.returnValue = value;
		fireDataFieldChange();
	}

	public String getReturnSelfAsResult() {
		return returnSelfAsResult;
	}

	public void setReturnSelfAsResult(String value) {
		this.returnSelfAsResult = value;
		fireDataFieldChange();
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String value) {
		this.language = value;
		fireDataFieldChange();
	}

	public String getDeterministic() {
		return deterministic;
	}

	public void setDeterministic(String value) {
		this.deterministic = value;
		fireDataFieldChange();
	}

	public String getExternalAction() {
		return externalAction;
	}

	public void setExternalAction(String value) {
		this.externalAction = value;
		fireDataFieldChange();
	}

	public String getSqlStatementType() {
		return sqlStatementType;
	}

	public void setSqlStatementType(String value) {
		this.sqlStatementType = value;
		fireDataFieldChange();
	}

	public String getNullParametersTreatment() {
		return nullParametersTreatment;
	}

	public void setNullParametersTreatment(String value) {
		this.nullParametersTreatment = value;
		fireDataFieldChange();
	}

	public String getFederated() {
		return federated;
	}

	public void setFederated(String value) {
		this.federated = value;
		fireDataFieldChange();
	}

	/**
	 * The accessor names spell the prefix Ext_R_, while the fields spell it extR.
	 */
	public String getExt_R_ParameterStyle() {
		return extRParameterStyle;
	}

	public void setExt_R_ParameterStyle(String value) {
		this.extRParameterStyle = value;
		fireDataFieldChange();
	}

	public String getExt_R_Scratchpad() {
		return extRScratchpad;
	}

	public void setExt_R_Scratchpad(String value) {
		this.extRScratchpad = value;
		fireDataFieldChange();
	}

	public String getExt_R_Safeness() {
		return extRSafeness;
	}

	public void setExt_R_Safeness(String value) {
		this.extRSafeness = value;
		fireDataFieldChange();
	}

	public String getExt_R_FinalCall() {
		return extRFinalCall;
	}

	public void setExt_R_FinalCall(String value) {
		this.extRFinalCall = value;
		fireDataFieldChange();
	}

	public String getExt_R_ParallelInvocation() {
		return extRParallelInvocation;
	}

	public void setExt_R_ParallelInvocation(String value) {
		this.extRParallelInvocation = value;
		fireDataFieldChange();
	}

	public String getExt_R_DBInfo() {
		return extRDBInfo;
	}

	public void setExt_R_DBInfo(String value) {
		this.extRDBInfo = value;
		fireDataFieldChange();
	}

	public String getExt_R_Name() {
		return extRName;
	}

	public void setExt_R_Name(String value) {
		this.extRName = value;
		fireDataFieldChange();
	}

	public String getExt_R_TransformGroup() {
		return extRTransformGroup;
	}

	public void setExt_R_TransformGroup(String value) {
		this.extRTransformGroup = value;
		fireDataFieldChange();
	}

	public String getSqlMethodBody() {
		return sqlMethodBody;
	}

	public void setSqlMethodBody(String value) {
		this.sqlMethodBody = value;
		fireDataFieldChange();
	}
}
