package oracle.dbtools.crest.model.design.storage.db2.v80;

import oracle.dbtools.crest.model.design.storage.db2.TriggerDB2;

/**
 * DB2 v8 trigger: the names under which the new and old rows and tables are referenced
 * (REFERENCING NEW AS, OLD AS, NEW TABLE AS, OLD TABLE AS).
 */
public class TriggerDB2v80 extends TriggerDB2 {

	private String refNewAs = ""; //$NON-NLS-1$
	private String refOldAs = ""; //$NON-NLS-1$
	private String newTableAs = ""; //$NON-NLS-1$
	private String oldTableAs = ""; //$NON-NLS-1$

	public String getRef_NEW_AS() {
		return refNewAs;
	}

	public void setRef_NEW_AS(String name) {
		this.refNewAs = name;
		fireDataFieldChange();
	}

	public String getRef_OLD_AS() {
		return refOldAs;
	}

	public void setRef_OLD_AS(String name) {
		this.refOldAs = name;
		fireDataFieldChange();
	}

	public String getNEW_TABLE_AS() {
		return newTableAs;
	}

	public void setNEW_TABLE_AS(String name) {
		this.newTableAs = name;
		fireDataFieldChange();
	}

	public String getOLD_TABLE_AS() {
		return oldTableAs;
	}

	public void setOLD_TABLE_AS(String name) {
		this.oldTableAs = name;
		fireDataFieldChange();
	}
}
