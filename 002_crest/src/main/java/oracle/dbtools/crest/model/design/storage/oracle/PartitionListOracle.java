package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.StringTokenizer;

/**
 * Partitioning of a table, index or materialized view: the partition type (RANGE, HASH BY
 * QUANTITY, HASH BY LIST OF PARTITIONS, LIST), the subpartition type ("" for none, HASH, LIST,
 * RANGE), the number of hash (sub)partitions and the tablespaces they are stored in. Its
 * partitions are the partitions of the design that point to it.
 */
public class PartitionListOracle extends AbstractStorageObjectOracle {

	private String columnList;
	private TableProxyOracle table;

	public static final String TYPE_NAME = "PartitionList"; //$NON-NLS-1$

	private String partitionType = "RANGE"; //$NON-NLS-1$
	private String subpartitionType = ConstantsOracle.EMPTY_STRING;
	private String subPartitionsColumnList = ConstantsOracle.EMPTY_STRING;
	private String useSubpartStorageTemplate = ConstantsOracle.NO;
	private int subPartitionsQuantity = 1;
	private String subPartitionsTableSpaces = ConstantsOracle.EMPTY_STRING;
	private int hashPQuantity = 1;
	private String hashPTableSpaces = ConstantsOracle.EMPTY_STRING;
	private String iotOverflowHashPTS = ConstantsOracle.EMPTY_STRING;

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public String getPartitionType() {
		return partitionType;
	}

	public void setPartitionType(String partitionType) {
		this.partitionType = partitionType;
		fireDataFieldChange();
	}

	/**
	 * Columns of the subpartitioning, comma separated.
	 */
	public String getSubPartitionsColumnList() {
		return subPartitionsColumnList;
	}

	public void setSubPartitionsColumnList(String columns) {
		this.subPartitionsColumnList = columns;
		fireDataFieldChange();
	}

	public String getSubpartitionType() {
		return subpartitionType;
	}

	public void setSubpartitionType(String subpartitionType) {
		this.subpartitionType = subpartitionType;
		fireDataFieldChange();
	}

	/**
	 * YES when the subpartitions come from a subpartition template.
	 */
	public String getUseSubpartStorageTemplate() {
		return useSubpartStorageTemplate;
	}

	public void setUseSubpartStorageTemplate(String use) {
		if (ConstantsOracle.checkYesNo(use)) {
			this.useSubpartStorageTemplate = use;
			fireDataFieldChange();
		}
	}

	public int getSubPartitionsQuantity() {
		return subPartitionsQuantity;
	}

	public void setSubPartitionsQuantity(int quantity) {
		this.subPartitionsQuantity = quantity;
		fireDataFieldChange();
	}

	/**
	 * Tablespaces of the hash subpartitions, as entered (comma separated names).
	 */
	public String getSubPartitionsTableSpaces() {
		return subPartitionsTableSpaces;
	}

	public void setSubPartitionsTableSpaces(String tableSpaces) {
		this.subPartitionsTableSpaces = tableSpaces == null ? ConstantsOracle.EMPTY_STRING : tableSpaces;
		fireDataFieldChange();
	}

	public String getAllSubPartitionsTableSpaces() {
		return normalize(subPartitionsTableSpaces);
	}

	public int getHashPQuantity() {
		return hashPQuantity;
	}

	public void setHashPQuantity(int quantity) {
		this.hashPQuantity = quantity;
		fireDataFieldChange();
	}

	public String getHashPTableSpaces() {
		return hashPTableSpaces;
	}

	public void setHashPTableSpaces(String tableSpaces) {
		this.hashPTableSpaces = tableSpaces == null ? ConstantsOracle.EMPTY_STRING : tableSpaces;
		fireDataFieldChange();
	}

	public String getAllHashPTableSpaces() {
		return normalize(hashPTableSpaces);
	}

	/**
	 * Tablespaces of the overflow segments of a hash partitioned index-organized table.
	 */
	public String getIOTOverflowHashPTS() {
		return iotOverflowHashPTS;
	}

	public void setIOTOverflowHashPTSSet(String tableSpaces) {
		this.iotOverflowHashPTS = tableSpaces == null ? ConstantsOracle.EMPTY_STRING : tableSpaces;
		fireDataFieldChange();
	}

	public String getAllIOTOverflowHashPTS() {
		return normalize(iotOverflowHashPTS);
	}

	/**
	 * The names of a comma separated list, without blanks around them, joined by ", ".
	 */
	protected static String normalize(String names) {
		StringBuilder sb = new StringBuilder();
		StringTokenizer st = new StringTokenizer(names, ","); //$NON-NLS-1$
		while (st.hasMoreTokens()) {
			String n = st.nextToken().trim();
			if (n.length() > 0) {
				if (sb.length() > 0) {
					sb.append(", "); //$NON-NLS-1$
				}
				sb.append(n);
			}
		}
		return sb.toString();
	}

	public void setColumnList(String columnList) {
		this.columnList = columnList;
		fireDataFieldChange();
	}

	public void setTable(TableProxyOracle table) {
		this.table = table;
		fireDataFieldChange();
	}
}
