/*
 * Builds the SQL Server storage design as a group of object sets, each registered by addSet with
 * an element class and a name, and routes each design object to the proxy set that holds it.
 * Foreign key indexes are kept apart from other indexes: getProxySetFor sends them to the FK set,
 * and every other object goes to the base lookup. The table set uses the SQL Server 2000 table
 * proxy class.
 */
package oracle.dbtools.crest.model.design.storage.sqlserver;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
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

	/**
	 * These three sets are created in field initialisers, which run after the superclass
	 * constructor and before the constructor body.
	 */
	private final StorageObjectSet dataBaseSet = addSet(new StorageObjectSet(), DataBaseSqlServer.class, "Database"); //$NON-NLS-1$
	private final StorageObjectSet userSet = addSet(new StorageObjectSet(), UserSqlServer.class, "User"); //$NON-NLS-1$
	private final StorageObjectSet defaultSet = addSet(new StorageObjectSet(), DefaultSqlServerv2k.class, "Default"); //$NON-NLS-1$
	private final StorageObjectSet fkProxySet;

	public StorageDesignSqlServer(RelationalDesign relationalDesign, RDBMSSite site) {
		super(relationalDesign, site);
		// The four proxy sets are passed in the order table, view, column, index. The FK set is
		// added after this call and is not part of it.
		setProxySets(addSet(new StorageObjectSet(), TableProxySqlServerv2k.class, "Table"), //$NON-NLS-1$
				addSet(new StorageObjectSet(), TableViewProxySqlServer.class, "View"), //$NON-NLS-1$
				addSet(new StorageObjectSet(), ColumnProxySqlServer.class, "Column"), //$NON-NLS-1$
				addSet(new StorageObjectSet(), IndexProxySqlServer.class, "Index")); //$NON-NLS-1$
		fkProxySet = addSet(new StorageObjectSet(), FKProxySqlServerv2k.class, "FK"); //$NON-NLS-1$
	}

	@Override
	protected StorageObjectSet getProxySetFor(DesignObject obj) {
		// An Index whose isFK is true returns fkProxySet even though it is also an Index. Any
		// other object, including null, for which instanceof is false, goes to the superclass.
		if (obj instanceof Index && ((Index) obj).isFK()) {
			return fkProxySet;
		}
		return super.getProxySetFor(obj);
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

	public StorageObjectSet getFKProxySet() {
		return fkProxySet;
	}
}
