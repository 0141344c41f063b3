/*
 * Extends a table's storage proxy with Oracle settings: owner, organization, row movement,
 * physical and logging options, cluster membership, snapshot link and partition list. The setters
 * store a value and then call fireDataFieldChange. Derived views are built on demand. getLongName
 * qualifies the name with the owner, and getTableConstraint creates and caches the state of a
 * check constraint. getIndexes gathers the table's index proxies from the design's index set.
 * getPartitions gathers and orders the partitions that point to this table's partition list across
 * three sets of the StorageDesignOracle.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObjectCollection;
import oracle.dbtools.crest.model.design.storage.TableProxy;

/**
 * Oracle storage properties of a table: owner, organization (heap, index, external), tablespace,
 * segment, logging and row movement of partitioned tables.
 */
public class TableProxyOracle extends TableProxy {

	private PartitionListOracle partitionList;

	/**
	 * Starts null, unlike the string options below, which start empty.
	 */
	private String partitioned;

	private String cache = "";
	private String dataSegmentCompression = "";
	private String degree = "";
	private int iotCompress;
	private ColumnProxyOracle iotIncluding;
	private SegmentOracle iotOverflowSegment;
	private int iotPctThreshold;
	private String monitoring = "";
	private boolean nameHasQuotes;
	private ClusterOracle cluster;
	/**
	 * Grows only through setClusterColumns; nothing here removes entries.
	 */
	private final List<String> clusterColumns = new ArrayList<String>();
	private String parallel = "";
	private String rowDependency = "";
	private String suplementalLogColumns = "";
	private String suplementalLogConditions = "";
	private String suplementalLogGroupName = "";
	private String tempPreserveRows = "";
	private String temporary = "";

