package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.StorageObjectSetOracle;

/**
 * List subpartitions of an Oracle Database 10g storage design.
 */
public class ListStorageTemplatePartitionSetOraclev10g extends StorageObjectSet implements StorageObjectSetOracle {

	public ListStorageTemplatePartitionOraclev10g createListStorageTemplatePartition() {
		return (ListStorageTemplatePartitionOraclev10g) createElement(null);
	}
}
