package oracle.dbtools.crest.model.design;

import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.design.datatypes.CollectionType;
import oracle.dbtools.crest.model.design.datatypes.DistinctType;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;

/**
 * Element whose data type is a domain or a logical data type (attribute, column). getUse()
 * says which: USE_DOMAIN or USE_LOGICAL_TYPE.
 */
public abstract class ContainedObjectWithDomain extends ContainedObject {

	private boolean useDomainConstraints = true;
	private String formulaDesc = "";
	private boolean allowSubtypeSubstitution = true;
	private String sourceType = "";
	private String constraintName = "";
	private boolean usesDefaultValue = false;
	private boolean reference = false;

	public static final short USE_DOMAIN = 0;

	public static final short USE_LOGICAL_TYPE = 1;

	public static final short USE_DISTINCT_TYPE = 2;

	public static final short USE_STRUCTURED_TYPE = 3;

	public static final short USE_COLLECTION_TYPE = 4;

	private DistinctType distinctType;

	private StructuredType structuredType;

	private CollectionType collectionType;

	private short use = USE_LOGICAL_TYPE;

	private Domain domain;

	private LogicalDatatype logicalDatatype;

	private String size = ""; //$NON-NLS-1$

	private String precision = ""; //$NON-NLS-1$

	private String scale = ""; //$NON-NLS-1$

	private boolean nullsAllowed = true;

	private String defaultValue = ""; //$NON-NLS-1$

	public ContainedObjectWithDomain(ContainerObject container) {
		super(container);
	}

	public short getUse() {
		return use;
	}

	public void setUse(short use) {
		this.use = use;
	}

	public DistinctType getDistinctType() {
		return distinctType;
	}

	/**
	 * Uses the distinct type as data type of this element.
	 */
	public void setDistinctType(DistinctType distinctType) {
		this.distinctType = distinctType;
		this.use = USE_DISTINCT_TYPE;
	}

	public StructuredType getStructuredType() {
		return structuredType;
	}

	/**
	 * Uses the structured type as data type of this element.
	 */
	public void setStructuredType(StructuredType structuredType) {
		this.structuredType = structuredType;
		this.use = USE_STRUCTURED_TYPE;
	}

	public CollectionType getCollectionType() {
		return collectionType;
	}

	/**
	 * Uses the collection type as data type of this element.
	 */
	public void setCollectionType(CollectionType collectionType) {
		this.collectionType = collectionType;
		this.use = USE_COLLECTION_TYPE;
	}

	public Domain getDomain() {
		return domain;
	}

	/**
	 * Uses the domain as data type of this element.
	 */
	public void setDomain(Domain domain) {
		this.domain = domain;
		this.use = USE_DOMAIN;
		fireChange(ObjectChangeEvent.ATTRIBUTE_DOMAIN_CHANGED);
	}

	public LogicalDatatype getLogicalDatatype() {
		return use == USE_DOMAIN && domain != null ? domain.getLogicalDatatype() : logicalDatatype;
	}

	public void setLogicalDatatype(LogicalDatatype logicalDatatype) {
		this.logicalDatatype = logicalDatatype;
		this.use = USE_LOGICAL_TYPE;
		fireChange(ObjectChangeEvent.LOGICALDATATYPE_CHANGED);
	}

	/**
	 * @return the type the element is of, as its use says: its domain, logical, distinct,
	 *         structured or collection type ("" when that one is not set)
	 */
	public Object getDataType() {
		Object type = use == USE_DOMAIN ? domain : use == USE_DISTINCT_TYPE ? distinctType
				: use == USE_STRUCTURED_TYPE ? structuredType : use == USE_COLLECTION_TYPE ? collectionType : logicalDatatype;
		return type != null ? type : ""; //$NON-NLS-1$
	}

	public String getSize() {
		return use == USE_DOMAIN && domain != null ? domain.getSize() : size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getPrecision() {
		return use == USE_DOMAIN && domain != null ? domain.getPrecision() : precision;
	}

	public void setPrecision(String precision) {
		this.precision = precision;
	}

	public String getScale() {
		return use == USE_DOMAIN && domain != null ? domain.getScale() : scale;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

	public boolean getNullsAllowed() {
		return nullsAllowed;
	}

	public void setNullsAllowed(boolean nullsAllowed) {
		if (this.nullsAllowed != nullsAllowed) {
			this.nullsAllowed = nullsAllowed;
			fireChange(ObjectChangeEvent.NULLS_ALLOWED_CHANGED);
		}
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	/**
	 * Sets the size, precision or scale, by its parameter name (LogicalDatatype.PARAM_*).
	 */
	public void setDataTypeParameter(String name, String value) {
		if (LogicalDatatype.PARAM_SIZE.equalsIgnoreCase(name)) {
			setSize(value);
		} else if (LogicalDatatype.PARAM_PRECISION.equalsIgnoreCase(name)) {
			setPrecision(value);
		} else if (LogicalDatatype.PARAM_SCALE.equalsIgnoreCase(name)) {
			setScale(value);
		}
	}

	/**
	 * @return true if a key of the container that holds this element is its primary key
	 */
	public boolean isPKElement() {
		if (getContainer() instanceof ContainerWithKeyObject) {
			KeyObject pk = ((ContainerWithKeyObject) getContainer()).getPK();
			return pk != null && pk.getElementsCollection().contains(this);
		}
		return false;
	}

	public boolean getUseDomainConstraints() {
		return useDomainConstraints;
	}

	public void setUseDomainConstraints(boolean useDomainConstraints) {
		this.useDomainConstraints = useDomainConstraints;
	}

	public String getFormulaDesc() {
		return formulaDesc;
	}

	public void setFormulaDesc(String formulaDesc) {
		this.formulaDesc = formulaDesc;
	}

	public boolean isAllowSubtypeSubstitution() {
		return allowSubtypeSubstitution;
	}

	public void setAllowSubtypeSubstitution(boolean allowSubtypeSubstitution) {
		this.allowSubtypeSubstitution = allowSubtypeSubstitution;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getConstraintName() {
		return constraintName;
	}

	public void setConstraintName(String constraintName) {
		this.constraintName = constraintName;
	}

	public boolean getUsesDefaultValue() {
		return usesDefaultValue;
	}

	public boolean isReference() {
		return reference;
	}

	public void setReference(boolean reference) {
		this.reference = reference;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public void setUsesDefaultValue(boolean usesDefaultValue) {
		this.usesDefaultValue = usesDefaultValue;
	}

	/**
	 * @return true if a foreign key of the container that holds this element uses it
	 */
	public boolean isFKElement() {
		if (getContainer() instanceof ContainerWithKeyObject) {
			for (java.util.Iterator it = ((ContainerWithKeyObject) getContainer()).getKeySet().iterator(); it.hasNext();) {
				Object key = it.next();
				if (key instanceof oracle.dbtools.crest.model.design.relational.Index
						&& ((oracle.dbtools.crest.model.design.relational.Index) key).isFK()
						&& ((KeyObject) key).getElementsCollection().contains(this)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean temporaryWriteable = false;

	/**
	 * Lets a read-only element be changed for a while (when merged properties are copied to it).
	 */
	public void setTemporaryWriteable(boolean temporaryWriteable) {
		this.temporaryWriteable = temporaryWriteable;
	}

	public boolean isReadOnly() {
		return super.isReadOnly() && !temporaryWriteable;
	}
}
