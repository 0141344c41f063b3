/*
 * Reads Oracle data dictionary views for the tables in the storage design and copies object-column
 * properties onto the matching relational columns. generate walks the table proxies and builds a
 * comma-separated list of quoted table-name literals. Each time a batch fills, and once more for
 * the remainder, it runs three queries with that list: substitutability of object columns, element
 * substitutability of nested tables, and REF scopes. Each query looks up the table and column by
 * name in the relational design and skips rows with no match, so only tables already present in
 * the model are changed.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.relational.TableSet;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.TimeLog;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

public class MOHObjectColumnsOracle
        extends AbstractMOHandler {

    /**
     * Type key returned by getType for this handler.
     */
    public static final String OBJECT_TYPE = "OOBECT_COLUMN";

    private static final Logger LOGGER = new Logger(MOHObjectColumnsOracle.class);

    public MOHObjectColumnsOracle(AbstractDBMExtractionHandler absDBMExtractionHandler,
            ApplicationView applicationView) {
        super(absDBMExtractionHandler, applicationView);
    }

    public String getType() {
        return OBJECT_TYPE;
    }

    /**
     * Within each batch the three queries run in a fixed order: substitutable, collection
     * substitutable, scope. Each query opens and closes its own Statement on the given connection.
     */
    public void generate(Connection connection, List foundNames, ImportLogger importLogger)
            throws Exception {
        TimeLog.log("Object Columns begin");
        Iterator iterator = getStorageDesign().getTableProxySet().iterator();

        // table names are sent in batches to keep the IN lists below the database limit
        final int max = 990;
        // Counts names in the current batch minus one. A flush happens when the name just appended
        // had i equal to max, so a full batch holds 991 names (i runs 0 through 990).
        int i = 0;
        StringBuffer tableNames = null;

        // True when no batch is open, so the next name starts a new buffer without a leading
        // comma.
        boolean bfirst = true;
        while (iterator.hasNext()) {
            TableProxyOracle tableProxy = (TableProxyOracle) iterator.next();

            if (bfirst) {
                tableNames = new StringBuffer();
                tableNames.append('\'');
                // The literal is the bare table name, because the dictionary views are matched on
                // their table name column alone.
                tableNames.append(
                        quoteLiteral(tableProxy.getName()));
                tableNames.append('\'');
                bfirst = false;
            } else {
                tableNames.append(',');
                tableNames.append('\'');
                tableNames.append(
                        quoteLiteral(tableProxy.getName()));
                tableNames.append('\'');
            }

            // The batch is sent right after its last name is appended, and then the buffer is
            // dropped so the next name starts a fresh one.
            if (i == max) {
                initSubstitutable(connection, tableNames);
                initCollectionSubstitutable(connection, tableNames);
                initScope(connection, tableNames);
                bfirst = true;
                // Set to -1 so the increment below brings it back to 0 for the first name of the
                // next batch.
                i = -1;
                tableNames = null;
            }
            i++;
        }

        // Sends the unfinished last batch. With an empty proxy set bfirst stays true, so no query
        // runs and the null buffer never reaches a query.
        if (!bfirst) {
            initSubstitutable(connection, tableNames);
            initCollectionSubstitutable(connection, tableNames);
            initScope(connection, tableNames);
        }
        TimeLog.log("Object Columns end");
    }

    // doubles single quotes so the name can be used inside a SQL string literal
    private static String quoteLiteral(String name) {
        // Example: O'HARA becomes O''HARA, which the caller wraps in single quotes.
        return name == null ? null : name.replace("'", "''");
    }

    /**
     * Marks nested table columns whose elements allow subtype substitution.
     */
    private void initCollectionSubstitutable(Connection connection, StringBuffer tableNames)
            throws Exception {
        // The statement is created before the try, so it is closed whether the query succeeds or
        // fails. A failed query is only logged, and the method then returns without changing any
        // column.
        Statement statement = connection.createStatement();

        ResultSet resultSet = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("select ");
            sql.append("owner,parent_table_name, parent_table_column, element_substitutable ");
            sql.append(",TABLE_NAME as store_as_table,STORAGE_SPEC, RETURN_TYPE ");
            sql.append("from all_nested_tables s ");
            sql.append("where  ");
            sql.append("parent_table_name in (").append(tableNames.toString()).append(')');
            resultSet = statement.executeQuery(sql.toString());
        } catch (Exception ex) {
            System.out.println("MOHObjectColumnsOracle.initCollectionSubstitutable(): " + ex.getMessage());
            LOGGER.error("MOHObjectColumnsOracle.initCollectionSubstitutable():", ex);
        }
        if (resultSet != null) {
            // Rows are matched through getByLongName, with parent_table_name giving the table and
            // parent_table_column the column. Only a flag of 'Y' (in any case) marks substitution,
            // and columns are only ever set to true here, never reset.
            TableSet tableSet = getDesign().getRelationalDesign().getTableSet();
            while (resultSet.next()) {
                //remember that index of the parameter starts with 1, not with 0
                String tabName = resultSet.getString(2);
                String colName = resultSet.getString(3);
                String substitutable = resultSet.getString(4);
                if ("Y".equalsIgnoreCase(substitutable)) {
                    Table table = (Table) tableSet.getByLongName(tabName);
                    if (table != null) {
                        Column column = (Column) table.getElementByName(colName);
                        if (column != null) {
                            column.setAllowSubtypeSubstitution(true);
                        }
                    }
                }
            }

            resultSet.close();
        }
        statement.close();

    }

    /**
     * Marks object-table columns whose substitutable flag in all_obj_colattrs is 'Y'. Tables are
     * looked up by getByName, and a failed query is logged and leaves the model unchanged.
     */
    private void initSubstitutable(Connection connection, StringBuffer tableName)
            throws Exception {
        Statement statement = connection.createStatement();

        ResultSet resultSet = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("select ");
            sql.append("owner, table_name, column_name, substitutable ");
            sql.append("from all_obj_colattrs s ");
            sql.append("where  ");
            sql.append("table_name in (").append(tableName.toString()).append(')');
            resultSet = statement.executeQuery(sql.toString());
        } catch (Exception ex) {
            System.out
                    .println("MOHObjectColumnsOracle.initSubstitutable(): " + ex.getMessage());
            LOGGER.error("MOHObjectColumnsOracle.initSubstitutable():", ex);
        }
        if (resultSet != null) {
            TableSet tableSet = getDesign().getRelationalDesign().getTableSet();
            while (resultSet.next()) {
                //remember that index of the parameter starts with 1, not with 0
                String tabName = resultSet.getString(2);
                String colName = resultSet.getString(3);
                // Trimmed before the comparison so a padded flag still matches 'Y'.
                String substitutable = resultSet.getString(4).trim();
                if ("Y".equalsIgnoreCase(substitutable)) {
                    Table table = (Table) tableSet.getByName(tabName);
                    // The SYS_NC_ROWINFO$ row-object column is skipped in any letter case, even
                    // when it is flagged substitutable.
                    if ((table != null) && (!colName.equalsIgnoreCase("SYS_NC_ROWINFO$"))) {
                        Column column = (Column) table.getElementByName(colName);
                        if (column != null) {
                            column.setAllowSubtypeSubstitution(true);
                        }
                    }
                }
            }

            resultSet.close();
        }
        statement.close();
    }

    /**
     * Sets REF column scopes from all_refs. Both the referencing table and the scope table must
     * exist in the relational design. The scope table is matched by SCOPE_TABLE_NAME alone,
     * because the scope owner column is not read.
     */
    private void initScope(Connection connection, StringBuffer tableName)
            throws Exception {
        Statement statement = connection.createStatement();

        ResultSet resultSet = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("select ");
            sql.append("OWNER, TABLE_NAME, COLUMN_NAME, WITH_ROWID, ");
            sql.append("SCOPE_TABLE_OWNER, SCOPE_TABLE_NAME ");
            sql.append("from all_refs ");
            sql.append("where ");
            sql.append("table_name in (").append(tableName.toString()).append(')');
            resultSet = statement.executeQuery(sql.toString());
        } catch (Exception ex) {
            System.out.println("MOHObjectColumnsOracle.initScope(): " + ex.getMessage());
            LOGGER.error("MOHObjectColumnsOracle.initScope():", ex);
        }
        if (resultSet != null) {
            TableSet tableSet = getDesign().getRelationalDesign().getTableSet();
            StorageDesignOracle storageDesign = (StorageDesignOracle) getStorageDesign();
            while (resultSet.next()) {
                //remember that index of the parameter starts with 1, not with 0
                String tabName = resultSet.getString(2);
                String colName = resultSet.getString(3);
                String withRowId = resultSet.getString(4);
                String scopeTabName = resultSet.getString(6);

                Table table = (Table) tableSet.getByName(tabName);
                Table scopeTable = (Table) tableSet.getByName(scopeTabName);
                if ((table != null) && (scopeTable != null)) {
                    Column column = (Column) table.getElementByName(colName);
                    if (column != null) {
                        // The column records the scope table's object id as its scope id.
                        column.setScopeId(scopeTable.getObjectID());
                        ((ColumnProxyOracle) storageDesign.getColumnProxySet()
                                .getProxy(column.getObjectID())).setWithRowId(withRowId);
                    }
                }
            }

            resultSet.close();
        }
        statement.close();
    }
}
