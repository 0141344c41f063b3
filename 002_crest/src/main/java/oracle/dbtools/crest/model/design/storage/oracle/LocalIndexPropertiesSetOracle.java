package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Storage of the partitions of local indexes in an Oracle storage design.
 */
public class LocalIndexPropertiesSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public LocalIndexProperties createLocalIndexProperties() {
		return (LocalIndexProperties) createElement(null);
	}

	/**
	 * The properties of the index for this table partition, or null.
	 */
	public LocalIndexProperties getLocalIndexPropertiesFor(StorageObject partition, IndexProxyOracle index) {
		for (Iterator it = iterator(); it.hasNext();) {
			LocalIndexProperties lip = (LocalIndexProperties) it.next();
			if (lip.getPartition() == partition && lip.getIndex() == index) {
				return lip;
			}
		}
		return null;
	}
}
