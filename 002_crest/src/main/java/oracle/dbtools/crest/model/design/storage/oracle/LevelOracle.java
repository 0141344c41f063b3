package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Level of a dimension.
 */
public class LevelOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "Level"; //$NON-NLS-1$

	private DimensionOracle dimension;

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
}
