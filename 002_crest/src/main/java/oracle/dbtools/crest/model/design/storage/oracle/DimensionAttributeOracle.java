/*
 * Models an abstract dimension attribute that holds a column list and links to its level and
 * dimension. The column list is kept both as a comma-joined string and as an InlineList, a Vector
 * whose toString joins its elements with commas. While the storage design is loading, setColumns
 * parses its argument into a new list. At other times it appends the argument as one name if that
 * name is not already present. In both cases the string is then rebuilt from the list.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dbtools.crest.swingui.editor.storage.oracle.v9i.DimensionAttributePropertyDialogOraclev9i;

public abstract class DimensionAttributeOracle extends
		AbstractStorageObjectOracle {
	public void showPropertyDialog() {
		if (!isDialogVisible()) {
			DimensionAttributePropertyDialogOraclev9i dlg = new DimensionAttributePropertyDialogOraclev9i(
					getDesign().getAppView(), getStorageDesign(), this);
			dlg.show();
		}
	}

	public final static String TYPE_NAME = "DimenAttr";

	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	public final static String OLD_TYPE_NAME = "DimensionAttr";

	public String getOldObjectTypeName() {
		return OLD_TYPE_NAME;
	}

	public String getIDPrefix() {
		return "Attr";
	}

	private String columns = ConstantsOracle.EMPTY_STRING;
	private InlineList columnSet = null;

	private LevelOracle level; // mutual dependence with dimension
	private DimensionOracle dimension;

	/**
	 * Duplicate detection uses Vector.contains, which compares with equals and so is
	 * case-sensitive.
	 */
	private void addColumn(String name) {
		InlineList set = getColumnSet();
		if (!set.contains(name)) {
			set.add(name);
		}
	}

	/**
	 * StringTokenizer skips empty tokens, and each token is trimmed, while duplicates are kept.
	 * Example: " A ,,B" gives [A, B] and the string "A,B".
	 */
	public void recreateColumnSet(String s) {
		InlineList set = getColumnSet();
		set.clear();

		StringTokenizer stok = new StringTokenizer(s, ConstantsOracle.COMMA);
		while (stok.hasMoreTokens()) {
			String value = stok.nextToken();
			value = value.trim();
			set.add(value);
		}
	}

	/**
	 * Example outside loading: with [A], setColumns("B") gives "A,B". Calling setColumns("A")
	 * leaves the list unchanged but still fires a change.
	 */
	public void setColumns(String s) {
		if (getStorageDesign().isLoading()) {
			recreateColumnSet(s);
		} else {
			addColumn(s);
		}
		columns = getColumnSet().toString();
		fireDataFieldChange();
	}

	public String getColumns() {
		return columns;
	}

	public InlineList getColumnSet() {
		if (columnSet == null) {
			columnSet = new InlineList();
		}
		return columnSet;
	}

	/**
	 * Unlike setColumns, clearing fires no change event.
	 */
	public void clearColumns() {
		getColumnSet().removeAllElements();
		columns = ConstantsOracle.EMPTY_STRING;
	}

	public DimensionOracle getDimension() {
		return dimension;
	}

	public void setDimension(DimensionOracle dim) {
		// Acts only when the dimension actually changes; a null dim is still passed to
		// setPAC_Element.
		if (dimension != dim) {
			dimension = dim;
			setPAC_Element(dim);
			fireDataFieldChange();
		}
	}

	public LevelOracle getLevel() {
		return level;
	}

	public void setLevel(LevelOracle lvl) {
		// lvl must be non-null because it is dereferenced. The level's dimension replaces the
		// current one only when it is non-null, and setDimension's equality check is skipped. A
		// change always fires.
		level = lvl;
		if (lvl.getDimension() != null) {
			dimension = lvl.getDimension();
			setPAC_Element(dimension);
		}
		fireDataFieldChange();
	}
	public boolean isTopLevelObject(){
		return false;
	}

	/**
	 * Each element is cast to String. An empty list gives "", and the elements are joined without
	 * spaces, so [A, B] gives "A,B".
	 */
	public class InlineList extends Vector {
		public String toString() {
			StringBuffer sb = new StringBuffer();
			boolean doComma = false;
			Iterator it = iterator();
			while (it.hasNext()) {
				if (doComma) {
					sb.append(",");
				} else {
					doComma = true;
				}
				sb.append((String) it.next());
			}
			return sb.toString();
		}
	}
}
