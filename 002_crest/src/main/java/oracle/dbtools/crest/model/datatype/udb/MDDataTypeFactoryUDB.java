package oracle.dbtools.crest.model.datatype.udb;

import oracle.dbtools.crest.model.datatype.MDTableDataTypeFactory;

/**
 * Data types of DB2/UDB.
 */
public class MDDataTypeFactoryUDB extends MDTableDataTypeFactory {

	public MDDataTypeFactoryUDB() {
		super(new String[] { "SMALLINT", "INTEGER", "BIGINT", "REAL", "DOUBLE", "DATE", "TIME", "TIMESTAMP", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				"BLOB", "CLOB", "DBCLOB", "DATALINK" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				new String[][] { { "CHAR", "254" }, { "VARCHAR", "32672" }, { "GRAPHIC", "127" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						{ "VARGRAPHIC", "16336" }, { "LONG VARCHAR", "32700" } }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"VARCHAR"); //$NON-NLS-1$
	}
}
