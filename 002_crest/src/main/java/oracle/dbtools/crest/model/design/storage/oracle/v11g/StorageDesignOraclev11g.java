/*
 * Uses the 10g physical model with 11g classes for partitions, list partitions and partition
 * lists.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v11g;

import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.oracle.ListPartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.StorageDesignOraclev10g;

/**
 * Oracle Database 11g physical model: the 10g one with the 11g partitioning.
 */
public class StorageDesignOraclev11g extends StorageDesignOraclev10g {

	public static final RDBMSType RDBMS_TYPE = RDBMSTypeSet.ORACLE_11G;

	public StorageDesignOraclev11g(RelationalDesign relationalDesign, RDBMSSite site) {
		super(relationalDesign, site);
	}

	/**
	 * Checks these three bases by identity before the inherited map, so PartitionOracle.class
	 * yields PartitionOraclev11g.class even though CLASSES maps it to PartitionOraclev10g.class.
	 * Any other base, such as SegmentOracle.class, falls through to the 10g lookup and gives
	 * SegmentOraclev10g.class. A subclass of PartitionOracle passed in is not matched by ==.
	 */
	@Override
	protected Class getObjectClass(Class base) {
		if (base == PartitionOracle.class) {
			return PartitionOraclev11g.class;
		}
		if (base == ListPartitionOracle.class) {
			return ListPartitionOraclev11g.class;
		}
		if (base == PartitionListOracle.class) {
			return PartitionListOraclev11g.class;
		}
		return super.getObjectClass(base);
	}
}
