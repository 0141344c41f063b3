package oracle.dbtools.crest.model.design.relational;

import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.ObjectChangeEvent;
import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.ContainerObjectPlaceHolder;
import oracle.dbtools.crest.model.design.ContainerWithKeyObject;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;

/**
 * Table of a relational model: its columns, its indexes and keys, and the foreign keys that
 * refer to it or from it.
 */
public class Table extends ContainerWithKeyObject {

	private boolean userDefinedOid = true;

	private String beforeDrop = "";
	private String endOfScript = "";

	private StructuredType basedOnStructuredType;
	private SchemaObject schemaObject;

	private final Map indexHolders = new HashMap();

	private final List checkConstraints = new ArrayList();

	private final List columnGroups = new ArrayList();

	private final List spatialDefinitions = new ArrayList();

	private boolean oidIsPK = false;
	private boolean spatialTable = false;

	private boolean shouldGenerateScript = true;

	/**
	 * Named group of columns of the table, kept by the columns' object IDs.
	 */
	public static class ColumnGroup {
		private final String objectID;
		private final String name;
		private final String note;
		private final List<String> columns;

		public ColumnGroup(String objectID, String name, String note, List<String> columns) {
			this.objectID = objectID;
			this.name = name;
			this.note = note;
			this.columns = columns;
		}

		public String getObjectID() {
			return objectID;
		}

		public String getName() {
			return name;
		}

		public String getNote() {
			return note;
		}

		/** the object IDs of the group's columns, in order */
		public List<String> getColumns() {
			return columns;
		}
	}

	public Table(RelationalDesign rd) {
		super(rd);
	}

	/**
	 * @return the table's spatial definitions (SpatialColumnDefObject)
	 */
	public List getSpatialDefinitions() {
		return spatialDefinitions;
	}

	/**
	 * @return the table's column groups (ColumnGroup)
	 */
	public List getColumnGroupsSet() {
		return columnGroups;
	}

	/** true when the table is marked spatial or has spatial definitions */
	public boolean isSpatialTable() {
		return spatialTable || !spatialDefinitions.isEmpty();
	}

	public void setSpatialTable(boolean spatialTable) {
		this.spatialTable = spatialTable;
	}

	public void addSpatialDefinition(SpatialColumnDefObject definition) {
		if (!spatialDefinitions.contains(definition)) {
			spatialDefinitions.add(definition);
		}
	}

	/**
	 * @return the column that holds the object identifier of an object table (SYS_NC_OID$), or
	 *         null
	 */
	public Object getOidElement() {
		return getElementByName("SYS_NC_OID$"); //$NON-NLS-1$
	}

	/** true when the object identifier is the primary key (of a table based on a structured type) */
	public boolean isOidIsPK() {
		return oidIsPK;
	}

	public void setOidIsPK(boolean oidIsPK) {
		this.oidIsPK = oidIsPK;
	}

	/** true when DDL is generated for the table */
	public boolean getShouldGenerateScript() {
		return shouldGenerateScript;
	}

	/**
	 * @return the columns (Column) of the primary key that makes the object identifier, none
	 *         unless isOidIsPK
	 */
	public List getOidPKColumns() {
		List list = new ArrayList();
		KeyObject pk = getPK();
		if (oidIsPK && pk != null) {
			list.addAll(Arrays.asList(pk.getElements()));
		}
		return list;
	}

	public RelationalDesign getRelationalDesign() {
		return (RelationalDesign) getDesignPart();
	}

	protected Class getElementClass() {
		return Column.class;
	}

	@Override
	public Column[] getElements() {
		return (Column[]) super.getElements();
	}

	/**
	 * @return the foreign keys of the table (those it holds as the child table)
	 */
	public java.util.List<FKIndexAssociation> getFKAssociationsList() {
		java.util.List<FKIndexAssociation> list = new java.util.ArrayList<FKIndexAssociation>();
		if (getDesignPart() instanceof RelationalDesign) {
			for (java.util.Iterator it = ((RelationalDesign) getDesignPart()).getFKIndexAssociationSet().iterator(); it.hasNext();) {
				FKIndexAssociation fk = (FKIndexAssociation) it.next();
				if (fk.getContainerWithKeyObject() == this) {
					list.add(fk);
				}
			}
		}
		return list;
	}

	/**
	 * @return the entity the table is mapped to in the design's logical model, or null
	 */
	public oracle.dbtools.crest.model.design.DesignObject getEngEntity() {
		if (getDesign() == null || getDesign().getLogicalDesign() == null) {
			return null;
		}
		java.util.List mappings = getDesign().getExtendedMap().getMappingsForDesignPart(getObjectID(),
				getDesign().getLogicalDesign().getObjectID());
		return mappings.isEmpty() ? null
				: (oracle.dbtools.crest.model.design.DesignObject) ((oracle.dbtools.crest.model.xtdmapping.XtdMapping) mappings.get(0)).getObjectMappedTo(this);
	}