	/**
	 * getOrganizationChoices and getParttitionedRowMovementChoices return these arrays themselves,
	 * so a write to an element changes the choices for every caller.
	 */
	public static final String[] ORGANIZATION = { "HEAP", "INDEX", "EXTERNAL" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	public static final String[] PARTITIONED_ROW_MOVEMENT = { "DISABLE", "ENABLE" }; //$NON-NLS-1$ //$NON-NLS-2$

	private UserOracle user;

	/**
	 * The defaults are the first choices, HEAP and DISABLE; the setters don't check new values
	 * against the choices.
	 */
	private String organization = ORGANIZATION[0];

	private String parttitionedRowMovement = PARTITIONED_ROW_MOVEMENT[0];

	private SnapshotOracle snapshot;

	/**
	 * One cached state per constraint, looked up through the constraint's equals and hashCode.
	 */
	private final java.util.Map<TableLevelConstraint, TableCheckConstraintOracle> tableConstraints = new java.util.HashMap<TableLevelConstraint, TableCheckConstraintOracle>();

	public TableProxyOracle(Table table, StorageDesign storageDesign) {
		super(table, storageDesign);
	}

	public TableProxyOracle(Design design, String name, String longName, StorageDesign storageDesign) {
		super(design, name, longName, storageDesign);
	}

	public static String[] getOrganizationChoices() {
		return ORGANIZATION;
	}

	public static String[] getParttitionedRowMovementChoices() {
		return PARTITIONED_ROW_MOVEMENT;
	}

	public UserOracle getUser() {
		return user;
	}

	public void setUser(UserOracle user) {
		this.user = user;
		fireDataFieldChange();
	}

	@Override
	public UserOracle getUserSchema() {
		// Same field as getUser, under the schema accessor.
		return user;
	}

	/**
	 * OWNER.TABLE when the table has an owner in this storage design, else the table's long name.
	 */
	@Override
	public String getLongName() {
		// Owner HR and table EMP give HR.EMP; with no owner it falls back to the superclass long
		// name.
		return user == null ? super.getLongName() : user.getName() + "." + getName(); //$NON-NLS-1$
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
		fireDataFieldChange();
	}

	public String getParttitionedRowMovement() {
		return parttitionedRowMovement;
	}

	public void setParttitionedRowMovement(String rowMovement) {
		this.parttitionedRowMovement = rowMovement;
		fireDataFieldChange();
	}

	/**
	 * The Oracle state of the table's check constraint, made when first asked for.
	 */
	public TableCheckConstraintOracle getTableConstraint(TableLevelConstraint constraint) {
		// The first call for a constraint builds the state, links it to this design and to this
		// proxy, and caches it. Later calls return that same object, so settings made on it
		// persist.
		TableCheckConstraintOracle state = tableConstraints.get(constraint);
		if (state == null) {
			state = new TableCheckConstraintOracle(constraint);
			state.setStorageDesign(getStorageDesign());
			state.setPAC_Element(this);
			tableConstraints.put(constraint, state);
		}
		return state;
	}

	/**
	 * The materialized view this table is the container of, or null.
	 */
	public SnapshotOracle getSnapshot() {
		return snapshot;
	}

	public void setSnapshot(SnapshotOracle snapshot) {
		this.snapshot = snapshot;
		fireDataFieldChange();
	}

	/**
	 * CACHE or NOCACHE.
	 */
	public void setCache(String cache) {
		this.cache = cache;
		fireDataFieldChange();
	}

	public void setDataSegmentCompression(String dataSegmentCompression) {
		this.dataSegmentCompression = dataSegmentCompression;
		fireDataFieldChange();
	}

	/**
	 * Degree of parallelism.
	 */
	public void setDegree(String degree) {
		this.degree = degree;
		fireDataFieldChange();
	}

	/**
	 * Prefix length of an index-organized table's key compression.
	 */
	public void setIotCompress(int iotCompress) {
		this.iotCompress = iotCompress;
		fireDataFieldChange();
	}

	/**
	 * Last column kept in an index-organized table's index segment.
	 */
	public void setIotIncluding(ColumnProxyOracle iotIncluding) {
		this.iotIncluding = iotIncluding;
		fireDataFieldChange();
	}

	public void setIotOverflowSegment(SegmentOracle iotOverflowSegment) {
		this.iotOverflowSegment = iotOverflowSegment;
		fireDataFieldChange();
	}

	public void setIotPctThreshold(int iotPctThreshold) {
		this.iotPctThreshold = iotPctThreshold;
		fireDataFieldChange();
	}

	public void setMonitoring(String monitoring) {
		this.monitoring = monitoring;
		fireDataFieldChange();
	}

	/**
	 * Whether the script quoted the table name.
	 */
	public void setNameHasQuotes(boolean nameHasQuotes) {
		this.nameHasQuotes = nameHasQuotes;
		fireDataFieldChange();
	}

	public void setParallel(String parallel) {
		this.parallel = parallel;
		fireDataFieldChange();
	}

	public void setRowDependency(String rowDependency) {
		this.rowDependency = rowDependency;
		fireDataFieldChange();
	}

	public void setSuplementalLogColumns(String suplementalLogColumns) {
		this.suplementalLogColumns = suplementalLogColumns;
		fireDataFieldChange();
	}

	public void setSuplementalLogConditions(String suplementalLogConditions) {
		this.suplementalLogConditions = suplementalLogConditions;
		fireDataFieldChange();
	}

	public void setSuplementalLogGroupName(String suplementalLogGroupName) {
		this.suplementalLogGroupName = suplementalLogGroupName;
		fireDataFieldChange();
	}

	/**
	 * For a global temporary table: PRESERVE or DELETE rows on commit.
	 */
	public void setTempPreserveRows(String tempPreserveRows) {
		this.tempPreserveRows = tempPreserveRows;
		fireDataFieldChange();
	}

	/**
	 * YES for a global temporary table.
	 */
	public void setTemporary(String temporary) {
		this.temporary = temporary;
		fireDataFieldChange();
	}

	public ClusterOracle getCluster() {
		return cluster;
	}

	public void setCluster(ClusterOracle cluster) {
		this.cluster = cluster;
		fireDataFieldChange();
	}

	/**
	 * Adds a column (by the object id of its proxy) to the columns the table is clustered by.
	 */
	public void setClusterColumns(String columnID) {
		// Each call appends, so calling twice with the same id stores it twice; despite the name,
		// it never replaces the list.
		clusterColumns.add(columnID);
		fireDataFieldChange();
	}

	/**
	 * The proxies of the table's indexes; removing one from the collection removes its index from
	 * the table.
	 */
	public StorageObjectCollection getIndexes() {
		// A collection over the index proxy set whose remove also deletes the underlying index
		// object.
		StorageObjectCollection indexes = new StorageObjectCollection(getStorageDesign().getIndexProxySet()) {
			@Override
			public boolean remove(Object obj) {
				boolean removed = super.remove(obj);
				// The cast comes after the test on removed, so an object that was not in the
				// collection is never cast; a proxy without an object is only dropped from the
				// collection.
				if (removed && ((IndexProxyOracle) obj).getObject() != null) {
					((IndexProxyOracle) obj).getObject().remove();
				}
				return removed;
			}
		};
		// Scans every index proxy of the design and keeps those whose table is this proxy's table
		// by identity; a new collection is built on each call.
		for (Iterator it = getStorageDesign().getIndexProxySet().iterator(); it.hasNext();) {
			IndexProxyOracle proxy = (IndexProxyOracle) it.next();
			if (proxy.getTable() == getTable()) {
				indexes.add(proxy);
			}
		}
		return indexes;
	}

	public void setPartitioned(String partitioned) {
		this.partitioned = partitioned;
		fireDataFieldChange();
	}

	public PartitionListOracle getPartitionList() {
		return partitionList;
	}

	/**
	 * The partitions of the table in their order: the range and list partitions by position, then
	 * the hash partitions.
	 */
	public StorageObjectCollection getPartitions() {
		StorageDesignOracle design = (StorageDesignOracle) getStorageDesign();
		StorageObjectCollection partitions = new StorageObjectCollection(design.getPartitionSet());
		// No partition list gives an empty collection over the partition set.
		if (partitionList == null) {
			return partitions;
		}
		List<PartitionOracle> ordered = new ArrayList<PartitionOracle>();
		for (Iterator it = design.getPartitionSet().iterator(); it.hasNext();) {
			Object o = it.next();
			// Elements of the partition set that are not PartitionOracle are skipped; matching is
			// by identity of the partition list.
			if (o instanceof PartitionOracle && ((PartitionOracle) o).getPartitionList() == partitionList) {
				ordered.add((PartitionOracle) o);
			}
		}
		for (Iterator it = design.getListPartitionSet().iterator(); it.hasNext();) {
			// This cast is unchecked, so every element of the list partition set must be a
			// PartitionOracle. The contains test skips a partition already taken from the
			// partition set, so it is not listed twice.
			PartitionOracle p = (PartitionOracle) it.next();
			if (p.getPartitionList() == partitionList && !ordered.contains(p)) {
				ordered.add(p);
			}
		}
		// Sorts by ascending position. The sort is stable, so equal positions keep
		// range-before-list order. Range positions 2 and 1 plus list position 3 give 1, 2, 3.
		Collections.sort(ordered, new Comparator<PartitionOracle>() {
			public int compare(PartitionOracle a, PartitionOracle b) {
				return a.getPosition() - b.getPosition();
			}
		});
		for (PartitionOracle p : ordered) {
			partitions.add(p);
		}
		// Hash partitions come after the sorted ones, unsorted, in the hash set's iteration order.
		for (Iterator it = design.getHashPartitionSet().iterator(); it.hasNext();) {
			HashPartitionOracle p = (HashPartitionOracle) it.next();
			if (p.getPartitionList() == partitionList) {
				partitions.add(p);
			}
		}
		return partitions;
	}

	public void setPartitionList(PartitionListOracle partitionList) {
		// getPartitions matches partitions against this list by identity, so it decides which
		// partitions belong to the table.
		this.partitionList = partitionList;
		fireDataFieldChange();
	}
}
