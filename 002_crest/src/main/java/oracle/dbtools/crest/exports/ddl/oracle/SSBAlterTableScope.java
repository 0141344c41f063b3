/*
 * Writes one ALTER TABLE ... ADD ( SCOPE FOR ( column ) IS scope ) statement for each qualifying
 * column. A column qualifies when its data type is a structured type, it is a reference with a
 * scope, and it is not a foreign-key column. The input may be the Table or its TableProxyOracle.
 * In both cases the storage design for the design's selected RDBMS site is looked up and used to
 * format every name. canHandle accepts marked tables, and marked proxies that have no snapshot.
 */
package oracle.dbtools.crest.exports.ddl.oracle;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.swingui.ddl.DDLFileMaker;

public class SSBAlterTableScope extends AbstractSSBOracle {

	private StorageDesignOracle storageDesign;
	
	@Override
	protected void doAppend(StringBuffer buffer, Object object, boolean qualified) {
		Table table = null;
		TableProxyOracle tableProxy = null;
		if (object == null) {
			// Null input produces no output.
			return ;
		}
		if (object instanceof Table) {
			table = (Table) object;
			Design design = table.getDesign();
			storageDesign = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), table);
			// The proxy lookup by object ID may return null, in which case the table's own long
			// name is used in the statement.
			tableProxy = (TableProxyOracle) storageDesign.getTableProxySet().getProxy(table.getObjectID());
		} else if (object instanceof TableProxyOracle) {
			tableProxy = (TableProxyOracle) object;
			table = (Table) tableProxy.getObject();
		Design design = table.getDesign();
		storageDesign = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), table);
		}
		Column[] columns = (Column[])table.getElements();
		StringBuffer addCol = null;
		String alterTable = null;
		for (int i = 0; i < columns.length; i++) {
			Column col = columns[i];
			// Example: a reference column C scoped to table S in table T yields ALTER TABLE T,
			// then on a new line ADD ( SCOPE FOR ( C ) IS S ), with all names formatted by the
			// storage design.
			if (col.getDataType() instanceof StructuredType && col.isReference() && col.getScope()!=null && !col.isFKColumn()) {
				addCol = new StringBuffer();
				appendStringWithSpace(addCol, "ALTER");
				appendStringWithSpace(addCol, "TABLE");
				if (tableProxy != null) {
					appendStringWithSpace(addCol, storageDesign.getFormatedName(tableProxy.getLongName()));	
				} else {
					appendStringWithSpace(addCol, storageDesign.getFormatedName(table.getLongName()));	
				}
				// Captured before the line break, so alterTable holds only the "ALTER TABLE name"
				// header that is passed to appendToBuffer.
				alterTable = addCol.toString();
				appendNewLine(addCol,qualified,1);
				appendStringWithSpace(addCol,"ADD");
				appendStringWithSpace(addCol,'(');
				appendStringWithSpace(addCol,"SCOPE");
				appendStringWithSpace(addCol,"FOR");
				appendStringWithSpace(addCol,'(');
				appendStringWithSpace(addCol,storageDesign.getFormatedName(col.getName()));
				appendStringWithSpace(addCol,')');
				appendStringWithSpace(addCol,"IS");
				appendStringWithSpace(addCol,storageDesign.getFormatedName(col.getScope().getName()));
				appendStringWithSpace(addCol,')');
				appendToBuffer(buffer, addCol, alterTable);
				appendNewLine(addCol,qualified,0);
				appendLineFinisher(addCol,qualified);
				appendToBuffer(buffer,addCol, alterTable);
				appendNewLine(buffer,qualified,0);
				// Counted once for each matching column.
				DDLFileMaker.incrementAlterTable();
			}
		}
	}

	@Override
	public boolean canHandle(Object o) {
		if (o instanceof Table
				&& ((Table) o).isMarkedGenerate()) {
			return true;
		}
		if (o instanceof TableProxyOracle
				&& ((TableProxyOracle) o).isMarkedGenerate() && ((TableProxyOracle)o).getSnapshot() == null) {
			return true;
		}
		return false;
	}
}
