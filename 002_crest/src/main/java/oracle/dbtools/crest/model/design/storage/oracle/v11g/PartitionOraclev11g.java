package oracle.dbtools.crest.model.design.storage.oracle.v11g;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObjectCollection;
import oracle.dbtools.crest.model.design.storage.oracle.AbstractStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PartitionOraclev10g;

/**
 * Oracle Database 11g partition; a RANGE subpartition is a partition whose subPartitionOf is
 * the partition it belongs to.
 */
public class PartitionOraclev11g extends PartitionOraclev10g {

	private TableProxyOracle partOfStorageTable;

	private PartitionOracle subPartitionOf;

	private final StorageObjectCollection rangeSubpartitions;

	public PartitionOraclev11g(StorageDesign design) {
		setStorageDesign(design);
		rangeSubpartitions = new StorageObjectCollection(((StorageDesignOracle) design).getPartitionSet());
		rangeSubpartitions.setParent(this);
		rangeSubpartitions.setName("RangeSubpartitions"); //$NON-NLS-1$
		rangeSubpartitions.setSetMethod("setSubPartitionOf"); //$NON-NLS-1$
		rangeSubpartitions.setClassForParent(PartitionOracle.class);
	}

	public PartitionOracle getSubPartitionOf() {
		return subPartitionOf;
	}

	/**
	 * Makes this partition a RANGE subpartition of the given one.
	 */
	public void setSubPartitionOf(PartitionOracle partition) {
		if (subPartitionOf instanceof PartitionOraclev11g) {
			((PartitionOraclev11g) subPartitionOf).rangeSubpartitions.remove(this);
		}
		subPartitionOf = partition;
		if (partition instanceof PartitionOraclev11g) {
			((PartitionOraclev11g) partition).rangeSubpartitions.add(this);
		}
		fireDataFieldChange();
	}

	/**
	 * The range or list partition, read from a script, that this one subdivides.
	 */
	public void setSubPartitionOf(AbstractStorageObjectOracle partition) {
		setSubPartitionOf((PartitionOracle) partition);
	}

	public StorageObjectCollection getRangeSubpartitions() {
		return rangeSubpartitions;
	}

	public void setPartOfStorageTable(TableProxyOracle partOfStorageTable) {
		this.partOfStorageTable = partOfStorageTable;
		fireDataFieldChange();
	}
}
