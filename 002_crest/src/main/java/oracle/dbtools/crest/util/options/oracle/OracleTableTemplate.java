/*
 * A mutable bean of thirteen Oracle table storage options, all kept as strings. Each starts from a
 * default taken either from ConstantsOracle or from the first entry of a TableProxyOracle choice
 * array. Callers read and change the options through plain getters and setters. copyTo pushes
 * every option onto another template, so one set of values can be duplicated into an existing
 * instance.
 */
package oracle.dbtools.crest.util.options.oracle;

import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;

public class OracleTableTemplate {
	
	/**
	 * Yes/no options are stored as the ConstantsOracle YES and NO strings rather than as booleans,
	 * so any test of them has to compare against those strings.
	 */
	private  String temporary			= ConstantsOracle.NO;
	private  String preserveRows		= ConstantsOracle.YES;
	private  String tableSpace			= "";
	private  String organization		= TableProxyOracle.ORGANIZATION[0];
	private  String logging				= ConstantsOracle.YES;
	private  String segment				= "";
	private  String cache				= ConstantsOracle.NO;
	private  String monitoring			= ConstantsOracle.NO;
	private  String parallel			= ConstantsOracle.NO;
	private  String degree				= ConstantsOracle.EMPTY_STRING;	
	/**
	 * Unlike the index template, partitioned here defaults to a ConstantsOracle value rather than
	 * to an entry of a proxy choice array.
	 */
	private  String partitioned			= ConstantsOracle.NO;
	private  String rowMovement			= TableProxyOracle.PARTITIONED_ROW_MOVEMENT[0];
	private  String dataCompression		= ConstantsOracle.NO;
	
	public OracleTableTemplate() {
		super();
	}
	
	public String  getCache() {
		return cache;
	}
	
	public void setCache(String cache) {
		this.cache = cache;
	}
	
	public String  getDataCompression() {
		return dataCompression;
	}
	
	public void setDataCompression(String dataCompression) {
		this.dataCompression = dataCompression;
	}
	
	public String  getDegree() {
		return degree;
	}
	
	public void setDegree(String degree) {
		this.degree = degree;
	}
	
	public String  getLogging() {
		return logging;
	}
	
	public void setLogging(String logging) {
		this.logging = logging;
	}
	
	public String  getMonitoring() {
		return monitoring;
	}
	
	public void setMonitoring(String monitoring) {
		this.monitoring = monitoring;
	}
	
	public String  getOrganization() {
		return organization;
	}
	
	public void setOrganization(String organization) {
		this.organization = organization;
	}
	
	public String  getParallel() {
		return parallel;
	}
	
	public void setParallel(String parallel) {
		this.parallel = parallel;
	}
	
	public String  getPartitioned() {
		return partitioned;
	}
	
	public void setPartitioned(String partitioned) {
		this.partitioned = partitioned;
	}
	
	public String  getPreserveRows() {
		return preserveRows;
	}
	
	public void setPreserveRows(String preserveRows) {
		this.preserveRows = preserveRows;
	}

	public  String getRowMovement() {
		return rowMovement;
	}
	
	public void setRowMovement(String rowMovement) {
		this.rowMovement = rowMovement;
	}
	
	public String getSegment() {
		return segment;
	}
	
	public void setSegment(String segment) {
		this.segment = segment;
	}
	
	public String getTemporary() {
		return temporary;
	}
	
	public void setTemporary(String temporary) {
		this.temporary = temporary;
	}

	public String getTableSpace() {
		return tableSpace;
	}
	
	public void setTableSpace(String tableSpace) {
		this.tableSpace = tableSpace;
	}

	/**
	 * Copy data to another OracleTableTemplate-instance
	 * @param ott
	 *
	 */
	public void copyTo(OracleTableTemplate ott) {
		// Overwrites all thirteen fields of the target in declaration order. No setter depends on
		// another, so the order carries no meaning. Strings are shared by reference, which is
		// harmless as they are immutable, and a null target throws NullPointerException on this
		// first call.
		ott.setTemporary(getTemporary());
		ott.setPreserveRows(getPreserveRows());
		ott.setTableSpace(getTableSpace());
		ott.setOrganization(getOrganization());
		ott.setLogging(getLogging());
		ott.setSegment(getSegment());
		ott.setCache(getCache());
		ott.setMonitoring(getMonitoring());
		ott.setParallel(getParallel());
		ott.setDegree(getDegree());
		ott.setPartitioned(getPartitioned());
		ott.setRowMovement(getRowMovement());
		ott.setDataCompression(getDataCompression());
	}
}
