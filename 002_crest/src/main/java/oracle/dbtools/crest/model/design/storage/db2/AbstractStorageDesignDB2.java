package oracle.dbtools.crest.model.design.storage.db2;

import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * DB2 physical model: owners, triggers and the proxies of tables, views, columns and indexes.
 * Versions give the classes of their triggers and proxies.
 */
public abstract class AbstractStorageDesignDB2 extends StorageDesign {

	private final List<StorageObjectSet> sets = new ArrayList<StorageObjectSet>();
	private final StorageObjectSet ownerSet;
	private final StorageObjectSet triggerSet;
	private final StorageObjectSet tableProxySet;
	private final StorageObjectSet tableViewProxySet;
	private final StorageObjectSet columnProxySet;
	private final StorageObjectSet indexProxySet;
	private final SynonymSetDB2 synonymSet = new SynonymSetDB2();

	public AbstractStorageDesignDB2(RelationalDesign relationalDesign, RDBMSSite site, Class triggerClass,
			Class tableProxyClass, Class columnProxyClass, Class indexProxyClass) {
		super(relationalDesign, site);
		ownerSet = set(Owner.class, "Owner"); //$NON-NLS-1$
		triggerSet = set(triggerClass, "Trigger"); //$NON-NLS-1$
		tableProxySet = set(tableProxyClass, "Table"); //$NON-NLS-1$
		tableViewProxySet = set(TableViewProxyDB2.class, "View"); //$NON-NLS-1$
		columnProxySet = set(columnProxyClass, "Column"); //$NON-NLS-1$
		indexProxySet = set(indexProxyClass, "Index"); //$NON-NLS-1$
		synonymSet.setStorageDesign(this);
		synonymSet.setCreatedElementClass(SynonymDB2.class);
		synonymSet.setDefaultNamePrefix("Synonym"); //$NON-NLS-1$
		synonymSet.setParent(this);
		sets.add(synonymSet);
	}

	private StorageObjectSet set(Class elementClass, String prefix) {
		StorageObjectSet set = new StorageObjectSet(this, elementClass, prefix);
		set.setParent(this);
		sets.add(set);
		return set;
	}

	@Override
	protected StorageObjectSet getProxySetFor(DesignObject obj) {
		if (obj instanceof Table) {
			return tableProxySet;
		}
		if (obj instanceof TableView) {
			return tableViewProxySet;
		}
		if (obj instanceof Column) {
			return columnProxySet;
		}
		if (obj instanceof Index) {
			return indexProxySet;
		}
		return null;
	}

	@Override
	public List<StorageObjectSet> getStorageObjectSets() {
		return sets;
	}

	public SynonymSetDB2 getSynonymSet() {
		return synonymSet;
	}

	public StorageObjectSet getOwnerSet() {
		return ownerSet;
	}

	public StorageObjectSet getTriggerSet() {
		return triggerSet;
	}

	@Override
	public StorageObjectSet getTableProxySet() {
		return tableProxySet;
	}

	@Override
	public StorageObjectSet getTableViewProxySet() {
		return tableViewProxySet;
	}

	@Override
	public StorageObjectSet getColumnProxySet() {
		return columnProxySet;
	}

	@Override
	public StorageObjectSet getIndexProxySet() {
		return indexProxySet;
	}
}
