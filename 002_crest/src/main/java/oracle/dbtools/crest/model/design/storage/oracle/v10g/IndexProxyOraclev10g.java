package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexProxyOracle;

/**
 * Oracle Database 10g storage properties of an index: global partitioning by range or hash, and
 * the tablespaces of the hash subpartitions of a local index.
 */
public class IndexProxyOraclev10g extends IndexProxyOracle {

	private TableSpaceOracle workTablespace;
	private String nonLeaf;

	public static final String[] PARTITIONED = { "NO", "LOCAL", "GLOBAL RANGE", "GLOBAL HASH" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private String hashSubPartitionsTableSpaces = ConstantsOracle.EMPTY_STRING;

	public IndexProxyOraclev10g(Index index, StorageDesign storageDesign) {
		super(index, storageDesign);
	}

	public static String[] getPartitionedChoices() {
		return PARTITIONED;
	}

	public String getHashSubPartitionsTableSpaces() {
		return hashSubPartitionsTableSpaces;
	}

	public void setHashSubPartitionsTableSpaces(String tableSpaces) {
		this.hashSubPartitionsTableSpaces = tableSpaces == null ? ConstantsOracle.EMPTY_STRING : tableSpaces;
		fireDataFieldChange();
	}

	/**
	 * The tablespaces of the hash subpartitions, joined by ", ".
	 */
	public String getAllHashSubPartitionsTableSpaces() {
		StringBuilder sb = new StringBuilder();
		for (String n : hashSubPartitionsTableSpaces.split(",")) { //$NON-NLS-1$
			if (n.trim().length() > 0) {
				if (sb.length() > 0) {
					sb.append(", "); //$NON-NLS-1$
				}
				sb.append(n.trim());
			}
		}
		return sb.toString();
	}

	public void setWorkTablespace(TableSpaceOracle workTablespace) {
		this.workTablespace = workTablespace;
		fireDataFieldChange();
	}

	public void setNonLeaf(String nonLeaf) {
		this.nonLeaf = nonLeaf;
		fireDataFieldChange();
	}
}
