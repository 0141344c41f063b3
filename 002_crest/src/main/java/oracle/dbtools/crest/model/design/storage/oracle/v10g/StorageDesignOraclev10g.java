/*
 * Builds the Oracle Database 10g physical model by supplying, through getObjectClass, the concrete
 * class to use for each base storage class. The static CLASSES map pairs each base class with its
 * 10g subclass or a reused 9i one, and getObjectClass reads it, falling back to the base class
 * itself. Extra sets for index hash partitions, their LOB items, collection type proxies and ASM
 * disks are created through init. getProxySetFor routes collection types to their own set, and
 * StorageDesignOraclev11g extends this class, putting its own choices in front of the map.
 */
package oracle.dbtools.crest.model.design.storage.oracle.v10g;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.model.design.storage.RDBMSTypeSet;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.DataFileOracle;
import oracle.dbtools.crest.model.design.storage.oracle.DimensionAttributeOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ExternalTableOracle;
import oracle.dbtools.crest.model.design.storage.oracle.DimensionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexGlobalPartitionsListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexHashPartitionLobItemOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexHashPartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ClusterOracle;
import oracle.dbtools.crest.model.design.storage.oracle.LobStorageOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ListStorageTemplatePartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.HashPartitionLobItemOracle;
import oracle.dbtools.crest.model.design.storage.oracle.HashPartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ListPartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PKProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PermissionsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RedoLogGroupOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RoleOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SegmentOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SequenceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SnapshotOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StoredProcedureOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TemporaryTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UndoTablespaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UniqueOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.DimensionAttributeOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.RedoLogGroupOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.RoleOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.UserOraclev9i;

/**
 * Oracle Database 10g physical model; roles, users, redo log groups and dimension attributes are
 * the Oracle9i ones.
 */
public class StorageDesignOraclev10g extends StorageDesignOracle {

	/**
	 * Static, so it is hidden rather than overridden: StorageDesignOraclev11g declares its own
	 * RDBMS_TYPE, and code that names StorageDesignOraclev10g.RDBMS_TYPE gets ORACLE_10G even for
	 * an 11g design.
	 */
	public static final RDBMSType RDBMS_TYPE = RDBMSTypeSet.ORACLE_10G;

	/**
	 * Shared by every instance and by StorageDesignOraclev11g, and filled once by the static block
	 * below when the class is initialized; each key is a base class and its value is the class
	 * getObjectClass returns for it.
	 */
	protected static final Map<Class, Class> CLASSES = new HashMap<Class, Class>();

	static {
		// Each put holds one base class; putting the same key twice would keep only the later
		// value, because HashMap replaces on a duplicate key.
		CLASSES.put(SegmentOracle.class, SegmentOraclev10g.class);
		CLASSES.put(RedoLogGroupOracle.class, RedoLogGroupOraclev9i.class);
		CLASSES.put(DimensionAttributeOracle.class, DimensionAttributeOraclev9i.class);
		CLASSES.put(DimensionOracle.class, DimensionOraclev10g.class);
		CLASSES.put(PermissionsOracle.class, PermissionsOraclev10g.class);
		CLASSES.put(UserOracle.class, UserOraclev9i.class);
		CLASSES.put(RoleOracle.class, RoleOraclev9i.class);
		CLASSES.put(SequenceOracle.class, SequenceOraclev10g.class);
		CLASSES.put(SnapshotOracle.class, SnapshotOraclev10g.class);
		CLASSES.put(DataFileOracle.class, DataFileOraclev10g.class);
		CLASSES.put(TableSpaceOracle.class, TableSpaceOraclev10g.class);
		CLASSES.put(TemporaryTablespaceOracle.class, TemporaryTablespaceOraclev10g.class);
		CLASSES.put(UndoTablespaceOracle.class, UndoTablespaceOraclev10g.class);
		CLASSES.put(StoredProcedureOracle.class, StoredProcedureOraclev10g.class);
		CLASSES.put(TableProxyOracle.class, TableProxyOraclev10g.class);
		CLASSES.put(TableViewProxyOracle.class, TableViewProxyOraclev10g.class);
		CLASSES.put(IndexProxyOracle.class, IndexProxyOraclev10g.class);
		CLASSES.put(ColumnProxyOracle.class, ColumnProxyOraclev10g.class);
		CLASSES.put(PKProxyOracle.class, PKProxyOraclev10g.class);
		CLASSES.put(UniqueOracle.class, UniqueOraclev10g.class);
		CLASSES.put(IndexGlobalPartitionsListOracle.class, IndexGlobalPartitionsListOraclev10g.class);
		CLASSES.put(PartitionOracle.class, PartitionOraclev10g.class);
		CLASSES.put(ListPartitionOracle.class, ListPartitionOraclev10g.class);
		CLASSES.put(PartitionListOracle.class, PartitionListOraclev10g.class);
		CLASSES.put(ExternalTableOracle.class, ExternalTableOraclev10g.class);
		CLASSES.put(LobStorageOracle.class, LobStorageOraclev10g.class);
		CLASSES.put(ListStorageTemplatePartitionOracle.class, ListStorageTemplatePartitionOraclev10g.class);
		CLASSES.put(HashPartitionLobItemOracle.class, HashPartitionLobItemOraclev10g.class);
		CLASSES.put(HashPartitionOracle.class, HashPartitionOraclev10g.class);
		CLASSES.put(ClusterOracle.class, ClusterOraclev10g.class);
		// These two base classes are written fully qualified because they are not among the
		// imports.
		CLASSES.put(oracle.dbtools.crest.model.design.storage.oracle.ExternalTableColumnOracle.class, ExternalTableColumnOraclev10g.class);
		CLASSES.put(oracle.dbtools.crest.model.design.storage.oracle.DataBaseOracle.class, DataBaseOraclev10g.class);
	}

