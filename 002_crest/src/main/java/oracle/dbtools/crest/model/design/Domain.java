package oracle.dbtools.crest.model.design;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.constraint.CheckConstraint;
import oracle.dbtools.crest.model.design.constraint.ValueList;

/**
 * Named data type of the design that attributes and columns can use: a logical data type with
 * its size, precision and scale and a default value.
 */
public class Domain extends DesignObject {

	private CheckConstraint check;

	private ValueList valueList;

	private final List avts = new ArrayList();

	private String synonym = "";
	private String unitOfMeasure = "";

	private LogicalDatatype logicalDatatype;

	private String size = ""; //$NON-NLS-1$

	private String precision = ""; //$NON-NLS-1$

	private String scale = ""; //$NON-NLS-1$

	private String defaultValue = ""; //$NON-NLS-1$

	public Domain(Design design) {
		super(null);
		setDesign(design);
	}

	public CheckConstraint getCheck() {
		return check;
	}

	public void setCheck(CheckConstraint check) {
		this.check = check;
	}

	/**
	 * @return the list of allowed values, or null if there is none
	 */
	public ValueList getValueList() {
		return valueList;
	}

	public void setValueList(ValueList valueList) {
		this.valueList = valueList;
	}

	/**
	 * @return the ranges of allowed values (AVT)
	 */
	public List getAVTs() {
		return avts;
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

	public String getSynonym() {
		return synonym;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	/** name of the domains file the domain is kept in; null for the design's own file */
	private String fileName;

	/**
	 * @return the name of the domains file that keeps the domain: "defaultdomains" for the
	 *         system's domains, else the design's name
	 */
	public String getFileName() {
		return fileName != null ? fileName : getDesign().getName();
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
