package oracle.dbtools.crest.model.datatype.oracle.v9i;

import oracle.dbtools.crest.model.datatype.MDTableDataTypeFactory;
import oracle.dbtools.crest.util.options.Settings;

/**
 * Data types of Oracle9i (no BINARY_FLOAT, BINARY_DOUBLE).
 */
public class MDDataTypeFactoryOraclev9i extends MDTableDataTypeFactory {

	public MDDataTypeFactoryOraclev9i(Settings options) {
		super(new String[] { "DATE", "CLOB", "NCLOB", "BLOB", "BFILE", "LONG", "LONG RAW", "ROWID", "INTEGER", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
				"SMALLINT", "TIMESTAMP", "XMLTYPE" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				new String[][] { { "VARCHAR2", "4000" }, { "VARCHAR", "4000" }, { "NVARCHAR2", "4000" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						{ "CHAR", "2000" }, { "NCHAR", "2000" }, { "RAW", "2000" }, { "UROWID", "4000" } }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				"VARCHAR2"); //$NON-NLS-1$
	}
}
