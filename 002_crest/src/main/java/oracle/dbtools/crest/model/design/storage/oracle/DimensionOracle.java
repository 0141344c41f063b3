package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Iterator;

/**
 * Dimension: its levels, hierarchies and attributes point to it.
 */
public class DimensionOracle extends AbstractStorageObjectOracle {

	public static final String TYPE_NAME = "Dimension"; //$NON-NLS-1$

	private UserOracle user;

	@Override
	public String getObjectTypeName() {
		return TYPE_NAME;
	}

	public UserOracle getUser() {
		return user;
	}

	public void setUser(UserOracle user) {
		this.user = user;
		fireDataFieldChange();
	}

	/**
	 * The level of this dimension with the name (ignoring case), or null.
	 */
	public LevelOracle getLevelByName(String name) {
		StorageDesignOracle sd = (StorageDesignOracle) getStorageDesign();
		for (Iterator it = sd.getLevelSet().iterator(); it.hasNext();) {
			LevelOracle level = (LevelOracle) it.next();
			if (level.getDimension() == this && level.getName().equalsIgnoreCase(name)) {
				return level;
			}
		}
		return null;
	}
}
