package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.oracle.IndexGlobalPartitionsListOracle;

/**
 * Global partitioning of an Oracle Database 10g index (range, or hash by quantity).
 */
public class IndexGlobalPartitionsListOraclev10g extends IndexGlobalPartitionsListOracle {

	private String hashPTableSpaces = "";

	private int hashPQuantity = 1;

	/**
	 * Number of partitions of a global hash partitioned index.
	 */
	public int getHashPQuantity() {
		return hashPQuantity;
	}

	public void setHashPQuantity(int hashPQuantity) {
		this.hashPQuantity = hashPQuantity;
		fireDataFieldChange();
	}

	public void setHashPTableSpaces(String hashPTableSpaces) {
		this.hashPTableSpaces = hashPTableSpaces;
		fireDataFieldChange();
	}
}
