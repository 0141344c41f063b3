/*
 * Builds and holds every storage object set of an Oracle physical model. The constructor creates
 * each set and passes it through init. init records the set in the registry list, links it to this
 * design as storage design and parent, and fixes the class of the elements it creates by asking
 * the abstract getObjectClass to map a base class to a version-specific one. Subclasses supply
 * that mapping and may replace the partition set through newPartitionSet. getProxySetFor routes
 * relational objects (tables, views, columns, structured types, indexes and keys) to their proxy
 * sets, and the getters hand out the sets by kind.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.ContextOraclev9i;

/**
 * Oracle physical model: the sets of tablespaces, files, users, roles, permissions, sequences,
 * PL/SQL objects, partitions and the proxies of tables, views, columns and keys. Each version
 * gives the concrete class of the objects its sets create (getObjectClass).
 */
public abstract class StorageDesignOracle extends StorageDesign {

	/**
	 * Each set field is final and assigned once by the constructor from the set init returns, so a
	 * getter always hands back the same instance.
	 */
	private final TableSpaceSetOracle tableSpaceSet;
	private final TemporaryTablespaceSetOracle temporaryTablespaceSet;
	/**
	 * Undo tablespaces, redo log groups, the index and key sets, the PL/SQL sets and the cluster
	 * sets have no set class of their own and use a plain StorageObjectSet.
	 */
	private final StorageObjectSet undoTablespaceSet;
	private final DataFileSetOracle dataFileSet;
	private final DirectorySetOracle directorySet;
	private final SynonymSetOracle synonymSet;
	private final StorageObjectSet redoLogGroupSet;
	private final RollbackSegmentSetOracle rollbackSegmentSet;
	private final SegmentSetOracle segmentSet;
	private final UserSetOracle userSet;
	private final QuotaItemSetOracle quotaItemSet;
	private final RoleSetOracle roleSet;
	private final PermissionsSetOracle permissionsSet;
	private final TableProxySetOracle tableProxySet;
	private final TableViewProxySetOracle tableViewProxySet;
	private final ColumnProxySetOracle columnProxySet;
	private final StorageObjectSet indexProxySet;
	private final StorageObjectSet pkProxySet;
	private final StorageObjectSet uniqueSet;
	private final StorageObjectSet fkProxySet;
	private final SequenceSetOracle sequenceSet;
	private final SnapshotSetOracle snapshotSet;
	private final TriggerSetOracle triggerSet;
	private final StorageObjectSet packageSet;
	private final StorageObjectSet functionSet;
	private final StorageObjectSet storedProcedureSet;
	private final IndexGlobalPartitionSetOracle indexGlobalPartitionSet;
	private final IndexGlobalPartitionsListSetOracle indexGlobalPartitionsListSet;
	/**
	 * Typed as StorageObjectSet because newPartitionSet may be overridden; getPartitionSet casts
	 * it back to PartitionSetOracle.
	 */
	private final StorageObjectSet partitionSet;
	private final StorageObjectSet clusterSet;
	private final StorageObjectSet clusterColumnSet;
	private final LobStorageSetOracle lobStorageSet;
	private final ListStorageTemplatePartitionSetOracle listStorageTemplatePartitionSet;
	private final HashPartitionLobItemSetOracle hashPartitionLobItemSet;
	private final HashPartitionSetOracle hashPartitionSet;
	private final PartitionListSetOracle partitionListSet;
	private final ListPartitionSetOracle listPartitionSet;
	private final LocalIndexPropertiesSetOracle localIndexPropertiesSet;
	private final StructuredTypeProxySetOracle structuredTypeProxySet;
	private final DimensionSetOracle dimensionSet;
	private final ContextSetOracle contextSet;
	private final ExternalTableSetOracle externalTableSet;
	private final ExternalColumnSetOracle externalColumnSet;
	private final LevelSetOracle levelSet;
	private final HierarchySetOracle hierarchySet;
	private final DimensionAttributeSetOracle dimensionAttributeSet;

