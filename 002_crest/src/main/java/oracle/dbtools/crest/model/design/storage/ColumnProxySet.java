package oracle.dbtools.crest.model.design.storage;

/**
 * Set of the column proxies of a storage design.
 */
public abstract class ColumnProxySet extends StorageObjectSet {

	public ColumnProxySet(StorageDesign design) {
		super(design, ColumnProxy.class, "Column"); //$NON-NLS-1$
	}
}
