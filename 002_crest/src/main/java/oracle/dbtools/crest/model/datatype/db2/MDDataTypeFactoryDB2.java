package oracle.dbtools.crest.model.datatype.db2;

import oracle.dbtools.crest.model.datatype.MDTableDataTypeFactory;

/**
 * Data types of DB2/390.
 */
public class MDDataTypeFactoryDB2 extends MDTableDataTypeFactory {

	public MDDataTypeFactoryDB2() {
		super(new String[] { "SMALLINT", "INTEGER", "REAL", "DOUBLE", "DATE", "TIME", "TIMESTAMP", "BLOB", "CLOB", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
				"DBCLOB", "ROWID" }, //$NON-NLS-1$ //$NON-NLS-2$
				new String[][] { { "CHAR", "255" }, { "VARCHAR", "32704" }, { "GRAPHIC", "127" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						{ "VARGRAPHIC", "16352" } }, //$NON-NLS-1$ //$NON-NLS-2$
				"VARCHAR"); //$NON-NLS-1$
	}
}
