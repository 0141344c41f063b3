/*
 * Design rule that warns when a UDB table proxy is marked as a summary query but has an empty
 * summary query definition. doCheck casts the object to TableProxyUDB and returns a warning in
 * that case and an OK result otherwise. Unlike DRDataBaseOnPathLength and DRIndexProxyMaxColumns,
 * getType returns 1.
 */
package oracle.dbtools.crest.model.designrules.storage.udb;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.udb.StorageObjectConstantsUDB;
import oracle.dbtools.crest.model.design.storage.udb.TableProxyUDB;
import oracle.dbtools.crest.model.designrules.CheckResult;
import oracle.dbtools.crest.model.designrules.storage.AbstractDRStorageDesign;

public class DRTableProxyEmptySummaryQuery extends AbstractDRStorageDesign {
	
	private final String RULE_ID = "AE4D7D14-79ED-B1D3-029D-6417C98B6674";

	public DRTableProxyEmptySummaryQuery(StorageDesign design) {
		super(design);
		setName(Messages.getString("DRTableProxyEmptySummaryQuery.CheckEmptySummaryQueryDefinition")); //$NON-NLS-1$
		setDescription(Messages.getString("DRTableProxyEmptySummaryQuery.ThisRuleCheckForEmptySummaryQueryDefinition")); //$NON-NLS-1$
	}

	@Override
	public CheckResult doCheck(Object object) {
		TableProxyUDB tableProxy = (TableProxyUDB)object; 
		// The flag is matched case-insensitively against StorageObjectConstantsUDB.YES, so
		// getSummaryQuery must not return null. Only the literal empty string counts as an empty
		// definition, so a null definition yields OK.
		if(tableProxy.getSummaryQuery().equalsIgnoreCase(StorageObjectConstantsUDB.YES) && 
				"".equalsIgnoreCase(tableProxy.getSummaryQueryDefinition())) //$NON-NLS-1$
				return CheckResult.createWarning(object,this,Messages.getString("DRTableProxyEmptySummaryQuery.SummaryQueryDefinitionIsEmpty"));//$NON-NLS-1$
		return CheckResult.createOk(object, this, Messages.getString("DRTableProxyEmptySummaryQuery.TableHasNotSummaryQuery"));//$NON-NLS-1$
	}

	@Override
	public int getType() {
		return 1;
	}

	@Override
	public String getRuleId() {
		return RULE_ID;
	}
}
