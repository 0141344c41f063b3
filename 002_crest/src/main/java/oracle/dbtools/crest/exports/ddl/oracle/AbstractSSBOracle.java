/*
 * Shared base for Oracle statement builders. It writes the COMMENT ON statement for tables, views
 * and materialized views, and adjusts how column default literals are quoted for Oracle.
 */
package oracle.dbtools.crest.exports.ddl.oracle;

import oracle.dbtools.crest.exports.ddl.SQLStatementBuilder;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.TableProxy;
import oracle.dbtools.crest.model.design.storage.TableViewProxy;
import oracle.dbtools.crest.model.design.storage.oracle.SnapshotOracle;

public abstract class AbstractSSBOracle extends SQLStatementBuilder {

	public static String TABLE_SUBST_TR_PREFIX = "SUBS_TR_T_";

	public static String COLUMN_SUBST_TR_PREFIX = "SUBS_TR_C_";

	protected void appendCommentOn(StringBuffer buffer, StorageObject object,
			boolean qualified) {
		// The comment comes from the proxy when its RDBMS comment was changed there, and otherwise
		// from the underlying table or view. A snapshot supplies its own comment, and any other
		// object leaves it empty.
		String comment = "";
		if (object instanceof TableProxy) {
			TableProxy tableProxy = (TableProxy) object;
			if (tableProxy.isCommentInRDBMSChanged())
				comment = tableProxy.getCommentInRDBMS();
			else {
				Table table = (Table) tableProxy.getObject();
				comment = table.getCommentInRDBMS();
			}
		} else if (object instanceof TableViewProxy) {
			TableViewProxy tableViewProxy = (TableViewProxy) object;
			if (tableViewProxy.isCommentInRDBMSChanged()) {
				comment = tableViewProxy.getCommentInRDBMS();
			} else {
				TableView tableView = (TableView) tableViewProxy.getObject();
				comment = tableView.getCommentInRDBMS();
			}
		} else if (object instanceof SnapshotOracle) {
			comment = object.getCommentInRDBMS();
		}
		// An empty comment writes only the final newline. Qualified output adds two line breaks
		// before the statement, and the terminating ';' goes on its own line.
		if (isNotEmpty(comment)) {
			if (qualified) {
				buffer.append(NEWLINE);
				buffer.append(NEWLINE);
			}
			appendStringWithSpace(buffer, "COMMENT ON");
			if (object instanceof SnapshotOracle) {
				appendStringWithSpace(buffer, "MATERIALIZED");
				appendStringWithSpace(buffer, "VIEW");
			} else
				appendStringWithSpace(buffer, "TABLE");
			buffer.append(object.getStorageDesign().getFormatedName(object.getLongName())).append(" IS ").append(
					"'").append(replaceSingleQuote(comment)).append('\'');
			buffer.append(NEWLINE).append(';');
			
		}
		buffer.append(NEWLINE);
	}
	@Override
	protected String addQuotesToDefault(String dataTypeName, String value) {
		// The keyword checks use the trimmed value, but the fallback to super passes the original
		// untrimmed value. For example, " true " for a DECIMAL column becomes "1", and "sysdate"
		// is returned unquoted as "sysdate".
		String prepareValue = value.trim();
		if((("TRUE".equalsIgnoreCase(prepareValue)) || ("FALSE".equalsIgnoreCase(prepareValue))) && ("DECIMAL".equalsIgnoreCase(dataTypeName)))
		{
			// boolean defaults on DECIMAL columns become 1 / 0
			if("TRUE".equalsIgnoreCase(prepareValue))
				prepareValue = "1";
			else
				prepareValue = "0";
		}
		else
		   if (("CURRENT_DATE".equalsIgnoreCase(prepareValue)) ||
			("CURRENT_TIMESTAMP".equalsIgnoreCase(prepareValue)) ||
			("DBTIMEZONE".equalsIgnoreCase(prepareValue)) ||
			("LOCALTIMESTAMP".equalsIgnoreCase(prepareValue)) ||
			("SESSIONTIMEZONE".equalsIgnoreCase(prepareValue)) ||
			("SYSDATE".equalsIgnoreCase(prepareValue)) ||
			("SYSTIMESTAMP".equalsIgnoreCase(prepareValue)) ||
			("USER".equalsIgnoreCase(prepareValue))) {

			        return prepareValue;
		         }
		else
			return super.addQuotesToDefault(dataTypeName, value);
		   // Reached only from the TRUE/FALSE branch, because the other two branches return
		   // directly.
		   return prepareValue;
		
	}
}
