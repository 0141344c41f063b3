/*
 * Creates the sets of a DB2 physical model in the constructor: each set is built empty, passed to
 * addSet with an element class and a name string, and kept in a final field that its getter
 * returns. The database, trigger, table, column and index classes come from the subclass's
 * constructor call. The other sets, view proxies included, use fixed DB2 classes. The four proxy
 * sets go to setProxySets together, in table, view, column, index order.
 */
package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * DB2 physical model: owners, databases, buffer pools, storage groups, VCATs, tablespaces with
 * their partitions and storage templates, synonyms, triggers and the proxies of tables, views,
 * columns and indexes. Versions give the classes of their databases, triggers and proxies.
 */
public abstract class AbstractStorageDesignDB2 extends StorageDesign {

	private final StorageObjectSet ownerSet;
	private final StorageObjectSet dataBaseSet;
	private final StorageObjectSet bufferPoolSet;
	private final StorageObjectSet storageGroupSet;
	private final StorageObjectSet vCatSet;
	private final TableSpaceSetDB2 tableSpaceSet;
	private final PartitionSetDB2 partitionSet;
	private final StorageTemplateSetDB2 storageTemplateSet;
	private final StorageObjectSet triggerSet;
	private final SynonymSetDB2 synonymSet;

	/**
	 * The five Class arguments decide what the database, trigger and three proxy sets create. Each
	 * proxy class needs a public (relational object, StorageDesign) constructor, because
	 * StorageObjectSet.createProxy finds its constructor that way.
	 */
	public AbstractStorageDesignDB2(RelationalDesign relationalDesign, RDBMSSite site, Class dataBaseClass,
			Class triggerClass, Class tableProxyClass, Class columnProxyClass, Class indexProxyClass) {
		super(relationalDesign, site);
		ownerSet = addSet(new StorageObjectSet(), Owner.class, "Owner"); //$NON-NLS-1$
		dataBaseSet = addSet(new StorageObjectSet(), dataBaseClass, "Database"); //$NON-NLS-1$
		bufferPoolSet = addSet(new StorageObjectSet(), BufferPoolDB2.class, "BufferPool"); //$NON-NLS-1$
		storageGroupSet = addSet(new StorageObjectSet(), StorageGroupDB2.class, "StorageGroup"); //$NON-NLS-1$
		vCatSet = addSet(new StorageObjectSet(), VCatDB2.class, "VCat"); //$NON-NLS-1$
		// The result of addSet is cast back to the specialised set type, so addSet must return an
		// object of that class, or a ClassCastException stops construction.
		tableSpaceSet = (TableSpaceSetDB2) addSet(new TableSpaceSetDB2(), TableSpaceDB2.class, "TBS"); //$NON-NLS-1$
		partitionSet = (PartitionSetDB2) addSet(new PartitionSetDB2(), PartitionDB2.class, "Partition"); //$NON-NLS-1$
		storageTemplateSet = (StorageTemplateSetDB2) addSet(new StorageTemplateSetDB2(), StorageTemplateDB2.class, "StorageTemplate"); //$NON-NLS-1$
		triggerSet = addSet(new StorageObjectSet(), triggerClass, "Trigger"); //$NON-NLS-1$
		// These four sets have no field in this class, so setProxySets is the only place here that
		// receives them.
		setProxySets(addSet(new StorageObjectSet(), tableProxyClass, "Table"), //$NON-NLS-1$
				addSet(new StorageObjectSet(), TableViewProxyDB2.class, "View"), //$NON-NLS-1$
				addSet(new StorageObjectSet(), columnProxyClass, "Column"), //$NON-NLS-1$
				addSet(new StorageObjectSet(), indexProxyClass, "Index")); //$NON-NLS-1$
		synonymSet = (SynonymSetDB2) addSet(new SynonymSetDB2(), SynonymDB2.class, "Synonym"); //$NON-NLS-1$
	}

	public SynonymSetDB2 getSynonymSet() {
		return synonymSet;
	}

	public StorageObjectSet getOwnerSet() {
		return ownerSet;
	}

	public StorageObjectSet getDataBaseSet() {
		return dataBaseSet;
	}

	public StorageObjectSet getBufferPoolSet() {
		return bufferPoolSet;
	}

	public StorageObjectSet getStorageGroupSet() {
		return storageGroupSet;
	}

	public StorageObjectSet getVCatSet() {
		return vCatSet;
	}

	public TableSpaceSetDB2 getTableSpaceSet() {
		return tableSpaceSet;
	}

	public PartitionSetDB2 getPartitionSet() {
		return partitionSet;
	}

	public StorageTemplateSetDB2 getStorageTemplateSet() {
		return storageTemplateSet;
	}

	public StorageObjectSet getTriggerSet() {
		return triggerSet;
	}
}
