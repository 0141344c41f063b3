package oracle.dbtools.crest.model.design;

import oracle.dbtools.crest.model.ObjectChangeEvent;

/**
 * Element whose data type is a domain or a logical data type (attribute, column). getUse()
 * says which: USE_DOMAIN or USE_LOGICAL_TYPE.
 */
public abstract class ContainedObjectWithDomain extends ContainedObject {

	public static final short USE_DOMAIN = 0;

	public static final short USE_LOGICAL_TYPE = 1;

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
	 * @return true if a key of the container that holds this element is its primary key
	 */
	public boolean isPKElement() {
		if (getContainer() instanceof ContainerWithKeyObject) {
			KeyObject pk = ((ContainerWithKeyObject) getContainer()).getPK();
			return pk != null && pk.getElementsCollection().contains(this);
		}
		return false;
	}
}
