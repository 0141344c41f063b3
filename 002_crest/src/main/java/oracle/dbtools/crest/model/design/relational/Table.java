package oracle.dbtools.crest.model.design.relational;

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

/**
 * Table of a relational model: its columns, its indexes and keys, and the foreign keys that
 * refer to it or from it.
 */
public class Table extends ContainerWithKeyObject {

	private final Map indexHolders = new HashMap();

	public Table(RelationalDesign rd) {
		super(rd);
	}

	public RelationalDesign getRelationalDesign() {
		return (RelationalDesign) getDesignPart();
	}

	protected Class getElementClass() {
		return Column.class;
	}

	protected Class getKeyClass() {
		return Index.class;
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

	public void setSchema(String schema) {
		this.schema = schema;
	}
}
