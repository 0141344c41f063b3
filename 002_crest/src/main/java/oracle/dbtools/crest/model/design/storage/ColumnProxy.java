/*
 * Gives a relational column a storage-side proxy. One constructor wraps an existing column and the
 * other starts from design, name and long name; both hand off to the superclass.
 */
package oracle.dbtools.crest.model.design.storage;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Column;

/**
 * Storage properties of a column.
 */
public abstract class ColumnProxy extends RelationalObjectProxy {

	public ColumnProxy(Column column, StorageDesign storageDesign) {
		super(column, storageDesign);
	}

	public ColumnProxy(Design design, String name, String longName, StorageDesign storageDesign) {
		super(design, name, longName, storageDesign);
	}

	/**
	 * Casts the object held by the superclass back to Column.
	 */
	public Column getColumn() {
		return (Column) object;
	}

	@Override
	public String getObjectTypeName() {
		return "Column"; //$NON-NLS-1$
	}
}
