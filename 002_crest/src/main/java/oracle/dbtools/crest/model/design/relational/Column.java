package oracle.dbtools.crest.model.design.relational;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.design.ContainedObjectWithDomain;
import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.LogicalDatatype;

/**
 * Column of a table.
 */
public class Column extends ContainedObjectWithDomain {

	private final List permittedSubTypes = new ArrayList();

	private boolean restrictedTypeSubstitution = false;

	private String defaultLabel;
	private String defaultFormatMask;
	private Integer defaultFormDisplayWidth;
	private Integer defaultFormMaximumWidth;
	private String defaultDisplayAs;
	private Integer defaultFormHeight;
	private boolean defaultDisplayedOnForms = true;
	private boolean defaultDisplayedOnReports = true;
	private boolean defaultReadOnly = false;
	private String defaultHelpText;
	private boolean identityColumn = false;

	private boolean computed = false;
	private boolean maskData = false;
	private boolean containsSensitiveInformation = false;
	private boolean containsPII = false;

	public Column(Table table) {
		super(table);
	}

	/** foreign key -> column of the parent key this column refers to */
	private final Map fkAssociations = new HashMap();

	/**
	 * Makes this column refer, in the foreign key, to the column of the parent key.
	 */
	public void addFKAssociation(Column remote, FKIndexAssociation fk) {
		fkAssociations.put(fk, remote);
	}

	public boolean isPartOfFKIndexAssociation(FKIndexAssociation fk) {
		return fkAssociations.containsKey(fk);
	}

	/**
	 * @return the column of the parent key this foreign key column refers to, or null
	 */
	public Column getDelegate() {
		return fkAssociations.isEmpty() ? null : (Column) fkAssociations.values().iterator().next();
	}

	public Table getContainerWithKeyObject() {
		return getTable();
	}

	/**
	 * @return the model's set of all columns
	 */
	public DesignObjectSet getDesignObjectSet() {
		return getTable().getRelationalDesign().getColumnSet();
	}

	/**
	 * @return true if any user interface default of the column is set
	 */
	public boolean hasAssignedUIDefaults() {
		return defaultLabel != null || defaultFormatMask != null || defaultFormDisplayWidth != null
				|| defaultFormMaximumWidth != null || defaultDisplayAs != null || defaultFormHeight != null
				|| defaultHelpText != null;
	}

	public Table getTable() {
		return (Table) getContainer();
	}

	public String getObjectTypeName() {
		return "Column"; //$NON-NLS-1$
	}

	private String abbreviation = ""; //$NON-NLS-1$
	private boolean autoIncrementColumn = false;
	private String autoIncrementSequenceName = ""; //$NON-NLS-1$
	private String autoIncrementTriggerName = ""; //$NON-NLS-1$
	private boolean autoIncrementGenerateTrigger = true;
	private boolean autoIncrementGenerateAlways = false;
	private Integer autoIncrementStartWith;
	private Integer autoIncrementIncrementBy;
	private Integer autoIncrementMinValue;
	private Integer autoIncrementMaxValue;
	private Integer autoIncrementCache;
	private boolean autoIncrementCycle = false;
	private boolean autoIncrementDisableCache = false;
	private boolean autoIncrementOrder = false;

