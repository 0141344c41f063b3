/*
 * Generates Oracle triggers that reject updates to the foreign key columns of non-transferable
 * relationships. For each table marked for generation, it collects the columns of optional and of
 * mandatory non-transferable foreign keys. When the settings enable these triggers, it writes one
 * trigger for each non-empty group. doAppend resets the shared storageDesign field from the object
 * it handles, and the trigger builders read that field for name formatting, so they run only after
 * it is set.
 */
package oracle.dbtools.crest.exports.ddl.oracle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.TableProxy;
import oracle.dbtools.crest.swingui.ddl.DDLFileMaker;

public class SSBNoneTransferableFKOracle extends AbstractSSBOracle {

	/**
	 * Replaced on each doAppend call, either by the proxy's storage design or by the storage
	 * design for the design's selected RDBMS site, so the constructor value only lasts until the
	 * first call.
	 */
	StorageDesign storageDesign;
	
    public SSBNoneTransferableFKOracle(StorageDesign storageDesign) {
		super();
		this.storageDesign = storageDesign;
	}

	@Override
    public boolean canHandle(Object object) {
		return (object instanceof TableProxy || object instanceof Table);
	}

    @Override
    protected void doAppend(StringBuffer buffer, Object object, boolean newLines) {
    	// The cast relies on canHandle having limited objects to tables and table proxies.
    	if (((ModelIDObject)object).isMarkedGenerate()) {
        	Table table = null;
        	TableProxy tableProxy = null;
        	if (object instanceof TableProxy) {
        		tableProxy = (TableProxy)object;
        		table = (Table) tableProxy.getObject();
        		storageDesign = tableProxy.getStorageDesign();
        	}
        	else if (object instanceof Table) {
        		table = (Table)object;
        		Design me = table.getDesign();
        		// A plain Table is resolved to its proxy in the storage design of the selected
        		// RDBMS site; if no proxy exists there, nothing is written.
        		storageDesign = me.getStorageDesign(me.getSelectedRDBMSSite(), table);
        	    tableProxy = (TableProxy)storageDesign.getTableProxySet().getProxy(table.getObjectID());
        	}
        	// Output requires the proxy, the table and the generate setting all to be present.
        	if (tableProxy!=null && table!=null && table.getDesign().getAppView().getSettings().isGenerateFKNoneTransferableTriggers()) {
        		StringBuffer tmp = new StringBuffer();
    			List<Column> columnsInOptionalFK = getColumnsInOptionalFK(table);
    			if (columnsInOptionalFK.size()>0) {
    				String header = 
    					"create Non Transferable FK constraint UPDATE trigger for table " + //$NON-NLS-1$
    					storageDesign.getFormatedName(tableProxy.getLongName());
    				appendFKOptionalUpdateTrigger(tmp, tableProxy, columnsInOptionalFK, true);
    				// Each trigger goes to appendBlockDefinitionToBuffer with a header naming the
    				// formatted table and "/" as the block terminator.
    				appendBlockDefinitionToBuffer(buffer, tmp, header, "/");
    				appendNewLine(buffer, newLines, 0);
    				appendNewLine(buffer, newLines, 0);
    				DDLFileMaker.incrementCreateTrigger();
    			}
        		List<Column> columnsInMandatoryFK = getColumnsInMandatoryFK(table);
        		if (columnsInMandatoryFK.size()>0) {
        			String header = 
        				"create Non Transferable FK constraint UPDATE trigger for table " + //$NON-NLS-1$
        				storageDesign.getFormatedName(tableProxy.getLongName());
        			appendFKMandatoryUpdateTrigger(tmp, tableProxy, columnsInMandatoryFK, true);
        			appendBlockDefinitionToBuffer(buffer, tmp, header, "/");
        			appendNewLine(buffer, newLines, 0);
        			appendNewLine(buffer, newLines, 0);
			    	DDLFileMaker.incrementCreateTrigger();
        		}
        	}
    	}
	}
    