	protected Class getKeyClass() {
		return Index.class;
	}

	/**
	 * Adds the index to the table and to the model's set of indexes.
	 */
	public void addKey(KeyObject key) {
		super.addKey(key);
		getRelationalDesign().getGlobalIndexSet().add(key);
	}

	public void removeKey(KeyObject key) {
		super.removeKey(key);
		getRelationalDesign().getGlobalIndexSet().remove(key);
	}

	/**
	 * Adds the column to the table and to the model's set of columns.
	 */
	public void addElement(ContainedObject element) {
		super.addElement(element);
		getRelationalDesign().getColumnSet().add(element);
	}

	public void removeElement(ContainedObject element) {
		super.removeElement(element);
		getRelationalDesign().getColumnSet().remove(element);
	}

	/**
	 * Adds a new column with the given name.
	 */
	public Column createColumn(String name) {
		Column col = new Column(this);
		col.setName(name);
		addElement(col);
		return col;
	}

	/**
	 * Adds a new column without a name (the design file read into it gives the name).
	 */
	public Column createColumn() {
		return createColumn(null);
	}

	/**
	 * Adds a new plain index with a unique name.
	 */
	public Index createIndex() {
		Index index = new Index(this);
		index.setName(getName() + "_IDX" + (keys.size() + 1)); //$NON-NLS-1$
		addKey(index);
		return index;
	}

	/**
	 * @return the foreign keys of this table (this table is the child)
	 */
	public FKIndexAssociation[] getFKAssociations() {
		List out = new ArrayList();
		for (Iterator it = getRelationalDesign().getFKIndexAssociationSet().iterator(); it.hasNext();) {
			FKIndexAssociation fk = (FKIndexAssociation) it.next();
			if (fk.getTable() == this) {
				out.add(fk);
			}
		}
		return (FKIndexAssociation[]) out.toArray(new FKIndexAssociation[out.size()]);
	}

	/**
	 * @return the primary key and unique constraints of this table
	 */
	public List getPKandUKConstraints() {
		List out = new ArrayList();
		for (Iterator it = keys.iterator(); it.hasNext();) {
			Index index = (Index) it.next();
			if (Index.PRIMARY_CONSTRAINT.equalsIgnoreCase(index.getIndexState())
					|| Index.UNIQUE_CONSTRAINT.equalsIgnoreCase(index.getIndexState())) {
				out.add(index);
			}
		}
		return out;
	}

	/**
	 * @return the plain and unique indexes of this table, each held by its place holder
	 */
	public List getIndexes() {
		List out = new ArrayList();
		for (Iterator it = keys.iterator(); it.hasNext();) {
			Index index = (Index) it.next();
			if (Index.PLAIN_INDEX.equalsIgnoreCase(index.getIndexState())
					|| Index.UNIQUE_PLAIN_INDEX.equalsIgnoreCase(index.getIndexState())) {
				ContainerObjectPlaceHolder holder = (ContainerObjectPlaceHolder) indexHolders.get(index);
				if (holder == null) {
					holder = new ContainerObjectPlaceHolder(getRelationalDesign(), index);
					indexHolders.put(index, holder);
				}
				out.add(holder);
			}
		}
		return out;
	}

	/**
	 * @return true if the table is based on a structured type (an object table)
	 */
	public boolean isBST() {
		return getBasedOnStructuredType() != null;
	}

	/**
	 * @return the index or key constraint with the name (ignoring case), or null
	 */
	public Index getIndexByName(String name) {
		return (Index) getKeyByName(name);
	}

	/**
	 * @return the table level check constraints
	 */
	public List getCheckConstraints() {
		return checkConstraints;
	}

	public void addCheckConstraint(TableLevelConstraint constraint) {
		if (!checkConstraints.contains(constraint)) {
			checkConstraints.add(constraint);
		}
	}

	/**
	 * Adds a table level check constraint with the name and rule.
	 */
	public TableLevelConstraint createCheckConstraint(String name, String rule) {
		TableLevelConstraint tlc = new TableLevelConstraint(this, rule);
		tlc.setName(name);
		addCheckConstraint(tlc);
		return tlc;
	}

	/**
	 * @return the foreign keys that refer to this table (this table is the parent)
	 */
	public List getReferringFKAssociations() {
		List out = new ArrayList();
		for (Iterator it = getRelationalDesign().getFKIndexAssociationSet().iterator(); it.hasNext();) {
			FKIndexAssociation fk = (FKIndexAssociation) it.next();
			if (fk.getRemoteTable() == this) {
				out.add(fk);
			}
		}
		return out;
	}

