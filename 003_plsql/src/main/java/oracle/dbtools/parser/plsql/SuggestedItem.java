package oracle.dbtools.parser.plsql;

/**
 * One completion proposal: a keyword, snippet, dictionary object or column. Items order by their
 * position (the column order of a table, -1 when there is none), then name, owner and type.
 */
public class SuggestedItem implements Comparable<SuggestedItem> {
	private String type;
	private String owner;
	private String name;
	private int pos = -1;
	private int prefixLength = 0;
	/** The data type of a COLUMN item, or null. */
	public String columnType;

	public SuggestedItem(String type, String owner, String name) {
		this.type = type;
		this.owner = owner;
		this.name = name;
	}

	public SuggestedItem(String type, String owner, String name, int pos) {
		this(type, owner, name);
		this.pos = pos;
	}

	/** The same item, replacing prefixLength characters typed before the caret. */
	public SuggestedItem(SuggestedItem item, int prefixLength) {
		this(item.type, item.owner, item.name, item.pos);
		this.columnType = item.columnType;
		this.prefixLength = prefixLength;
	}

	/** The same item, its name qualified by ownerPrefix ("OWNER."). */
	public SuggestedItem(SuggestedItem item, String ownerPrefix) {
		this(item.type, item.owner, ownerPrefix + item.name, item.pos);
		this.columnType = item.columnType;
		this.prefixLength = item.prefixLength;
	}

	public String getName() {
		return name;
	}

	public String getOwner() {
		return owner;
	}

	public String getType() {
		return type;
	}

	public int getPrefixLength() {
		return prefixLength;
	}

	public int compareTo(SuggestedItem o) {
		if (pos != o.pos) {
			return pos < o.pos ? -1 : 1;
		}
		int c = compare(name, o.name);
		if (c == 0) {
			c = compare(owner, o.owner);
		}
		return (c == 0) ? compare(type, o.type) : c;
	}

	/** Items are equal when their type, owner and name are. */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof SuggestedItem)) {
			return false;
		}
		SuggestedItem i = (SuggestedItem) o;
		return compare(type, i.type) == 0 && compare(owner, i.owner) == 0 && compare(name, i.name) == 0;
	}

	@Override
	public int hashCode() {
		return (name == null) ? 0 : name.hashCode();
	}

	private static int compare(String a, String b) {
		if (a == null || b == null) {
			return (a == null) ? ((b == null) ? 0 : -1) : 1;
		}
		return a.compareTo(b);
	}

	@Override
	public String toString() {
		return name;
	}
}