	/**
	 * Instance field initializers like this one run after StorageDesignOracle's constructor
	 * returns and before the constructor body's ASMDisk line, in the order they are written. The
	 * cast succeeds only if init hands back a set of this type, as the one passed in is.
	 */
	private final IndexHashPartitionSetOraclev10g indexHashPartitionSet = (IndexHashPartitionSetOraclev10g) init(
			new IndexHashPartitionSetOraclev10g(), IndexHashPartitionOracle.class, "IndexHashPartition"); //$NON-NLS-1$
	/**
	 * Created after indexHashPartitionSet, since field initializers run top to bottom.
	 */
	private final IndexHashPartitionLobItemSetOraclev10g indexHashPartitionLobItemSet = (IndexHashPartitionLobItemSetOraclev10g) init(
			new IndexHashPartitionLobItemSetOraclev10g(), IndexHashPartitionLobItemOracle.class, "IndexLobItem"); //$NON-NLS-1$

	/** the Oracle storage properties of the design's collection types */
	private final StorageObjectSet collectionTypeProxySet = init(new StorageObjectSet(), CollectionTypeProxyOraclev10g.class, "CollectionType"); //$NON-NLS-1$

	/**
	 * Java requires super to run first; the three sets above are then initialized, and the ASMDisk
	 * set is made last.
	 */
	public StorageDesignOraclev10g(RelationalDesign relationalDesign, RDBMSSite site) {
		super(relationalDesign, site);
		init(new StorageObjectSet(), ASMDiskOraclev10g.class, "ASMDisk"); //$NON-NLS-1$
	}

	/**
	 * Narrows the return type. The cast holds when the inherited set is a PartitionSetOraclev10g,
	 * the type newPartitionSet below creates; otherwise it throws ClassCastException.
	 */
	@Override
	public PartitionSetOraclev10g getPartitionSet() {
		return (PartitionSetOraclev10g) super.getPartitionSet();
	}

	public IndexHashPartitionSetOraclev10g getIndexHashPartitionSet() {
		return indexHashPartitionSet;
	}

	public IndexHashPartitionLobItemSetOraclev10g getIndexHashPartitionLobItemSet() {
		return indexHashPartitionLobItemSet;
	}

	/**
	 * Example: SegmentOracle.class finds SegmentOraclev10g.class in CLASSES.
	 * BitmapJoinIndexOracle.class has no entry, so get returns null and the base class itself
	 * comes back; unmapped classes are used as they are. A null base also yields null.
	 */
	@Override
	protected Class getObjectClass(Class base) {
		Class c = CLASSES.get(base);
		return c == null ? base : c;
	}

	/**
	 * A CollectionType goes to collectionTypeProxySet; every other object, null included, goes to
	 * the inherited lookup, since instanceof is false for null.
	 */
	@Override
	protected StorageObjectSet getProxySetFor(oracle.dbtools.crest.model.design.DesignObject obj) {
		return obj instanceof oracle.dbtools.crest.model.design.datatypes.CollectionType ? collectionTypeProxySet : super.getProxySetFor(obj);
	}

	/**
	 * Each call returns a new set, of the type getPartitionSet casts to.
	 */
	@Override
	protected StorageObjectSet newPartitionSet() {
		return new PartitionSetOraclev10g();
	}
}