	/**
	 * Creates a foreign key from this table to the given primary or unique key of another table,
	 * with an empty FK index; the caller adds its columns (Column.addFKAssociation).
	 */
	public FKIndexAssociation addFK(Index remoteKey) {
		Index local = createIndex();
		local.setIndexState(Index.FOREIGN_KEY);
		FKIndexAssociation fk = new FKIndexAssociation(getRelationalDesign(), remoteKey, local);
		fk.setName(getName() + "_" + remoteKey.getTable().getName() + "_FK"); //$NON-NLS-1$ //$NON-NLS-2$
		getRelationalDesign().getFKIndexAssociationSet().add(fk);
		if (getDesign() != null) {
			getDesign().addDesignObject(fk);
		}
		fireChange(ObjectChangeEvent.ADD_FK);
		return fk;
	}

	/**
	 * Creates a foreign key for an FK clause of a script. When the design propagates key changes,
	 * a column is made for each column of the remote key, named and typed like it, and put into
	 * the FK index; otherwise the caller adds the columns. A given local index becomes the FK
	 * index instead of a new one.
	 */
	public FKIndexAssociation addFK(Index remoteKey, Index localIndex, FKIndexAssociationReference reference) {
		FKIndexAssociation fk = addFK(remoteKey);
		if (localIndex != null) {
			fk.getLocalFKIndex().remove();
			localIndex.setIndexState(Index.FOREIGN_KEY);
			fk.setLocalFKIndex(localIndex);
		}
		if (getDesign() != null && getDesign().isPropagatePKChahges()) {
			Column[] keyColumns = remoteKey.getElements();
			for (int i = 0; i < keyColumns.length; i++) {
				Column column = createColumn(keyColumns[i].getName());
				column.setUse(keyColumns[i].getUse());
				column.setDomain(keyColumns[i].getDomain());
				column.setLogicalDatatype(keyColumns[i].getLogicalDatatype());
				column.setSize(keyColumns[i].getSize());
				column.setPrecision(keyColumns[i].getPrecision());
				column.setScale(keyColumns[i].getScale());
				column.addFKAssociation(keyColumns[i], fk);
				fk.getLocalFKIndex().add(column);
			}
		}
		if (reference != null) {
			reference.setAssociation(fk);
		}
		return fk;
	}

	/**
	 * Removing the table removes its foreign keys and those that refer to it.
	 */
	public void remove() {
		List fks = new ArrayList(java.util.Arrays.asList(getFKAssociations()));
		fks.addAll(getReferringFKAssociations());
		for (Iterator it = fks.iterator(); it.hasNext();) {
			((FKIndexAssociation) it.next()).remove();
		}
		super.remove();
	}

	public String getObjectTypeName() {
		return "Table"; //$NON-NLS-1$
	}

	private String beforeCreate = ""; //$NON-NLS-1$

	private String afterCreate = ""; //$NON-NLS-1$

	/**
	 * @return the user's script written before the table's CREATE statement
	 */
	public String getBeforeCreate() {
		return beforeCreate;
	}

	public void setBeforeCreate(String script) {
		this.beforeCreate = script;
	}

	/**
	 * @return the user's script written after the table's CREATE statement
	 */
	public String getAfterCreate() {
		return afterCreate;
	}

	public void setAfterCreate(String script) {
		this.afterCreate = script;
	}

	private String abbreviation = ""; //$NON-NLS-1$

	private String schema = ""; //$NON-NLS-1$

	public String getAbbreviation() {
		return abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.abbreviation = abbreviation;
	}

	/**
	 * @return name of the schema the table belongs to, "" for none
	 */
	public String getSchema() {
		return schema;
	}

	public boolean isUserDefinedOid() {
		return userDefinedOid;
	}

	/**
	 * False for an object table whose OBJECT IDENTIFIER IS SYSTEM GENERATED.
	 */
	public void setUserDefinedOid(boolean userDefinedOid) {
		this.userDefinedOid = userDefinedOid;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public StructuredType getBasedOnStructuredType() {
		return basedOnStructuredType;
	}

	public void setBasedOnStructuredType(StructuredType basedOnStructuredType) {
		this.basedOnStructuredType = basedOnStructuredType;
	}

	public SchemaObject getSchemaObject() {
		return schemaObject;
	}

	public void setSchemaObject(SchemaObject schemaObject) {
		this.schemaObject = schemaObject;
	}

	public String getBeforeDrop() {
		return beforeDrop;
	}

	public String getEndOfScript() {
		return endOfScript;
	}

	/**
	 * Puts a foreign key read from its file back into the relational model, once.
	 */
	public void addRecreateFKAssociation(FKIndexAssociation fk) {
		if (getRelationalDesign().getFKIndexAssociationSet().getById(fk.getObjectID()) == null) {
			getRelationalDesign().getFKIndexAssociationSet().add(fk);
		}
	}
}
