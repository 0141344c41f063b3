package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.ArrayList;
import java.util.List;

/**
 * Hierarchy of a dimension: the ids of its levels, child first, and the text of its JOIN KEY
 * clauses.
 */
public class HierarchyOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "Hierarchy"; //$NON-NLS-1$

	private DimensionOracle dimension;

	private final List<String> levels = new ArrayList<String>();

	private final List<String> joins = new ArrayList<String>();

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	public void setDimension(DimensionOracle dimension) {
		this.dimension = dimension;
		setPAC_Element(dimension);
		fireDataFieldChange();
	}

	/**
	 * Appends the level (by its object id) as the next parent in the hierarchy.
	 */
	public void setLevels(String levelID) {
		levels.add(levelID);
		fireDataFieldChange();
	}

	/**
	 * Appends a JOIN KEY clause.
	 */
	public void setJoins(String join) {
		joins.add(join);
		fireDataFieldChange();
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}
}
