package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Tablespace quotas of the users of an Oracle storage design.
 */
public class QuotaItemSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public QuotaItemOracle createQuotaItem() {
		return (QuotaItemOracle) createElement(null);
	}
}
