/*
 * Holds two partition settings beyond PartitionOracle: a string naming the tablespaces of its
 * subpartitions and an IOT overflow segment. Each setter stores its value, then calls
 * fireDataFieldChange.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SegmentOracle;

/**
 * Range or hash partition of Oracle Database 10g.
 */
public class PartitionOraclev10g extends PartitionOracle {

	/**
	 * Starts as "" rather than null.
	 */
	private String subPartitionsTableSpaces = "";
	private SegmentOracle iotOverflowSegment;

	public void setSubPartitionsTableSpaces(String subPartitionsTableSpaces) {
		this.subPartitionsTableSpaces = subPartitionsTableSpaces;
		fireDataFieldChange();
	}

	public void setIOTOverflowSegment(SegmentOracle iotOverflowSegment) {
		this.iotOverflowSegment = iotOverflowSegment;
		fireDataFieldChange();
	}
}