	/**
	 * getObjectClass and newPartitionSet are called from here, before a subclass's own field
	 * initializers and constructor body have run, so an override must not rely on subclass
	 * instance state.
	 */
	public StorageDesignOracle(RelationalDesign relationalDesign, RDBMSSite site) {
		super(relationalDesign, site);
		// Each init call passes the base class that getObjectClass maps and the prefix for new
		// elements' default names; the returned set is the argument itself, so the cast to its own
		// class cannot fail.
		tableSpaceSet = (TableSpaceSetOracle) init(new TableSpaceSetOracle(), TableSpaceOracle.class, "TBS"); //$NON-NLS-1$
		temporaryTablespaceSet = (TemporaryTablespaceSetOracle) init(new TemporaryTablespaceSetOracle(), TemporaryTablespaceOracle.class, "TEMP_TBS"); //$NON-NLS-1$
		undoTablespaceSet = init(new StorageObjectSet(), UndoTablespaceOracle.class, "UNDO_TBS"); //$NON-NLS-1$
		dataFileSet = (DataFileSetOracle) init(new DataFileSetOracle(), DataFileOracle.class, "DataFile"); //$NON-NLS-1$
		directorySet = (DirectorySetOracle) init(new DirectorySetOracle(), DirectoryOracle.class, "Directory"); //$NON-NLS-1$
		synonymSet = (SynonymSetOracle) init(new SynonymSetOracle(), SynonymOracle.class, "Synonym"); //$NON-NLS-1$
		redoLogGroupSet = init(new StorageObjectSet(), RedoLogGroupOracle.class, "RedoLogGroup"); //$NON-NLS-1$
		rollbackSegmentSet = (RollbackSegmentSetOracle) init(new RollbackSegmentSetOracle(), RollbackSegmentOracle.class, "RollbackSegment"); //$NON-NLS-1$
		// A null prefix makes init skip setDefaultNamePrefix, so this set keeps whatever prefix it
		// starts with.
		segmentSet = (SegmentSetOracle) init(new SegmentSetOracle() {
		}, SegmentOracle.class, null);
		userSet = (UserSetOracle) init(new UserSetOracle(), UserOracle.class, "User"); //$NON-NLS-1$
		quotaItemSet = (QuotaItemSetOracle) init(new QuotaItemSetOracle(), QuotaItemOracle.class, "Quota"); //$NON-NLS-1$
		roleSet = (RoleSetOracle) init(new RoleSetOracle(), RoleOracle.class, "Role"); //$NON-NLS-1$
		permissionsSet = (PermissionsSetOracle) init(new PermissionsSetOracle(), PermissionsOracle.class, "Permission"); //$NON-NLS-1$
		tableProxySet = (TableProxySetOracle) init(new TableProxySetOracle(), TableProxyOracle.class, "Table"); //$NON-NLS-1$
		tableViewProxySet = (TableViewProxySetOracle) init(new TableViewProxySetOracle(), TableViewProxyOracle.class, "View"); //$NON-NLS-1$
		// The column proxy set receives this design while construction is still under way; sets
		// created after it, such as the index and key sets, are still null at that moment.
		columnProxySet = (ColumnProxySetOracle) init(new ColumnProxySetOracle(this), ColumnProxyOracle.class, "Column"); //$NON-NLS-1$
		indexProxySet = init(new StorageObjectSet(), IndexProxyOracle.class, "Index"); //$NON-NLS-1$
		pkProxySet = init(new StorageObjectSet(), PKProxyOracle.class, "PK"); //$NON-NLS-1$
		uniqueSet = init(new StorageObjectSet(), UniqueOracle.class, "UK"); //$NON-NLS-1$
		fkProxySet = init(new StorageObjectSet(), FKProxyOracle.class, "FK"); //$NON-NLS-1$
		sequenceSet = (SequenceSetOracle) init(new SequenceSetOracle(), SequenceOracle.class, "Sequence"); //$NON-NLS-1$
		snapshotSet = (SnapshotSetOracle) init(new SnapshotSetOracle(), SnapshotOracle.class, "Snapshot"); //$NON-NLS-1$
		triggerSet = (TriggerSetOracle) init(new TriggerSetOracle(), TriggerOracle.class, "Trigger"); //$NON-NLS-1$
		packageSet = init(new StorageObjectSet(), PackageOracle.class, "Package"); //$NON-NLS-1$
		functionSet = init(new StorageObjectSet(), FunctionOracle.class, "Function"); //$NON-NLS-1$
		storedProcedureSet = init(new StorageObjectSet(), StoredProcedureOracle.class, "Procedure"); //$NON-NLS-1$
		indexGlobalPartitionSet = (IndexGlobalPartitionSetOracle) init(new IndexGlobalPartitionSetOracle(), IndexGlobalPartitionOracle.class, "GlobalPartition"); //$NON-NLS-1$
		indexGlobalPartitionsListSet = (IndexGlobalPartitionsListSetOracle) init(new IndexGlobalPartitionsListSetOracle(), IndexGlobalPartitionsListOracle.class, "GlobalPartitionList"); //$NON-NLS-1$
		// Whatever newPartitionSet returns must be a PartitionSetOracle, or getPartitionSet throws
		// ClassCastException.
		partitionSet = init(newPartitionSet(), PartitionOracle.class, "Partition"); //$NON-NLS-1$
		clusterSet = init(new StorageObjectSet(), ClusterOracle.class, "Cluster"); //$NON-NLS-1$
		clusterColumnSet = init(new StorageObjectSet(), ClusterColumnOracle.class, "ClusterColumn"); //$NON-NLS-1$
		lobStorageSet = (LobStorageSetOracle) init(new LobStorageSetOracle(), LobStorageOracle.class, "LobStorage"); //$NON-NLS-1$
		listStorageTemplatePartitionSet = (ListStorageTemplatePartitionSetOracle) init(new ListStorageTemplatePartitionSetOracle(), ListStorageTemplatePartitionOracle.class, "ListSubpartition"); //$NON-NLS-1$
		hashPartitionLobItemSet = (HashPartitionLobItemSetOracle) init(new HashPartitionLobItemSetOracle(), HashPartitionLobItemOracle.class, "LobItem"); //$NON-NLS-1$
		hashPartitionSet = (HashPartitionSetOracle) init(new HashPartitionSetOracle(), HashPartitionOracle.class, "HashPartition"); //$NON-NLS-1$
		listPartitionSet = (ListPartitionSetOracle) init(new ListPartitionSetOracle(), ListPartitionOracle.class, "ListPartition"); //$NON-NLS-1$
		partitionListSet = (PartitionListSetOracle) init(new PartitionListSetOracle(), PartitionListOracle.class, "PartitionList"); //$NON-NLS-1$
		structuredTypeProxySet = (StructuredTypeProxySetOracle) init(new StructuredTypeProxySetOracle(), StructuredTypeProxyOracle.class, "Type"); //$NON-NLS-1$
		dimensionSet = (DimensionSetOracle) init(new DimensionSetOracle(), DimensionOracle.class, "Dimension"); //$NON-NLS-1$
		levelSet = (LevelSetOracle) init(new LevelSetOracle(), LevelOracle.class, "Level"); //$NON-NLS-1$
		hierarchySet = (HierarchySetOracle) init(new HierarchySetOracle(), HierarchyOracle.class, "Hierarchy"); //$NON-NLS-1$
		dimensionAttributeSet = (DimensionAttributeSetOracle) init(new DimensionAttributeSetOracle(), DimensionAttributeOracle.class, "Attr"); //$NON-NLS-1$
		// The base class handed to getObjectClass here is the v9i context class itself.
		contextSet = (ContextSetOracle) init(new ContextSetOracle(), ContextOraclev9i.class, "Context"); //$NON-NLS-1$
		externalTableSet = (ExternalTableSetOracle) init(new ExternalTableSetOracle(), ExternalTableOracle.class, "ExternalTable"); //$NON-NLS-1$
		externalColumnSet = (ExternalColumnSetOracle) init(new ExternalColumnSetOracle(), ExternalTableColumnOracle.class, "ExternalColumn"); //$NON-NLS-1$
		localIndexPropertiesSet = (LocalIndexPropertiesSetOracle) init(new LocalIndexPropertiesSetOracle(), LocalIndexProperties.class, "LocalIndexProperties"); //$NON-NLS-1$
		// The database set is registered in the list but kept in no field, so it is reached only
		// through getStorageObjectSets.
		init(new StorageObjectSet(), DataBaseOracle.class, "Database"); //$NON-NLS-1$
	}

