package oracle.dbtools.crest.model.design.storage.udb.v71;

import oracle.dbtools.crest.model.design.storage.udb.MethodProxyUDB;

/**
 * Method of a DB2/UDB 7.1 structured type (no federated routines).
 */
public class MethodProxyUDBv71 extends MethodProxyUDB {

	@Override
	public String[] getSQL_STATEMENT_TYPES() {
		return new String[] { "NO SQL", "CONTAINS SQL", "READS SQL DATA" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
