package oracle.dbtools.crest.model.datatype.oracle.v10g;

import oracle.dbtools.crest.model.datatype.MDTableDataTypeFactory;
import oracle.dbtools.crest.util.options.Settings;

/**
 * Data types of Oracle Database 10g (also used for 11g).
 */
public class MDDataTypeFactoryOraclev10g extends MDTableDataTypeFactory {

	static final String[] SIMPLE = { "DATE", "CLOB", "NCLOB", "BLOB", "BFILE", "LONG", "LONG RAW", "ROWID", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			"INTEGER", "SMALLINT", "TIMESTAMP", "XMLTYPE", "BINARY_FLOAT", "BINARY_DOUBLE" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

	static final String[][] SIZED = { { "VARCHAR2", "4000" }, { "VARCHAR", "4000" }, { "NVARCHAR2", "4000" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
			{ "CHAR", "2000" }, { "NCHAR", "2000" }, { "RAW", "2000" }, { "UROWID", "4000" } }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$

	public MDDataTypeFactoryOraclev10g(Settings options) {
		super(SIMPLE, SIZED, "VARCHAR2"); //$NON-NLS-1$
	}
}
