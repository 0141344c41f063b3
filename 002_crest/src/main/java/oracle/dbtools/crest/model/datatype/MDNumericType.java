package oracle.dbtools.crest.model.datatype;

/**
 * Numeric data type with precision and scale, e.g. NUMBER (10,2). A precision of 0 means none
 * is given; a scale of 0 is not written.
 */
public class MDNumericType extends AbstractDataType {

	private final int precision;

	private final int scale;

	public MDNumericType(String name, int precision, int scale) {
		this.name = name;
		this.precision = precision;
		this.scale = scale;
	}

	public int getPrecision() {
		return precision;
	}

	public int getScale() {
		return scale;
	}

	public String getSQL() {
		if (precision <= 0) {
			return getName();
		}
		return getName() + " (" + precision + (scale != 0 ? "," + scale : "") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
