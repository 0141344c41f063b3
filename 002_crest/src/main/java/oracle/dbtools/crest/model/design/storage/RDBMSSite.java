package oracle.dbtools.crest.model.design.storage;

import oracle.dbtools.crest.model.ModelIDObject;

/**
 * A named target database of a design (e.g. "Oracle Database 11g" or a user's own site) of one
 * RDBMS type; each relational model has a storage design per site.
 */
public class RDBMSSite extends ModelIDObject {

	private RDBMSType type;

	private boolean isDefault = true;

	private boolean designLevel = false;

	private int pathID;

	public RDBMSSite(String name, RDBMSType type) {
		setName(name);
		this.type = type;
	}

	public RDBMSType getType() {
		return type;
	}

	public void setType(RDBMSType type) {
		this.type = type;
	}

	/**
	 * A default site is one of the sites every design has, one per RDBMS type.
	 */
	public boolean getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public boolean isDesignLevel() {
		return designLevel;
	}

	public void setDesignLevel(boolean designLevel) {
		this.designLevel = designLevel;
	}

	public int getPathID() {
		return pathID;
	}

	public void setPathID(int pathID) {
		this.pathID = pathID;
	}

	public String getPathIDString() {
		return String.valueOf(pathID);
	}

	/**
	 * Short id used in folder names of the site's storage files.
	 */
	public String getShortObjectID() {
		return getPathIDString();
	}
}
