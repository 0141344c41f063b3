/*
 * Builds the Oracle ALTER TABLE script that adds or changes a table-level check constraint picked
 * in a model comparison. doAppend first stores the table's Oracle storage design in the shared
 * storageDesign field. It then writes a plain ADD for a node that can be created, or a drop
 * followed by a re-add for a constraint that exists on both sides. Both paths take the deferral,
 * enable, validate and exceptions clauses from the table proxy's constraint storage record through
 * appendTableConstraintState. getTableName builds the schema-qualified table name from the
 * comparison's table node.
 */
package oracle.dbtools.crest.model.design.compare.ddl.oracle;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.compare.CompareObjectSelection;
import oracle.dbtools.crest.model.design.compare.PropertiesComparator;
import oracle.dbtools.crest.model.design.compare.ddl.AbstractCSSBOracle;
import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;
import oracle.dbtools.crest.model.design.engineering.EngPropertyHolder;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableCheckConstraintOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.swingui.compare.ddl.CDDLFileMaker;

/**
 * This class is used to generate script adding or modifying a constraint on table level.
 * 
 **/
public class CSSBAlterTableConstraint extends AbstractCSSBOracle {
    /**
     * Writes the DROP CONSTRAINT statement that comes before a re-added constraint; a new one is
     * made for each modification.
     */
    private CSSBDropTableConstraint dropConstraint;
    /**
     * Oracle storage design of the current constraint's table, set by doAppend before either
     * append path runs; all name formatting here, including in getTableName, reads it.
     */
    protected StorageDesignOracle storageDesign;
    protected void doAppend(StringBuffer buffer, Object selectedObj,
            boolean pretty) {
        CompareObjectSelection constraintNode = (CompareObjectSelection)selectedObj;
        CompareObjectSelection otherNode = constraintNode.getCorrespondentNode();
        // A constraint without a table writes nothing at all.
        Table table = ((TableLevelConstraint)constraintNode.getObject()).getTable();
        if( table!=null ){
            Design design = table.getDesign();
            // This must be assigned before the branches below, because both paths and getTableName
            // format names through it.
            storageDesign = ((StorageDesignOracle)design.getStorageDesign(design.getSelectedRDBMSSite(), table));
            // A creatable node has no counterpart to replace, so a plain ADD is enough; otherwise
            // the existing constraint is replaced.
            if( constraintNode.canBeCreate() ){
                appendAddConstraint(buffer, constraintNode, table, pretty);
            } else {
                appendModifyConstraint(buffer, constraintNode, otherNode, table, pretty);                
            }
        }
    }
    
