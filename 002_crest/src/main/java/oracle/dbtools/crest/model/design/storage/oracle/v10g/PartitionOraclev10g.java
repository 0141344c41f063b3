package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SegmentOracle;

/**
 * Range or hash partition of Oracle Database 10g.
 */
public class PartitionOraclev10g extends PartitionOracle {

	private int subPartitionsQuantity;
	private String subPartitionsTableSpaces = "";
	private String dataSegmentCompression = "";
	private SegmentOracle iotOverflowSegment;

	public void setSubPartitionsQuantity(int subPartitionsQuantity) {
		this.subPartitionsQuantity = subPartitionsQuantity;
		fireDataFieldChange();
	}

	public void setSubPartitionsTableSpaces(String subPartitionsTableSpaces) {
		this.subPartitionsTableSpaces = subPartitionsTableSpaces;
		fireDataFieldChange();
	}

	public void setDataSegmentCompression(String dataSegmentCompression) {
		this.dataSegmentCompression = dataSegmentCompression;
		fireDataFieldChange();
	}

	public void setIOTOverflowSegment(SegmentOracle iotOverflowSegment) {
		this.iotOverflowSegment = iotOverflowSegment;
		fireDataFieldChange();
	}
}
