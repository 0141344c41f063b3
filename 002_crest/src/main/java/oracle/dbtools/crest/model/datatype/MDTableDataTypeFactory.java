package oracle.dbtools.crest.model.datatype;

import java.util.Map;
import java.util.TreeMap;

/**
 * Factory of a database vendor or version given by tables: the types without size, the types
 * with a length (and their largest length), and the type that stands for the simplified
 * encoding's "String". Names are not case-sensitive; any other name with precision and scale
 * gives a numeric type.
 */
public abstract class MDTableDataTypeFactory extends MDDataTypeFactory {

	private final String[] simpleTypes;

	private final Map maxSizes = new TreeMap(String.CASE_INSENSITIVE_ORDER);

	private final String stringType;

	/**
	 * @param simpleTypes names of the types without size
	 * @param sizedTypes pairs of name and largest length of the types with a length
	 * @param stringType name of the type that "String" stands for
	 */
	protected MDTableDataTypeFactory(String[] simpleTypes, String[][] sizedTypes, String stringType) {
		this.simpleTypes = simpleTypes;
		for (int i = 0; i < sizedTypes.length; i++) {
			maxSizes.put(sizedTypes[i][0], sizedTypes[i][1]);
		}
		this.stringType = stringType;
	}

	private String typeName(String base) {
		String name = base.trim().toUpperCase();
		return STRING.equals(name) ? stringType : name;
	}

	public MDDataType createType(String base) {
		return super.createType(typeName(base));
	}

	/**
	 * A type with a length; the largest length is that of the vendor, else the length itself.
	 */
	public MDDataType createType(String base, String length) {
		String name = typeName(base);
		String max = (String) maxSizes.get(name);
		return new MDSizedType(name, max == null ? length : max, length);
	}

	public MDDataType createType(String base, int precision, int scale) {
		return new MDNumericType(typeName(base), precision, scale);
	}

	protected void initFlyWeights() {
		for (int i = 0; i < simpleTypes.length; i++) {
			flyweights.put(simpleTypes[i], new MDSimpleType(simpleTypes[i]));
		}
	}

	/**
	 * A type with a length is built anew for each use by createType(base, length), so no class
	 * is registered.
	 */
	protected void initHeavyWeights() {
	}
}