    /**
     * Replaces an existing constraint: it drops the counterpart through CSSBDropTableConstraint,
     * then adds it again with the name and rule chosen on otherNode. Nothing is written when the
     * table has no storage proxy or when neither NAME nor RULE is selected in the comparison.
     */
    private void appendModifyConstraint(StringBuffer buffer,
            CompareObjectSelection constraintNode, CompareObjectSelection otherNode,
            Table table, boolean pretty) {
        TableProxyOracle tp = (TableProxyOracle)storageDesign.getTableProxySet().getProxy(table.getObjectID());
        // Only whether this map is empty matters here; the values written come from otherNode's
        // chosen properties, not from the map.
        Map properties = getPropertiesMap(constraintNode);
        if( tp!=null && !properties.isEmpty()){
            // Storage record of the constraint, used only for its state clauses.
            TableCheckConstraintOracle crea = tp.getTableConstraint((TableLevelConstraint)constraintNode.getObject());
            dropConstraint = new CSSBDropTableConstraint();
            if(dropConstraint==null){
                dropConstraint = new CSSBDropTableConstraint();
            }
            // The old constraint is dropped before the ADD below, so an unchanged name is free
            // again when the constraint is re-created.
            dropConstraint.doAppend(buffer, otherNode, pretty);
            String newName = otherNode.getChoosedPropertyValue(PropertiesComparator.NAME);    
            String rule = otherNode.getChoosedPropertyValue(PropertiesComparator.RULE);    
            StringBuffer xBuffer = new StringBuffer();  
            appendBeforeAlterScript(buffer, pretty, table);
            appendStringWithSpace(xBuffer, "ALTER");
            appendStringWithSpace(xBuffer, "TABLE");
            // The table name comes from otherNode's table node and is schema-qualified when a
            // schema is set.
            appendStringWithSpace(xBuffer, getTableName(otherNode));
            appendStringWithSpace(xBuffer, "ADD");
            appendStringWithSpace(xBuffer, "CONSTRAINT"); 
            appendStringWithSpace(xBuffer, storageDesign.getFormatedName(newName)); 
            // Snapshot of the statement up to the constraint name, taken before the CHECK clause
            // is appended; appendToBuffer receives it together with the full buffer.
            String beginning = xBuffer.toString();
            appendNewLine(xBuffer, pretty, 1);
            appendStringWithSpace(xBuffer, "CHECK"); 
            appendString(xBuffer, '('); 
            appendString(xBuffer, rule);  
            appendString(xBuffer, ')');
            appendTableConstraintState(xBuffer, crea, pretty);   
            appendToBuffer(buffer, xBuffer, beginning);
            appendNewLine(xBuffer, pretty, 0);    
            appendLineFinisher(xBuffer, pretty);
            appendNewLine(xBuffer, pretty, 0); 
            appendToBuffer(buffer, xBuffer, beginning);  
            // Each ALTER TABLE written is added to CDDLFileMaker's alter-table count.
            CDDLFileMaker.incrementAlterTable();
            appendAfterAlterScript(buffer, pretty, table);
        }
    }
    
    /**
     * Collects the left-side values of the NAME and RULE properties selected in the comparator,
     * keyed by property name. Other properties are ignored, so the map holds at most two entries
     * and is empty when neither is selected.
     */
    private Map getPropertiesMap(CompareObjectSelection constraintNode) {
        Map map = new TreeMap();
        PropertiesComparator propertiesComparator = constraintNode.getPropertiesComparator();
        List _propertiesList = propertiesComparator.getPropertiesList();
        for (Iterator iter = _propertiesList.iterator(); iter.hasNext();) {
            EngPropertyHolder propertyHolder = (EngPropertyHolder) iter.next();
            if( propertyHolder.isSelected() ){
                if( propertyHolder.getName().equals(PropertiesComparator.NAME)){
                    map.put(PropertiesComparator.NAME, propertyHolder.getLeftValue());
                } else if( propertyHolder.getName().equals(PropertiesComparator.RULE)){
                    map.put(PropertiesComparator.RULE, propertyHolder.getLeftValue());
                }
            }
        }
        return map;
    }
    
