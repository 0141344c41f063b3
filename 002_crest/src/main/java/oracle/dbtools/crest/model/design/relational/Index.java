package oracle.dbtools.crest.model.design.relational;

import java.util.HashMap;
import java.util.Map;

import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.KeyObject;

/**
 * Index or key constraint of a table: primary key, unique key, unique or plain index, or the
 * columns of a foreign key. Its state says which.
 */
public class Index extends KeyObject {

	private String layerType;
	private String geodetic;
	private int dimensionsNumber = 0;

	private boolean spatialIndex = false;
	private SpatialColumnDefObject spatialColumnDefinition;
	private SchemaObject schemaObject;

	public static final String PRIMARY_CONSTRAINT = "Primary Constraint"; //$NON-NLS-1$

	public static final String UNIQUE_CONSTRAINT = "Unique Constraint"; //$NON-NLS-1$

	public static final String UNIQUE_PLAIN_INDEX = "Unique Plain Index"; //$NON-NLS-1$

	public static final String PLAIN_INDEX = "Plain Index"; //$NON-NLS-1$

	public static final String FOREIGN_KEY = "Foreign Key"; //$NON-NLS-1$

	/**
	 * @return the columns of the index
	 */
	@Override
	public Column[] getElements() {
		ContainedObject[] elements = super.getElements();
		return java.util.Arrays.copyOf(elements, elements.length, Column[].class);
	}

	private String indexState = PLAIN_INDEX;

	private String indexExpression = ""; //$NON-NLS-1$

	private final Map sortOrders = new HashMap();

	public Index(Table table) {
		super(table);
	}

	/**
	 * @return the sort order of the column in the index, "ASC" unless set otherwise
	 */
	public String getColumnSortOrder(ContainedObject column) {
		String order = (String) sortOrders.get(column);
		return order == null ? "ASC" : order; //$NON-NLS-1$
	}

	public void setColumnSortOrder(Column column, String order) {
		sortOrders.put(column, order);
	}

	public Table getTable() {
		return (Table) getContainerObject();
	}

	public String getIndexState() {
		return indexState;
	}

	/**
	 * Sets the kind of index; a primary constraint becomes the table's primary key.
	 */
	public void setIndexState(String state) {
		String old = indexState;
		indexState = state;
		if (PRIMARY_CONSTRAINT.equalsIgnoreCase(state)) {
			makePK();
		} else if (PRIMARY_CONSTRAINT.equalsIgnoreCase(old)) {
			setPK(false);
		}
		if (isUnique() != (UNIQUE_CONSTRAINT.equalsIgnoreCase(old) || UNIQUE_PLAIN_INDEX.equalsIgnoreCase(old))) {
			fireChange(isUnique() ? ObjectChangeEvent.KEY_CHANGED_TO_UNIQUE : ObjectChangeEvent.KEY_CHANGED_NO_UNIQUE);
		}
	}

	public void makePK() {
		indexState = PRIMARY_CONSTRAINT;
		super.makePK();
	}

	public void setPK(boolean pk) {
		super.setPK(pk);
		if (!pk && PRIMARY_CONSTRAINT.equalsIgnoreCase(indexState)) {
			indexState = UNIQUE_CONSTRAINT;
		}
	}

	/**
	 * @return true for a unique constraint or a unique plain index
	 */
	public boolean isUnique() {
		return UNIQUE_CONSTRAINT.equalsIgnoreCase(indexState) || UNIQUE_PLAIN_INDEX.equalsIgnoreCase(indexState);
	}

	public boolean isFK() {
		return FOREIGN_KEY.equalsIgnoreCase(indexState);
	}

	public String getIndexExpression() {
		return indexExpression;
	}

	public void setIndexExpression(String indexExpression) {
		this.indexExpression = indexExpression == null ? "" : indexExpression; //$NON-NLS-1$
	}

	public boolean hasIndexExpression() {
		return indexExpression.trim().length() > 0;
	}

	public String getObjectTypeName() {
		return "Index"; //$NON-NLS-1$
	}

	/**
	 * @return the foreign key whose local index this is, or null
	 */
	public FKIndexAssociation getFKAssociation() {
		FKIndexAssociation[] fks = getTable().getFKAssociations();
		for (int i = 0; i < fks.length; i++) {
			if (fks[i].getLocalFKIndex() == this) {
				return fks[i];
			}
		}
		return null;
	}

	public boolean isSpatialIndex() {
		return spatialIndex;
	}

	public void setSpatialIndex(boolean spatialIndex) {
		this.spatialIndex = spatialIndex;
	}

	/** the spatial definition the index belongs to, or null */
	public SpatialColumnDefObject getSpatialColumnDefiniton() {
		return spatialColumnDefinition;
	}

	public void setSpatialColumnDefiniton(SpatialColumnDefObject definition) {
		this.spatialColumnDefinition = definition;
	}

	public SchemaObject getSchemaObject() {
		return schemaObject;
	}

	public void setSchemaObject(SchemaObject schemaObject) {
		this.schemaObject = schemaObject;
	}

	public String getLayerType() {
		return layerType;
	}

	public void setLayerType(String layerType) {
		this.layerType = layerType;
	}

	public String getGeodetic() {
		return geodetic;
	}

	public void setGeodetic(String geodetic) {
		this.geodetic = geodetic;
	}

	public int getDimensionsNumber() {
		return dimensionsNumber;
	}

	public void setDimensionsNumber(int dimensionsNumber) {
		this.dimensionsNumber = dimensionsNumber;
	}

	/**
	 * Puts the column into the place of another column of the index.
	 */
	void replaceElement(Column old, Column column) {
		int i = elements.indexOf(old);
		if (i > -1) {
			elements.set(i, column);
			fireChange(ObjectChangeEvent.ELEMENT_ADDED);
		}
	}
}
