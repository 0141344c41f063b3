package oracle.dbtools.crest.model.design.storage.sqlserver;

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
import oracle.dbtools.crest.model.design.storage.sqlserver.v2k.DefaultSqlServerv2k;
import oracle.dbtools.crest.model.design.storage.sqlserver.v2k.FKProxySqlServerv2k;
import oracle.dbtools.crest.model.design.storage.sqlserver.v2k.TableProxySqlServerv2k;

/**
 * SQL Server physical model: databases, users, defaults and the proxies of tables, views,
 * columns, indexes and foreign keys.
 */
public class StorageDesignSqlServer extends StorageDesign {

	private final List<StorageObjectSet> sets = new ArrayList<StorageObjectSet>();
	private final StorageObjectSet dataBaseSet = set(DataBaseSqlServer.class, "Database"); //$NON-NLS-1$
	private final StorageObjectSet userSet = set(UserSqlServer.class, "User"); //$NON-NLS-1$
	private final StorageObjectSet defaultSet = set(DefaultSqlServerv2k.class, "Default"); //$NON-NLS-1$
	private final StorageObjectSet tableProxySet = set(TableProxySqlServerv2k.class, "Table"); //$NON-NLS-1$
	private final StorageObjectSet tableViewProxySet = set(TableViewProxySqlServer.class, "View"); //$NON-NLS-1$
	private final StorageObjectSet columnProxySet = set(ColumnProxySqlServer.class, "Column"); //$NON-NLS-1$
	private final StorageObjectSet indexProxySet = set(IndexProxySqlServer.class, "Index"); //$NON-NLS-1$
	private final StorageObjectSet fkProxySet = set(FKProxySqlServerv2k.class, "FK"); //$NON-NLS-1$

	public StorageDesignSqlServer(RelationalDesign relationalDesign, RDBMSSite site) {
		super(relationalDesign, site);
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
			return ((Index) obj).isFK() ? fkProxySet : indexProxySet;
		}
		return null;
	}

	@Override
	public List<StorageObjectSet> getStorageObjectSets() {
		return sets;
	}

	public StorageObjectSet getDataBaseSet() {
		return dataBaseSet;
	}

	public StorageObjectSet getUserSet() {
		return userSet;
	}

	public StorageObjectSet getDefaultSet() {
		return defaultSet;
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

	public StorageObjectSet getFKProxySet() {
		return fkProxySet;
	}
}
