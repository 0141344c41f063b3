/*
 * Holds a distinct type of the data types model: the logical data type it is based on (null until
 * set), plus its size, precision and scale.
 */
package oracle.dbtools.crest.model.design.datatypes;

import oracle.dbtools.crest.model.design.LogicalDatatype;

/**
 * Distinct type of the data types model.
 */
public class DistinctType extends AbstractDTObject {

	/**
	 * Size, precision and scale are kept as text and start empty, so a getter returns "" rather
	 * than null until its setter is called.
	 */
	private String size = "";
	private String precision = "";
	private String scale = "";

	private LogicalDatatype logicalDataType;

	public DistinctType(DataTypesDesign designPart) {
		super(designPart);
	}

	public String getObjectTypeName() {
		return "DistinctType"; //$NON-NLS-1$
	}

	public LogicalDatatype getLogicalDataType() {
		return logicalDataType;
	}

	public void setLogicalDataType(LogicalDatatype logicalDataType) {
		this.logicalDataType = logicalDataType;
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
}
