/*
 * Writes the drop statement for an index or key held by the selected node's correspondent node.
 * Primary-key and unique keys are removed with ALTER TABLE ... DROP CONSTRAINT ... CASCADE and
 * counted as an alter-table; other indexes get a plain DROP INDEX counted as a dropped index. The
 * map passed to the constructor records the ID of each key already dropped, so callers sharing one
 * map get at most one drop per key.
 */
package oracle.dbtools.crest.model.design.compare.ddl.oracle;

import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.compare.CompareObjectSelection;
import oracle.dbtools.crest.model.design.compare.ddl.AbstractCSSBOracle;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.swingui.compare.ddl.CDDLFileMaker;

/**
 * This class is used to generate script dropping an index. This index is 
 * included in a table. This class extends AbstractCSSBOracle and 
 * the script is append to the entry stringBuffer.
 * 
 * @see oracle.dbtools.crest.model.design.compare.ddl.AbstractCSSBOracle
 */
public class CSSBDropIndex extends AbstractCSSBOracle {  
    /**
     * Keyed by object ID. The constructor replaces the initializer's empty map with its argument,
     * so the caller owns this state.
     */
    private Map fkMap = new TreeMap();
    
    public CSSBDropIndex( Map fkMap ){
        this.fkMap = fkMap;
    }
    
    public void doAppend(StringBuffer buffer, Object selectedObj,
            boolean pretty) {
        StringBuffer xBuffer = new StringBuffer();
        KeyObject index = null;
        String beginning = "";
        
        if (selectedObj == null) return;
        CompareObjectSelection compareNode = ((CompareObjectSelection)selectedObj).getCorrespondentNode();       
        if (compareNode.getObject() instanceof KeyObject){             
            index = (KeyObject)((CompareObjectSelection)selectedObj).getCorrespondentNode().getObject();
            // A key whose ID is already in the map was dropped earlier and is skipped.
            if( !fkMap.containsKey(index.getObjectID())){
            	Table container = (Table)index.getContainerObject(); 
            	
    			Design design = container.getDesign();
    			StorageDesignOracle storageDesign = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), container);
    			TableProxyOracle table = (TableProxyOracle)storageDesign.getTableProxySet().getProxy(container.getObjectID());
    			
                // Primary and unique keys exist as table constraints, so they are dropped through
                // ALTER TABLE; CASCADE also drops foreign keys that depend on them.
                if ( index.isPK() || index.isUnique()){
                	appendBeforeAlterScript(buffer, pretty, container);
                	
    				appendStringWithSpace(xBuffer, "ALTER");
    				appendStringWithSpace(xBuffer, "TABLE");
    				appendStringWithSpace(xBuffer, storageDesign.getFormatedName(table != null ? table.getLongName() : container.getName()));
    				appendStringWithSpace(xBuffer, "DROP");
    				
    				appendStringWithSpace(xBuffer, "CONSTRAINT");
    				appendStringWithSpace(xBuffer, storageDesign.getFormatedName(index.getName()));
    				
					beginning = xBuffer.toString();
					appendStringWithSpace(xBuffer, "CASCADE");
					
					appendToBuffer(buffer, xBuffer, beginning);      
					  
					appendNewLine(xBuffer, pretty, 0);    
					appendLineFinisher(xBuffer, pretty);
					
        			// Recording the ID marks the key as done for later calls that share this map.
        			fkMap.put(index.getObjectID(), index);
					
					appendToBuffer(buffer, xBuffer, beginning);   
					CDDLFileMaker.incrementAlterTable();
					appendAfterAlterScript(buffer, pretty, container);
                } else { // Other Index, simple drop index
                	// DROP INDEX names only the index, not its table.
                	appendDrop(xBuffer); 
					appendStringWithSpace(xBuffer, "INDEX");
					appendStringWithSpace(xBuffer, storageDesign.getFormatedName(index.getName()));
					
					beginning = xBuffer.toString();
					
				    appendToBuffer(buffer, xBuffer, beginning);      
				      
				    appendNewLine(xBuffer, pretty, 0);    
				    appendLineFinisher(xBuffer, pretty);
				    
					fkMap.put(index.getObjectID(), index);
				    
				    appendToBuffer(buffer, xBuffer, beginning);   
				    // Counted as a dropped index, not as an altered table.
				    CDDLFileMaker.incrementDropIndex(); 
					appendAfterAlterScript(buffer, pretty, container);
                }
            }
        }
    }

    /**
     * Chooses this generator only when the correspondent node holds an Index, although doAppend's
     * branch accepts any KeyObject.
     */
    public boolean canHandle(Object o) {
        CompareObjectSelection cObj = (CompareObjectSelection)o;
        if (cObj.getCorrespondentNode().getObject() instanceof Index) {
            return true;
        } else {
            return false;
        }
    }
}
