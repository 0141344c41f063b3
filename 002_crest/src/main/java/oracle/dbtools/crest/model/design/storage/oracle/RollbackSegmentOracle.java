/*
 * Holds the design-time storage settings of a rollback segment: extent sizes with size units,
 * minimum and maximum extents, an optimal size, a public flag and a list of tablespaces. The unit
 * and max-extent setters validate their input and fall back or ignore bad values rather than
 * throw. The tablespace list is kept both as an InlineList and as a cached ", "-joined string. It
 * follows the same rule as the role lists: a full comma-separated replacement while the storage
 * design loads, otherwise one de-duplicated append. showPropertyDialog opens an editor for this
 * object unless one is already visible.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;

import oracle.dbtools.crest.swingui.GUIConfiguration;
import oracle.dbtools.crest.swingui.editor.storage.oracle.RollbackSegmentPropertyDialogOracle;

public class RollbackSegmentOracle extends AbstractStorageObjectOracle
{
	/**
	 * Allowed size units; the empty string means no unit suffix.
	 */
	private static final String[] UNITS = new String[]{"", "K", "M"};
	/**
	 * Lookup set over UNITS, shared by all instances and built on first use by checkUnit.
	 */
	private static Set unitSet = null;
	private String initialSizeUnit = "";
	private String nextSizeUnit = "";
	private int scInitialExtent = 0;
	private int scNextExtent = 0;
	/**
	 * Defaults to 1, and setSCMinExtents refuses anything lower.
	 */
	private int scMinExtents = 1;
	/**
	 * Either a positive integer in text form or "UNLIMITED".
	 */
	private String scMaxExtents = "UNLIMITED";
	private String tablespaces = ConstantsOracle.EMPTY_STRING;
	private RollbackSegmentOracle.InlineList tablespaceSet = null;
	private String pub = ConstantsOracle.NO;
	private String scOptimal = ConstantsOracle.EMPTY_STRING;
	public static final String TYPE_NAME = "RSeg";
	public static final String OLD_TYPE_NAME = "RollbackSegment";

	/**
	 * Opens at most one property dialog per object; while one is visible, further calls do
	 * nothing.
	 */
	public void showPropertyDialog() {
		if (!this.isDialogVisible()) {
			new RollbackSegmentPropertyDialogOracle(this.getDesign().getAppView(), this.getStorageDesign(), this).show();
		}

	}

	public String getObjectTypeName() {
		return "RSeg";
	}

	public String getOldObjectTypeName() {
		return "RollbackSegment";
	}

	public String getIDPrefix() {
		return "RollbackSeg";
	}

	public static String[] getSizeUnitChoices() {
		return UNITS;
	}

	protected boolean checkUnit( String sizeUnit ) {
		if (unitSet == null) {
			unitSet = new HashSet();
			unitSet.addAll(Arrays.asList(getSizeUnitChoices()));
		}

		return unitSet.contains(sizeUnit);
	}

	public String getInitialSizeUnit() {
		return this.initialSizeUnit;
	}

	/**
	 * Units outside "", "K" and "M" are ignored and the previous unit is kept; no change event is
	 * fired.
	 */
	public void setInitialSizeUnit( String initialSizeUnit ) {
		if (this.checkUnit(initialSizeUnit)) {
			this.initialSizeUnit = initialSizeUnit;
		}

	}

	public String getNextSizeUnit() {
		return this.nextSizeUnit;
	}

	public void setNextSizeUnit( String nextSizeUnit ) {
		if (this.checkUnit(nextSizeUnit)) {
			this.nextSizeUnit = nextSizeUnit;
		}

	}

	public int getSCInitialExtent() {
		return this.scInitialExtent;
	}

	public void setSCInitialExtent( int initialExtent ) {
		this.scInitialExtent = initialExtent;
	}

	public int getSCNextExtent() {
		return this.scNextExtent;
	}

	public void setSCNextExtent( int nextExtent ) {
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
	 * "10" is kept as given. "0", "-5", text that is not a number, and null (which
	 * Integer.parseInt rejects with NumberFormatException) all become "UNLIMITED".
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

	/**
	 * Maps comma-separated tablespace names to their object IDs through the design's tablespace
	 * set and joins the IDs with ", ". Names with no matching tablespace are dropped, so "USERS,
	 * NOPE" yields only the ID for USERS.
	 */
	public String convertTSNamesToIDs( String tsName ) {
		StringBuffer buffer = new StringBuffer();
		StringTokenizer toker = new StringTokenizer(tsName, ",");

		while (toker.hasMoreTokens()) {
			String tsPartName = toker.nextToken().trim();
			TableSpaceOracle tablespace = (TableSpaceOracle)((StorageDesignOracle)this.getStorageDesign()).getTableSpaceSet().getByName(tsPartName);
			if (tablespace != null) {
				if (buffer.length() > 0) {
					buffer.append(", ");
				}

				buffer.append(tablespace.getObjectID());
			}
		}

		return buffer.toString();
	}

	private void addTablespace( String tablespace ) {
		if (!this.getTablespaceSet().contains(tablespace)) {
			this.getTablespaceSet().add(tablespace);
		}

	}

	/**
	 * Replaces the list with the trimmed comma-separated tokens; empty tokens are skipped by
	 * StringTokenizer.
	 */
	public void recreateTablespaceSet( String tablespaces ) {
		this.getTablespaceSet().clear();
		StringTokenizer toker = new StringTokenizer(tablespaces, ConstantsOracle.COMMA);

		while (toker.hasMoreTokens()) {
			this.getTablespaceSet().add(toker.nextToken().trim());
		}

	}

	/**
	 * While loading, the argument is a whole comma-separated list; otherwise it is one entry,
	 * added only if absent. The cached string is then rebuilt from the list.
	 */
	public void setTablespaces( String tablespaces ) {
		if (this.getStorageDesign().isLoading()) {
			this.recreateTablespaceSet(tablespaces);
		} else {
			this.addTablespace(tablespaces);
		}

		this.tablespaces = this.getTablespaceSet().toString();
		this.fireDataFieldChange();
	}

	public String getTablespaces() {
		return this.tablespaces;
	}

	public RollbackSegmentOracle.InlineList getTablespaceSet() {
		if (this.tablespaceSet == null) {
			this.tablespaceSet = new RollbackSegmentOracle.InlineList();
		}

		return this.tablespaceSet;
	}

	/**
	 * Resets only the tablespace list and its string, without a change event.
	 */
	public void clear() {
		this.getTablespaceSet().removeAllElements();
		this.tablespaces = ConstantsOracle.EMPTY_STRING;
	}

	public String getPub() {
		return this.pub;
	}

	public void setPub( String pub ) {
		if (ConstantsOracle.checkYesNo(pub)) {
			this.pub = pub;
			this.fireDataFieldChange();
		}

	}

	public String getScOptimal() {
		return this.scOptimal;
	}

	/**
	 * Stored without validation.
	 */
	public void setScOptimal( String scOptimal ) {
		this.scOptimal = scOptimal;
		this.fireDataFieldChange();
	}

	public Icon getIcon() {
		return GUIConfiguration.getInstance().getIcon("SEGMENT_ICON", 16);
	}

	/**
	 * Joins its entries with ", " and returns "" when empty, matching the format of the
	 * tablespaces field.
	 */
	public class InlineList extends Vector {
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			boolean hasNext = false;

			for (Iterator it = this.iterator(); it.hasNext(); buffer.append((String)it.next())) {
				if (hasNext) {
					buffer.append(", ");
				} else {
					hasNext = true;
				}
			}

			return buffer.toString();
		}
	}
}
