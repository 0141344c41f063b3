/*
 * Holds a DB2 tablespace's settings as plain fields. Each setter stores its value and then calls
 * fireDataFieldChange, and only the database has a getter here. Strings start empty rather than
 * null, numbers start at zero, and close starts at true.
 */
package oracle.dbtools.crest.model.design.storage.db2;

import oracle.dbtools.crest.model.design.storage.StorageObject;

/**
 * DB2 tablespace of a database, as in the catalog: its type (LOB, PARTITIONED), data set and
 * segment size, buffer pool, locking, close rule, encoding, maximum rows per page, catalog ids
 * and the number of its partitions (PartitionDB2).
 */
public class TableSpaceDB2 extends StorageObject {

	/**
	 * Null until setDataBase is called; a null passed in is stored as is.
	 */
	private DataBaseDB2 dataBase;
	private String type = ""; //$NON-NLS-1$
	private String dsSize = ""; //$NON-NLS-1$
	private String segSize = ""; //$NON-NLS-1$
	private BufferPoolDB2 bufferPool;
	private String lockSize = ""; //$NON-NLS-1$
	private int lockMax;
	/**
	 * Defaults to true, unlike the other flag, lockPart, which starts false.
	 */
	private boolean close = true;
	private String ccsid = ""; //$NON-NLS-1$
	private boolean lockPart;
	private int maxRows;
	private int obid;
	private int psid;
	private int nactive;
	private String createdBy = ""; //$NON-NLS-1$
	private int space;
	/**
	 * Only a stored number: setNumParts neither creates nor removes PartitionDB2 objects, so it
	 * can differ from the partitions linked to this tablespace.
	 */
	private int numParts;

	@Override
	public String getObjectTypeName() {
		// This type name differs from the name string "TBS" that AbstractStorageDesignDB2 passes
		// to addSet together with this class.
		return "Tablespace"; //$NON-NLS-1$
	}

	public DataBaseDB2 getDataBase() {
		return dataBase;
	}

	public void setDataBase(DataBaseDB2 dataBase) {
		this.dataBase = dataBase;
		fireDataFieldChange();
	}

	/**
	 * Stored without checking against any list of types, so any string is accepted.
	 */
	public void setType(String type) {
		this.type = type;
		fireDataFieldChange();
	}

	public void setDsSize(String dsSize) {
		this.dsSize = dsSize;
		fireDataFieldChange();
	}

	public void setSegSize(String segSize) {
		this.segSize = segSize;
		fireDataFieldChange();
	}

	public void setBufferPool(BufferPoolDB2 bufferPool) {
		this.bufferPool = bufferPool;
		fireDataFieldChange();
	}

	public void setLockSize(String lockSize) {
		this.lockSize = lockSize;
		fireDataFieldChange();
	}

	public void setLockMax(int lockMax) {
		this.lockMax = lockMax;
		fireDataFieldChange();
	}

	public void setClose(boolean close) {
		this.close = close;
		fireDataFieldChange();
	}

	public void setCcsid(String ccsid) {
		this.ccsid = ccsid;
		fireDataFieldChange();
	}

	public void setLockPart(boolean lockPart) {
		this.lockPart = lockPart;
		fireDataFieldChange();
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
		fireDataFieldChange();
	}

	public void setObid(int obid) {
		this.obid = obid;
		fireDataFieldChange();
	}

	public void setPsid(int psid) {
		this.psid = psid;
		fireDataFieldChange();
	}

	public void setNactive(int nactive) {
		this.nactive = nactive;
		fireDataFieldChange();
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
		fireDataFieldChange();
	}

	public void setSpace(int space) {
		this.space = space;
		fireDataFieldChange();
	}

	public void setNumParts(int numParts) {
		this.numParts = numParts;
		fireDataFieldChange();
	}
}