	/**
	 * Registry of sets in creation order. Java runs this initializer after the superclass
	 * constructor and before this constructor's body. It therefore exists before the first init
	 * call, but it is still null while the StorageDesign constructor runs.
	 */
	private final List<StorageObjectSet> sets = new ArrayList<StorageObjectSet>();

	/**
	 * The steps run in this order: register, attach to the design, fix the element class, apply
	 * the prefix when one is given, set the parent. It returns the set passed in so the
	 * constructor can assign and cast in one expression; a subclass override must keep returning
	 * that same object.
	 */
	protected StorageObjectSet init(StorageObjectSet set, Class base, String prefix) {
		sets.add(set);
		set.setStorageDesign(this);
		set.setCreatedElementClass(getObjectClass(base));
		if (prefix != null) {
			set.setDefaultNamePrefix(prefix);
		}
		set.setParent(this);
		return set;
	}

	@Override
	public List<StorageObjectSet> getStorageObjectSets() {
		// Hands out the registry list itself, not a copy, so a caller that adds or removes entries
		// changes the design's own list.
		return sets;
	}

	/**
	 * The concrete class of this version for the kind of object, e.g. SegmentOraclev10g for
	 * SegmentOracle.
	 */
	protected abstract Class getObjectClass(Class base);

	/**
	 * The set of table partitions; versions with partitions of their own give their set.
	 */
	protected StorageObjectSet newPartitionSet() {
		return new PartitionSetOracle();
	}

