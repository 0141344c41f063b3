package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Synonyms of a DB2 storage design.
 */
public class SynonymSetDB2 extends StorageObjectSet {

	public SynonymDB2 createSynonym() {
		return (SynonymDB2) createElement(null);
	}
}
