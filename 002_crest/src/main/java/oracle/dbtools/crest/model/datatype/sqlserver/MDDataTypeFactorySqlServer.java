package oracle.dbtools.crest.model.datatype.sqlserver;

import oracle.dbtools.crest.model.datatype.MDTableDataTypeFactory;

/**
 * Data types of SQL Server 2000 and 2005.
 */
public class MDDataTypeFactorySqlServer extends MDTableDataTypeFactory {

	public MDDataTypeFactorySqlServer() {
		super(new String[] { "INT", "SMALLINT", "TINYINT", "BIGINT", "BIT", "MONEY", "SMALLMONEY", "DATETIME", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				"SMALLDATETIME", "TEXT", "NTEXT", "IMAGE", "UNIQUEIDENTIFIER", "SQL_VARIANT", "XML", "REAL", "FLOAT" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
				new String[][] { { "CHAR", "8000" }, { "VARCHAR", "8000" }, { "NCHAR", "4000" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
						{ "NVARCHAR", "4000" }, { "BINARY", "8000" }, { "VARBINARY", "8000" } }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				"VARCHAR"); //$NON-NLS-1$
	}
}