	@Override
	protected StorageObjectSet getProxySetFor(DesignObject obj) {
		// Checks run in this order and the first match wins; an object of none of these kinds
		// gives null.
		if (obj instanceof Table) {
			return tableProxySet;
		}
		if (obj instanceof TableView) {
			return tableViewProxySet;
		}
		if (obj instanceof Column) {
			return columnProxySet;
		}
		if (obj instanceof StructuredType) {
			return structuredTypeProxySet;
		}
		if (obj instanceof Index) {
			Index index = (Index) obj;
			// Among indexes, primary key comes first, then foreign key, then the unique-constraint
			// state, and anything else goes to the plain index set. An index that is neither PK
			// nor FK with state UNIQUE_CONSTRAINT goes to uniqueSet, and one that is both PK and
			// FK goes to pkProxySet.
			if (index.isPK()) {
				return pkProxySet;
			}
			if (index.isFK()) {
				return fkProxySet;
			}
			// The constant is on the left of equals, so a null index state falls through to
			// indexProxySet without an exception.
			if (Index.UNIQUE_CONSTRAINT.equals(index.getIndexState())) {
				return uniqueSet;
			}
			return indexProxySet;
		}
		return null;
	}

	/**
	 * The getters below return the sets built in the constructor; none of them creates or replaces
	 * a set.
	 */
	public TableSpaceSetOracle getTableSpaceSet() {
		return tableSpaceSet;
	}

	public TemporaryTablespaceSetOracle getTemporaryTablespaceSet() {
		return temporaryTablespaceSet;
	}

	public StorageObjectSet getUndoTablespaceSet() {
		return undoTablespaceSet;
	}

	public DataFileSetOracle getDataFileSet() {
		return dataFileSet;
	}

	public DirectorySetOracle getDirectorySet() {
		return directorySet;
	}

	public SynonymSetOracle getSynonymSet() {
		return synonymSet;
	}

	public StorageObjectSet getRedoLogGroupSet() {
		return redoLogGroupSet;
	}

	public RollbackSegmentSetOracle getRollbackSegmentSet() {
		return rollbackSegmentSet;
	}

	public SegmentSetOracle getSegmentSet() {
		return segmentSet;
	}

	public UserSetOracle getUserSet() {
		return userSet;
	}

	/**
	 * Whether the role is one the database creates itself (CONNECT, DBA, ...), not one of the
	 * design's.
	 */
	public boolean isSeededRole(String roleName) {
		// Uppercases before the lookup, so dba and Dba both match DBA; a null roleName throws
		// NullPointerException.
		return SEEDED_ROLES.contains(roleName.toUpperCase());
	}