    /**
     * Adds a new check constraint from the model constraint's own rule and the name in its storage
     * record. An empty rule or a missing table proxy writes nothing.
     */
    private void appendAddConstraint(StringBuffer buffer, CompareObjectSelection constraintNode, Table container, boolean pretty) {    
        TableLevelConstraint tlc = (TableLevelConstraint)constraintNode.getObject();
        String rule = tlc.getRule();
        if( !"".equals(rule) ){
            TableProxyOracle tp = (TableProxyOracle)storageDesign.getTableProxySet().getProxy(container.getObjectID());
            if( tp!=null ){
                TableCheckConstraintOracle crea = tp.getTableConstraint(tlc);
                String constraintName = crea.getName();
                StringBuffer xBuffer = new StringBuffer();  
                appendBeforeAlterScript(buffer, pretty, container);
                appendStringWithSpace(xBuffer, "ALTER");
                appendStringWithSpace(xBuffer, "TABLE");
                appendStringWithSpace(xBuffer, getTableName(constraintNode));
                appendStringWithSpace(xBuffer, "ADD");
                
                // An empty name, or one starting with SYS_ in any case such as sys_c0012, leaves
                // out the CONSTRAINT clause so the database assigns its own name; only other names
                // are written.
                if(!"".equals(constraintName) && !constraintName.toUpperCase().startsWith("SYS_")){
                    appendStringWithSpace(xBuffer, "CONSTRAINT");
                    appendStringWithSpace(xBuffer, storageDesign.getFormatedName(constraintName));
                }
                
                // Taken after the optional CONSTRAINT clause, so the prefix ends at ADD when the
                // name is left out.
                String beginning = xBuffer.toString();
                appendNewLine(xBuffer, pretty, 1);
                appendStringWithSpace(xBuffer, "CHECK"); 
                appendString(xBuffer, '('); 
                appendString(xBuffer, rule);  
                appendString(xBuffer, ')');
                appendTableConstraintState(xBuffer, crea, pretty); 
                appendToBuffer(buffer, xBuffer, beginning);
                appendNewLine(xBuffer, pretty, 0);                
                appendLineFinisher(xBuffer, pretty);
                appendNewLine(xBuffer, pretty, 0); 
                appendToBuffer(buffer, xBuffer, beginning);                           
                CDDLFileMaker.incrementAlterTable();
                appendAfterAlterScript(buffer, pretty, container);
            }
        }
    }
     
    /**
     * Appends the constraint state clauses, each at indent level 2 in pretty mode. Only the value
     * "NO", compared ignoring case, turns off DEFERRABLE, ENABLE or VALIDATE; any other value,
     * null included, keeps the positive keyword. Example: deferrable "no", initially "IMMEDIATE",
     * enable "YES" and validate "NO" yield INITIALLY IMMEDIATE ENABLE NOVALIDATE.
     */
    private void appendTableConstraintState(StringBuffer buffer,
            TableCheckConstraintOracle crea, boolean pretty) {
        if(!"NO".equalsIgnoreCase(crea.getDeferrable())){
            appendNewLine(buffer, pretty, 2);
            appendStringWithSpace(buffer, "DEFERRABLE");
        }
        appendNewLine(buffer, pretty, 2);      
        appendStringWithSpace(buffer, "INITIALLY");
        // INITIALLY is always written, followed by the stored value as given.
        appendStringWithSpace(buffer, crea.getInitially());
        appendNewLine(buffer, pretty, 2);
        if( "NO".equalsIgnoreCase(crea.getEnable())){
            appendStringWithSpace(buffer, "DISABLE"); 
        } else {
            appendStringWithSpace(buffer, "ENABLE");            
        }
        appendNewLine(buffer, pretty, 2); 
        if( "NO".equalsIgnoreCase(crea.getValidate())){
            appendStringWithSpace(buffer, "NOVALIDATE");  
        } else {
            appendStringWithSpace(buffer, "VALIDATE");             
        }
        // EXCEPTIONS INTO is added only when an exceptions table is linked, using that table's
        // formatted name.
        if( crea.getExceptionsTable()!=null ){
            appendNewLine(buffer, pretty, 2);
            appendStringWithSpace(buffer, "EXCEPTIONS");
            appendStringWithSpace(buffer, "INTO");
            appendStringWithSpace(buffer, storageDesign.getFormatedName(crea.getExceptionsTable().getName()));
        }
    }

    /**
     * Chooses this generator when the node's own object is a table-level constraint; the drop
     * generator tests the correspondent node instead.
     */
    public boolean canHandle(Object o) {
        CompareObjectSelection selectedObj = (CompareObjectSelection)o;
        if (selectedObj.getObject() instanceof TableLevelConstraint) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Builds the table name from the merged SCHEMA and NAME properties of the node's table node;
     * for example, schema HR and name EMP give the two formatted names joined by a dot. An empty
     * schema gives the bare name, and a node without a table node gives an empty string.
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
