package oracle.dbtools.crest.model.design.storage;

/**
 * A database product and version (e.g. "Oracle Database 11g") with its number in the design files
 * and the earlier version whose definitions it takes over.
 */
public class RDBMSType implements Comparable<RDBMSType> {

	private final int type;

	private final String name;

	private final RDBMSType parentType;

	public RDBMSType(int type, String name, RDBMSType parentType) {
		this.type = type;
		this.name = name;
		this.parentType = parentType;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	/**
	 * The earlier version this one extends, or null.
	 */
	public RDBMSType getParentType() {
		return parentType;
	}

	public int compareTo(RDBMSType other) {
		return type < other.type ? -1 : (type == other.type ? 0 : 1);
	}

	public boolean equals(Object o) {
		return o instanceof RDBMSType && ((RDBMSType) o).type == type;
	}

	public int hashCode() {
		return type;
	}

	public String toString() {
		return name;
	}
}
