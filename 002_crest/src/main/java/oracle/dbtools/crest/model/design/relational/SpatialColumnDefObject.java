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
	public class TableDimension {
		private String name;
		private String lowBoundary;
		private String upperBoundary;
		private String tolerance;

		/**
		 * A new dimension, added to the dimensions of its definition.
		 */
		public TableDimension() {
			tableDimensions.add(this);
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getLowBoundary() {
			return lowBoundary;
		}

		public void setLowBoundary(String lowBoundary) {
			this.lowBoundary = lowBoundary;
		}

		public String getUpperBoundary() {
			return upperBoundary;
		}

		public void setUpperBoundary(String upperBoundary) {
			this.upperBoundary = upperBoundary;
		}

		public String getTolerance() {
			return tolerance;
		}

		public void setTolerance(String tolerance) {
			this.tolerance = tolerance;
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

	/**
	 * A definition numbered after the ones the table already has.
	 */
	public SpatialColumnDefObject(Table parent) {
		this(parent, parent.getSpatialDefinitions().size() + 1);
	}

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

	public void setSpatialColumn(Column spatialColumn) {
		this.spatialColumn = spatialColumn;
	}

	public boolean isFunction() {
		return function;
	}

	public void setFunction(boolean function) {
		this.function = function;
	}

	public String getFuncExpression() {
		return funcExpression;
	}

	public void setFuncExpression(String funcExpression) {
		this.funcExpression = funcExpression;
	}

	/** the coordinate system ID (SRID) */
	public String getSystemID() {
		return systemID;
	}

	public void setSystemID(String systemID) {
		this.systemID = systemID;
	}

	/** the spatial index, or null */
	public Index getSpatialIndex() {
		return spatialIndex;
	}

	public void setSpatialIndex(Index spatialIndex) {
		this.spatialIndex = spatialIndex;
	}

	/** the dimensions (TableDimension) */
	public List getTableDimensions() {
		return tableDimensions;
	}
}
