/*
 * Design rule for a UDB database storage object. doCheck casts the checked object to DataBaseUDB
 * and returns a failed result when its ON path is longer than MAX_ON_PATH_LENGTH, and an OK result
 * otherwise. The constructor sets the rule's name and description from localized messages.
 */
package oracle.dbtools.crest.model.designrules.storage.udb;

import oracle.dbtools.crest.model.Messages;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.udb.DataBaseUDB;
import oracle.dbtools.crest.model.designrules.CheckResult;
import oracle.dbtools.crest.model.designrules.storage.AbstractDRStorageDesign;

public class DRDataBaseOnPathLength extends AbstractDRStorageDesign {
	
	private final String RULE_ID = "A0751B35-9373-EF10-6090-F738F77E8287";
	
	public static final int MAX_ON_PATH_LENGTH = 205;
	
	public DRDataBaseOnPathLength(StorageDesign design) {
		super(design);
		setName(Messages.getString("DRDataBaseOnPathLength.CheckDatabaseOnPath")); //$NON-NLS-1$
		setDescription(Messages.getString("DRDataBaseOnPathLength.TheOnPathValueMayNotExceedMoreThan205characters")); //$NON-NLS-1$
	}

	@Override
	public CheckResult doCheck(Object object) {
		// Any object that is not a DataBaseUDB throws ClassCastException here.
		DataBaseUDB udb = (DataBaseUDB)object; 
		// A null path passes. The comparison is strict, so a 205-character path is OK and a
		// 206-character path fails.
		if(udb.getOnPath() != null && udb.getOnPath().length() > MAX_ON_PATH_LENGTH ){
				return CheckResult.createFailed(udb,this,Messages.getString("DRDataBaseOnPathLength.OnPathContainsMoreThan205characters"));//$NON-NLS-1$
		}
		return CheckResult.createOk(udb, this, Messages.getString("DRDataBaseOnPathLength.OnPathcontainsNotMoreThan205Characters"));//$NON-NLS-1$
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
