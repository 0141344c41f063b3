package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Iterator;

import oracle.dbtools.crest.model.design.storage.StorageObjectCollection;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Cluster: tables stored together by the values of their cluster columns.
 */
public class ClusterOracle extends AbstractStorageObjectOracle {

	@Override
	public String getObjectTypeName() {
		return "Cluster"; //$NON-NLS-1$
	}

	/**
	 * The columns of the cluster key, in the order of the design's cluster columns.
	 */
	public StorageObjectCollection getColumnsCollection() {
		StorageObjectSet set = getStorageDesignOracle().getClusterColumnSet();
		StorageObjectCollection columns = new StorageObjectCollection(set);
		for (Iterator it = set.iterator(); it.hasNext();) {
			ClusterColumnOracle column = (ClusterColumnOracle) it.next();
			if (column.getCluster() == this) {
				columns.add(column);
			}
		}
		return columns;
	}
}
