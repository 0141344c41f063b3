package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Materialized views (snapshots) of an Oracle storage design.
 */
public class SnapshotSetOracle extends StorageObjectSet implements StorageObjectSetOracle {

	public SnapshotOracle createSnapshot() {
		return (SnapshotOracle) createElement(null);
	}
}
