package oracle.dbtools.crest.model.design.storage.oracle.v9i;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.PKProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexGlobalPartitionsListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;

/**
 * Storage properties of a primary key (v9i), and through UniqueOracle of a unique key: index sort,
 * global partitions and the existing index the constraint uses.
 */
public class PKProxyOraclev9i extends PKProxyOracle {

	private String indexSort = "SORT"; //$NON-NLS-1$

	public PKProxyOraclev9i(Index index, StorageDesign design) {
		super(index, design);
	}

	@Override
	public void setIndexSort(String indexSort) {
		this.indexSort = indexSort;
		fireDataFieldChange();
	}

	@Override
	public String getIndexSort() {
		return indexSort;
	}

	/**
	 * Links the key to the global partition list and takes the partitions of that list.
	 */
	@Override
	public void setIndexGlobalPL(IndexGlobalPartitionsListOracle list) {
		indexGlobalPartitionList = list;
		addIGPFromDesign(((StorageDesignOracle) getStorageDesign()).getIndexGlobalPartitionSet());
		fireDataFieldChange();
	}

	/**
	 * Uses the index of the same table with that name (case-insensitive); an unknown name
	 * clears it.
	 */
	@Override
	public void setUsingIndex(String existingIndexName) {
		IndexProxyOracle found = null;
		for (Iterator it = ((StorageDesignOracle) getStorageDesign()).getIndexProxySet().iterator(); it.hasNext();) {
			IndexProxyOracle proxy = (IndexProxyOracle) it.next();
			if (proxy.getTable() == getTable() && proxy.getName().equalsIgnoreCase(existingIndexName)) {
				found = proxy;
			}
		}
		setExistingIndex(found);
	}

	@Override
	public String getUsingIndex() {
		IndexProxyOracle proxy = getExistingIndex();
		return proxy == null ? "" : proxy.getName(); //$NON-NLS-1$
	}
}
