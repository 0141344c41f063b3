/*
 * Writes ALTER TABLE ... DROP COLUMN ... CASCADE CONSTRAINTS for the column held by the selected
 * node's correspondent node. The statement is wrapped in the table's before- and after-alter
 * scripts and counted as an alter-table.
 */
package oracle.dbtools.crest.model.design.compare.ddl.oracle;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.compare.CompareObjectSelection;
import oracle.dbtools.crest.model.design.compare.ddl.AbstractCSSBOracle;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.swingui.compare.ddl.CDDLFileMaker;

/**
 * This class is used to generate script dropping a column. This column is 
 * included in a table. This class extends AbstractCSSBOracle and 
 * the script is append to the entry stringBuffer.
 * 
 * @see oracle.dbtools.crest.model.design.compare.ddl.AbstractCSSBOracle
 */
public class CSSBDropColumn extends AbstractCSSBOracle {
    protected void doAppend(StringBuffer buffer, Object selectedObj,
            boolean pretty) {
        StringBuffer xBuffer = new StringBuffer();
        Column column = null;
        
        // A null selection writes nothing, while canHandle has no such check.
        if (selectedObj == null) return;
        CompareObjectSelection compareNode = ((CompareObjectSelection)selectedObj).getCorrespondentNode();       
        // Only a correspondent column is dropped; any other object writes nothing.
        if (compareNode.getObject() instanceof Column){             
            column = (Column)((CompareObjectSelection)selectedObj).getCorrespondentNode().getObject();       	
            Table container = (Table)column.getContainer();
			Design design = container.getDesign();
			// Storage design for the column's table under the design's selected RDBMS site, used
			// to format names.
			StorageDesignOracle storageDesign = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), container);
			TableProxyOracle table = (TableProxyOracle)storageDesign.getTableProxySet().getProxy(container.getObjectID());
			
			appendBeforeAlterScript(buffer, pretty, container);
			
			appendStringWithSpace(xBuffer, "ALTER");
			appendStringWithSpace(xBuffer, "TABLE");
			// The proxy's long name is used when a proxy exists; otherwise the model table name is
			// used.
			appendStringWithSpace(xBuffer, storageDesign.getFormatedName(table != null ? table.getLongName() : container.getName()));
			appendStringWithSpace(xBuffer, "DROP");
			
			appendStringWithSpace(xBuffer, "COLUMN");
			appendStringWithSpace(xBuffer, storageDesign.getFormatedName(column.getName()));
			
			// The prefix ends at the column name, before the CASCADE CONSTRAINTS suffix.
			String beginning = xBuffer.toString();
			// CASCADE CONSTRAINTS lets the drop also remove constraints that involve the column
			// instead of failing on them.
			appendStringWithSpace(xBuffer, "CASCADE");
			appendStringWithSpace(xBuffer, "CONSTRAINTS");
			
			appendToBuffer(buffer, xBuffer, beginning);      
			  
			appendNewLine(xBuffer, pretty, 0);    
            
			appendLineFinisher(xBuffer, pretty);
			
			appendToBuffer(buffer, xBuffer, beginning);   
			CDDLFileMaker.incrementAlterTable();
			appendAfterAlterScript(buffer, pretty, container);
        }
    }

    /**
     * Chooses this generator when the correspondent node holds a column; the argument must be a
     * non-null node that has a correspondent.
     */
    public boolean canHandle(Object o) {
        CompareObjectSelection cObj = (CompareObjectSelection)o;
        if (cObj.getCorrespondentNode().getObject() instanceof Column) {
            return true;
        } else {
            return false;
        }
    }
}
