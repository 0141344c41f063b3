/*
 * Models one column of an external table: its data type plus size, units, precision and scale,
 * each stored by a setter that then fires a data-field change. Four predicates tell, by list
 * membership, which of those fields a given type name takes. Setting the external table also
 * records it through setPAC_Element, and the column is not a top-level object.
 */
package oracle.dbtools.crest.model.design.storage.oracle;

import java.util.Arrays;
import java.util.List;

/**
 * Column of an external table: its data type with size (in bytes or characters), precision and
 * scale where the type takes them.
 */
public class ExternalTableColumnOracle extends AbstractStorageObjectOracle {

	/**
	 * The allowed length units; UNITS[0], BYTE, is the default of units.
	 */
	public static final String[] UNITS = { "BYTE", "CHAR" }; //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Type names are matched exactly and case-sensitively by contains, so varchar2 or VARCHAR2(10)
	 * count as taking no size.
	 */
	private static final List<String> SIZED = Arrays.asList("CHAR", "VARCHAR2", "NCHAR", "NVARCHAR2", "RAW", "UROWID"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
	private static final List<String> WITH_UNITS = Arrays.asList("CHAR", "VARCHAR2"); //$NON-NLS-1$ //$NON-NLS-2$
	private static final List<String> WITH_PRECISION = Arrays.asList("NUMBER", "FLOAT", "TIMESTAMP", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"TIMESTAMP WITH TIME ZONE", "TIMESTAMP WITH LOCAL TIME ZONE", "INTERVAL YEAR TO MONTH", "INTERVAL DAY TO SECOND"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	/**
	 * NUMBER and INTERVAL DAY TO SECOND take both precision and scale; FLOAT takes precision only,
	 * and DATE takes none.
	 */
	private static final List<String> WITH_SCALE = Arrays.asList("NUMBER", "INTERVAL DAY TO SECOND"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * A new column is VARCHAR2 with size, precision and scale 0 and BYTE units.
	 */
	private String datatype = "VARCHAR2"; //$NON-NLS-1$
	private int size = 0;
	private String units = UNITS[0];
	private int precision = 0;
	private int scale = 0;
	private ExternalTableOracle externalTable;

	@Override
	public String getObjectTypeName() {
		return "ExternalTableColumn"; //$NON-NLS-1$
	}

	@Override
	public boolean isTopLevelObject() {
		return false;
	}

	public boolean isSizeAllowed(String type) {
		return SIZED.contains(type);
	}

	public boolean isUnitsAllowed(String type) {
		return WITH_UNITS.contains(type);
	}

	public boolean isPrecisionAllowed(String type) {
		return WITH_PRECISION.contains(type);
	}

	public boolean isScaleAllowed(String type) {
		return WITH_SCALE.contains(type);
	}

	public String getDatatype() {
		return datatype;
	}

	public void setDatatype(String datatype) {
		this.datatype = datatype;
		fireDataFieldChange();
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
		fireDataFieldChange();
	}

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
		fireDataFieldChange();
	}

	public int getPrecision() {
		return precision;
	}

	public void setPrecision(int precision) {
		this.precision = precision;
		fireDataFieldChange();
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
		fireDataFieldChange();
	}

	public void setExternalTable(ExternalTableOracle externalTable) {
		this.externalTable = externalTable;
		setPAC_Element(externalTable);
		fireDataFieldChange();
	}
}
