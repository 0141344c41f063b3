/*
 * Builds SQL Server 2000 foreign-key DDL: ALTER TABLE [owner.]table ADD CONSTRAINT name FOREIGN
 * KEY (columns) REFERENCES [owner.]table (columns). Optional ON DELETE CASCADE, ON UPDATE CASCADE
 * and NOT FOR REPLICATION clauses follow, then GO. doAppend accepts either an FK proxy or a
 * relational FKIndexAssociation; it resolves an association to its proxy through the storage
 * design of the design's selected RDBMS site. It stores that storage design in a field the private
 * helpers read for name formatting, so they depend on doAppend having set it. The statement sits
 * between the table's before- and after-alter scripts and is counted in DDLFileMaker.
 */
package oracle.dbtools.crest.exports.ddl.sqlserver.v2k;

import oracle.dbtools.crest.exports.ddl.sqlserver.AbstractSSBSqlServer;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.RelationalObjectProxy;
import oracle.dbtools.crest.model.design.storage.sqlserver.StorageDesignSqlServer;
import oracle.dbtools.crest.model.design.storage.sqlserver.v2k.FKProxySqlServerv2k;
import oracle.dbtools.crest.model.design.storage.sqlserver.v2k.TableProxySqlServerv2k;
import oracle.dbtools.crest.swingui.ddl.DDLFileMaker;

public class SSBFKSqlServerv2k extends AbstractSSBSqlServer {
	/**
	 * Storage design for the FK being written; set at the start of doAppend and read by every
	 * helper.
	 */
	StorageDesignSqlServer storageDesign;

	@Override
	protected void doAppend(StringBuffer sb, Object o, boolean indent) {
		
		FKProxySqlServerv2k fkProxySqlServerv2k;
		// An association from the relational model is not itself a proxy. Its proxy is looked up
		// by the association's object ID and, failing that, by the ID of its local FK index.
		if (o instanceof FKIndexAssociation){
			FKIndexAssociation fkAssoc = (FKIndexAssociation) o;
			RelationalDesign designPart2 = (RelationalDesign)fkAssoc.getDesignPart();
			storageDesign = (StorageDesignSqlServer)designPart2.getStorageDesign(designPart2.getSelectedRDBMSSite());
			fkProxySqlServerv2k = (FKProxySqlServerv2k) storageDesign.getFKProxySet().getProxy(fkAssoc.getObjectID());
			if (fkProxySqlServerv2k==null){
				fkProxySqlServerv2k = (FKProxySqlServerv2k) storageDesign.getFKProxySet().getProxy(fkAssoc.getLocalFKIndex().getObjectID());
				if (fkProxySqlServerv2k==null){
					// No proxy under either ID: nothing is written at all, not even the
					// before-alter script.
					return;
				}
			}
		}
		else {
			fkProxySqlServerv2k = (FKProxySqlServerv2k) o;
			storageDesign = (StorageDesignSqlServer)fkProxySqlServerv2k.getStorageDesign();
		}
		// Per-table script text wraps the statement: the before part here, the after part once GO
		// and the counter are done.
		appendBeforeAlterScript(sb, indent, fkProxySqlServerv2k.getTable());

		appendComment(sb, fkProxySqlServerv2k);
		appendNewLine(sb, indent, 0);
		appendNewLine(sb, indent, 0);
		appendStringWithSpace(sb, "ALTER");
		appendStringWithSpace(sb, "TABLE");
		String refOwner = fkProxySqlServerv2k.getTableUser();
		// An empty table user leaves the table name unqualified; otherwise the owner and the name
		// are each formatted and joined by a dot.
		if (!"".equalsIgnoreCase(refOwner)){
			appendStringWithSpace(sb, storageDesign.getFormatedName(refOwner)+'.'+storageDesign.getFormatedName(fkProxySqlServerv2k.getTableName()));
		}
		else {
			appendStringWithSpace(sb, storageDesign.getFormatedName(fkProxySqlServerv2k.getTableName()));
		}
		appendNewLine(sb, indent, 1);
		appendStringWithSpace(sb, "ADD");
		appendStringWithSpace(sb, "CONSTRAINT");
		appendStringWithSpace(sb, storageDesign.getFormatedName(fkProxySqlServerv2k.getName()));
		appendStringWithSpace(sb, "FOREIGN KEY");
		// These calls fix the clause order of the output: columns, REFERENCES, ON DELETE, ON
		// UPDATE, then NOT FOR REPLICATION.
		appendColumns(sb, fkProxySqlServerv2k, indent);
		appendReferences(sb, fkProxySqlServerv2k, indent);
		appendOnDelete(sb, fkProxySqlServerv2k, indent);
		appendOnUpdate(sb, fkProxySqlServerv2k, indent);
		appendForReplication(sb, fkProxySqlServerv2k, indent);
		appendNewLine(sb, indent, 0);
		appendStringWithSpace(sb, "GO");

		DDLFileMaker.incrementAlterTable();
		appendAfterAlterScript(sb, indent, fkProxySqlServerv2k.getTable());
	}