	/**
	 * Static, so it is filled at class load, before any instance call; the lookup is
	 * case-sensitive, so the entries must stay in upper case.
	 */
	private static final java.util.Set<String> SEEDED_ROLES = new java.util.HashSet<String>(java.util.Arrays.asList(
			"CONNECT", "RESOURCE", "DBA", "SELECT_CATALOG_ROLE", "EXECUTE_CATALOG_ROLE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"DELETE_CATALOG_ROLE", "EXP_FULL_DATABASE", "IMP_FULL_DATABASE", "RECOVERY_CATALOG_OWNER", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			"AQ_ADMINISTRATOR_ROLE", "AQ_USER_ROLE", "SCHEDULER_ADMIN", "PUBLIC")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	public QuotaItemSetOracle getQuotaItemSet() {
		return quotaItemSet;
	}

	public RoleSetOracle getRoleSet() {
		return roleSet;
	}

	public PermissionsSetOracle getPermissionsSet() {
		return permissionsSet;
	}

	/**
	 * The proxy-set getters override the base design's and declare the Oracle set class as their
	 * return type.
	 */
	@Override
	public TableProxySetOracle getTableProxySet() {
		return tableProxySet;
	}

	@Override
	public TableViewProxySetOracle getTableViewProxySet() {
		return tableViewProxySet;
	}

	@Override
	public ColumnProxySetOracle getColumnProxySet() {
		return columnProxySet;
	}

	@Override
	public StorageObjectSet getIndexProxySet() {
		return indexProxySet;
	}

	/**
	 * Primary-key indexes land here through getProxySetFor.
	 */
	public StorageObjectSet getPKProxySet() {
		return pkProxySet;
	}

	/**
	 * Indexes with the unique-constraint state that are neither PK nor FK land here through
	 * getProxySetFor.
	 */
	public StorageObjectSet getUniqueSet() {
		return uniqueSet;
	}

	/**
	 * Foreign-key indexes that are not primary keys land here through getProxySetFor.
	 */
	public StorageObjectSet getFKProxySet() {
		return fkProxySet;
	}

	public SequenceSetOracle getSequenceSet() {
		return sequenceSet;
	}

	public SnapshotSetOracle getSnapshotSet() {
		return snapshotSet;
	}

	public TriggerSetOracle getTriggerSet() {
		return triggerSet;
	}

	public StorageObjectSet getPackageSet() {
		return packageSet;
	}

	public StorageObjectSet getFunctionSet() {
		return functionSet;
	}

	public StorageObjectSet getStoredProcedureSet() {
		return storedProcedureSet;
	}

	public IndexGlobalPartitionSetOracle getIndexGlobalPartitionSet() {
		return indexGlobalPartitionSet;
	}

	public IndexGlobalPartitionsListSetOracle getIndexGlobalPartitionsListSet() {
		return indexGlobalPartitionsListSet;
	}

	/**
	 * Casts the set newPartitionSet produced; the default gives a PartitionSetOracle.
	 */
	public PartitionSetOracle getPartitionSet() {
		return (PartitionSetOracle) partitionSet;
	}

	public HashPartitionSetOracle getHashPartitionSet() {
		return hashPartitionSet;
	}

	public HashPartitionLobItemSetOracle getHashPartitionLobItemSet() {
		return hashPartitionLobItemSet;
	}

	public ListStorageTemplatePartitionSetOracle getListStorageTemplatePartitionSet() {
		return listStorageTemplatePartitionSet;
	}

	public LobStorageSetOracle getLobStorageSet() {
		return lobStorageSet;
	}

	public StorageObjectSet getClusterSet() {
		return clusterSet;
	}

	public StorageObjectSet getClusterColumnSet() {
		return clusterColumnSet;
	}

	/**
	 * TableProxyOracle.getPartitions reads this set, the partition set and the hash partition set
	 * to assemble a table's partitions.
	 */
	public ListPartitionSetOracle getListPartitionSet() {
		return listPartitionSet;
	}

	public PartitionListSetOracle getPartitionListSet() {
		return partitionListSet;
	}

	@Override
	public StructuredTypeProxySetOracle getStructuredTypeProxySet() {
		return structuredTypeProxySet;
	}

	/**
	 * Registered last among the named sets but before the database set, so it sits near the end of
	 * the registry list.
	 */
	public LocalIndexPropertiesSetOracle getLocalIndexPropertiesSet() {
		return localIndexPropertiesSet;
	}

	public DimensionSetOracle getDimensionSet() {
		return dimensionSet;
	}

	public LevelSetOracle getLevelSet() {
		return levelSet;
	}

	public HierarchySetOracle getHierarchySet() {
		return hierarchySet;
	}

	public DimensionAttributeSetOracle getDimensionAttributeSet() {
		return dimensionAttributeSet;
	}

	public ContextSetOracle getContextSet() {
		return contextSet;
	}

	public ExternalTableSetOracle getExternalTableSet() {
		return externalTableSet;
	}

	public ExternalColumnSetOracle getExternalColumnSet() {
		return externalColumnSet;
	}
}
