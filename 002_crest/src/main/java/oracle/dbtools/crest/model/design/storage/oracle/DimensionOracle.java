package oracle.dbtools.crest.model.design.storage.oracle;

/**
 * Dimension: its levels, hierarchies and attributes point to it.
 */
public class DimensionOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "Dimension"; //$NON-NLS-1$

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}
}
