package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Cluster: tables stored together by the values of their cluster columns.
 */
public abstract class ClusterOracle extends AbstractStorageObjectOracle {

	@Override
	public String getObjectTypeName() {
		return "Cluster"; //$NON-NLS-1$
	}
}
