/*
 * Models a tablespace of an Oracle storage design: default storage settings, status, contents,
 * extent management and logging, each stored by a setter that then calls fireDataFieldChange. Data
 * files are not held here; getDataFiles scans the design's data file set on every call and keeps
 * those whose tablespace is this object, so the link is stored on the data file side. Logging only
 * takes values that ConstantsOracle.checkYesNo accepts.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tablespace: its data files are the design's data files linked to it.
 */
public class TableSpaceOracle extends AbstractStorageObjectOracle {

	private long dsInitialExtent;
	private long dsNextExtent;
	private int dsMinExtents;
	/**
	 * Max extents is kept as text rather than a number, so it starts as
	 * ConstantsOracle.EMPTY_STRING instead of zero.
	 */
	private String dsMaxExtents = ConstantsOracle.EMPTY_STRING;
	private int dsPctIncrease;
	private int minExtLen;
	private String status = ConstantsOracle.EMPTY_STRING;
	private String contents = ConstantsOracle.EMPTY_STRING;
	private String extentManagement = ConstantsOracle.EMPTY_STRING;
	private String emLocalSubtype = ConstantsOracle.EMPTY_STRING;
	private int emUniformSize;

	public static final String TYPE_NAME = "Tablespace"; //$NON-NLS-1$

	/**
	 * Starts as YES; setLogging keeps it to values that checkYesNo accepts.
	 */
	private String logging = ConstantsOracle.YES;

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	@Override
	public String getIDPrefix() {
		return "TableSpace"; //$NON-NLS-1$
	}

	public String getLogging() {
		return logging;
	}

	public void setLogging(String logging) {
		// A value that fails checkYesNo is dropped with no change event, so the previous value
		// stays.
		if (ConstantsOracle.checkYesNo(logging)) {
			this.logging = logging;
			fireDataFieldChange();
		}
	}

	/**
	 * Data files of the design that belong to this tablespace.
	 */
	public List getDataFiles() {
		// A new list is built on each call, so adding to or removing from it does not change the
		// design; it is empty when no data file points here.
		List list = new ArrayList();
		for (Iterator it = getStorageDesignOracle().getDataFileSet().iterator(); it.hasNext();) {
			DataFileOracle df = (DataFileOracle) it.next();
			// Compared by identity, so only a data file linked to this exact object is returned.
			if (df.getTableSpace() == this) {
				list.add(df);
			}
		}
		return list;
	}

	/**
	 * Initial extent in bytes.
	 */
	public void setDSInitialExtent(long dsInitialExtent) {
		this.dsInitialExtent = dsInitialExtent;
		fireDataFieldChange();
	}

	public void setDSNextExtent(long dsNextExtent) {
		this.dsNextExtent = dsNextExtent;
		fireDataFieldChange();
	}

	public void setDSMinExtents(int dsMinExtents) {
		this.dsMinExtents = dsMinExtents;
		fireDataFieldChange();
	}

	public void setDSMaxExtents(String dsMaxExtents) {
		this.dsMaxExtents = dsMaxExtents;
		fireDataFieldChange();
	}

	public void setDSPctIncrease(int dsPctIncrease) {
		this.dsPctIncrease = dsPctIncrease;
		fireDataFieldChange();
	}

	public void setMinExtLen(int minExtLen) {
		this.minExtLen = minExtLen;
		fireDataFieldChange();
	}

	/**
	 * ONLINE, OFFLINE or READ ONLY.
	 */
	public void setStatus(String status) {
		this.status = status;
		fireDataFieldChange();
	}

	/**
	 * PERMANENT, TEMPORARY or UNDO.
	 */
	public void setContents(String contents) {
		this.contents = contents;
		fireDataFieldChange();
	}

	/**
	 * LOCAL or DICTIONARY.
	 */
	public void setExtentManagement(String extentManagement) {
		this.extentManagement = extentManagement;
		fireDataFieldChange();
	}

	/**
	 * AUTOALLOCATE or UNIFORM, for local extent management.
	 */
	public void setEMLocalSubtype(String emLocalSubtype) {
		this.emLocalSubtype = emLocalSubtype;
		fireDataFieldChange();
	}

	public void setEMUniformSize(int emUniformSize) {
		this.emUniformSize = emUniformSize;
		fireDataFieldChange();
	}
}
