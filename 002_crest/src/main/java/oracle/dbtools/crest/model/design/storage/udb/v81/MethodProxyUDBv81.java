package oracle.dbtools.crest.model.design.storage.udb.v81;

import oracle.dbtools.crest.model.design.storage.udb.MethodProxyUDB;

/**
 * Method of a DB2/UDB 8.1 structured type.
 */
public class MethodProxyUDBv81 extends MethodProxyUDB {

	@Override
	public String[] getSQL_STATEMENT_TYPES() {
		return new String[] { "NO SQL", "CONTAINS SQL", "READS SQL DATA", "MODIFIES SQL DATA" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
