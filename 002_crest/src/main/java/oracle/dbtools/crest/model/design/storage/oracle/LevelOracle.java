/*
 * Represents one level of a dimension as a non-top-level storage object, tying it to its
 * DimensionOracle, a level table proxy and a list of column ids. Setters store their value and
 * call fireDataFieldChange; setDimension also passes the dimension to setPAC_Element.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.storage.TableProxy;

/**
 * Level of a dimension.
 */
public class LevelOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "Level"; //$NON-NLS-1$

	private DimensionOracle dimension;

	private TableProxy levelTable;

	/**
	 * Column ids in insertion order without duplicates; the field is final and this class only
	 * adds to it, so the list only grows.
	 */
	private final List<String> columns = new ArrayList<String>();

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	public DimensionOracle getDimension() {
		return dimension;
	}

	public void setDimension(DimensionOracle dimension) {
		this.dimension = dimension;
		setPAC_Element(dimension);
		fireDataFieldChange();
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public TableProxy getLevelTable() {
		return levelTable;
	}

	public void setLevelTable(TableProxy levelTable) {
		this.levelTable = levelTable;
		fireDataFieldChange();
	}

	/**
	 * Adds a column (by the object id of its proxy) to the level key, once.
	 */
	public void setColumns(String columnID) {
		if (!columns.contains(columnID)) {
			columns.add(columnID);
		}
		// The change fires even when the id was already present and nothing was added; calling
		// with "C1" twice leaves ["C1"] but fires twice.
		fireDataFieldChange();
	}

	public StorageDesignOracle getStorageDesignOracle() {
		// The cast succeeds only when the level's design is a StorageDesignOracle; any other
		// design throws ClassCastException.
		return (StorageDesignOracle) getStorageDesign();
	}
}
