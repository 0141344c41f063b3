/*
 * Ties one cluster-key column to its cluster. The setter also records the cluster through
 * setPAC_Element, and ClusterOracle collects its key by filtering the design's column set on
 * getCluster.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Column of the cluster key of a cluster.
 */
public class ClusterColumnOracle extends AbstractStorageObjectOracle {

	private ClusterOracle cluster;

	@Override
	public String getObjectTypeName() {
		return "ClusterColumn"; //$NON-NLS-1$
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public ClusterOracle getCluster() {
		return cluster;
	}

	public void setCluster(ClusterOracle cluster) {
		this.cluster = cluster;
		setPAC_Element(cluster);
		fireDataFieldChange();
	}
}
