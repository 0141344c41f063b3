/*
 * Shared base for the SQL Server DDL statement builders. It writes COMMENT ON ... GO blocks and
 * USE <database> GO headers. It also turns default-value expressions into SQL Server forms before
 * falling back to the parent builder's quoting. appendCommentOn and appendDataBase each record the
 * storage design of the object they receive in a private field, and appendCommentOn then reads it
 * back to format the object name. Subclasses keep their own storage-design fields, and those do
 * not share this one.
 */
package oracle.dbtools.crest.exports.ddl.sqlserver;

import oracle.dbtools.crest.exports.ddl.DDLConstants;
import oracle.dbtools.crest.exports.ddl.SQLStatementBuilder;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.storage.IndexProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.TableProxy;
import oracle.dbtools.crest.model.design.storage.TableViewProxy;
import oracle.dbtools.crest.model.design.storage.sqlserver.DataBaseSqlServer;

public abstract class AbstractSSBSqlServer extends SQLStatementBuilder implements DDLConstants {
    /**
     * Last storage design seen by appendCommentOn or appendDataBase; here it is used only to
     * format object names.
     */
    private StorageDesign storageDesign;

    protected void appendCommentOn(StringBuffer buffer, StorageObject storageObject, boolean indent) {
        // Starts empty, so a null storageObject falls through every branch and writes only the
        // trailing newline.
        String comment = "";

        // For table, index and view proxies the comment comes from the wrapped relational object,
        // not from the proxy itself.
        if (storageObject instanceof TableProxy) {
            comment = ((Table)(((TableProxy)storageObject).getObject())).getCommentInRDBMS();
        } else if (storageObject instanceof IndexProxy) {
            comment = (((Index)((IndexProxy)storageObject).getObject())).getCommentInRDBMS();
        } else if (storageObject instanceof TableViewProxy){
            comment = (((TableView)((TableViewProxy)storageObject).getObject())).getCommentInRDBMS();
        }  else {
            if (storageObject != null)
                comment = storageObject.getCommentInRDBMS();
        }

        if (storageObject != null)
            storageDesign = storageObject.getStorageDesign();

        // Blank or whitespace-only comments add nothing but the final newline. Otherwise the
        // comment text goes through replaceSingleQuote before it is placed inside the quoted
        // literal.
        if (isNotEmpty(comment)) {
            if (indent) {
                buffer.append(NEWLINE);
                buffer.append("    ");
            }

            buffer.append("COMMENT ON ");
            buffer.append(storageDesign.getFormatedName(storageObject.getName()));
            buffer.append(" IS '");
            buffer.append(replaceSingleQuote(comment));
            buffer.append('\'');
            buffer.append(NEWLINE);
            buffer.append("GO");
        }
        // Written in every case, so callers get a line break even when no comment was produced.
        buffer.append(NEWLINE);
    }


    @Override
    protected boolean isNotEmpty(String val){
    	// False for null, "" and whitespace-only strings such as "  "; the trim check alone would
    	// already cover the empty case.
    	return val != null && !"".equals(val) && !"".equals(val.trim());
    }
    protected void appendDataBase(StringBuffer sb, DataBaseSqlServer database, boolean indent) {
        // Nothing is written for a missing database or for its null-instance placeholder.
        if (database != null && !database.isNullInstance()) {
        	storageDesign = database.getStorageDesign();
            appendStringWithSpace(sb, "USE");
            appendString(sb, storageDesign.getFormatedName(database.getName()));
            appendNewLine(sb, indent, 0);
            appendStringWithSpace(sb, "GO");
            appendNewLine(sb, indent, 0);
        }
    }

    // Maps Oracle-style default values to their SQL Server equivalents.
    @Override
    protected String addQuotesToDefault(String datatype, String def) {
            // def must be non-null, since every branch trims it. Example: datatype "bit" with def
            // " True " becomes "1". Like the CURRENT_TIMESTAMP branch, it then drops to the final
            // return without going through the parent's quoting.
            if( ( ("TRUE".equalsIgnoreCase(def.trim())) || ("FALSE".equalsIgnoreCase(def.trim())) ) && ( "BIT".equalsIgnoreCase(datatype) ) ) {
                    def = ("TRUE".equalsIgnoreCase(def.trim()) ? "1" : "0" ) ;
            }
            else if ("CURRENT_TIMESTAMP".equalsIgnoreCase(def.trim())){
            	def =  def.trim();
            }
            else if ("CURRENT_USER".equalsIgnoreCase(def.trim())){ 
                // Returned trimmed and unquoted, so it stays the built-in function rather than a
                // string literal.
                return def.trim();
            }
            else if ("CURRENT_DATE".equalsIgnoreCase(def.trim()) || ("SYSDATE".equalsIgnoreCase(def.trim())) ){ 
                // SYSDATE and CURRENT_DATE both become GETDATE(); e.g. " sysdate " gives
                // "GETDATE()".
                return "GETDATE()";
            }
            else if ("CURRENT_TIMESTAMP".equalsIgnoreCase(def.trim()) || ("LOCALTIMESTAMP".equalsIgnoreCase(def.trim())) || ("SYSTIMESTAMP".equalsIgnoreCase(def.trim())) ){ 
                return "CURRENT_TIMESTAMP";
            }
            else if ("SESSIONTIMEZONE".equalsIgnoreCase(def.trim()) || ("DBTIMEZONE".equalsIgnoreCase(def.trim())) ){ 
                // Time-zone defaults have no counterpart here and yield an empty string.
                return "";
            }
            else if ("USER".equalsIgnoreCase(def.trim())){ 
                return "CURRENT_USER";
            }
            else {
            	// Anything not matched above, including TRUE/FALSE on a non-BIT column, is quoted
            	// by the parent builder.
            	return super.addQuotesToDefault(datatype, def);
            }
            return def;
    }


}
