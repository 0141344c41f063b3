package oracle.dbtools.crest.model.design.storage.udb;

import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.TableProxy;

/**
 * DB2/UDB storage properties of a table; a summary table (SUMMARY YES) is defined by a query.
 */
public class TableProxyUDB extends TableProxy {

	private String summaryQuery = StorageObjectConstantsUDB.NO;

	private String summaryQueryDefinition = ""; //$NON-NLS-1$

	public TableProxyUDB(Table table, StorageDesign storageDesign) {
		super(table, storageDesign);
	}

	/**
	 * YES for a summary table.
	 */
	public String getSummaryQuery() {
		return summaryQuery;
	}

	public void setSummaryQuery(String summaryQuery) {
		this.summaryQuery = summaryQuery;
		fireDataFieldChange();
	}

	public String getSummaryQueryDefinition() {
		return summaryQueryDefinition;
	}

	public void setSummaryQueryDefinition(String definition) {
		this.summaryQueryDefinition = definition;
		fireDataFieldChange();
	}
}
