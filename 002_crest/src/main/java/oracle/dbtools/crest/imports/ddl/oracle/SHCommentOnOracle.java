/*
 * Imports COMMENT ON statements into the design: handle picks out statements starting with
 * "comment on", passes every other statement to the next handler, and counts each successful
 * import. parseCommentOn finds the column, table, view or snapshot named in the statement and
 * stores the quoted text after IS as its comment. If the target cannot be found, parseCommentOn
 * logs an error and throws ObjectDoesNotExistException, which handle records as a failed
 * statement.
 */
package oracle.dbtools.crest.imports.ddl.oracle;

import java.util.StringTokenizer;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.ddl.DDLStatementHandler;
import oracle.dbtools.crest.imports.ddl.ObjectDoesNotExistException;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.oracle.SnapshotOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;

public class SHCommentOnOracle extends DDLStatementHandler {
	
	public SHCommentOnOracle(final Design design) {
		super(design);
	}
	
	public void handle(final String statement) {
		final String row = clearCR(statement);
		if (Token.startsWithString(row, "comment on")) {
			try {
				// Double quotes are removed only from the copy used to find names; the original
				// statement is passed as well so the comment text after IS is read unchanged.
				parseCommentOn(row.replaceAll("\"", ""), statement);
				importLog.incrementImportedStatements();
			} catch(Exception e) {
				// somewhere deep inside the parse process something has gone wrong
				importLog.addFailedStatement(FormatCR(statement, "\n"));
			}
		} else {
			nextHandler(statement);
		}
	}
	
	private void parseCommentOn(String statement, String orig) throws ObjectDoesNotExistException {
		// The token after ON chooses the branch: COLUMN, or TABLE or MATERIALIZED (as in
		// MATERIALIZED VIEW). Any other object kind matches neither branch, changes nothing and is
		// still counted as imported.
		String object = Token.getTokenAfter(statement, "ON");
		String comment = Token.getStringAfter(orig, "IS");
		comment = Token.getValBetweenQuotationMarks(comment);
		if (object.equalsIgnoreCase("COLUMN")) {
			String obj = Token.getNameAfterToken(statement, "COLUMN", '"', '"');
			StringTokenizer st = new StringTokenizer(obj, ".");
			String columnName = null;
			String tableName = null;
			String owner = null;
			// The dotted name is split by its part count. For example, HR.EMP.ENAME gives owner
			// HR, table EMP and column ENAME, and EMP.ENAME gives table and column only. Any other
			// count, including four parts, keeps the whole string as the column name.
			if (st.countTokens() == 3) {
				owner = st.nextToken();
				tableName = st.nextToken();
				columnName = st.nextToken();
			} else if (st.countTokens() == 2) {
				tableName = st.nextToken();
				columnName = st.nextToken();				
			} else {
				columnName = obj;
			}
			Column c = null;
			if (tableName != null) {
				Table t = null;
				if (owner != null && !"".equals(owner)) {
					t = (Table)design.getRelationalDesign().getTableSet().getBySchemaAndName(owner, tableName);
				}
				// A lookup by schema that finds nothing, or an empty owner, falls back to a lookup
				// by table name alone.
				if (t == null) {
					t = (Table)design.getRelationalDesign().getTableSet().getByName(tableName);
				}
				// If the table is unknown (a view, or not in the model), c stays null and the
				// statement fails.
				if (t != null) {
					c = (Column)t.getElementByName(columnName);
				}
			} else {
				// With no table given, the column is searched by name alone across the design's
				// whole column set.
				c = (Column)design.getRelationalDesign().getColumnSet().getByName(columnName);				
			}
			if (c != null) {
				c.setCommentInRDBMS(comment);				
			} else {
				importLog.addError("Trying to set comment to a non-existent object: " + columnName);
				throw new ObjectDoesNotExistException();
			}
		} else if (object.equalsIgnoreCase("TABLE") || object.equalsIgnoreCase("MATERIALIZED")) {
			String tableName = Token.getNameAfterToken(statement, "TABLE", '"', '"');
			// An empty name means nothing followed TABLE, as in COMMENT ON MATERIALIZED VIEW, so
			// the name after VIEW is used instead.
			if (tableName.equals("")) {
				tableName = Token.getNameAfterToken(statement, "VIEW", '"', '"');
			}
			String schema = null;
			int pos = tableName.indexOf('.');
			if (pos > -1) {
				schema = tableName.substring(0, pos);
				tableName = tableName.substring(pos + 1);
			}
			ModelIDObject table = null; 
			if (schema != null) {
				table = design.getRelationalDesign().getTableSet().getBySchemaAndName(schema, tableName);
				if (table == null) {
					table = design.getRelationalDesign().getTableViewSet().getBySchemaAndName(schema, tableName);
				}
			}
			// The search order is schema-qualified tables and table views first, then tables,
			// table views and finally snapshots of the selected site's storage design, each by
			// name only.
			if (table == null) {
				table = design.getRelationalDesign().getTableSet().getByName(tableName);
				if (table == null) {
					table = design.getRelationalDesign().getTableViewSet().getByName(tableName);
					if (table == null) {
						RDBMSSite site = design.getSelectedRDBMSSite();
						table = (SnapshotOracle)((StorageDesignOracle)design.getStorageDesign(site)).getSnapshotSet().getByName(tableName);
					}
				}
			}
			
			if (table != null) {
				table.setCommentInRDBMS(comment);				
			} else {
				importLog.addError("Trying to set comment to a non-existent object: " + tableName);
				throw new ObjectDoesNotExistException();				
			}			
		}
	}
	
}
