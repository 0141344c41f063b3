package oracle.dbtools.crest.model.design.storage.sqlserver.v2k;

import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.storage.IndexProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.sqlserver.TableProxySqlServer;

/**
 * SQL Server 2000 storage properties of a foreign key (its local index): the ON UPDATE rule and
 * whether it is enforced for replication; names of the child and parent tables and their
 * owners come from the table proxies.
 */
public class FKProxySqlServerv2k extends IndexProxy {

	private String onUpdate = "NO ACTION"; //$NON-NLS-1$

	private String forReplication = "YES"; //$NON-NLS-1$

	public FKProxySqlServerv2k(Index index, StorageDesign storageDesign) {
		super(index, storageDesign);
	}

	@Override
	public String getObjectTypeName() {
		return "ForeignKey"; //$NON-NLS-1$
	}

	/**
	 * NO ACTION or CASCADE.
	 */
	public String getOnUpdate() {
		return onUpdate;
	}

	public void setOnUpdate(String onUpdate) {
		this.onUpdate = onUpdate;
		fireDataFieldChange();
	}

	/**
	 * NO writes NOT FOR REPLICATION.
	 */
	public String getForReplication() {
		return forReplication;
	}

	public void setForReplication(String forReplication) {
		this.forReplication = forReplication;
		fireDataFieldChange();
	}

	public TableProxySqlServer getTableProxy() {
		return (TableProxySqlServer) getStorageDesign().getProxy(getTable());
	}

	public String getTableName() {
		return getTable().getName();
	}

	/**
	 * Owner of the child table, "" for none.
	 */
	public String getTableUser() {
		TableProxySqlServer tp = getTableProxy();
		return tp.getUser() == null ? "" : tp.getUser().getName(); //$NON-NLS-1$
	}

	private FKIndexAssociation getAssociation() {
		return getIndex().getFKAssociation();
	}

	public String getReferenceTable() {
		FKIndexAssociation fk = getAssociation();
		return fk == null ? "" : fk.getRemoteTable().getName(); //$NON-NLS-1$
	}

	/**
	 * Owner of the parent table, "" for none.
	 */
	public String getReferenceOwner() {
		FKIndexAssociation fk = getAssociation();
		if (fk == null) {
			return ""; //$NON-NLS-1$
		}
		TableProxySqlServer tp = (TableProxySqlServer) getStorageDesign().getProxy(fk.getRemoteTable());
		return tp.getUser() == null ? "" : tp.getUser().getName(); //$NON-NLS-1$
	}

	/**
	 * Columns of the parent key the foreign key refers to.
	 */
	public Column[] getRefColumns() {
		FKIndexAssociation fk = getAssociation();
		if (fk == null || fk.getRemoteIndex() == null) {
			return new Column[0];
		}
		ContainedObject[] cols = fk.getRemoteIndex().getElements();
		Column[] out = new Column[cols.length];
		for (int i = 0; i < cols.length; i++) {
			out[i] = (Column) cols[i];
		}
		return out;
	}
}