	private void appendColumns(StringBuffer sb, FKProxySqlServerv2k fkProxySqlServerv2k, boolean indent) {
		ColumnProxy[] columnProxies = fkProxySqlServerv2k.getColumnProxies();
		// With no column proxies, the whole column list is left out, parentheses included.
		if (columnProxies.length>0){
    		appendNewLine(sb, indent, 1);
			appendStringWithSpace(sb, '(');
			appendNewLine(sb, indent, 1);
			for(int i = 0; i < columnProxies.length; i++) {
				appendString(sb, ' ');
				appendString(sb, storageDesign.getFormatedName(columnProxies[i].getName()));
				// A comma follows every column but the last: columns A, B give " A," and then "
				// B", each on its own line.
				if (i != columnProxies.length - 1)
					appendComma(sb);
				appendNewLine(sb, indent, 1);
			}
			appendStringWithSpace(sb, ')');

		}
	}

	private void appendReferences(StringBuffer sb, FKProxySqlServerv2k fkProxySqlServerv2k, boolean indent) {
		appendNewLine(sb, indent, 1);
		appendStringWithSpace(sb, "REFERENCES");

		String refOwner = fkProxySqlServerv2k.getReferenceOwner();
		// Same qualification rule as for the altered table: an empty reference owner gives a bare
		// table name.
		if (!"".equalsIgnoreCase(refOwner)){
			appendStringWithSpace(sb, storageDesign.getFormatedName(refOwner)+'.'+storageDesign.getFormatedName(fkProxySqlServerv2k.getReferenceTable()));
		}
		else {
			appendStringWithSpace(sb, storageDesign.getFormatedName(fkProxySqlServerv2k.getReferenceTable()));
		}
		Column[] referenceColumns = fkProxySqlServerv2k.getRefColumns();
		appendNewLine(sb, indent, 1);
		appendStringWithSpace(sb, '(');
		appendNewLine(sb, indent, 1);
		// Unlike appendColumns, the parentheses are written even when there are no reference
		// columns.
		for(int i = 0; i < referenceColumns.length; i++) {
			appendString(sb, ' ');
			appendStringWithSpace(sb, storageDesign.getFormatedName(referenceColumns[i].getName()));
			if (i != referenceColumns.length - 1)
				appendComma(sb);
			appendNewLine(sb, indent, 1);
		}
		appendStringWithSpace(sb, ')');
	}

	private void appendOnDelete(StringBuffer sb, FKProxySqlServerv2k fkProxySqlServerv2k, boolean indent) {
		// The delete rule is read from the underlying Index's FK association, while the update
		// rule below comes from the proxy itself.
		Index object = (Index) fkProxySqlServerv2k.getObject();
		FKIndexAssociation FKAssociation = object.getFKAssociation();
		// Only CASCADE produces a clause; any other delete rule writes nothing.
		if(FKAssociation.getDeleteRule().equalsIgnoreCase("CASCADE")){
			appendNewLine(sb, indent, 1);
			appendStringWithSpace(sb, "ON");
			appendStringWithSpace(sb, "DELETE");
			appendStringWithSpace(sb, FKAssociation.getDeleteRule());
			appendNewLine(sb, indent, 1);
		}

	}


	private void appendOnUpdate(StringBuffer sb, FKProxySqlServerv2k fkProxySqlServerv2k, boolean indent) {
		// As with delete, only a CASCADE value produces an ON UPDATE clause.
		if(fkProxySqlServerv2k.getOnUpdate().equalsIgnoreCase("CASCADE")){
			appendNewLine(sb, indent, 1);
			appendStringWithSpace(sb, "ON");
			appendStringWithSpace(sb, "UPDATE");
			appendStringWithSpace(sb, fkProxySqlServerv2k.getOnUpdate());
		}
	}

	private void appendForReplication(StringBuffer sb, FKProxySqlServerv2k fkProxySqlServerv2k, boolean indent) {
		// A replication setting of "NO" is what adds the NOT FOR REPLICATION clause; other values
		// add nothing.
		if(fkProxySqlServerv2k.getForReplication().equalsIgnoreCase("NO")){
			appendNewLine(sb, indent, 1);
			appendStringWithSpace(sb, "NOT FOR REPLICATION");
		}

	}

	@Override
	public boolean canHandle(Object o) {
		// For a proxy whose storage design is not open, only the wrapped object's generate mark
		// decides. A non-FK proxy in that state falls through to the final check and yields false.
		if (o instanceof RelationalObjectProxy && !((RelationalObjectProxy) o)
				.getStorageDesign().isOpen()) {
			if (o instanceof FKProxySqlServerv2k) {
				return ((RelationalObjectProxy) o).getObject().isMarkedGenerate();
			}
		} else if (o instanceof FKIndexAssociation) {
			// A relational association is judged only by its own generate mark.
			return ((FKIndexAssociation) o).isMarkedGenerate();
		}

		// Otherwise an FK proxy qualifies when its table proxy has a database that is present and
		// not the null instance, and the FK proxy itself is marked for generation.
		return (o instanceof FKProxySqlServerv2k) && 
	    	(((TableProxySqlServerv2k)(((FKProxySqlServerv2k)(o)).getTableProxy())).getDatabase() != null &&!((TableProxySqlServerv2k)(((FKProxySqlServerv2k)(o)).getTableProxy())).getDatabase().isNullInstance()) && 
	    	(((FKProxySqlServerv2k)(o)).isMarkedGenerate());
	}

}