	public String getAbbreviation() {
		return abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	/**
	 * @return the foreign key this column belongs to, or null
	 */
	public FKIndexAssociation getFKIndexAssociation() {
		Table table = getTable();
		if (table == null) {
			return null;
		}
		FKIndexAssociation[] fks = table.getFKAssociations();
		for (int i = 0; i < fks.length; i++) {
			if (fks[i].getLocalFKIndex() != null && fks[i].getLocalFKIndex().getElementsCollection().contains(this)) {
				return fks[i];
			}
		}
		return null;
	}

	public boolean isFKColumn() {
		return getFKIndexAssociation() != null;
	}

	/**
	 * @return true if the column's values come from a sequence (identity column)
	 */
	public boolean isAutoIncrementColumn() {
		return autoIncrementColumn;
	}

	public void setAutoIncrementColumn(boolean autoIncrement) {
		this.autoIncrementColumn = autoIncrement;
	}

	public String getAutoIncrementSequenceName() {
		return autoIncrementSequenceName;
	}

	public void setAutoIncrementSequenceName(String name) {
		this.autoIncrementSequenceName = name;
	}

	public String getAutoIncrementTriggerName() {
		return autoIncrementTriggerName;
	}

	public void setAutoIncrementTriggerName(String name) {
		this.autoIncrementTriggerName = name;
	}

	/**
	 * @return true if a trigger fills the column from the sequence
	 */
	public boolean isAutoIncrementGenerateTrigger() {
		return autoIncrementGenerateTrigger;
	}

	public void setAutoIncrementGenerateTrigger(boolean generate) {
		this.autoIncrementGenerateTrigger = generate;
	}

	/**
	 * @return true if the trigger sets the column even when a value is given
	 */
	public boolean isAutoIncrementGenerateAlways() {
		return autoIncrementGenerateAlways;
	}

	public void setAutoIncrementGenerateAlways(boolean always) {
		this.autoIncrementGenerateAlways = always;
	}

	public Integer getAutoIncrementStartWith() {
		return autoIncrementStartWith;
	}

	public void setAutoIncrementStartWith(Integer value) {
		this.autoIncrementStartWith = value;
	}

	public Integer getAutoIncrementIncrementBy() {
		return autoIncrementIncrementBy;
	}

	public void setAutoIncrementIncrementBy(Integer value) {
		this.autoIncrementIncrementBy = value;
	}

	public Integer getAutoIncrementMinValue() {
		return autoIncrementMinValue;
	}

	public void setAutoIncrementMinValue(Integer value) {
		this.autoIncrementMinValue = value;
	}

	public Integer getAutoIncrementMaxValue() {
		return autoIncrementMaxValue;
	}

	public void setAutoIncrementMaxValue(Integer value) {
		this.autoIncrementMaxValue = value;
	}

	public Integer getAutoIncrementCache() {
		return autoIncrementCache;
	}

	public void setAutoIncrementCache(Integer value) {
		this.autoIncrementCache = value;
	}

	public boolean isAutoIncrementCycle() {
		return autoIncrementCycle;
	}

	public void setAutoIncrementCycle(boolean cycle) {
		this.autoIncrementCycle = cycle;
	}

	public boolean isAutoIncrementDisableCache() {
		return autoIncrementDisableCache;
	}

	public void setAutoIncrementDisableCache(boolean disable) {
		this.autoIncrementDisableCache = disable;
	}

	public boolean isAutoIncrementOrder() {
		return autoIncrementOrder;
	}

	public void setAutoIncrementOrder(boolean order) {
		this.autoIncrementOrder = order;
	}

	private DesignObject dataType;

	private Table scope;

	/**
	 * @return the type of the data types model the column is of (e.g. a structured type), or null
	 */
	public DesignObject getDataType() {
		return dataType;
	}

	public void setDataType(DesignObject dataType) {
		this.dataType = dataType;
	}

	/**
	 * @return the column's data type as written for the named RDBMS: the name of its structured,
	 *         collection or distinct type, else the logical type's pattern for that RDBMS with the
	 *         size, precision and scale filled in (the logical type's name when it has no pattern
	 *         for it); "" when there is no type
	 */
	/**
	 * @return the subtypes (StructuredType) the column's values may be of when the substitution is
	 *         restricted
	 */
	public List getPermittedSubTypes() {
		return permittedSubTypes;
	}

	public void setRestrictedTypeSubstitution(boolean restricted) {
		this.restrictedTypeSubstitution = restricted;
	}

	public String getDatatypeString(String rdbmsName) {
		if (getUse() == USE_STRUCTURED_TYPE && getStructuredType() != null) {
			return getStructuredType().getName();
		}
		if (getUse() == USE_COLLECTION_TYPE && getCollectionType() != null) {
			return getCollectionType().getName();
		}
		if (getUse() == USE_DISTINCT_TYPE && getDistinctType() != null) {
			return getDistinctType().getName();
		}
		LogicalDatatype type = getLogicalDatatype();
		if (type == null) {
			return ""; //$NON-NLS-1$
		}
		Map params = new HashMap();
		params.put(LogicalDatatype.PARAM_SIZE, getSize());
		params.put(LogicalDatatype.PARAM_PRECISION, getPrecision());
		params.put(LogicalDatatype.PARAM_SCALE, getScale());
		try {
			return type.createDataType(rdbmsName, params).getSQL();
		} catch (RuntimeException e) {
			// no pattern for this RDBMS
			return type.getName();
		}
	}

	/**
	 * @return the table the references of a REF column are limited to (SCOPE IS), or null
	 */
	public Table getScope() {
		return scope;
	}

	public void setScope(Table scope) {
		this.scope = scope;
	}

	/**
	 * Sets the scope table by its object id (an unknown id clears it).
	 */
	public void setScopeId(String tableId) {
		DesignObject table = getDesign() == null ? null : getDesign().getDesignObject(tableId);
		setScope(table instanceof Table ? (Table) table : null);
	}

	public boolean isComputed() {
		return computed;
	}

	public void setComputed(boolean computed) {
		this.computed = computed;
	}

	public Boolean isMaskData() {
		return maskData;
	}

	public Boolean isContainsSensitiveInformation() {
		return containsSensitiveInformation;
	}

	public Boolean isContainsPII() {
		return containsPII;
	}

	public String getDefaultLabel() {
		return defaultLabel;
	}

	public String getDefaultFormatMask() {
		return defaultFormatMask;
	}

	public Integer getDefaultFormDisplayWidth() {
		return defaultFormDisplayWidth;
	}

	public Integer getDefaultFormMaximumWidth() {
		return defaultFormMaximumWidth;
	}

	public String getDefaultDisplayAs() {
		return defaultDisplayAs;
	}

	public Integer getDefaultFormHeight() {
		return defaultFormHeight;
	}

	public boolean isDefaultDisplayedOnForms() {
		return defaultDisplayedOnForms;
	}

	public boolean isDefaultDisplayedOnReports() {
		return defaultDisplayedOnReports;
	}

	public boolean isDefaultReadOnly() {
		return defaultReadOnly;
	}

	public String getDefaultHelpText() {
		return defaultHelpText;
	}

	public boolean isIdentityColumn() {
		return identityColumn;
	}
}