    /**
     * Row-level trigger named FKNTO_ plus the table name cut so the whole name stays within 30
     * characters; the six-character prefix leaves 24, so table ORDERS gives FKNTO_ORDERS. It fires
     * before an update of any listed column and, for each column, raises -20225 when the old value
     * is not null. An unset key may therefore be filled in, but a set key cannot be changed or
     * cleared.
     */
    private void appendFKOptionalUpdateTrigger(StringBuffer buffer, TableProxy tabProxy, List columnsInOptionalFK, boolean newLines) {
    	final String TRIGGER_PREFIX = "FKNTO_"; //$NON-NLS-1$
    	String triggerName = storageDesign.getFormatedName(
    			TRIGGER_PREFIX+getStringWithMaxLength(tabProxy.getName(), 30-TRIGGER_PREFIX.length())
    			);
    	// A schema on the proxy qualifies the trigger name with the formatted schema name.
    	if (tabProxy.getUserSchema() != null) {
    		triggerName = storageDesign.getFormatedName(tabProxy.getUserSchema().getName())+'.'+triggerName;
    	}
    	String tableName = storageDesign.getFormatedName(tabProxy.getLongName());
    	String columnNames = "";
    	boolean isFirst = true;
    	// Column names are joined with ", " for the UPDATE OF list, for example DEPT_ID, MGR_ID.
    	for (Iterator iterator = columnsInOptionalFK.iterator(); iterator
				.hasNext();) {
			Column col = (Column) iterator.next();
    		if (isFirst) {
    			columnNames = storageDesign.getFormatedName(col.getName());
    			isFirst = false;
    		}
    		else {
    			columnNames += ", "+storageDesign.getFormatedName(col.getName()); //$NON-NLS-1$
    		}
		}

    	appendStringWithSpace(buffer, "CREATE OR REPLACE TRIGGER "+triggerName); //$NON-NLS-1$
    	appendNewLine(buffer, newLines, 0);
    	appendStringWithSpace(buffer, "BEFORE UPDATE OF "+columnNames); //$NON-NLS-1$
    	appendNewLine(buffer, newLines, 0);
    	appendStringWithSpace(buffer, "ON "+tableName); //$NON-NLS-1$
    	appendNewLine(buffer, newLines, 0);
    	appendStringWithSpace(buffer, "FOR EACH ROW"); //$NON-NLS-1$
    	appendNewLine(buffer, newLines, 0);
    	appendStringWithSpace(buffer, "BEGIN"); //$NON-NLS-1$
    	appendNewLine(buffer, newLines, 0);
    	

    	for (Iterator iterator = columnsInOptionalFK.iterator(); iterator
				.hasNext();) {
			Column col = (Column) iterator.next();
			String constraintName = "";
			// The constraint name in the message comes from the column's own association. It stays
			// empty unless that association is both non-transferable and optional.
			FKIndexAssociation fkIndexAssociation = col.getFKIndexAssociation();
			if (fkIndexAssociation != null && !fkIndexAssociation.isTransferable()) {
				if (!fkIndexAssociation.isMandatory()) {
					constraintName = fkIndexAssociation.getName();
				}
			}
	    	appendStringWithSpace(buffer, " IF :old."+storageDesign.getFormatedName(col.getName())+" IS NOT NULL THEN"); //$NON-NLS-1$ //$NON-NLS-2$
	    	appendNewLine(buffer, newLines, 0);
	    	// The message uses the unformatted long table name, while the ON clause uses the
	    	// formatted one.
	    	appendStringWithSpace(buffer, "  raise_application_error(-20225,'Non Transferable FK constraint "+constraintName+" on table "+tabProxy.getLongName()+" is violated');"); //$NON-NLS-1$ //$NON-NLS-2$
	    	appendNewLine(buffer, newLines, 0);
	    	appendStringWithSpace(buffer, " END IF;"); //$NON-NLS-1$
	    	appendNewLine(buffer, newLines, 0);
    	}
    	appendStringWithSpace(buffer, "END;");
    }
    
