/*
 * Writes ALTER TABLE ... DROP CONSTRAINT for the table-level constraint held by the selected
 * node's correspondent node. The statement is wrapped in the table's before- and after-alter
 * scripts and counted as an alter-table. CSSBAlterTableConstraint also calls doAppend to remove an
 * old constraint before re-adding it. The table name comes from the selected node's table node,
 * and the constraint name from the correspondent constraint.
 */
package oracle.dbtools.crest.model.design.compare.ddl.oracle;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.compare.CompareObjectSelection;
import oracle.dbtools.crest.model.design.compare.PropertiesComparator;
import oracle.dbtools.crest.model.design.compare.ddl.AbstractCSSBOracle;
import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.swingui.compare.ddl.CDDLFileMaker;

/**
 * This class is used to generate script dropping a constraint on table level.
 * 
 **/
public class CSSBDropTableConstraint extends AbstractCSSBOracle {
    /**
     * Set in doAppend before getTableName runs, because getTableName formats names through it.
     */
    protected StorageDesignOracle storageDesign;
    @Override
    protected void doAppend(StringBuffer buffer, Object selectedObj,
            boolean pretty) {
        if (selectedObj == null) return;
        // The constraint to drop is on the counterpart side.
        CompareObjectSelection compareSelection = ((CompareObjectSelection)selectedObj).getCorrespondentNode();
        ModelIDObject idObject = compareSelection.getObject();
        if (idObject instanceof TableLevelConstraint) {
            TableLevelConstraint constraint = (TableLevelConstraint) idObject;
            // The constraint must belong to a table, since getDesign is called on the result
            // without a check.
            Table table = constraint.getTable();
            Design design = table.getDesign(); 
            storageDesign = (StorageDesignOracle) design.getStorageDesign(design.getSelectedRDBMSSite(), table);
            appendBeforeAlterScript(buffer, pretty, table);
            StringBuffer xBuffer = new StringBuffer();
            appendStringWithSpace(xBuffer, "ALTER");
            appendStringWithSpace(xBuffer, "TABLE");
            // The table node is looked up from the selected node itself, not from its counterpart.
            appendStringWithSpace(xBuffer, getTableName((CompareObjectSelection)selectedObj));
            appendStringWithSpace(xBuffer, "DROP");
            appendStringWithSpace(xBuffer, "CONSTRAINT"); 
            appendStringWithSpace(xBuffer, storageDesign.getFormatedName(constraint.getName()));          
            // Holds the whole statement so far; only the line finisher follows the constraint
            // name.
            String beginning = xBuffer.toString();
            appendToBuffer(buffer, xBuffer, beginning);      
            appendNewLine(xBuffer, pretty, 0);    
            appendLineFinisher(xBuffer, pretty);
            appendToBuffer(buffer, xBuffer, beginning);
            CDDLFileMaker.incrementAlterTable();
            appendAfterAlterScript(buffer, pretty, table);
        }
    }

    /**
     * Chooses this generator when the correspondent node holds a table-level constraint.
     */
    @Override
    public boolean canHandle(Object o) {
        CompareObjectSelection cObj = (CompareObjectSelection)o;
        if (cObj.getCorrespondentNode().getObject() instanceof TableLevelConstraint) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Schema-qualified name from the table node's merged SCHEMA and NAME properties. An empty
     * schema gives the bare formatted name, and a missing table node gives an empty string.
     */
    protected String getTableName(CompareObjectSelection otherNode) {
        CompareObjectSelection tableNode = otherNode.getTableNode();
        if( tableNode != null ){
            String schema = tableNode.getMergedProperty(PropertiesComparator.SCHEMA);
            String name = storageDesign.getFormatedName(tableNode.getMergedProperty(PropertiesComparator.NAME));
            if (! "".equals(schema)){
                name = storageDesign.getFormatedName(schema) + '.' + name;
            }
            return name;
        } else {
            return "";
        }
    }
}
