/*
 * Holds one partition of a PartitionListOracle: its owning list, position, value list, data
 * segment compression and subpartition count. Each setter stores its value and calls
 * fireDataFieldChange, and setPartitionList also passes the list to setPAC_Element.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Partition of a partition list: its position in the list, its bound (VALUES LESS THAN for
 * range, VALUES for list partitions) and its storage.
 */
public class PartitionOracle extends AbstractStorageObjectOracle {

	private String dataSegmentCompression;
	private int subPartitionsQuantity;

	public static final String TYPE_NAME = "Partition"; //$NON-NLS-1$

	private PartitionListOracle partitionList;
	/**
	 * Starts at 0; setPosition accepts any int and does not reorder other partitions.
	 */
	private int position = 0;
	/**
	 * Starts empty rather than null; setValueList stores whatever string it gets.
	 */
	private String valueList = ConstantsOracle.EMPTY_STRING;

	{
		// An instance initializer runs after the superclass constructor, so the inherited logging
		// field starts as ConstantsOracle.NONE for every partition, whatever the superclass set.
		logging = ConstantsOracle.NONE;
	}

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public PartitionListOracle getPartitionList() {
		return partitionList;
	}

	public void setPartitionList(PartitionListOracle partitionList) {
		this.partitionList = partitionList;
		setPAC_Element(partitionList);
		fireDataFieldChange();
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
		fireDataFieldChange();
	}

	public String getValueList() {
		return valueList;
	}

	public void setValueList(String valueList) {
		this.valueList = valueList;
		fireDataFieldChange();
	}

	public void setDataSegmentCompression(String dataSegmentCompression) {
		this.dataSegmentCompression = dataSegmentCompression;
		fireDataFieldChange();
	}

	public void setSubPartitionsQuantity(int subPartitionsQuantity) {
		this.subPartitionsQuantity = subPartitionsQuantity;
		fireDataFieldChange();
	}
}