    /**
     * Statement-level trigger, with no FOR EACH ROW, named FKNTM_ plus the table name within the
     * same 30-character limit. It raises -20225 on any update of the listed columns, whatever the
     * old or new values are.
     */
    private void appendFKMandatoryUpdateTrigger(StringBuffer buffer, TableProxy tabProxy, List columnsInMandatoryFK, boolean newLines) {
    	final String TRIGGER_PREFIX = "FKNTM_";
    	String triggerName = storageDesign.getFormatedName(
    			TRIGGER_PREFIX+getStringWithMaxLength(tabProxy.getName(), 30-TRIGGER_PREFIX.length())
    			);
    	if (tabProxy.getUserSchema() != null) {
    		triggerName = storageDesign.getFormatedName(
    			tabProxy.getUserSchema().getName()
    			)+"."+triggerName;
    	}
    	String tableName = storageDesign.getFormatedName(tabProxy.getLongName());
    	String columnNames = "";
    	boolean isFirst = true;
    	// Associations are keyed by object ID, so each constraint is named once even when several
    	// of its columns are listed. Example: two columns of FK_A and one of FK_B yield "FK_A
    	// ,FK_B".
    	Map fkAssociations = new HashMap();
    	String constraintNames = "";
    	for (Iterator iterator = columnsInMandatoryFK.iterator(); iterator
				.hasNext();) {
			Column col = (Column) iterator.next();
    		if (isFirst) {
    			columnNames = storageDesign.getFormatedName(col.getName());
    			isFirst = false;
    		}
    		else {
    			columnNames += ", "+storageDesign.getFormatedName(col.getName());
    		}
			FKIndexAssociation fkIndexAssociation = col.getFKIndexAssociation();
    		if (fkIndexAssociation != null && !fkIndexAssociation.isTransferable()) {
    			if (fkIndexAssociation.isMandatory()) {
    				if (fkAssociations.get(fkIndexAssociation.getObjectID()) == null) {
    					fkAssociations.put(fkIndexAssociation.getObjectID(), fkIndexAssociation);
    	    			if (fkAssociations.size()>1) {
    	    				constraintNames += " ,"+fkIndexAssociation.getName();
    	    			}
    	    			else {
    	    				constraintNames = fkIndexAssociation.getName();
    	    			}
    				}
    			}
    		}
		}

    	appendStringWithSpace(buffer, "CREATE OR REPLACE TRIGGER "+triggerName);
    	appendNewLine(buffer, newLines, 0);
    	appendStringWithSpace(buffer, "BEFORE UPDATE OF "+columnNames);
    	appendNewLine(buffer, newLines, 0);
    	appendStringWithSpace(buffer, "ON "+tableName);
    	appendNewLine(buffer, newLines, 0);
    	appendStringWithSpace(buffer, "BEGIN");
    	appendNewLine(buffer, newLines, 0);
    	appendStringWithSpace(buffer, "  raise_application_error(-20225,'Non Transferable FK constraint "+constraintNames+" on table "+tabProxy.getLongName()+" is violated');");
    	appendNewLine(buffer, newLines, 0);
    	appendStringWithSpace(buffer, "END;");
    }
    
    /**
     * Collects the local FK index columns of every association that is neither mandatory nor
     * transferable, in association order. A column in two such associations is added twice, and a
     * table without any yields an empty list, so doAppend writes no optional trigger.
     */
    public static List getColumnsInOptionalFK(Table table) {
    	List columns = new ArrayList();
    	FKIndexAssociation[] FKAssociations = table.getFKAssociations();
    	FKIndexAssociation fkIndexAssociation;
    	for (int i = 0; i < FKAssociations.length; i++) {
			fkIndexAssociation = FKAssociations[i];
			if (!fkIndexAssociation.isMandatory() && !fkIndexAssociation.isTransferable()) {
					Column col;
					for (Iterator iterator = fkIndexAssociation.getLocalFKIndex().getElementsCollection().iterator(); iterator
							.hasNext();) {
						col = (Column) iterator.next();
						columns.add(col);
					}
			}
		}
    	return columns;
    }

    /**
     * Works like getColumnsInOptionalFK but keeps mandatory non-transferable associations;
     * doAppend writes the mandatory trigger only when this list is non-empty.
     */
    public static List getColumnsInMandatoryFK(Table table) {
    	List columns = new ArrayList();
    	FKIndexAssociation[] FKAssociations = table.getFKAssociations();
    	FKIndexAssociation fkIndexAssociation;
    	for (int i = 0; i < FKAssociations.length; i++) {
			fkIndexAssociation = FKAssociations[i];
			if (fkIndexAssociation.isMandatory() && !fkIndexAssociation.isTransferable()) {
					Column col;
					for (Iterator iterator = fkIndexAssociation.getLocalFKIndex().getElementsCollection().iterator(); iterator
							.hasNext();) {
						col = (Column) iterator.next();
						columns.add(col);
					}
			}
		}
    	return columns;
    }
}
