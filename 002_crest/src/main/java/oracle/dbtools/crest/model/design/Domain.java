package oracle.dbtools.crest.model.design;

/**
 * Named data type of the design that attributes and columns can use: a logical data type with
 * its size, precision and scale and a default value.
 */
public class Domain extends DesignObject {

	private LogicalDatatype logicalDatatype;

	private String size = ""; //$NON-NLS-1$

	private String precision = ""; //$NON-NLS-1$

	private String scale = ""; //$NON-NLS-1$

	private String defaultValue = ""; //$NON-NLS-1$

	public Domain(Design design) {
		super(null);
		setDesign(design);
	}

	public LogicalDatatype getLogicalDatatype() {
		return logicalDatatype;
	}

	public void setLogicalDatatype(LogicalDatatype logicalDatatype) {
		this.logicalDatatype = logicalDatatype;
	}

	/**
	 * @return the data type of the domain (its logical type)
	 */
	public LogicalDatatype getDataType() {
		return logicalDatatype;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getPrecision() {
		return precision;
	}

	public void setPrecision(String precision) {
		this.precision = precision;
	}

	public String getScale() {
		return scale;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public boolean isDesignLevelAccessibleObject() {
		return true;
	}
}
