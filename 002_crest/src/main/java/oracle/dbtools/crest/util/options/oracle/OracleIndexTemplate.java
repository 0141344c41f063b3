/*
 * A mutable bean of Oracle index storage options with one field per option. Each field starts from
 * a default taken either from ConstantsOracle or from the first entry of an IndexProxyOracle
 * choice array. Values are read and changed through plain accessors, and copyTo transfers the
 * whole set to another template, for example so a dialog can edit the values.
 */
package oracle.dbtools.crest.util.options.oracle;

import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexProxyOracle;

public class OracleIndexTemplate {

	/**
	 * The only boolean option. compress is kept as an int and every other option as a string.
	 */
	private boolean bitmapIndex = false;
	private String partitioned = IndexProxyOracle.PARTITIONED[0];
	private String tableSpace = "";
	private String logging = ConstantsOracle.NO;
	private String segment = "";
	private int compress = 0;
	private String parallel = ConstantsOracle.NO;
	private String degree = ConstantsOracle.EMPTY_STRING;	
	private String sortedRows = IndexProxyOracle.SORTED_ROWS[0];
	private String computeStatistics = ConstantsOracle.NO;
	private String online = ConstantsOracle.NO;

	public OracleIndexTemplate() {
		super();
	}
	
	public boolean isBitmapIndex() {
		return bitmapIndex;
	}
	
	public void setBitmapIndex(boolean bitmapIndex) {
		this.bitmapIndex = bitmapIndex;
	}

	public int getCompress() {
		return compress;
	}
	
	public void setCompress(int compress) {
		this.compress = compress;
	}
	
	public String getComputeStatistics() {
		return computeStatistics;
	}
	
	public void setComputeStatistics(String computeStatistics) {
		this.computeStatistics = computeStatistics;
	}
	
	public String getDegree() {
		return degree;
	}
	
	public void setDegree(String degree) {
		this.degree = degree;
	}
	
	public String getLogging() {
		return logging;
	}
	
	public void setLogging(String logging) {
		this.logging = logging;
	}
	
	public String getOnline() {
		return online;
	}
	
	public void setOnline(String online) {
		this.online = online;
	}
	
	public String getParallel() {
		return parallel;
	}
	
	public void setParallel(String parallel) {
		this.parallel = parallel;
	}
	
	public String getPartitioned() {
		return partitioned;
	}
	
	public void setPartitioned(String partitioned) {
		this.partitioned = partitioned;
	}
	
	public String getSegment() {
		return segment;
	}
	
	public void setSegment(String segment) {
		this.segment = segment;
	}
	
	public String getSortedRows() {
		return sortedRows;
	}
	
	public void setSortedRows(String sortedRows) {
		this.sortedRows = sortedRows;
	}
	
	public String getTableSpace() {
		return tableSpace;
	}
	
	public void setTableSpace(String tableSpace) {
		this.tableSpace = tableSpace;
	}
	
	/**
	 * Overwrites all eleven options of the target with this template's values, one setter per
	 * field. Strings are shared by reference, which is harmless since they are immutable. A null
	 * target throws NullPointerException on the first call.
	 */
	public void copyTo(OracleIndexTemplate oit) {
		oit.setBitmapIndex(isBitmapIndex());
		oit.setPartitioned(getPartitioned());
		oit.setTableSpace(getTableSpace());
		oit.setLogging(getLogging());
		oit.setSegment(getSegment());
		oit.setCompress(getCompress());
		oit.setParallel(getParallel());
		oit.setDegree(getDegree());
		oit.setSortedRows(getSortedRows());
		oit.setComputeStatistics(getComputeStatistics());
		oit.setOnline(getOnline());
	}
}
