package oracle.dbtools.crest.model.design.relational;

import java.util.ArrayList;
import java.util.List;

/**
 * Spatial definition of a table: the geometry column (or a function over the table's columns),
 * its coordinate system, its spatial index and the dimensions with their bounds.
 */
public class SpatialColumnDefObject {

	/**
	 * Dimension of a spatial definition: name, bounds and tolerance as entered.
	 */
	public static class TableDimension {
		private final String name;
		private final String lowBoundary;
		private final String upperBoundary;
		private final String tolerance;

		public TableDimension(String name, String lowBoundary, String upperBoundary, String tolerance) {
			this.name = name;
			this.lowBoundary = lowBoundary;
			this.upperBoundary = upperBoundary;
			this.tolerance = tolerance;
		}

		public String getName() {
			return name;
		}

		public String getLowBoundary() {
			return lowBoundary;
		}

		public String getUpperBoundary() {
			return upperBoundary;
		}

		public String getTolerance() {
			return tolerance;
		}
	}

	private final Table parent;
	private final int id;
	private String name = ""; //$NON-NLS-1$
	private Column spatialColumn;
	private boolean function = false;
	private String funcExpression = ""; //$NON-NLS-1$
	private String systemID = ""; //$NON-NLS-1$
	private Index spatialIndex;
	private final List tableDimensions = new ArrayList();

	public SpatialColumnDefObject(Table parent, int id) {
		this.parent = parent;
		this.id = id;
	}

	/** the table the definition belongs to */
	public Table getParent() {
		return parent;
	}

	/** the number of the definition within its table */
	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/** the geometry column, or null when a function is used */
	public Column getSpatialColumn() {
		return spatialColumn;
	}

	public boolean isFunction() {
		return function;
	}

	public String getFuncExpression() {
		return funcExpression;
	}

	/** the coordinate system ID (SRID) */
	public String getSystemID() {
		return systemID;
	}

	/** the spatial index, or null */
	public Index getSpatialIndex() {
		return spatialIndex;
	}

	/** the dimensions (TableDimension) */
	public List getTableDimensions() {
		return tableDimensions;
	}
}
