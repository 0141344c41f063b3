/*
 * Writes DROP TABLE ... CASCADE CONSTRAINTS for the table held by the selected node's
 * correspondent node and counts the statement as a dropped table. It adds no before- or
 * after-alter script, unlike the alter-table generators.
 */
package oracle.dbtools.crest.model.design.compare.ddl.oracle;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.compare.CompareObjectSelection;
import oracle.dbtools.crest.model.design.compare.ddl.AbstractCSSBOracle;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.swingui.compare.ddl.CDDLFileMaker;

/**
 * This class is used to generate script dropping a table. This class extends AbstractCSSBOracle and 
 * the script is append to the entry stringBuffer.
 * 
 * @see oracle.dbtools.crest.model.design.compare.ddl.AbstractCSSBOracle
 */
public class CSSBDropTable extends AbstractCSSBOracle {
  
    @Override
    protected void doAppend(StringBuffer buffer, Object selectedObj, boolean pretty) {
        StringBuffer xBuffer = new StringBuffer();
        Table table = null;
        
        // A null selection, or a correspondent that is not a table, writes nothing.
        if (selectedObj == null) return;
        CompareObjectSelection compareNode = ((CompareObjectSelection)selectedObj).getCorrespondentNode();       
        if (compareNode.getObject() instanceof Table){             
        	table = (Table)((CompareObjectSelection)selectedObj).getCorrespondentNode().getObject();
        	
			Design design = table.getDesign();
			StorageDesignOracle storageDesign = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), table);
			TableProxyOracle tableProxy = (TableProxyOracle)storageDesign.getTableProxySet().getProxy(table.getObjectID());
			
			appendDrop(xBuffer);
			
			appendStringWithSpace(xBuffer, "TABLE");
			// The storage proxy's long name is used when a proxy exists; otherwise the model table
			// name is used.
			appendStringWithSpace(xBuffer, storageDesign.getFormatedName(tableProxy != null ? tableProxy.getLongName() : table.getName()));
			
			// The prefix ends at the table name, before CASCADE CONSTRAINTS.
			String beginning = xBuffer.toString();
			// CASCADE CONSTRAINTS also drops foreign keys in other tables that refer to this one,
			// so they do not block the drop.
			appendStringWithSpace(xBuffer, "CASCADE");
			appendStringWithSpace(xBuffer, "CONSTRAINTS");
			
			appendToBuffer(buffer, xBuffer, beginning);      
			  
			appendNewLine(xBuffer, pretty, 0);    
			appendLineFinisher(xBuffer, pretty);
			
			appendToBuffer(buffer, xBuffer, beginning);   
			CDDLFileMaker.incrementDropTable();
        }
    }

    /**
     * Chooses this generator when the correspondent node holds a table; the argument must be a
     * non-null node that has a correspondent.
     */
    @Override
    public boolean canHandle(Object o) {
        CompareObjectSelection cObj = (CompareObjectSelection)o;
        if (cObj.getCorrespondentNode().getObject() instanceof Table) {
            return true;
        } else {
            return false;
        }
    }
}
