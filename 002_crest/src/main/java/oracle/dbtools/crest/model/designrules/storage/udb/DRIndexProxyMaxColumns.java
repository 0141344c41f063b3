/*
 * Design rule that flags a UDB index proxy holding more than MAX_COLUMN_NUMBER column proxies.
 * doCheck casts the object, counts its column proxy array and returns a failed or an OK result.
 * Each result's message is a localized prefix followed by the limit and the word columns.
 */
package oracle.dbtools.crest.model.designrules.storage.udb;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.udb.IndexProxyUDB;
import oracle.dbtools.crest.model.designrules.CheckResult;
import oracle.dbtools.crest.model.designrules.storage.AbstractDRStorageDesign;

/**
 * checks, if the index contains more that 16 columns
 */
public class DRIndexProxyMaxColumns extends AbstractDRStorageDesign{

	private final String RULE_ID = "E4F22893-3DBD-FE24-48FD-85AD73E6DA5C";
	
	public static final int MAX_COLUMN_NUMBER = 16;
	
	public DRIndexProxyMaxColumns(StorageDesign design) {
		super(design);
		setName(Messages.getString("DRIndexProxyMaxColumns.CheckNumberOfColumnsForIndex")); //$NON-NLS-1$
		setDescription(Messages.getString("DRIndexProxyMaxColumns.IndexMayNotContainMoreThan16Columns")); //$NON-NLS-1$
	}

	@Override
	public CheckResult doCheck(Object object) {
		IndexProxyUDB indexProxy = (IndexProxyUDB)object; 
		// A null array counts as OK. The test is strictly greater, so 16 columns pass and 17 fail.
		if(indexProxy.getColumnProxies() != null && indexProxy.getColumnProxies().length > MAX_COLUMN_NUMBER ){
				// The message reads as the localized prefix, then 16, then " columns.", so the
				// number comes from the constant and not from the resource text.
				return CheckResult.createFailed(indexProxy,this,new StringBuffer(Messages.getString("DRIndexProxyMaxColumns.IndexHasMoreThan"))//$NON-NLS-1$
				.append(MAX_COLUMN_NUMBER).append(" columns.").toString());//$NON-NLS-1$
		}
		return CheckResult.createOk(indexProxy, this, new StringBuffer(Messages.getString("DRIndexProxyMaxColumns.IndexDoesNotContainMoreThan"))//$NON-NLS-1$
		.append(MAX_COLUMN_NUMBER).append(" columns.").toString());//$NON-NLS-1$
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public String getRuleId() {
		return RULE_ID;
	}
}
