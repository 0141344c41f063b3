/*
 * Base model for the storage parameters of a segment: tablespace, block percentages, transaction
 * slots, extent sizing, buffer pool and free lists. Most numeric setters enforce a range and
 * silently keep the old value when given one outside it. Only the tablespace and buffer-pool
 * setters fire change events. isEqualTo compares the storage parameters alone, which
 * SegmentSetOracle.findEqual uses to merge duplicate segments. Editing goes through a property
 * dialog that is opened at most once per object.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;

import oracle.dbtools.crest.swingui.GUIConfiguration;
import oracle.dbtools.crest.swingui.editor.storage.oracle.v9i.SegmentPropertyDialogOraclev9i;

public abstract class SegmentOracle extends AbstractStorageObjectOracle
{
	/**
	 * Allowed buffer pool names; the first entry is the default set in the constructor.
	 */
	private static final String[] SC_BUFFER_POOL = new String[]{"DEFAULT", "RECYCLE", "KEEP"};
	public static final String UNLIMITED = "UNLIMITED";
	private TableSpaceOracle tableSpace = null;
	private int pctFree = 10;
	private int pctUsed = 40;
	private int initrans = 1;
	/**
	 * Starts at 1; setMaxTrans accepts 1 to 255.
	 */
	private int maxtrans = 1;
	private long scInitialExtent = 0L;
	private long scNextExtent = 0L;
	private int scMinExtents = 1;
	private String scMaxExtents = "UNLIMITED";
	private int scPctIncrease = 0;
	/**
	 * Lookup set over SC_BUFFER_POOL, shared by all instances and built lazily by
	 * checkSCBufferPoolValue.
	 */
	private static Set scBufferPoolSet = null;
	private String scBufferPool;
	private int scFreeLists;
	private int scFreelistGroups;
	public static final String TYPE_NAME = "Segment";

	public SegmentOracle() {
		this.scBufferPool = SC_BUFFER_POOL[0];
		this.scFreeLists = 1;
		this.scFreelistGroups = 1;
	}

	public String getIDPrefix() {
		return "Segment";
	}

	public String getObjectTypeName() {
		return "Segment";
	}

	/**
	 * Compares by reference and fires a change only when a different object (or null) is assigned.
	 */
	public void setTableSpace( TableSpaceOracle tablespace ) {
		if (this.tableSpace != tablespace) {
			this.tableSpace = tablespace;
			this.fireDataFieldChange();
		}

	}

	public TableSpaceOracle getTableSpace() {
		return this.tableSpace;
	}

	public int getPCTFree() {
		return this.pctFree;
	}

	/**
	 * Accepts 0 to 99 inclusive; for example 100 or -1 leaves the current value untouched.
	 */
	public void setPCTFree( int pctFree ) {
		if (pctFree >= 0 && pctFree <= 99) {
			this.pctFree = pctFree;
		}

	}

	public int getPCTUsed() {
		return this.pctUsed;
	}

	public void setPCTUsed( int pctUsed ) {
		if (pctUsed >= 0 && pctUsed <= 99) {
			this.pctUsed = pctUsed;
		}

	}

	public int getInitrans() {
		return this.initrans;
	}

	/**
	 * Accepts 1 to 255 inclusive; values outside that range are ignored.
	 */
	public void setInitrans( int initrans ) {
		if (initrans >= 1 && initrans <= 255) {
			this.initrans = initrans;
		}

	}

	public int getMaxTrans() {
		return this.maxtrans;
	}

	public void setMaxTrans( int maxTrans ) {
		if (maxTrans >= 1 && maxTrans <= 255) {
			this.maxtrans = maxTrans;
		}

	}

	public long getSCInitialExtent() {
		return this.scInitialExtent;
	}

	/**
	 * Stored as given, with no range check and no change event.
	 */
	public void setSCInitialExtent( long initialExtent ) {
		this.scInitialExtent = initialExtent;
	}

	public long getSCNextExtent() {
		return this.scNextExtent;
	}

	public void setSCNextExtent( long nextExtent ) {
		this.scNextExtent = nextExtent;
	}

	public int getSCMinExtents() {
		return this.scMinExtents;
	}

	public void setSCMinExtents( int minExtents ) {
		if (minExtents >= 1) {
			this.scMinExtents = minExtents;
		}

	}

	public String getSCMaxExtents() {
		return this.scMaxExtents;
	}

	/**
	 * A positive number string is kept as is; zero, negatives, non-numbers and null all fall back
	 * to "UNLIMITED".
	 */
	public void setSCMaxExtents( String maxExtents ) {
		try {
			if (Integer.parseInt(maxExtents) > 0) {
				this.scMaxExtents = maxExtents;
			} else {
				this.scMaxExtents = "UNLIMITED";
			}
		}
		catch (NumberFormatException e) {
			this.scMaxExtents = "UNLIMITED";
		}

	}

	public int getSCPctIncrease() {
		return this.scPctIncrease;
	}

	public void setSCPctIncrease( int scPctIncrease ) {
		this.scPctIncrease = scPctIncrease;
	}

	public static String[] getSCBufferPoolValues() {
		return SC_BUFFER_POOL;
	}

	protected boolean checkSCBufferPoolValue( String value ) {
		if (scBufferPoolSet == null) {
			scBufferPoolSet = new HashSet();
			scBufferPoolSet.addAll(Arrays.asList(getSCBufferPoolValues()));
		}

		return scBufferPoolSet.contains(value);
	}

	/**
	 * Only exact, case-sensitive matches of DEFAULT, RECYCLE or KEEP are accepted. Anything else
	 * is ignored without notifying listeners.
	 */
	public void setSCBufferPool( String scBufferPool ) {
		if (this.checkSCBufferPoolValue(scBufferPool)) {
			this.scBufferPool = scBufferPool;
			this.fireDataFieldChange();
		}

	}

	public String getSCBufferPool() {
		return this.scBufferPool;
	}

	public int getSCFreeLists() {
		return this.scFreeLists;
	}

	public void setSCFreeLists( int scFreeLists ) {
		if (scFreeLists >= 1) {
			this.scFreeLists = scFreeLists;
		}

	}

	public int getSCFreelistGroups() {
		return this.scFreelistGroups;
	}

	public void setSCFreelistGroups( int scFreelistGroups ) {
		if (scFreelistGroups >= 1) {
			this.scFreelistGroups = scFreelistGroups;
		}

	}

	public void showPropertyDialog() {
		if (!this.isDialogVisible()) {
			new SegmentPropertyDialogOraclev9i( this.getDesign().getAppView(), this.getStorageDesign(), this ).show();
		}

	}

	/**
	 * Case-insensitive comparison called on the first argument, so that argument must not be null.
	 */
	private boolean equalStrings( String what, String to ) {
		return what.equalsIgnoreCase(to);
	}

	/**
	 * Two segments count as equal when every storage parameter matches, comparing max extents and
	 * buffer pool case-insensitively. The tablespace and name are not compared, and null never
	 * matches.
	 */
	public boolean isEqualTo( SegmentOracle segment ) {
		if (segment == null) {
			return false;
		} else if (segment.getPCTFree() != this.getPCTFree()) {
			return false;
		} else if (segment.getPCTUsed() != this.getPCTUsed()) {
			return false;
		} else if (segment.getInitrans() != this.getInitrans()) {
			return false;
		} else if (segment.getMaxTrans() != this.getMaxTrans()) {
			return false;
		} else if (segment.getSCInitialExtent() != this.getSCInitialExtent()) {
			return false;
		} else if (segment.getSCNextExtent() != this.getSCNextExtent()) {
			return false;
		} else if (segment.getSCMinExtents() != this.getSCMinExtents()) {
			return false;
		} else if (!this.equalStrings(segment.getSCMaxExtents(), this.getSCMaxExtents())) {
			return false;
		} else if (segment.getSCPctIncrease() != this.getSCPctIncrease()) {
			return false;
		} else if (!this.equalStrings(segment.getSCBufferPool(), this.getSCBufferPool())) {
			return false;
		} else if (segment.getSCFreeLists() != this.getSCFreeLists()) {
			return false;
		} else {
			return segment.getSCFreelistGroups() == this.getSCFreelistGroups();
		}
	}

	public Icon getIcon() {
		return GUIConfiguration.getInstance().getIcon("SEGMENT_ICON", 16);
	}
}
