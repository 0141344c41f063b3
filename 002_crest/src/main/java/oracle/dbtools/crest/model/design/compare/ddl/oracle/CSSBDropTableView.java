/*
 * Writes DROP VIEW ... CASCADE CONSTRAINTS for the view held by the selected node's correspondent
 * node, taking the long name from the view's storage proxy and counting each statement as a
 * dropped view. doAppend stores the storage design in a field that apppendDropView then reads, so
 * the two must run in that order.
 */
package oracle.dbtools.crest.model.design.compare.ddl.oracle;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.compare.CompareObjectSelection;
import oracle.dbtools.crest.model.design.compare.ddl.AbstractCSSBOracle;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableViewProxyOracle;
import oracle.dbtools.crest.swingui.compare.ddl.CDDLFileMaker;

/**
 * This class is used to generate script dropping a table view. This class extends AbstractCSSBOracle and 
 * the script is append to the entry stringBuffer.
 * 
 * @see oracle.dbtools.crest.model.design.compare.ddl.AbstractCSSBOracle
 */
public class CSSBDropTableView extends AbstractCSSBOracle {
    /**
     * Storage design of the current view's design, set again on each doAppend.
     */
    private StorageDesignOracle storageDesign;
    protected void doAppend(StringBuffer buffer, Object selectedObj,boolean pretty) {
        // Not checked for null: the selection must be a node whose counterpart holds a view.
        TableView view = (TableView)((CompareObjectSelection)selectedObj).getCorrespondentNode().getObject();
        
        Design design = view.getDesign();
        // The storage design is looked up by RDBMS site alone, with no table argument.
        storageDesign = (StorageDesignOracle)design.getStorageDesign(design.getSelectedRDBMSSite());
        
        apppendDropView(buffer, view, pretty);
    }
    
    
    private void apppendDropView(StringBuffer buffer,TableView view, boolean pretty) {
        StringBuffer xBuffer = new StringBuffer();    
        TableViewProxyOracle tvp = (TableViewProxyOracle)storageDesign.getTableViewProxySet().getProxy(view.getObjectID());
        // A view without a storage proxy writes nothing.
        if( tvp!=null ){
            // The statement starts with a newline call and, unlike the table drop, also ends with
            // one after the finisher.
            appendNewLine(xBuffer, pretty, 0);
            appendStringWithSpace(xBuffer, "DROP");
            appendStringWithSpace(xBuffer, "VIEW");
            appendStringWithSpace(xBuffer, storageDesign.getFormatedName(tvp.getLongName()));          
            // The prefix ends at the view name, before CASCADE CONSTRAINTS.
            String beginning = xBuffer.toString();
            appendStringWithSpace(xBuffer, "CASCADE");
            appendStringWithSpace(xBuffer, "CONSTRAINTS");            
            appendToBuffer(buffer, xBuffer, beginning);      
            appendNewLine(xBuffer, pretty, 0);
            appendLineFinisher(xBuffer, pretty); 
            appendNewLine(xBuffer, pretty, 0);              
            appendToBuffer(buffer, xBuffer, beginning);
            CDDLFileMaker.incrementDropView();
        }
    }


    /**
     * Chooses this generator when the correspondent node holds a view.
     */
    public boolean canHandle(Object o) {
        CompareObjectSelection cObj = (CompareObjectSelection)o;
        if (cObj.getCorrespondentNode().getObject() instanceof TableView) {
            return true;
        } else {
            return false;
        }
    }
}
