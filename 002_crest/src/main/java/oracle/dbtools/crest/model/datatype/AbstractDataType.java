package oracle.dbtools.crest.model.datatype;

/**
 * Base of the native data types: a name and the parsing of sizes.
 */
public abstract class AbstractDataType implements MDDataType {

	protected String name;

	public String getName() {
		return name;
	}

	public String getSQL() {
		return name;
	}

	public String toString() {
		return getSQL();
	}

	/**
	 * Parses a size such as "20" or "20 CHAR" (the unit is ignored).
	 *
	 * @return the size, or -1 if the text is not a number
	 */
	public static int parseSize(String size) {
		String s = size.trim();
		int blank = s.indexOf(' ');
		if (blank > 0) {
			s = s.substring(0, blank);
		}
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
