/*
 * Holds the Oracle storage settings of one index proxy: partitioning mode, sorted rows,
 * statistics, parallel, compression, index type, bitmap flag, global partition list and owning
 * user. The PARTITIONED and SORTED_ROWS arrays give the allowed choices and the defaults. Setters
 * store their value and then call fireDataFieldChange; setComputeStatistics does both only when
 * ConstantsOracle.checkYesNo accepts the value. The global-partition methods here return null or
 * do nothing, and both listener callbacks ignore their events.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.ModelObjectSet;
import oracle.dbtools.crest.model.ModelObjectSetEvent;
import oracle.dbtools.crest.model.ModelObjectSetListener;
import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.IndexProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.StorageObjectCollection;
import oracle.dbtools.crest.model.design.storage.StorageObjectListener;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Oracle storage properties of an index: tablespace, segment, logging, partitioning (none, local
 * or global with a global partition list), sorted rows, statistics.
 */
public class IndexProxyOracle extends IndexProxy implements StorageObjectListener, ModelObjectSetListener {

	private String parallel;
	private int compress;
	private String indexType;
	private String indexDomainParameters;
	private boolean partitioned;
	private boolean bitmapIndex;
	private UserOracle user;

	/**
	 * indexPartitioned starts at element 0, "NO"; setIndexPartitioned does not check that a new
	 * value is one of these strings.
	 */
	public static final String[] PARTITIONED = { "NO", "LOCAL", "GLOBAL" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/**
	 * sortedRows starts at element 0, "NO", and setSortedRows stores any string without checking
	 * it against this array.
	 */
	public static final String[] SORTED_ROWS = { "NO", "YES" }; //$NON-NLS-1$ //$NON-NLS-2$

	private String indexPartitioned = PARTITIONED[0];

	private String sortedRows = SORTED_ROWS[0];

	private String computeStatistics = ConstantsOracle.NO;

	private IndexGlobalPartitionsListOracle indexGlobalPartitionsList;

	public IndexProxyOracle(Index index, StorageDesign design) {
		super(index, design);
	}

	public IndexProxyOracle(Design design, String name, String schema, StorageDesign storageDesign) {
		// Builds the qualified name: a null or empty schema gives the bare name, otherwise schema
		// and name are joined by a dot, e.g. schema "HR" and name "EMP_IX" give "HR.EMP_IX".
		super(design, name, schema == null || schema.length() == 0 ? name : schema + "." + name, storageDesign); //$NON-NLS-1$
	}

	/**
	 * Returns the PARTITIONED array itself, not a copy, so a caller writing into the result
	 * changes the choices seen everywhere.
	 */
	public static String[] getPartitionedChoices() {
		return PARTITIONED;
	}

	public static String[] getSortedRowsChoices() {
		return SORTED_ROWS;
	}

	/**
	 * Keys with global partitions set up their partition collection here.
	 */
	protected void initPartitions(StorageDesignOracle storageDesign) {
	}

	/**
	 * Takes the global partitions of the design that belong to this index.
	 */
	protected void addIGPFromDesign(StorageObjectSet sos) {
	}

	/**
	 * Always null here, so callers must cope with a missing collection.
	 */
	public StorageObjectCollection getGlobalPartitions() {
		return null;
	}

	/**
	 * Creates nothing and returns null.
	 */
	public StorageObject createGlobalPartition() {
		return null;
	}

	public String getIndexPartitioned() {
		return indexPartitioned;
	}

	public void setIndexPartitioned(String indexPartitioned) {
		this.indexPartitioned = indexPartitioned;
		fireDataFieldChange();
	}

	public String getSortedRows() {
		return sortedRows;
	}

	public void setSortedRows(String sortedRows) {
		this.sortedRows = sortedRows;
		fireDataFieldChange();
	}

	public String getComputeStatistics() {
		return computeStatistics;
	}

	public void setComputeStatistics(String computeStatistics) {
		// A value rejected by checkYesNo is dropped silently: the previous value stays and no
		// change is fired.
		if (ConstantsOracle.checkYesNo(computeStatistics)) {
			this.computeStatistics = computeStatistics;
			fireDataFieldChange();
		}
	}

	/**
	 * The storage proxy of the indexed table.
	 */
	public TableProxyOracle getTableProxy() {
		// Looks up the proxy of getTable() in the storage design and casts it. If the proxy there
		// is of another class, this throws ClassCastException.
		return (TableProxyOracle) getStorageDesign().getProxy(getTable());
	}

	public IndexGlobalPartitionsListOracle getIndexGlobalPartitionsList() {
		return indexGlobalPartitionsList;
	}

	public void setIndexGlobalPartitionsList(IndexGlobalPartitionsListOracle list) {
		this.indexGlobalPartitionsList = list;
		fireDataFieldChange();
	}

	/**
	 * Oracle names are at most 30 characters long.
	 */
	public int getMaxNameLength() {
		return 30;
	}

	/**
	 * Both listener callbacks are empty, so change events from storage objects and model object
	 * sets leave this proxy untouched.
	 */
	public void changed(StorageObject storageObject, ObjectChangeEvent event) {
	}

	public void changed(ModelObjectSet set, ModelObjectSetEvent event) {
	}

	public Object getChildPlain(int ix) {
		return getChild(ix);
	}

	public int getIndexForChild(Object item) {
		// Anything that is not a ModelObject, null included, gives -1; a ModelObject goes to the
		// ModelObject overload.
		return item instanceof ModelObject ? getIndexForChild((ModelObject) item) : -1;
	}

	/**
	 * Empties the child collections; the index has none.
	 */
	public void clearChildren() {
	}

	public void setParallel(String parallel) {
		this.parallel = parallel;
		fireDataFieldChange();
	}

	public void setCompress(int compress) {
		this.compress = compress;
		fireDataFieldChange();
	}

	public void setIndexType(String indexType) {
		this.indexType = indexType;
		fireDataFieldChange();
	}

	public void setIndexDomainParameters(String indexDomainParameters) {
		this.indexDomainParameters = indexDomainParameters;
		fireDataFieldChange();
	}

	/**
	 * This boolean and the indexPartitioned string are set independently; neither setter updates
	 * the other.
	 */
	public void setPartitioned(boolean partitioned) {
		this.partitioned = partitioned;
		fireDataFieldChange();
	}

	public void setBitmapIndex(boolean bitmapIndex) {
		this.bitmapIndex = bitmapIndex;
		fireDataFieldChange();
	}

	public UserOracle getUser() {
		return user;
	}

	/**
	 * Stores the owner without changing the qualified name built by the constructor.
	 */
	public void setUser(UserOracle user) {
		this.user = user;
		fireDataFieldChange();
	}
}
