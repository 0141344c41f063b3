/*
 * Reads table metadata from the database's data dictionary views over a JDBC connection and builds
 * relational tables, their storage-side proxies and related objects in the current design.
 * generate drives the whole import: it queries each exported TABLE object, creates its Table and
 * fills the table proxy, then runs later passes in a fixed order over the processed objects. Those
 * passes cover columns, cluster columns, spatial metadata, indexes, constraints, triggers,
 * materialized-view details, foreign keys, partitions and LOB storage. The order matters because
 * later passes look up what earlier ones built: constraints reuse indexes by name, and foreign
 * keys are wired only after every table's primary and unique keys are recorded in the shared
 * ukMap. Statements prepared lazily inside a pass are held in fields, reset to null when the pass
 * starts and closed when it ends. Most per-table failures are logged and the loop moves on to the
 * next table.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.imports.metadata.MOHTable;
import oracle.dbtools.crest.model.TypeSubstitution;
import oracle.dbtools.crest.model.design.ContainedObject;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.KeyObject;
import oracle.dbtools.crest.model.design.constraint.CheckConstraint;
import oracle.dbtools.crest.model.design.constraint.TableLevelConstraint;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.FKIndexAssociation;
import oracle.dbtools.crest.model.design.relational.Index;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.SchemaObject;
import oracle.dbtools.crest.model.design.relational.SchemaObjectSet;
import oracle.dbtools.crest.model.design.relational.SpatialColumnDefObject;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.ColumnProxy;
import oracle.dbtools.crest.model.design.storage.RDBMSType;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.StructuredTypeProxy;
import oracle.dbtools.crest.model.design.storage.TableProxy;
import oracle.dbtools.crest.model.design.storage.Trigger;
import oracle.dbtools.crest.model.design.storage.oracle.AbstractStorageObjectOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ClusterColumnOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ClusterOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ColumnProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.FKProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.HashPartitionLobItemOracle;
import oracle.dbtools.crest.model.design.storage.oracle.HashPartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexGlobalPartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexGlobalPartitionsListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ListPartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ListStorageTemplatePartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.LobStorageOracle;
import oracle.dbtools.crest.model.design.storage.oracle.LocalIndexProperties;
import oracle.dbtools.crest.model.design.storage.oracle.PKProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionListOracle;
import oracle.dbtools.crest.model.design.storage.oracle.PartitionOracle;
import oracle.dbtools.crest.model.design.storage.oracle.RollbackSegmentOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SegmentOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SnapshotOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StructuredTypeProxySetOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableCheckConstraintOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TriggerOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UniqueOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.IndexGlobalPartitionsListOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.IndexProxyOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.PKProxyOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.StorageDesignOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.UniqueOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.ListPartitionOraclev11g;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.PartitionListOraclev11g;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.PartitionOraclev11g;
import oracle.dbtools.crest.model.design.storage.oracle.v11g.StorageDesignOraclev11g;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.IndexProxyOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.PartitionListOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.StorageDesignOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.ContainerView;
import oracle.dbtools.crest.swingui.DesignPartView;
import oracle.dbtools.crest.util.TimeLog;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.sql.ARRAY;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public abstract class MOHTableOracle extends MOHTable {

    /**
     * Per-table flag that setProperties sets to true when the PARTITIONED column is YES. generate
     * resets it before each table's query and, when it is set and a proxy exists, copies it to
     * DBObject.partitioned, which is the only flag the partition passes read.
     */
    private boolean isPartitioned;
    /**
     * Set by setCluster when any processed table belongs to a cluster already known to the storage
     * design; generate runs initClusterColumns only when it is true, so imports without clusters
     * skip that query entirely.
     */
    private boolean containsClusterRefs;
    private static final Logger LOGGER = new Logger(MOHTableOracle.class);

    /**
     * Tail of the search condition text the dictionary stores for a column NOT NULL check.
     * processCheckConstr puts a quote and the column name in front, so for column ID the whole
     * condition must equal "ID" IS NOT NULL exactly, with no extra spaces or text.
     */
    private final String NOT_NULL_PATTERN = "\" IS NOT NULL";


    /**
     * Keyword searched for in a trigger's REFERENCING_NAMES; the first token after it is the alias
     * used for the new row.
     */
    public static String NEW_AS = "NEW AS";
    /**
     * Maps the owner name joined directly to the constraint name (no separator, e.g. HR plus
     * PK_DEPT gives HRPK_DEPT) to the Index that models each primary or unique key.
     * initUK_PK_FK_CHECK_Constraints fills it and createFKeys reads it; putting the same key twice
     * keeps the later index.
     */
    private final Map ukMap = new TreeMap();
    /**
     * Foreign keys read from the dictionary, held as FKTemp records until every table's keys
     * exist; createFKeys turns them into model associations at the very end of generate.
     */
    private final List fkTempList = new ArrayList();

    public MOHTableOracle(AbstractDBMExtractionHandler dbmeHandler, ApplicationView app) {
        super(dbmeHandler, app);
    }

    /**
     * Keyword searched for in REFERENCING_NAMES; the token after it is the alias used for the old
     * row.
     */
    public static String OLD_AS = "OLD AS";

    /**
     * Keyword searched for in REFERENCING_NAMES; the token after it is the alias used for the
     * parent row of a nested table trigger.
     */
    public static String PARENT_AS = "PARENT AS";

    /**
     * Imports every entry of exportedTables whose type is TABLE, in list order. Only tables for
     * which the dictionary returns a row are added to processedDBObjects, and only those take part
     * in every later pass. Each pass below works on the whole list before the next pass starts,
     * which is what lets constraints see indexes and foreign keys see keys of tables that come
     * later in the list.
     */
    @Override
    public void generate(Connection conn, List exportedTables, ImportLogger importLogger) throws Exception {
        TimeLog.log("Tables begin");
        // These fields outlive a single call, so they are cleared first; without this a second
        // import on the same instance would link keys and foreign keys left over from the previous
        // run into the new design.
        containsClusterRefs = false;
        ukMap.clear();
        fkTempList.clear();
        StorageDesign sdesign = getStorageDesign();
        List processedDBObjects = new ArrayList();
        PreparedStatement st = null;
        StringBuffer sql = new StringBuffer();

        // One parameterized query joins all_all_tables with all_tab_comments. The (+) outer join
        // keeps tables that have no comment row, for which COMMENTS comes back null and the
        // comment is simply not set.
        sql.append("SELECT").append(' ');
        sql.append("a.").append("OWNER").append(',');
        sql.append("a.").append("TABLE_NAME").append(',');
        sql.append("TABLESPACE_NAME").append(',');
        sql.append("CLUSTER_NAME").append(',');
        sql.append("IOT_NAME").append(',');
        sql.append("PCT_FREE").append(',');
        sql.append("PCT_USED").append(',');
        sql.append("INI_TRANS").append(',');
        sql.append("MAX_TRANS").append(',');
        sql.append("INITIAL_EXTENT").append(',');
        sql.append("NEXT_EXTENT").append(',');
        sql.append("MIN_EXTENTS").append(',');
        sql.append("MAX_EXTENTS").append(',');
        sql.append("PCT_INCREASE").append(',');
        sql.append("FREELISTS").append(',');
        sql.append("FREELIST_GROUPS").append(',');
        sql.append("LOGGING").append(',');
        sql.append("DEGREE").append(',');
        sql.append("INSTANCES").append(',');
        sql.append("CACHE").append(',');
        sql.append("TABLE_LOCK").append(',');
        sql.append("PARTITIONED").append(',');
        sql.append("IOT_TYPE").append(',');
        sql.append("OBJECT_ID_TYPE").append(',');
        sql.append("TABLE_TYPE_OWNER").append(',');
        sql.append("a.").append("TABLE_TYPE").append(',');
        sql.append("TEMPORARY").append(',');
        sql.append("SECONDARY").append(',');
        sql.append("NESTED").append(',');
        sql.append("BUFFER_POOL").append(',');
        sql.append("ROW_MOVEMENT").append(',');
        // The 9i design selects MONITORING while every other design selects COMPRESSION and
        // DEPENDENCIES. setProperties reads the same columns using the same instanceof test, so
        // the two places must change together or the column reads will fail.
        if (sdesign instanceof StorageDesignOraclev9i) {
            sql.append("MONITORING").append(',');
        } else {
            sql.append("COMPRESSION").append(',');
            sql.append("DEPENDENCIES").append(',');
        }

        sql.append("COMMENTS").append(' ');
        sql.append("FROM").append(' ');
        sql.append("all_all_tables").append(" a").append(',');
        sql.append("all_tab_comments").append(" b").append(' ');
        sql.append("WHERE").append(' ');
        sql.append("a.").append("OWNER").append('=').append(' ');
        sql.append('?').append(' ');
        sql.append("AND").append(' ');
        sql.append("a.").append("TABLE_NAME").append('=').append(' ');
        sql.append('?').append(' ');
        sql.append("AND").append(' ');
        sql.append("a.").append("OWNER").append('=');
        sql.append("b.").append("OWNER").append("(+)").append(' ');
        sql.append("AND").append(' ');
        sql.append("a.").append("TABLE_NAME").append('=');
        sql.append("b.").append("TABLE_NAME").append("(+)").append(' ');
        sql.append("ORDER BY").append(' ').append("OWNER").append(',');
        sql.append("TABLE_NAME");

        // Prepared once and rebound for each table: parameter 1 is the owner and parameter 2 the
        // table name.
        st = conn.prepareStatement(sql.toString());
        for (int i = 0; i < exportedTables.size(); i++) {
            DBObject dbo = (DBObject) exportedTables.get(i);
            String owner = dbo.getSchema();
            String tableName = dbo.getName();

            // Only TABLE objects are read here; an object of any other type is not added to
            // processedDBObjects and is therefore absent from every later pass.
            if ("TABLE".equalsIgnoreCase(dbo.getType())) {
                // Reset before each table because setProperties only ever sets it to true; without
                // the reset a partitioned table would mark every following table as partitioned.
                isPartitioned = false;
                ResultSet rs = null;

                try {
                    st.setString(1, owner);
                    st.setString(2, tableName);
                    rs = st.executeQuery();

                    String comment;
                    Table table;
                    TableProxyOracle tableProxy = null;

                    if (rs != null) {
                        // Owner and name are bound as equalities, so normally at most one row
                        // comes back; a second row would create a second Table for the same
                        // DBObject.
                        while (rs.next()) {
                            // The table is named from the DBObject rather than from the row, so
                            // the row only supplies comment and storage data.
                            table = getDesign().getRelationalDesign().createTable();
                            table.setSchema(dbo.getSchema());
                            table.setName(dbo.getName());
                            comment = rs.getString("COMMENTS");

                            if (comment != null) {
                                table.setCommentInRDBMS(comment);
                            }


                            // The table is linked and added to processedDBObjects before the proxy
                            // is set up, so a failure in the storage steps below still leaves the
                            // table in all later passes.
                            dbo.setTable(table);
                            processedDBObjects.add(dbo);

                            // Uses TABLE_TYPE_OWNER and TABLE_TYPE to base the table on a
                            // structured type; when TABLE_TYPE is null nothing happens and the
                            // table stays a plain relational one.
                            initObjectType(table, rs.getString("TABLE_TYPE_OWNER"), rs.getString("TABLE_TYPE"), dbo);

                            if (sdesign != null && sdesign instanceof StorageDesignOracle) {
                                // The proxy is looked up by the new Table's object ID in the
                                // design's table proxy set; if it is missing, only an error is
                                // logged and the table is imported without storage details.
                                tableProxy = (TableProxyOracle) ((StorageDesignOracle) sdesign).getTableProxySet().getProxy(table.getObjectID());
                                dbo.setTableProxy(tableProxy);

                                if (tableProxy != null) {
                                    tableProxy.setName(dbo.getName());
                                    // The owner user is only assigned when the table has no schema
                                    // object yet.
                                    if (table.getSchemaObject() == null) {
                                        setUser(tableProxy, (StorageDesignOracle) sdesign, dbo.getSchema());
                                    }
                                    setTableSpace(tableProxy, (StorageDesignOracle) sdesign, rs);
                                    // setCluster may set containsClusterRefs, which later decides
                                    // whether initClusterColumns runs.
                                    setCluster(tableProxy, (StorageDesignOracle) sdesign, rs);
                                    // setProperties builds the segment and flags and also sets
                                    // isPartitioned, which is read just below.
                                    setProperties(tableProxy, (StorageDesignOracle) sdesign, rs);
                                } else {
                                    LOGGER.error("Unable to find TableProxy for table ID: " + table.getObjectID());
                                }
                            } else {
                                LOGGER.error("Unable to find Storage Design!");
                            }

                            // Copies the per-row flag onto the DBObject; setPartitionInfo and
                            // setTablePartLobStorage look only at DBObject.partitioned, so a table
                            // without a proxy is never treated as partitioned.
                            if (isPartitioned && tableProxy != null) {
                                dbo.partitioned = true;
                            }

                            // Counted once per dictionary row that became a Table.
                            importLogger.incrementImportedStatements();
                            addToHandledObjects(dbo);
                        }

                        rs.close();
                    }
                }
                catch (Exception e) {
                    // A failure for this table is logged and the loop continues with the next
                    // exported object; the Table may already be created and listed at this point.
                    LOGGER.error("MOHTableOracle.extract():", e);
                }
            }
        }

        st.close();

        TimeLog.log("End Tables");
        // Columns come first because cluster columns, spatial definitions, indexes, constraints
        // and triggers all look columns up by name on the Table.
        initColumns(conn, processedDBObjects);
        TimeLog.log("End Columns");

        if (containsClusterRefs) {
            initClusterColumns(conn, processedDBObjects);
            TimeLog.log("End Cluster Columns");
        }

        // Spatial metadata is only read when the handler asks for spatial properties.
        if (getDbmeHandler().isSpatialProperties()) {
            initSpatialTable(conn, processedDBObjects);
            TimeLog.log("End Spatial");
        }

        // Indexes come before constraints so that a constraint can reuse or rename the index
        // imported under the same name instead of creating a duplicate key.
        initIndexes(conn, processedDBObjects);
        TimeLog.log("End Indexes");
        // Fills ukMap with primary and unique keys and fkTempList with foreign keys, and applies
        // check constraints directly.
        initUK_PK_FK_CHECK_Constraints(conn, processedDBObjects, ukMap, fkTempList);
        TimeLog.log("End Constraints");
        initTableTriggers(conn, processedDBObjects);
        TimeLog.log("End Triggers");
        // Runs after indexes and constraints so that, for a materialized view without a primary
        // key, the index built on the M_ROW$$ expression already exists and can be removed.
        addSnapshot(conn, processedDBObjects);
        TimeLog.log("End Snapshot");
        // Runs after all tables' constraints have been read, so a foreign key can point at a key
        // on a table that was processed later in the list.
        createFKeys(fkTempList, ukMap);
        TimeLog.log("End FKeys");

        // Partitions are read after the columns exist because per-partition LOB storage is only
        // read when the table has LOB columns.
        setPartitionInfo(conn, (StorageDesignOracle) sdesign, processedDBObjects);
        TimeLog.log("End Partitions");
        // Non-partitioned LOB storage is read first, then partition-level LOB defaults; both only
        // touch tables whose DBObject has hasLOBs set.
        setTableLobStorage((StorageDesignOracle) sdesign, conn, processedDBObjects);
        setTablePartLobStorage((StorageDesignOracle) sdesign, conn, processedDBObjects);
        TimeLog.log("End Lob Storage");
        TimeLog.log("Tables end");
    }

    /*
      * add snapshots
      */
    private void addSnapshot(Connection conn, List processedObjects) throws SQLException {
        PreparedStatement st1 = null;

        StringBuffer sql = new StringBuffer();

        sql.append("select QUERY,UPDATABLE, MASTER_ROLLBACK_SEG, ");
        sql.append("REWRITE_ENABLED,REFRESH_MODE, REFRESH_METHOD, BUILD_MODE, ");
        sql.append("FAST_REFRESHABLE,UNKNOWN_PREBUILT,USE_NO_INDEX ");
        sql.append("from all_mviews ");
        sql.append("where OWNER = ? ");
        sql.append(" and MVIEW_NAME = ? ");
        PreparedStatement fastSnapshotAgrStat = conn.prepareStatement(sql.toString());


        for (Iterator i = processedObjects.iterator(); i.hasNext();) {
            DBObject dbo = (DBObject) i.next();
            ResultSet rs = null;
            // Every processed object is expected to carry a table proxy; a missing one fails
            // inside the try below and is only logged.
            TableProxyOracle tableProxy = (TableProxyOracle) dbo.getTableProxy();

            try {
                fastSnapshotAgrStat.setString(1, dbo.getSchema());
                // The view name bound is the proxy's name, which generate set from the DBObject
                // name.
                fastSnapshotAgrStat.setString(2, tableProxy.getName());

                rs = fastSnapshotAgrStat.executeQuery();

                if (rs != null) {
                    // Only the first row is read, since owner and view name identify a single
                    // view.
                    if (rs.next()) {
                        StorageDesignOracle sdesign = (StorageDesignOracle) getStorageDesign();
                        SnapshotOracle snap = sdesign.getSnapshotSet().createSnapshot();
                        snap.setName(tableProxy.getName());
                        snap.setUser(tableProxy.getUser());
                        tableProxy.setSnapshot(snap);

                        ((Table) tableProxy.getObject()).setTypeID(sdesign.getDesign().getDLSettings().getClassificationTypeByName("Summary").getTypeID());

                        // Values are read by position in the select list above, so changing the
                        // select text must be matched by these indexes.
                        String subQuery = rs.getString(1);
                        String updateable = rs.getString(2);
                        String segment = rs.getString(3);
                        String rewriteEnabled = rs.getString(4);
                        String refreshMode = rs.getString(5);
                        String refreshMethod = rs.getString(6);
                        String buildMode = rs.getString(7);
                        String useIndex = rs.getString(10);

                        snap.setSubquery(subQuery);
                        Index key = null;
                        Table t = ((Table) tableProxy.getObject());
                        // Without a primary key the view is recorded WITH ROWID, and the index
                        // created for the M_ROW$$ expression is dropped from the model.
                        if (t != null && t.getPK() == null) {
                            snap.setWith("ROWID");

                            KeyObject[] keys = t.getKeys();
                            for (int k = 0; k < keys.length; k++) {
                                Index ind = (Index) keys[k];
                                // Only the first key whose trimmed expression equals M_ROW$$,
                                // compared without case, is removed.
                                if (!"".equals(ind.getIndexExpression()) && "M_ROW$$".equalsIgnoreCase(ind.getIndexExpression().trim())) {
                                    key = (Index) keys[k];
                                    break;
                                }
                            }

                            if (key != null) {
                                key.remove();
                            }
                        }

                        // UPDATABLE of N gives NO; any other value, including null, gives YES.
                        if ("N".equals(updateable)) {
                            snap.setForUpdate("NO");
                        } else {
                            snap.setForUpdate("YES");
                        }

                        // A named rollback segment is reused by name or created on first sight, so
                        // several views that share one segment point at the same model object.
                        if (segment != null && !"".equals(segment)) {
                            RollbackSegmentOracle seg = (RollbackSegmentOracle) sdesign.getRollbackSegmentSet().getByName(segment);

                            if (seg == null) {
                                seg = sdesign.getRollbackSegmentSet().createRollbackSegment();
                                seg.setName(segment);
                            }

                            if (seg != null) {
                                snap.setRollbackSegment(seg);
                            }
                        }

                        // REWRITE_ENABLED of N, in any case, gives DISABLE; anything else,
                        // including null, gives ENABLE.
                        if ("N".equalsIgnoreCase(rewriteEnabled)) {
                            snap.setQueryRewrite("DISABLE");
                        } else {
                            snap.setQueryRewrite("ENABLE");
                        }

                        // USE_NO_INDEX of N maps to use-index YES; any other value, including
                        // null, maps to NO.
                        if ("N".equals(useIndex)) {
                            snap.setUseIndex("YES");
                        } else {
                            snap.setUseIndex("NO");
                        }

                        // A refresh mode of NEVER only sets refresh to NEVER; otherwise refresh is
                        // YES, the refresh method becomes the refresh type and the mode becomes
                        // the action, e.g. DEMAND gives ON DEMAND and COMMIT gives ON COMMIT.
                        if ("NEVER".equalsIgnoreCase(refreshMode)) {
                            snap.setRefresh("NEVER");
                        } else {
                            snap.setRefresh("YES");
                            snap.setRefreshType(refreshMethod);
                            snap.setAction("ON " + refreshMode);
                        }

                        snap.setBuild(buildMode);


                        // Prepared lazily, so an import without any materialized view never
                        // prepares this statement.
                        if (st1 == null) {
                            StringBuffer sql1 = new StringBuffer();

                            sql1.append("select CONTAINER_COLUMN,AGG_FUNCTION,MEASURE ");
                            sql1.append("from ALL_MVIEW_AGGREGATES ");
                            sql1.append("where OWNER = ? ");
                            sql1.append(" and MVIEW_NAME = ? ");

                            st1 = conn.prepareStatement(sql1.toString());
                        }

                        // Must run after the snapshot is linked, since it reads the proxy's user
                        // schema and table columns.
                        addSnapshotAggregates(st1, tableProxy);
                    }

                    rs.close();
                }
            }
            catch (Exception e) {
                LOGGER.error("MOHTableOracle.addSnapshot():", e);
            }
        }

        // The aggregate statement exists only if some view matched.
        if (st1 != null) {
            st1.close();
        }

        fastSnapshotAgrStat.close();
    }

    /**
     * Marks each view column listed in ALL_MVIEW_AGGREGATES as an aggregate and stores its
     * formula, e.g. function SUM on measure AMOUNT gives SUM(AMOUNT). A column name not found on
     * the table is skipped.
     */
    private void addSnapshotAggregates(PreparedStatement st, TableProxyOracle tableProxy) throws SQLException {
        // The owner bound is the name of the proxy's user schema, or a single space when there is
        // none.
        String dbOwner = " ";
        if (tableProxy.getUserSchema() != null) {
            dbOwner = tableProxy.getUserSchema().getName();
        }

        ResultSet rs = null;
        try {
            st.setString(1, dbOwner);
            st.setString(2, tableProxy.getName());
            rs = st.executeQuery();
        }
        catch (Exception ex) {
            LOGGER.error("MOHTableOracle.addSnapshot():", ex);
        }

        // A failed query is logged above and leaves rs null, so the method returns with nothing
        // changed.
        if (rs != null) {
            Table t = (Table) tableProxy.getObject();
            while (rs.next()) {
                String containerColumn = rs.getString(1);
                String aggFunction = rs.getString(2);
                String measure = rs.getString(3);
                Column c = (Column) t.getElementByName(containerColumn);

                if (c != null) {
                    c.setSourceType(ContainedObject.TYPE_AGGREGATE);
                    c.setFormulaDesc(aggFunction + "(" + measure + ")");
                }
            }

            rs.close();
        }
    }

    /*
      * add and/or initialize spatial tables
      */
    private void initSpatialTable(Connection conn, List processedObjects) throws SQLException {
        PreparedStatement st = null;
        StringBuffer sql = new StringBuffer();

        sql.append("select OWNER, TABLE_NAME, COLUMN_NAME, DIMINFO, SRID ");
        sql.append("from  ALL_SDO_GEOM_METADATA ");
        sql.append("where owner = ? ");
        sql.append(" and table_name = ? ");

        st = conn.prepareStatement(sql.toString());
        for (Iterator i = processedObjects.iterator(); i.hasNext();) {
            DBObject dbo = (DBObject) i.next();
            Table table = dbo.getTable();
            String owner = dbo.getSchema();
            ResultSet rs = null;

            try {
                st.setString(1, owner);
                st.setString(2, table.getName());
                rs = st.executeQuery();

                if (rs != null) {
                    while (rs.next()) {
                        String tableName = rs.getString("TABLE_NAME");
                        String columnName = rs.getString("COLUMN_NAME");

                        // Rows are already filtered by table name; this marks the table spatial
                        // only for a non-empty name. A null TABLE_NAME would throw and end this
                        // table through the catch below.
                        if (!tableName.equals("")) {
                            table.setSpatialTable(true);
                            SpatialColumnDefObject spatialColDefinition = new SpatialColumnDefObject(table);
                            table.addSpatialDefinition(spatialColDefinition);

                            // DIMINFO is an array of structs, one per dimension; attributes 0 to 3
                            // are read as name, lower bound, upper bound and tolerance.
                            ARRAY a = (ARRAY) rs.getObject("DIMINFO");
                            Datum[] r = a.getOracleArray();

                            for (int j = 0; j < r.length; j++) {
                                STRUCT st1 = (STRUCT) r[j];
                                Object[] o = st1.getAttributes();
                                SpatialColumnDefObject.TableDimension tableDim = spatialColDefinition.new TableDimension();

                                tableDim.setName(o[0].toString());
                                tableDim.setLowBoundary(o[1].toString());
                                tableDim.setUpperBoundary(o[2].toString());
                                tableDim.setTolerance(o[3].toString());
                            }

                            // A null SRID leaves the system ID unset.
                            String srid = rs.getString("SRID");
                            if (srid != null) {
                                spatialColDefinition.setSystemID(srid);
                            }

                            // For example a geometry column SHAPE resolves to the column, while a
                            // name that is not a column, such as a function call, becomes a
                            // function-based definition holding that text.
                            Column c = (Column) table.getElementByName(columnName);

                            if (c != null) {
                                spatialColDefinition.setSpatialColumn(c);
                            } else {
                                spatialColDefinition.setFunction(true);
                                spatialColDefinition.setFuncExpression(columnName);
                            }
                        }
                    }

                    rs.close();
                }
            }
            catch (Exception e) {
                LOGGER.error("MOHTableOracle.initSpatialTable():", e);
            }
        }

        st.close();
    }

    /**
     * Bases the table on a structured type when TABLE_TYPE names one known to the storage design's
     * structured type proxies, looked up by name and owner. A table based on XMLTYPE is flagged
     * hasLOBs so both LOB storage passes read it; a type not found leaves the table unchanged.
     */
    private void initObjectType(Table sfTable, String data_type_owner, String data_type, DBObject dbo) {
        if (data_type != null) {
            StructuredTypeProxySetOracle pset = (StructuredTypeProxySetOracle) getStorageDesign().getStructuredTypeProxySet();
            StructuredTypeProxy op = pset.getByLongName(data_type, data_type_owner);

            if (op != null && op.getStructuredType() != null) {
                sfTable.setBasedOnStructuredType(op.getStructuredType());

                if (data_type.equalsIgnoreCase("XMLTYPE")) {
                    dbo.hasLOBs = true;
                }
            }
        }
    }

    /**
     * Reads primary, unique, check and foreign-key constraints for each table from
     * all_constraints. Column lists for the whole table are read once, on the first constraint
     * row, and grouped by constraint name. Foreign keys are only queued as FKTemp, checks go to
     * processCheckConstr, and primary and unique keys are matched to existing indexes or new ones,
     * recorded in uks under owner plus name, and their storage and state flags copied to the key
     * proxy.
     */
    private void initUK_PK_FK_CHECK_Constraints(Connection conn, List processedObjects, Map uks, List fks) throws Exception {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT").append(' ');
        sql.append("COLUMN_NAME").append(',');
        sql.append("POSITION").append(' ');
        sql.append("FROM").append(' ');
        sql.append("all_cons_columns").append(' ');
        sql.append("WHERE").append(' ');
        sql.append("OWNER").append('=').append(" ? ");
        sql.append("AND").append(' ');
        sql.append("CONSTRAINT_NAME").append('=').append(" ? ");
        sql.append("ORDER BY").append(' ');
        sql.append("POSITION");

        PreparedStatement cc_st = null;
        StringBuffer sql2 = new StringBuffer();

        // Column list of every constraint on one table, ordered by constraint name and then
        // position, so each list built from it is in key column order.
        sql2.append("SELECT").append(' ');
        sql2.append("CONSTRAINT_NAME").append(',');
        sql2.append("COLUMN_NAME").append(',');
        sql2.append("POSITION").append(' ');
        sql2.append("FROM").append(' ');
        sql2.append("all_cons_columns").append(' ');
        sql2.append("WHERE").append(' ');
        sql2.append("OWNER").append('=').append(" ? ");
        sql2.append("AND").append(' ');
        sql2.append("TABLE_NAME").append('=').append(" ? ");
        sql2.append("ORDER BY").append(' ').append("CONSTRAINT_NAME").append(',');
        sql2.append("POSITION");

        String ccl_sql = sql2.toString();
        PreparedStatement ccl_st = null;
        StringBuffer sql3 = new StringBuffer();

        // Limited to types P, U, C and R. Later reads use column positions 1 to 13 of this select
        // list, with rely last, so the list order must not change.
        sql3.append("select constraint_name, constraint_type, ");
        sql3.append("deferred, status, deferrable, validated, search_condition, ");
        sql3.append("r_owner, r_constraint_name, delete_rule, index_name, generated, rely ");
        sql3.append("from all_constraints ");
        sql3.append("where ");
        sql3.append("owner = ").append("?").append(' ');
        sql3.append(" AND table_name = ").append("?").append(' ');
        sql3.append(" AND constraint_type in ('P','U','C','R') ");

        PreparedStatement st = conn.prepareStatement(sql3.toString());
        boolean firstResultRow = true;
        String constraintName;
        String constraintType;
        ResultSet rss = null;

        // Constraint name to its ordered list of column names for the current table; cleared and
        // rebuilt on the first constraint row of each table.
        Map mapConsCols = new TreeMap();

        for (Iterator i = processedObjects.iterator(); i.hasNext();) {
            DBObject dbo = (DBObject) i.next();
            Table table = dbo.getTable();
            String owner = dbo.getSchema();

            try {
                st.setString(1, dbo.getSchema());
                st.setString(2, dbo.getName());
                rss = st.executeQuery();

                if (rss != null) {
                    // Reset per table so the column map is rebuilt for every table that has at
                    // least one constraint.
                    firstResultRow = true;

                    while (rss.next()) {
                        constraintName = rss.getString(1);
                        constraintType = rss.getString(2);

                        String deferred = rss.getString(3);
                        String status = rss.getString(4);
                        String deferrable = rss.getString(5);
                        String validated = rss.getString(6);
                        String search_condition = rss.getString(7);
                        String rely = rss.getString(13);

                        // The column query runs only when the table has at least one constraint,
                        // which saves a round trip for tables without any.
                        if (firstResultRow) {
                            ResultSet t_rss = null;
                            firstResultRow = false;
                            mapConsCols.clear();

                            // Prepared on first need and closed after the loop.
                            if (cc_st == null) {
                                cc_st = conn.prepareStatement(ccl_sql);
                            }

                            try {
                                cc_st.setString(1, dbo.getSchema());
                                cc_st.setString(2, dbo.getName());
                                t_rss = cc_st.executeQuery();
                            }
                            catch (Exception e) {
                                LOGGER.error("MOHTableOracle.initUniqueConstraints():", e);
                            }

                            if (t_rss != null) {
                                while (t_rss.next()) {
                                    String cn = t_rss.getString(1);
                                    String column_name = t_rss.getString(2);
                                    List cols = (List) mapConsCols.get(cn);

                                    if (cols == null) {
                                        cols = new ArrayList();
                                        mapConsCols.put(cn, cols);
                                    }

                                    cols.add(column_name);
                                }
                            }
                        }

                        // Foreign keys are deferred because the referenced key may belong to a
                        // table not processed yet; only names, columns and state strings are kept
                        // until createFKeys.
                        if ("R".equalsIgnoreCase(constraintType)) {
                            FKTemp fkt = new FKTemp();
                            fks.add(fkt);

                            fkt.name = constraintName; // fk constraint name
                            fkt.UK_Owner = rss.getString(8); // referenced constraint owner
                            fkt.UK_Name = rss.getString(9); // referenced constraint name
                            fkt.delete_rule = rss.getString(10); // delete_rule
                            fkt.table = dbo.getTable(); // this table
                            // Copies the FK's ordered column names; a constraint without an entry
                            // in the map leaves the list empty.
                            initFK_Columns(mapConsCols, constraintName, fkt.columns);

                            // constraint fields
                            fkt.deferred = deferred;
                            fkt.status = status;
                            fkt.deferrable = deferrable;
                            fkt.validated = validated;
                            fkt.rely = rely;
                        } else if ("C".equalsIgnoreCase(constraintType)) {
                            processCheckConstr(mapConsCols, dbo, constraintName, constraintType, deferred, status, deferrable, validated, search_condition, owner);
                        } else {
                            // Primary and unique keys. GENERATED of USER NAME means the constraint
                            // was named by the user; for system-named ones the index imported by
                            // initIndexes is found by INDEX_NAME instead.
                            Index key = null;
                            String index_name = rss.getString(11);
                            String generated = rss.getString(12);

                            // A system-named constraint renames the index initIndexes created and
                            // then drops the reference, so that index stays as a plain index and a
                            // separate key object is made below. Example: index SYS_C0012 has 9
                            // characters, which is under 28, and becomes IX_SYS_C0012.
                            if (!generated.equalsIgnoreCase("USER NAME")) {
                                key = table.getIndexByName(index_name);

                                if (key != null) {
                                    // IX_ is added only while the result stays short: a name of 27
                                    // characters plus the 3-character prefix gives 30. Failing
                                    // that the constraint name with the prefix is tried, then the
                                    // bare constraint name.
                                    if (index_name.length() < 28) {
                                        key.setName("IX_" + index_name);
                                    } else if (constraintName.length() < 28) {
                                        key.setName("IX_" + constraintName);
                                    } else {
                                        key.setName(constraintName);
                                    }

                                    key = null;
                                }
                            } else {
                                // A user-named constraint reuses the index initIndexes created
                                // under the same name, if there is one.
                                key = table.getIndexByName(constraintName);
                            }

                            // A primary key on a table based on a structured type (isBST) is
                            // mapped onto the table's existing PK object instead of a separate
                            // index.
                            if ("P".equalsIgnoreCase(constraintType) && table.isBST()) {
                                if (key != null) {
                                    // When the matched index has columns they replace the PK's
                                    // columns and the object identifier is marked as the PK. The
                                    // index is then removed and key points at the PK, named after
                                    // the constraint or its index.
                                    if (key.getElementsCollection().size() > 0) {
                                        table.getPK().getElementsCollection().clear();
                                        table.getPK().getElementsCollection().addAll(key.getElementsCollection());
                                        table.setOidIsPK(true);
                                    }

                                    key.remove();
                                    key = (Index) table.getPK();

                                    if (generated.equalsIgnoreCase("USER NAME")) {
                                        key.setName(constraintName);
                                    } else {
                                        key.setName(index_name);
                                    }
                                } else {
                                    // No matching index: the table's PK object is named and filled
                                    // from the constraint's columns directly.
                                    Index pk = (Index) table.getPK();

                                    if (generated.equalsIgnoreCase("USER NAME")) {
                                        pk.setName(constraintName);
                                    } else {
                                        pk.setName(index_name);
                                    }

                                    initPK_UK_Columns(pk, mapConsCols, constraintName);

                                    // If every column resolved (the expression stays empty), the
                                    // OID column is taken out of the PK, and another index with
                                    // exactly the same column names is removed so the key is not
                                    // modelled twice.
                                    if ("".equals(pk.getIndexExpression())) {
                                        Column oidColumn = (Column) table.getOidElement();
                                        if (oidColumn != null) {
                                            pk.remove(oidColumn);
                                        }

                                        List columns = new ArrayList();
                                        for (Iterator k = pk.getElementsCollection().iterator(); k.hasNext();) {
                                            Column column = (Column) k.next();
                                            columns.add(column.getName());
                                        }

                                        Index index = getIndexForColumnNames(table, columns, pk);
                                        if (index != null) {
                                            index.remove();
                                        }
                                    }
                                }
                            } else {
                                // Non-BST keys: a new index is created when none was matched,
                                // named after the constraint when user-named, otherwise after its
                                // index.
                                if (key == null) {
                                    key = table.createIndex();

                                    if (generated.equalsIgnoreCase("USER NAME")) {
                                        key.setName(constraintName);
                                    } else {
                                        key.setName(index_name);
                                    }
                                }
                            }

                            // key is null only when a BST table's primary key had no matching
                            // index; that PK was handled above and is not recorded in uks.
                            if (key != null) {
                                // add index to a map
                                uks.put(owner + constraintName, key);

                                String index_partitioned;
                                String logging;
                                String sortedRows;
                                String computeStats;
                                IndexProxyOracle indexProxy;
                                int hashPQuantity;
                                TableSpaceOracle tablespace = null;
                                SegmentOracle segment = null;

                                // Defaults used when the key has no index proxy: not partitioned,
                                // empty logging, NO for sorted rows and statistics, and zero hash
                                // partitions.
                                index_partitioned = "NON_PARTITIONED";
                                logging = "";
                                sortedRows = "NO";
                                computeStats = "NO";
                                hashPQuantity = 0;

                                // The storage settings of the key's own index proxy are copied to
                                // the constraint proxy below, but only when that index is
                                // partitioned.
                                indexProxy = (IndexProxyOracle) getStorageDesign().getIndexProxySet().getProxy(key.getObjectID());

                                if (indexProxy != null) {
                                    index_partitioned = indexProxy.getIndexPartitioned();
                                    tablespace = indexProxy.getTableSpace();
                                    segment = indexProxy.getSegment();
                                    logging = indexProxy.getLogging();
                                    sortedRows = indexProxy.getSortedRows();

                                    computeStats = indexProxy.getComputeStatistics();

                                    IndexGlobalPartitionsListOracle globPart = indexProxy.getIndexGlobalPartitionsList();

                                    // The hash partition count only exists on the 10g global
                                    // partition list class.
                                    if (globPart instanceof IndexGlobalPartitionsListOraclev10g) {
                                        hashPQuantity = ((IndexGlobalPartitionsListOraclev10g) globPart).getHashPQuantity();
                                    }
                                }

                                // U gives Unique Constraint; P gives Primary Constraint only for
                                // non-BST tables, whose keys are ordinary indexes.
                                if ("U".equalsIgnoreCase(constraintType)) {
                                    key.setIndexState("Unique Constraint");
                                } else if ("P".equalsIgnoreCase(constraintType) && !table.isBST()) {
                                    key.setIndexState("Primary Constraint");
                                }

                                StorageDesignOracle oracleStorageDesign = (StorageDesignOracle) getStorageDesign();
                                UniqueOracle uniqueProxy = null;
                                // A key has either a PK proxy or a unique proxy; the PK set is
                                // tried first and the unique set only when it has no entry.
                                PKProxyOracle pkProxyOracle = (PKProxyOracle) oracleStorageDesign.getPKProxySet().getProxy(key.getObjectID());

                                if (pkProxyOracle != null) {
                                    // Using-index storage is copied only for a partitioned index;
                                    // a NON_PARTITIONED key keeps the proxy's own settings.
                                    if (!index_partitioned.equalsIgnoreCase("NON_PARTITIONED")) {
                                        pkProxyOracle.setUsingIndex(index_partitioned);
                                        pkProxyOracle.setTableSpace(tablespace);
                                        pkProxyOracle.setIndexSegment(segment);
                                        pkProxyOracle.setLogging(logging);
                                        pkProxyOracle.setIndexSort(sortedRows);

                                        if (pkProxyOracle instanceof PKProxyOraclev10g) {
                                            ((PKProxyOraclev10g) pkProxyOracle).setComputeStatistics(computeStats);

                                            // A new global partition list is created for this key
                                            // only when the count is positive, and linked both
                                            // ways with the proxy.
                                            if (hashPQuantity > 0) {
                                                IndexGlobalPartitionsListOraclev10g iGlobPartList = (IndexGlobalPartitionsListOraclev10g) ((StorageDesignOracle) getStorageDesign()).getIndexGlobalPartitionsListSet().createIndexGlobalPartitionsList();
                                                if (iGlobPartList != null) {
                                                    pkProxyOracle.setIndexGlobalPL(iGlobPartList);
                                                    iGlobPartList.setIndex(pkProxyOracle);
                                                    iGlobPartList.setHashPQuantity(hashPQuantity);
                                                }
                                            }
                                        }
                                    }

                                    // State strings are compared exactly and with case: ENABLED
                                    // gives YES, and any other value gives NO.
                                    if (status.equals("ENABLED")) {
                                        pkProxyOracle.setEnable("YES");
                                    } else {
                                        pkProxyOracle.setEnable("NO");
                                    }

                                    // DEFERRABLE gives YES; NOT DEFERRABLE or anything else gives
                                    // NO.
                                    if (deferrable.equals("DEFERRABLE")) {
                                        pkProxyOracle.setDeferrable("YES");
                                    } else {
                                        pkProxyOracle.setDeferrable("NO");
                                    }

                                    // DEFERRED gives INITIALLY DEFERRED; any other value gives
                                    // IMMEDIATE.
                                    if (deferred.equals("DEFERRED")) {
                                        pkProxyOracle.setInitially("DEFERRED");
                                    } else {
                                        pkProxyOracle.setInitially("IMMEDIATE");
                                    }

                                    // VALIDATED gives YES; NOT VALIDATED or anything else gives
                                    // NO.
                                    if (validated.equals("VALIDATED")) {
                                        pkProxyOracle.setValidate("YES");
                                    } else {
                                        pkProxyOracle.setValidate("NO");
                                    }
                                } else {
                                    uniqueProxy = (UniqueOracle) oracleStorageDesign.getUniqueSet().getProxy(key.getObjectID());
                                    if (uniqueProxy != null) {
                                        // The same storage copy and state mapping as for the PK
                                        // proxy, applied to the unique proxy.
                                        if (!index_partitioned.equalsIgnoreCase("NON_PARTITIONED")) {
                                            uniqueProxy.setUsingIndex(index_partitioned);
                                            uniqueProxy.setTableSpace(tablespace);
                                            uniqueProxy.setIndexSegment(segment);
                                            uniqueProxy.setLogging(logging);
                                            uniqueProxy.setIndexSort(sortedRows);

                                            if (uniqueProxy instanceof UniqueOraclev10g) {
                                                ((UniqueOraclev10g) uniqueProxy).setComputeStatistics(computeStats);

                                                if (hashPQuantity > 0) {
                                                    IndexGlobalPartitionsListOraclev10g iGlobPartList = (IndexGlobalPartitionsListOraclev10g) ((StorageDesignOracle) getStorageDesign()).getIndexGlobalPartitionsListSet().createIndexGlobalPartitionsList();
                                                    if (iGlobPartList != null) {
                                                        uniqueProxy.setUsingIndexGlobalPL(iGlobPartList);
                                                        iGlobPartList.setIndex(uniqueProxy);
                                                        iGlobPartList.setHashPQuantity(hashPQuantity);
                                                    }
                                                }
                                            }
                                        }

                                        if (status.equals("ENABLED")) {
                                            uniqueProxy.setEnable("YES");
                                        } else {
                                            uniqueProxy.setEnable("NO");
                                        }

                                        if (deferrable.equals("DEFERRABLE")) {
                                            uniqueProxy.setDeferrable("YES");
                                        } else {
                                            uniqueProxy.setDeferrable("NO");
                                        }

                                        if (deferred.equals("DEFERRED")) {
                                            uniqueProxy.setInitially("DEFERRED");
                                        } else {
                                            uniqueProxy.setInitially("IMMEDIATE");
                                        }

                                        if (validated.equals("VALIDATED")) {
                                            uniqueProxy.setValidate("YES");
                                        } else {
                                            uniqueProxy.setValidate("NO");
                                        }
                                    }
                                }

                                // Columns are filled here only for keys that are still empty, that
                                // is new indexes or reused ones without columns; a reused index
                                // keeps its own column list.
                                boolean allColumnsExist = true;

                                if (key.getElementsCollection().size() == 0) {
                                    allColumnsExist = initPK_UK_Columns(key, mapConsCols, constraintName);
                                }

                                // The key is dropped when a column is of collection or structured
                                // type, a column is a hidden SYS_NC name, or the table is BST and
                                // the key ended up as an expression.
                                if (!allColumnsExist || (table.isBST() && !"".equals(key.getIndexExpression()))) {
                                    key.remove();
                                } else {
                                    List columns = new ArrayList();

                                    for (Iterator k = key.getElementsCollection().iterator(); k.hasNext();) {
                                        Column column = (Column) k.next();
                                        columns.add(column.getName());
                                    }

                                    // If another index covers exactly the same column names in the
                                    // same order, the constraint is set to use that existing index
                                    // by name instead of defining its own storage.
                                    Index index = getIndexForColumnNames(table, columns, key);
                                    if (index != null) {
                                        if (pkProxyOracle != null) {
                                            pkProxyOracle.setUsingIndex("BY INDEX NAME");

                                            IndexProxyOracle existingIndex = (IndexProxyOracle) getStorageDesign().getIndexProxySet().getProxy(index.getObjectID());
                                            pkProxyOracle.setExistingIndex(existingIndex);
                                        }

                                        if (index != null && uniqueProxy != null) {
                                            uniqueProxy.setUsingIndex("BY INDEX NAME");

                                            IndexProxyOracle existingIndex = (IndexProxyOracle) getStorageDesign().getIndexProxySet().getProxy(index.getObjectID());
                                            uniqueProxy.setExistingIndex(existingIndex);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    rss.close();
                }
            }
            catch (Exception e) {
                LOGGER.error("MOHTableOracle.initUniqueConstraints():", e);
            }
        }

        if (ccl_st != null) {
            ccl_st.close();
        }

        if (cc_st != null) {
            cc_st.close();
        }

        st.close();
    }

    /**
     * Turns one check constraint into one of three model forms. A single-column condition of the
     * exact form "COL" IS NOT NULL makes the column mandatory and stores the not-null state on its
     * proxy. Another single-column condition becomes the column's own check if it has none yet.
     * Everything else, including multi-column checks and a second check on the same column,
     * becomes a table-level check.
     */
    private void processCheckConstr(Map mapConsCols, DBObject dbObject, String constraintName,
            String constraintType, String deferred, String status, String deferrable,
            String validated, String searchCondition, String owner) {
        // A constraint with no column rows is not imported at all.
        List columns = (List) mapConsCols.get(constraintName);

        if (columns != null) {
            TableProxyOracle tableProxy = (TableProxyOracle) dbObject.getTableProxy();
            Table table = dbObject.getTable();

            // Only single-column constraints can attach to a column; if the column is not found
            // the condition falls through to the table level.
            if (columns.size() == 1) {
                String columnName = (String) columns.get(0);
                Column c = (Column) table.getElementByName(columnName);

                if (c != null) {
                    // Example: column AGE with condition "AGE" IS NOT NULL matches; AGE IS NOT
                    // NULL without quotes, or with any extra text, does not and is handled as a
                    // check.
                    if ((("\"" + columnName + NOT_NULL_PATTERN).equals(searchCondition))) {
                        c.setNullsAllowed(false);

                        ColumnProxyOracle colProxy = (ColumnProxyOracle) tableProxy.getColumnProxyByName(columnName);
                        if (colProxy != null) {
                            if ("ENABLED".equalsIgnoreCase(status)) {
                                colProxy.setNncEnable("YES");
                            } else {
                                colProxy.setNncEnable("NO");
                            }

                            if (deferrable.equals("DEFERRABLE")) {
                                colProxy.setNncDeferrable("YES");
                            } else {
                                colProxy.setNncDeferrable("NO");
                            }

                            if (deferred.equals("DEFERRED")) {
                                colProxy.setNncInitially("DEFERRED");
                            } else {
                                colProxy.setNncInitially("IMMEDIATE");
                            }

                            if (validated.equals("VALIDATED")) {
                                colProxy.setNncValidate("YES");
                            } else {
                                colProxy.setNncValidate("NO");
                            }

                            // System names starting with SYS_C are not stored, so only user-given
                            // not-null constraint names are kept.
                            if (!constraintName.startsWith("SYS_C")) {
                                colProxy.setNncName(constraintName);
                            }
                        }

                        // A not-null constraint ends here and is never also stored as a check.
                        return;
                    } else if (c.getCheck() == null) {
                        CheckConstraint r = new CheckConstraint();
                        r.setDesign(table.getDesign());
                        r.setName(constraintName);

                        // The condition text is stored per database type, with 11g as the fallback
                        // when there is no storage design.
                        RDBMSType rdbmsType = StorageDesignOraclev11g.RDBMS_TYPE;
                        if (getStorageDesign() != null) {
                            rdbmsType = getStorageDesign().getRDBMSType();
                        }

                        r.add(rdbmsType, searchCondition);

                        // The imported check replaces any domain constraint on the column.
                        c.setUseDomainConstraints(false);
                        c.setCheck(r);
                        c.setConstraintName(constraintName);

                        ColumnProxyOracle colProxy = (ColumnProxyOracle) tableProxy.getColumnProxyByName(columnName);
                        if (colProxy != null) {
                            if ("ENABLED".equalsIgnoreCase(status)) {
                                colProxy.setEnable("YES");
                            } else {
                                colProxy.setEnable("NO");
                            }

                            if (deferrable.equals("DEFERRABLE")) {
                                colProxy.setDeferrable("YES");
                            } else {
                                colProxy.setDeferrable("NO");
                            }

                            if (deferred.equals("DEFERRED")) {
                                colProxy.setInitially("DEFERRED");
                            } else {
                                colProxy.setInitially("IMMEDIATE");
                            }

                            if (validated.equals("VALIDATED")) {
                                colProxy.setValidate("YES");
                            } else {
                                colProxy.setValidate("NO");
                            }
                        }

                        return;
                    }
                }
            }

            // Table-level fallback; its storage-side counterpart is looked up by the new
            // constraint and, when absent, the state flags are not recorded.
            TableLevelConstraint r = table.createCheckConstraint(constraintName, searchCondition);
            table.addCheckConstraint(r);

            TableCheckConstraintOracle tableCK = tableProxy.getTableConstraint(r);

            if (tableCK != null) {
                if (status.equals("ENABLED")) {
                    tableCK.setEnable("YES");
                } else {
                    tableCK.setEnable("NO");
                }

                if (deferrable.equals("DEFERRABLE")) {
                    tableCK.setDeferrable("YES");
                } else {
                    tableCK.setDeferrable("NO");
                }

                if (deferred.equals("DEFERRED")) {
                    tableCK.setInitially("DEFERRED");
                } else {
                    tableCK.setInitially("IMMEDIATE");
                }

                if (validated.equals("VALIDATED")) {
                    tableCK.setValidate("YES");
                } else {
                    tableCK.setValidate("NO");
                }
            }
        }
    }

    /**
     * Adds the constraint's columns to the key in order and reports whether the key can be kept.
     * Example: for columns A and SYS_NC0005$ where only A exists, A is added, the names become
     * A,SYS_NC0005$, the column list is cleared, that string becomes the index expression, and
     * false is returned because of the SYS_NC name. A collection or structured column also gives
     * false; an unknown non-SYS_NC name only turns the key into an expression. No column entry
     * gives true with no change.
     */
    private boolean initPK_UK_Columns(Index key, Map mapConsCols, String constraintName) throws Exception {
        boolean allColumnsExist = true;
        List columns = (List) mapConsCols.get(constraintName);

        if (columns != null) {
            String names = "";
            boolean invalid = false;
            boolean firstColumn = true;
            // The key's container is expected to be the table the constraint belongs to.
            Table table = (Table) key.getContainerWithKeyObject();

            for (int i = 0; i < columns.size(); i++) {
                String columnName = (String) columns.get(i);

                if (firstColumn) {
                    names = columnName;
                    firstColumn = false;
                } else {
                    names = names + "," + columnName;
                }

                Column c = (Column) table.getElementByName(columnName);

                if (c != null) {
                    if (c.getCollectionType() != null || c.getStructuredType() != null) {
                        allColumnsExist = false;
                    }

                    key.add(c);
                } else {
                    if (columnName.indexOf("SYS_NC") == 0) {
                        allColumnsExist = false;
                    }

                    invalid = true;
                }
            }

            // If any name did not resolve, the whole key becomes an expression, including the
            // columns that did resolve.
            if (invalid) {
                key.getElementsCollection().clear();
                key.setIndexExpression(names);
            }
        }

        return allColumnsExist;
    }

    /**
     * Appends the FK's column names in position order; no entry for the constraint leaves the list
     * as it was.
     */
    private void initFK_Columns(Map consCols, String constraintName, List columns) throws Exception {
        List cols = (List) consCols.get(constraintName);

        if (cols != null) {
            columns.addAll(cols);
        }
    }

    /**
     * Holds one foreign key between reading constraints and createFKeys: its name, the referenced
     * key's owner and name, delete rule, ordered local column names, owning table and the raw
     * state strings from the dictionary.
     */
    class FKTemp {
        String name;
        String UK_Owner;
        String UK_Name;
        String delete_rule;
        List columns = new ArrayList();
        Table table;

        String status;
        String deferrable;
        String deferred;
        String validated;
        String rely;
    }

    /**
     * Implemented by subclasses; it runs right after the table pass and must create the columns
     * that every later pass looks up by name.
     */
    protected abstract void initColumns(Connection conn, List processedObjects) throws Exception;

    /**
     * Writes a named data type parameter from an int; 0 writes nothing, while e.g. 20 is stored as
     * the string 20.
     */
    protected void setParameter(final Column column, final String name, final int length) {
        if (length != 0) {
            column.setDataTypeParameter(name, String.valueOf(length));
        }
    }

    /**
     * Links each clustered table's columns to the key columns of its cluster. The query first uses
     * dba_clu_columns with an owner filter; if that fails, the statement is rebuilt once for
     * user_clu_columns, without the owner parameter, and that view is kept for the remaining
     * tables. Columns are applied in the cluster's own column order.
     */
    protected void initClusterColumns(Connection conn, List processedObjects) throws Exception {
        String view = "dba_clu_columns";
        PreparedStatement st = conn.prepareStatement(getClusterColumnSql(view));

        for (Iterator i = processedObjects.iterator(); i.hasNext();) {
            DBObject dbo = (DBObject) i.next();
            Table table = dbo.getTable();
            // The proxy is fetched again by the table's object ID; tables without a cluster are
            // skipped.
            TableProxyOracle tableProxy = (TableProxyOracle) getStorageDesign().getTableProxySet().getProxy(table.getObjectID());
            ClusterOracle cluster = tableProxy.getCluster();

            if (cluster != null) {
                String tableName = table.getName();
                String clusterName = cluster.getName();
                ResultSet rs = null;

                try {
                    st.setString(1, tableName);
                    st.setString(2, clusterName);

                    // The third parameter exists only in the dba_ form of the query built by
                    // getClusterColumnSql.
                    if (view.equals("dba_clu_columns")) {
                        st.setString(3, dbo.getSchema());
                    }

                    rs = st.executeQuery();
                }
                catch (Exception e) {
                    // On the first failure against dba_clu_columns this table is retried against
                    // user_clu_columns; from then on view holds the user_ name, so every later
                    // table uses it. A failure on the user_ view is only logged.
                    if (view.equals("dba_clu_columns")) {
                        st.close();
                        view = "user_clu_columns";
                        st = conn.prepareStatement(getClusterColumnSql(view));

                        try {
                            st.setString(1, tableName);
                            st.setString(2, clusterName);
                            rs = st.executeQuery();
                        }
                        catch (Exception ex) {
                            LOGGER.error("MOHTableOracle.initClusterColumns():", ex);
                        }
                    } else {
                        LOGGER.error("MOHTableOracle.initClusterColumns():", e);
                    }
                }

                if (rs != null) {
                    // Maps each cluster column to the table's column proxy; a cluster column name
                    // not found in the cluster is ignored.
                    Map clusterColumns = new HashMap();

                    while (rs.next()) {
                        String columnName = rs.getString("TAB_COLUMN_NAME");
                        String clusterColumnName = rs.getString("CLU_COLUMN_NAME");
                        ClusterColumnOracle k = (ClusterColumnOracle) cluster.getColumnsCollection().getByName(clusterColumnName);

                        if (k != null) {
                            clusterColumns.put(k, tableProxy.getColumnProxyByName(columnName));
                        }
                    }

                    rs.close();

                    // Iterating the cluster's columns rather than the rows keeps the table's
                    // cluster columns in the cluster's key order.
                    for (Iterator j = cluster.getColumnsCollection().iterator(); j.hasNext();) {
                        Object k = j.next();
                        ColumnProxyOracle columnProxy = (ColumnProxyOracle) clusterColumns.get(k);

                        if (columnProxy != null) {
                            tableProxy.setClusterColumns(columnProxy.getObjectID());
                        }
                    }
                }
            }
        }

        st.close();
    }

    /**
     * Builds the cluster column query for the given view; only dba_clu_columns gets the owner
     * filter, giving three parameters instead of two.
     */
    private String getClusterColumnSql(String view) {
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT").append(' ');
        sql.append("CLU_COLUMN_NAME").append(',');
        sql.append("TAB_COLUMN_NAME").append(' ');
        sql.append("FROM").append(' ');
        sql.append(view).append(' ');
        sql.append("WHERE").append(' ');
        sql.append("TABLE_NAME").append('=').append(" ? ");
        sql.append("AND").append(' ');
        sql.append("CLUSTER_NAME").append('=').append(" ? ");

        if (view.equals("dba_clu_columns")) {
            sql.append("AND").append(' ');
            sql.append("OWNER").append('=').append(" ? ");
        }

        return sql.toString();
    }

    /**
     * Name and DESCEND value of one index column as read by getIndexColumns; the sort order is
     * passed to the index as read.
     */
    private class SimpleColumn {
        private final String name;
        private final String sortOrder;
        public SimpleColumn(String columnName, String order) {
            this.name = columnName;
            this.sortOrder = order;
        }

        public String getName() {
            return name;
        }

        public String getSortOrder() {
            return sortOrder;
        }
    }

    /**
     * Runs the shared index column statement for one index and returns its columns in
     * COLUMN_POSITION order; a failed query is logged and yields an empty list.
     */
    private List getIndexColumns(PreparedStatement st, String indexName, String indexOwner) throws Exception {
        List columns = new ArrayList();
        ResultSet rs = null;

        try {
            st.setString(1, indexOwner);
            st.setString(2, indexName);
            rs = st.executeQuery();
        }
        catch (Exception e) {
            LOGGER.error("MOHTableOracle.getIndexColumns():", e);
        }

        if (rs != null) {
            while (rs.next()) {
                String columnName = rs.getString("COLUMN_NAME");
                String sortOrder = rs.getString("DESCEND");
                columns.add(new SimpleColumn(columnName, sortOrder));
            }

            rs.close();
        }

        return columns;
    }

    /**
     * Statements prepared lazily while importing indexes; initIndexes sets them to null on entry
     * and closes those that were created on exit, so they live for a single pass.
     */
    private PreparedStatement indexp_st = null;
    private PreparedStatement indspat_st = null;
    private PreparedStatement indpartype_st = null;
    private PreparedStatement indglobpartcols_st = null;
    private PreparedStatement indpart_st = null;

    /**
     * Creates a model index for every non-join index of each table, then resolves its columns,
     * expression and storage. Function-based and domain indexes take their expression from
     * all_ind_expressions, and bitmap indexes are flagged on the proxy. An index with an
     * unsupported column, or an expression index on a BST table, is removed; the rest get owner,
     * tablespace and properties from the same all_indexes row.
     */
    private void initIndexes(Connection conn, List processedObjects) throws Exception {
        indexp_st = null;
        indspat_st = null;
        indpartype_st = null;
        indglobpartcols_st = null;
        indpart_st = null;

        StorageDesign sdesign = getStorageDesign();
        PreparedStatement ic_st = null;
        StringBuffer sql = new StringBuffer();

        // Column list of one index by owner and name, ordered by position.
        sql.append("SELECT").append(' ');
        sql.append("COLUMN_NAME").append(',');
        sql.append("COLUMN_POSITION").append(',');
        sql.append("DESCEND").append(' ');
        sql.append("FROM").append(' ');
        sql.append("all_ind_columns").append(' ');
        sql.append("WHERE").append(' ');
        sql.append("INDEX_OWNER").append('=');
        sql.append(" ? ");
        sql.append("AND").append(' ');
        sql.append("INDEX_NAME").append('=').append(" ? ");
        sql.append("ORDER BY").append(' ');
        sql.append("COLUMN_POSITION");

        ic_st = conn.prepareStatement(sql.toString());
        StringBuffer sql3 = new StringBuffer();

        sql3.append("SELECT").append(' ');
        sql3.append("OWNER").append(',');
        sql3.append("INDEX_NAME").append(',');
        sql3.append("INDEX_TYPE").append(',');
        sql3.append("TABLE_OWNER").append(',');
        sql3.append("TABLE_NAME").append(',');
        sql3.append("TABLE_TYPE").append(',');
        sql3.append("UNIQUENESS").append(',');
        sql3.append("PREFIX_LENGTH").append(',');
        sql3.append("TABLESPACE_NAME").append(',');
        sql3.append("INI_TRANS").append(',');
        sql3.append("MAX_TRANS").append(',');
        sql3.append("INITIAL_EXTENT").append(',');
        sql3.append("NEXT_EXTENT").append(',');
        sql3.append("MIN_EXTENTS").append(',');
        sql3.append("MAX_EXTENTS").append(',');
        sql3.append("PCT_INCREASE").append(',');
        sql3.append("INCLUDE_COLUMN").append(',');
        sql3.append("FREELISTS").append(',');
        sql3.append("FREELIST_GROUPS").append(',');
        sql3.append("PCT_FREE").append(',');
        sql3.append("LOGGING").append(',');
        sql3.append("DEGREE").append(',');
        sql3.append("PARTITIONED").append(',');
        sql3.append("TEMPORARY").append(',');
        sql3.append("GENERATED").append(',');
        sql3.append("SECONDARY").append(',');
        sql3.append("BUFFER_POOL").append(',');
        sql3.append("ITYP_OWNER").append(',');
        sql3.append("ITYP_NAME").append(',');
        sql3.append("PARAMETERS").append(' ');
        sql3.append("FROM").append(' ');
        sql3.append("all_indexes").append(' ');
        sql3.append("WHERE").append(' ');
        sql3.append("TABLE_OWNER").append('=').append(' ');
        sql3.append("?").append(' ');
        sql3.append("AND").append(' ');
        sql3.append("TABLE_NAME").append('=').append(' ');
        sql3.append("?").append(' ');
        sql3.append("AND").append(' ');
        sql3.append("JOIN_INDEX").append('=').append('\'');
        sql3.append("NO").append('\'');

        PreparedStatement i_st = conn.prepareStatement(sql3.toString());

        for (Iterator i = processedObjects.iterator(); i.hasNext();) {
            DBObject dbo = (DBObject) i.next();
            Table table = dbo.getTable();
            String indexName;
            String indexOwner;
            ResultSet rs = null;

            try {
                i_st.setString(1, dbo.getSchema());
                i_st.setString(2, dbo.getName());
                rs = i_st.executeQuery();

                if (rs != null) {
                    while (rs.next()) {
                        indexName = rs.getString("INDEX_NAME");
                        indexOwner = rs.getString("OWNER");

                        String indexType = rs.getString("INDEX_TYPE");
                        Index key = table.createIndex();
                        key.setName(indexName);
                        key.setSchemaObject(table.getSchemaObject());

                        // UNIQUENESS of UNIQUE labels a plain unique index; the constraint pass
                        // may later rename or relabel it.
                        if ("UNIQUE".equalsIgnoreCase(rs.getString("UNIQUENESS"))) {
                            key.setIndexState("Unique Plain Index");
                        }

                        // Everything below depends on the proxy; without one the index keeps only
                        // its name, schema and label.
                        IndexProxyOracle idx = (IndexProxyOracle) getStorageDesign().getIndexProxySet().getProxy(key.getObjectID());
                        if (idx != null) {

                            boolean containsUnsupported = false;
                            if (indexType != null) {
                                // An INDEX_TYPE containing FUNCTION or DOMAIN, such as
                                // FUNCTION-BASED NORMAL, triggers the expression lookup.
                                if (indexType.indexOf("FUNCTION") > -1 || indexType.indexOf("DOMAIN") > -1) {
                                    setIndexExpression(conn, key, indexOwner, indexName);
                                } else if ("BITMAP".equalsIgnoreCase(indexType)) {
                                    idx.setBitmapIndex(true);
                                }
                            }

                            boolean hasIndexExpression = false;
                            // Records whether an expression was found before the columns are read,
                            // because the column loop may clear it.
                            if (! "".equals(key.getIndexExpression())) {
                                hasIndexExpression = true;
                            }

                            String indexColumns = "";
                            boolean substitutedByExpression = false;
                            boolean isFirstColumn = true;

                            List columns = getIndexColumns(ic_st, indexName, indexOwner);
                            for (Iterator j = columns.iterator(); j.hasNext();) {
                                SimpleColumn microColumn = (SimpleColumn)j.next();
                                String columnName = microColumn.getName();

                                if (isFirstColumn) {
                                    indexColumns = columnName;
                                    isFirstColumn = false;
                                } else {
                                    indexColumns = indexColumns + "," + columnName;
                                }

                                // A dotted name such as "ADDR".CITY is cut at the first dot and
                                // unquoted to ADDR, so the index refers to the object column,
                                // which then counts as unsupported if it is structured.
                                int pointIndex = columnName.indexOf('.');
                                if (pointIndex > -1) {
                                    columnName = Token.removeQuotes(columnName.substring(0, pointIndex));
                                }

                                Column c = (Column) table.getElementByName(columnName);

                                if (c != null) {
                                    if (c.getCollectionType() != null || c.getStructuredType() != null) {
                                        containsUnsupported = true;
                                    }

                                    key.add(c);
                                    key.setColumnSortOrder(c, microColumn.getSortOrder());

                                    // Once a real column is found, an expression read earlier is
                                    // cleared in favour of the column list.
                                    if (hasIndexExpression) {
                                        key.setIndexExpression("");
                                    }
                                } else {
                                    // An unresolved SYS_NC name marks the index unsupported only
                                    // when no expression was read.
                                    if (!hasIndexExpression) {
                                        if (columnName.indexOf("SYS_NC") == 0) {
                                            containsUnsupported = true;
                                        }
                                    }
                                    substitutedByExpression = true;
                                }
                            }

                            // Plain index with an unknown column name: the names joined with
                            // commas become the expression and the column list is cleared, e.g.
                            // columns A and B, where B is not a table column, give expression A,B.
                            if (substitutedByExpression && !hasIndexExpression) {
                                key.getElementsCollection().clear();
                                key.setIndexExpression(indexColumns);
                            }

                            // Unsupported columns, or an expression on a BST table, drop the index
                            // from the model.
                            if (containsUnsupported || (table.isBST() && !"".equals(key.getIndexExpression()))) {
                                key.remove();
                            } else {
                                // setIndexTableSpace and setIndexProperties read the current row
                                // of rs, so they must run before rs.next() is called again.
                                setIndexUser(idx, (StorageDesignOracle) sdesign, indexOwner);
                                setIndexTableSpace(idx, (StorageDesignOracle) sdesign, rs);
                                setIndexProperties(conn, table, idx, (StorageDesignOracle) sdesign, rs);
                            }
                        }
                    }

                    rs.close();
                }
            }
            catch (Exception e) {
                LOGGER.error("MOHTableOracle.initIndexes():", e);
            }
        }

        ic_st.close();

        if (indexp_st != null) {
            indexp_st.close();
        }

        if (indspat_st != null) {
            indspat_st.close();
        }

        if (indpartype_st != null) {
            indpartype_st.close();
        }

        if (indglobpartcols_st != null) {
            indglobpartcols_st.close();
        }

        if (indpart_st != null) {
            indpart_st.close();
        }

        i_st.close();
    }

    /**
     * Joins all COLUMN_EXPRESSION rows of the index with commas, e.g. UPPER(NAME) and LOWER(CITY)
     * give UPPER(NAME),LOWER(CITY), and stores the result only when it is not empty. The statement
     * is prepared on first use and closed by initIndexes.
     */
    private void setIndexExpression(Connection conn, Index key, String indexOwner, String indexName) throws SQLException {
        if (indexp_st == null) {
            StringBuffer sql2 = new StringBuffer();

            sql2.append("SELECT").append(' ');
            sql2.append("COLUMN_EXPRESSION").append(' ');
            sql2.append("FROM").append(' ');
            sql2.append("all_ind_expressions").append(' ');
            sql2.append("WHERE").append(' ');
            sql2.append("INDEX_OWNER").append('=').append(" ? ");
            sql2.append("AND").append(' ');
            sql2.append("INDEX_NAME").append('=').append(" ? ");
            indexp_st = conn.prepareStatement(sql2.toString());
        }

        ResultSet rs = null;

        try {
            indexp_st.setString(1, indexOwner);
            indexp_st.setString(2, indexName);
            rs = indexp_st.executeQuery();
        }
        catch (Exception ex) {
            LOGGER.error("MOHTableOracle.setIndexExpression():", ex);
        }

        if (rs != null) {
            String expr = "";
            boolean first = true;

            while (rs.next()) {
                String s = rs.getString("COLUMN_EXPRESSION");

                if (first) {
                    expr = s;
                    first = false;
                    continue;
                }

                expr = expr + "," + s;
            }

            if (!"".equals(expr)) {
                key.setIndexExpression(expr);
            }

            rs.close();
        }
    }

    /**
     * Resolves the index owner to a schema object in the relational design, creating it by name
     * when missing, and points the index at it. A user without a schema object adopts this one;
     * the proxy's user is set only when the user already belongs to a different schema object.
     */
    private void setIndexUser(IndexProxyOracle idx, StorageDesignOracle sdesign, String owner) {
        UserOracle user = (UserOracle) sdesign.getUserSet().getByName(owner);
        SchemaObjectSet sos = ((RelationalDesign) idx.getIndex().getDesignPart()).getSchemaObjectSet();
        SchemaObject so = (SchemaObject) sos.getByName(owner);

        if (so == null) {
            so = sos.createSchemaObject(null);
            so.setName(owner);
        }

        if (user.getSchemaObject() == null) {
            user.setSchemaObject(so);
        }

        if (user.getSchemaObject() != so) {
            idx.setUser(user);
        }

        idx.getIndex().setSchemaObject(so);
    }

    /**
     * Reuses the tablespace named in the row or creates it on first sight; a null or empty name
     * leaves the proxy unchanged.
     */
    private void setIndexTableSpace(IndexProxyOracle idx, StorageDesignOracle sdesign, ResultSet rs) throws Exception {
        String tablespace = rs.getString("TABLESPACE_NAME");

        if (tablespace != null && !"".equalsIgnoreCase(tablespace)) {
            TableSpaceOracle t = (TableSpaceOracle) sdesign.getTableSpaceSet().getByName(tablespace);
            if (t == null) {
                t = ((StorageDesignOracle) getStorageDesign()).getTableSpaceSet().createTableSpace();
                t.setName(tablespace);
            }

            idx.setTableSpace(t);
        }
    }

    /**
     * Copies segment storage, logging, parallel degree, key compression and partitioning from the
     * current all_indexes row to the index proxy. Spatial indexes of type MDSYS.SPATIAL_INDEX are
     * bound to a spatial column definition and their PARAMETERS string is parsed for tablespaces,
     * layer type, dimensions and storage overrides; other domain indexes keep their type and
     * parameters as text. Partitioned indexes then load their partition layout.
     */
    private void setIndexProperties(Connection conn, Table table, IndexProxyOracle idx,
                                                                    StorageDesignOracle sdesign,
                                                                    ResultSet rs) throws Exception {
        // A fresh segment is filled and then swapped for an equal one already in the set, so
        // identical storage clauses share one segment object.
        SegmentOracle seg = sdesign.getSegmentSet().createSegment();

        int initrans = rs.getInt("INI_TRANS");
        int maxtrans = rs.getInt("MAX_TRANS");
        long initial = rs.getLong("INITIAL_EXTENT");
        long next = rs.getLong("NEXT_EXTENT");
        // Integer.MAX_VALUE remains as min extents only if reading MIN_EXTENTS throws.
        int minextents = Integer.MAX_VALUE;
        // MAX_EXTENTS is read as text; a failed read leaves an empty string.
        String maxextents = "";

        try {
            minextents = rs.getInt("MIN_EXTENTS");
        } catch (Exception ex) {
            LOGGER.error("error in min_extent", ex);
        }

        try {
            maxextents = rs.getString("MAX_EXTENTS");
        } catch (Exception ex) {
            LOGGER.error("error in max_extent", ex);
        }

        int pctincrease = rs.getInt("PCT_INCREASE");
        int freelists = rs.getInt("FREELISTS");
        int freelistgroups = rs.getInt("FREELIST_GROUPS");
        int pctfree = rs.getInt("PCT_FREE");
        String logging = rs.getString("LOGGING");
        String degree = rs.getString("DEGREE");
        String partitioned = rs.getString("PARTITIONED");
        String bufferPool = rs.getString("BUFFER_POOL");
        String ityp_owner = rs.getString("ITYP_OWNER");
        String ityp_name = rs.getString("ITYP_NAME");
        String domainParams = rs.getString("PARAMETERS");
        String keyCompression = rs.getString("PREFIX_LENGTH");

        // PREFIX_LENGTH is the number of compressed key columns, e.g. 2 gives compress 2; text
        // that is not a number is logged and ignored.
        if (keyCompression != null) {
            try {
                int kc = Integer.parseInt(keyCompression);
                idx.setCompress(kc);
            }
            catch (NumberFormatException nfe) {
                LOGGER.error("MOHTableOracle.setIndexProperties(): Can not parse string value for KeyCompression", nfe);
            }
        }

        seg.setInitrans(initrans);
        seg.setMaxTrans(maxtrans);
        seg.setSCInitialExtent(initial);
        seg.setSCNextExtent(next);
        seg.setSCMinExtents(minextents);
        seg.setSCMaxExtents(String.valueOf(maxextents));
        seg.setSCPctIncrease(pctincrease);
        seg.setSCFreeLists(freelists);
        seg.setSCFreelistGroups(freelistgroups);
        seg.setPCTFree(pctfree);

        if (logging != null) {
            idx.setLogging(logging.trim().toUpperCase());
        }

        if (bufferPool != null) {
            seg.setSCBufferPool(bufferPool.trim());
        }

        // The parameter overrides parsed below are written to this shared segment object.
        SegmentOracle equalSeg = sdesign.getSegmentSet().findEqual(seg);
        idx.setSegment(equalSeg);

        // DEGREE of 1, after trimming, means not parallel; any other value, such as DEFAULT or 4,
        // gives YES.
        if ("1".equalsIgnoreCase(degree.trim())) {
            idx.setParallel("NO");
        } else {
            idx.setParallel("YES");
        }

        if ((ityp_owner != null) && (ityp_name != null) &&
                ityp_owner.equalsIgnoreCase("MDSYS") &&
                ityp_name.equals("SPATIAL_INDEX")) {
            Column c;
            SpatialColumnDefObject scd;
            Iterator sdIterator;
            Index index = idx.getIndex();
            // The name comes from ALL_SDO_INDEX_INFO and may be a table column or a function
            // expression.
            String spatialColumnName = getSpatialColumnName(conn, table, idx);
            boolean existingDefinition = false;

            index.setSpatialIndex(true);
            c = (Column) table.getElementByName(spatialColumnName);
            sdIterator = table.getSpatialDefinitions().iterator();
            scd = null;

            // Existing column: look for the definition initSpatialTable built for that column; scd
            // ends null when none matches.
            if (c != null) {
                while (sdIterator.hasNext()) {
                    scd = (SpatialColumnDefObject) sdIterator.next();
                    if (scd.getSpatialColumn() == c) {
                        break;
                    } else {
                        scd = null;
                    }
                }
            } else {
                // No such column: look for a definition whose function expression equals the name;
                // a match sets existingDefinition, which sends control to the else branch below.
                while (sdIterator.hasNext()) {
                    scd = (SpatialColumnDefObject) sdIterator.next();
                    if (scd.getFuncExpression().equals(spatialColumnName)) {
                        existingDefinition = true;
                        break;
                    } else {
                        scd = null;
                    }
                }

                // Failing that, an expression index takes the first function-based definition of
                // the table.
                if (scd == null) {
                    if (index.hasIndexExpression()) {
                        sdIterator = table.getSpatialDefinitions().iterator();

                        while (sdIterator.hasNext()) {
                            scd = (SpatialColumnDefObject) sdIterator.next();
                            if (scd.isFunction()) {
                                existingDefinition = true;
                                break;
                            } else {
                                scd = null;
                            }
                        }
                    }
                }
            }

            // A definition matched by column gets linked to the index, switched to column form,
            // and its column becomes the index's column when the index had none.
            if ((scd != null) && (!existingDefinition)) {
                idx.getIndex().setSpatialColumnDefiniton(scd);
                scd.setSpatialIndex(index);

                if (c != null) {
                    scd.setFunction(false);
                    scd.setFuncExpression("");
                    if (idx.getIndex().getElementsCollection().size() == 0) {
                        idx.getIndex().add(c);
                    }
                } else if (scd.isFunction()) {
                    idx.getIndex().setIndexExpression(spatialColumnName);
                }

                if (scd.getSpatialColumn() != null) {
                    idx.getIndex().add(scd.getSpatialColumn());
                }
            } else {
                // Otherwise the matched definition, or a new one added to the table, is linked to
                // the index; for an expression index it is made function-based with the index
                // expression unless it already is.
                if (scd == null) {
                    scd = new SpatialColumnDefObject(table);
                    table.addSpatialDefinition(scd);
                }
                scd.setSpatialIndex(index);

                if (index.hasIndexExpression()) {
                    index.setSpatialColumnDefiniton(scd);

                    if (!scd.isFunction()) {
                        scd.setFunction(true);
                        scd.setFuncExpression(index.getIndexExpression());
                    }
                }
            }

            // PARAMETERS is split on spaces into name=value pairs, e.g. tablespace=USERS
            // layer_gtype=POINT sdo_indx_dims=2. Newlines are removed first, tokens that do not
            // split into exactly two parts are skipped, and empty values are ignored.
            if (domainParams != null) {
                domainParams = Token.replaceAll(domainParams, "\n", "");
                StringTokenizer st = new StringTokenizer(domainParams, " ");
                while (st.hasMoreTokens()) {
                    String aux = st.nextToken();
                    String tab1[] = aux.split("=");
                    if (tab1.length == 2) {
                        String cod = tab1[0];
                        String val = tab1[1];
                        if (val.equals("")) {
                            continue;
                        }

                        // A tablespace named in the parameters is reused or created by name and
                        // replaces the one from TABLESPACE_NAME.
                        if (cod.equalsIgnoreCase("tablespace")) {
                            TableSpaceOracle tablesp = (TableSpaceOracle) ((StorageDesignOracle) getStorageDesign()).getTableSpaceSet().getByName(tab1[1]);
                            if (tablesp == null) {
                                tablesp = sdesign.getTableSpaceSet().createTableSpace();
                                tablesp.setName(tab1[1]);
                            }
                            idx.setTableSpace(tablesp);
                        } else if (cod.equalsIgnoreCase("work_tablespace")) {
                            TableSpaceOracle tablesp = (TableSpaceOracle) ((StorageDesignOracle) getStorageDesign()).getTableSpaceSet().getByName(val);
                            if (tablesp == null) {
                                tablesp = sdesign.getTableSpaceSet().createTableSpace();
                                tablesp.setName(val);
                            }
                            // The work tablespace lives on the version-specific proxy class; any
                            // design other than 9i is cast to the 10g proxy.
                            if (sdesign instanceof StorageDesignOraclev9i) {
                                ((IndexProxyOraclev9i) idx).setWorkTablespace(tablesp);
                            } else {
                                ((IndexProxyOraclev10g) idx).setWorkTablespace(tablesp);
                            }
                        } else if (cod.equalsIgnoreCase("layer_gtype")) {
                            idx.getIndex().setLayerType(tab1[1]);
                        } else if (cod.equalsIgnoreCase("sdo_indx_dims")) {
                            try {
                                // The dimension count must be an integer; text that is not a
                                // number is logged and skipped.
                                idx.getIndex().setDimensionsNumber((new Integer(tab1[1])).intValue());
                            } catch (NumberFormatException nbe) {
                                LOGGER.error("MOHTableOracle.setIndexProperties(): Can not parse string value.", nbe);
                            }
                        } else if (cod.equalsIgnoreCase("geodetic")) {
                            // Any geodetic parameter sets geodetic to NO, whatever its value.
                            idx.getIndex().setGeodetic("NO");
                        } else if (cod.equalsIgnoreCase("sdo_non_leaf_tbl")) {
                            // Only TRUE, in any case, sets the non-leaf option; other values leave
                            // it as it was.
                            val = val.toUpperCase();
                            if (val.equals("TRUE")) {
                                if (sdesign instanceof StorageDesignOraclev9i) {
                                    ((IndexProxyOraclev9i) idx).setNonLeaf("YES");
                                } else {
                                    ((IndexProxyOraclev10g) idx).setNonLeaf("YES");
                                }
                            }
                        } else {
                            // Remaining known keys override the shared segment, e.g. initial=65536
                            // sets the initial extent to 65536; a value that is not a number is
                            // logged and that key skipped, and unknown keys are ignored.
                            try {
                                if (cod.equalsIgnoreCase("initial")) {
                                    equalSeg.setSCInitialExtent(Long.parseLong(val));
                                } else if (cod.equalsIgnoreCase("next")) {
                                    equalSeg.setSCNextExtent(Long.parseLong(val));
                                } else if (cod.equalsIgnoreCase("minextents")) {
                                    equalSeg.setSCMinExtents(Integer.parseInt(val));
                                } else if (cod.equalsIgnoreCase("maxextents")) {
                                    equalSeg.setSCMaxExtents(val);
                                } else if (cod.equalsIgnoreCase("pctincrease")) {
                                    equalSeg.setSCPctIncrease(Integer.parseInt(val));
                                } else if (cod.equalsIgnoreCase("sdo_rdr_pctfree")) {
                                    equalSeg.setPCTFree(Integer.parseInt(val));
                                }
                            } catch (NumberFormatException nfe) {
                                LOGGER.error("MOHTableOracle.setIndexProperties(): Can not parse string value.", nfe);
                            }
                        }
                    }
                }
            }
        } else if ((ityp_owner != null) && (ityp_name != null)) {
            // Non-spatial domain index: the type is stored as owner.name, with the raw parameter
            // string.
            idx.setIndexType(ityp_owner + "." + ityp_name);
            idx.setIndexDomainParameters(domainParams);
        }

        // Partitioning info is read first because it sets LOCAL or GLOBAL, which decides whether
        // the partitions are read at all.
        if ("YES".equalsIgnoreCase(partitioned.trim())) {
            idx.setPartitioned(true);
            setIndexPartitioningInfo(conn, idx);

            String indexPartitioned = idx.getIndexPartitioned();

            // Partitions are read for LOCAL, GLOBAL, or the third 10g choice, which
            // setIndexPartitioningInfo assigns to global RANGE indexes.
            if (indexPartitioned.equals("LOCAL")
                    || indexPartitioned.equals("GLOBAL")
                    || indexPartitioned.equals(IndexProxyOraclev10g.getPartitionedChoices()[2])) {
                initIndexPartitioning(conn, idx);
            }
        } else {
            idx.setPartitioned(false);
        }
    }

    /**
     * Returns the COLUMN_NAME from ALL_SDO_INDEX_INFO for the index. If there are several rows the
     * last one wins; null is returned when nothing is found or the query fails. The index owner
     * bound is the proxy user's name, else the index's schema object name, else an empty string.
     */
    private String getSpatialColumnName(Connection conn, Table table, IndexProxyOracle idx) throws SQLException {
        String spatialColumnName = null;

        // Prepared once per index pass and closed by initIndexes.
        if (indspat_st == null) {
            StringBuffer sql = new StringBuffer();

            sql.append("select COLUMN_NAME ");
            sql.append("from ALL_SDO_INDEX_INFO ");
            sql.append("where SDO_INDEX_OWNER = ? ");
            sql.append(" and INDEX_NAME = ? ");
            sql.append(" and TABLE_OWNER = ? ");

            indspat_st = conn.prepareStatement(sql.toString());
        }

        String owner = table.getSchema();
        String ownerPart = "";
        if (idx.getUser() != null) {
            ownerPart = idx.getUser().getName();
        } else if (idx.getIndex().getSchemaObject() != null) {
            ownerPart = idx.getIndex().getSchemaObject().getName();
        }

        ResultSet rs = null;

        try {
            indspat_st.setString(1, ownerPart);
            indspat_st.setString(2, idx.getName());
            indspat_st.setString(3, owner);

            rs = indspat_st.executeQuery();
        }
        catch (Exception e) {
            LOGGER.error("MOHTableOracle.getSpatialColumnName():", e);
        }

        if (rs != null) {
            while (rs.next()) {
                spatialColumnName = rs.getString("COLUMN_NAME");
            }

            rs.close();
        }

        return spatialColumnName;
    }

    /**
     * Reads all_ind_partitions for a partitioned index. For a LOCAL index each row is matched to
     * the table partition at the same position and stored as local index properties for that
     * partition and index; rows outside the table's partition list are skipped. For other kinds,
     * rows without PARAMETERS become partitions in the index's global partition list.
     */
    private void initIndexPartitioning(Connection conn, IndexProxyOracle idx) throws SQLException {
        StorageDesignOracle sdesign = (StorageDesignOracle) getStorageDesign();
        ResultSet rs = null;

        if (indpart_st == null) {
            StringBuffer sql2 = new StringBuffer();

            sql2.append("SELECT").append(' ');
            sql2.append("PARTITION_NAME").append(',');
            sql2.append("HIGH_VALUE").append(',');
            sql2.append("PARTITION_POSITION").append(',');
            sql2.append("TABLESPACE_NAME").append(',');
            sql2.append("PCT_FREE").append(',');
            sql2.append("INI_TRANS").append(',');
            sql2.append("MAX_TRANS").append(',');
            sql2.append("INITIAL_EXTENT").append(',');
            sql2.append("NEXT_EXTENT").append(',');
            sql2.append("MIN_EXTENT").append(',');
            sql2.append("MAX_EXTENT").append(',');
            sql2.append("PCT_INCREASE").append(',');
            sql2.append("FREELISTS").append(',');
            sql2.append("FREELIST_GROUPS").append(',');
            sql2.append("LOGGING").append(',');
            sql2.append("COMPRESSION").append(',');
            sql2.append("BUFFER_POOL").append(',');
            sql2.append("PARAMETERS").append(' ');
            sql2.append("FROM").append(' ');
            sql2.append("all_ind_partitions").append(' ');
            sql2.append("WHERE").append(' ');
            sql2.append("INDEX_OWNER").append('=').append(" ? ");
            sql2.append("AND").append(' ');
            sql2.append("INDEX_NAME").append('=').append(" ? ");
            sql2.append("ORDER BY").append(' ');
            sql2.append("PARTITION_POSITION");

            indpart_st = conn.prepareStatement(sql2.toString());
        }

        // The owner comes from the proxy's user, else the index's schema object, else an empty
        // string.
        try {
            UserOracle owner = idx.getUser();
            String ownerPart = "";

            if (owner != null) {
                ownerPart = owner.getName();
            } else {
                SchemaObject schemaObj = idx.getIndex().getSchemaObject();

                if (schemaObj != null) {
                    ownerPart = schemaObj.getName();
                }
            }

            indpart_st.setString(1, ownerPart);
            indpart_st.setString(2, idx.getName());
            rs = indpart_st.executeQuery();
        } catch (Exception e) {
            LOGGER.error("MOHTableOracle.initIndexPartitioning():", e);
        }

        if (rs != null) {
            if (idx.getIndexPartitioned().equals("LOCAL")) {
                TableProxyOracle tableProxy = (TableProxyOracle) idx.getTableProxy();
                while (rs.next()) {
                    // The dictionary counts positions from 1 and the list from 0, e.g.
                    // PARTITION_POSITION 3 maps to element 2 of the table's partitions.
                    int positionInLocal = rs.getInt("PARTITION_POSITION") - 1;
                    String parametersString = rs.getString("PARAMETERS");
                    String partitionName = rs.getString("PARTITION_NAME");
                    String compression = rs.getString("COMPRESSION");

                    if ((positionInLocal >= 0) &&
                            (positionInLocal < tableProxy.getPartitions().size())) {
                        StorageObject aso = (StorageObject) tableProxy.getPartitions().getElement(positionInLocal);

                        if (aso != null) {
                            // Existing properties for this partition and index are reused, so a
                            // repeated import does not duplicate them; new ones inherit the
                            // index's logging.
                            LocalIndexProperties lip = sdesign.getLocalIndexPropertiesSet().getLocalIndexPropertiesFor(aso, idx);

                            if (lip == null) {
                                lip = sdesign.getLocalIndexPropertiesSet().createLocalIndexProperties();
                                lip.setIndex(idx);
                                lip.setPartition(aso);
                                lip.setLogging(idx.getLogging());
                            }

                            lip.setPartitionName(partitionName);

                            // Any COMPRESSION value other than DISABLED sets key compression to 1;
                            // null sets nothing.
                            if (compression != null) {
                                try {
                                    if (!compression.equalsIgnoreCase("DISABLED")) {
                                        lip.setKeyCompression(1);
                                    }
                                }
                                catch (NumberFormatException nfe) {
                                    LOGGER.error("MOHTableOracle.initIndexPartitioning(): Can not parse string value for KeyCompression", nfe);
                                }
                            }

                            // Domain index partitions carry their settings in PARAMETERS, parsed
                            // as name=value pairs like the index-level parameters; plain
                            // partitions use the storage columns in the else branch.
                            if (parametersString != null) {
                                StringTokenizer st2 = new StringTokenizer(parametersString, " ");
                                while (st2.hasMoreTokens()) {
                                    String aux = st2.nextToken();
                                    String p1[] = aux.split("=");
                                    if (p1.length == 2) {
                                        String cod = p1[0];
                                        String val = p1[1];
                                        if (val.equals("")) {
                                            continue;
                                        }

                                        if (cod.equalsIgnoreCase("tablespace")) {
                                            TableSpaceOracle tablespace = (TableSpaceOracle) sdesign.getTableSpaceSet().getByName(p1[1]);
                                            if (tablespace == null) {
                                                tablespace = sdesign.getTableSpaceSet().createTableSpace();
                                                tablespace.setName(p1[1]);
                                            }
                                            lip.setTableSpace(tablespace);
                                        } else if (cod.equalsIgnoreCase("work_tablespace")) {
                                            TableSpaceOracle tablespace = (TableSpaceOracle) sdesign.getTableSpaceSet().getByName(p1[1]);
                                            if (tablespace == null) {
                                                tablespace = sdesign.getTableSpaceSet().createTableSpace();
                                                tablespace.setName(p1[1]);
                                            }
                                            lip.setWorkTablespace(tablespace);
                                        } else if (cod.equalsIgnoreCase("layer_gtype")) {
                                            lip.setLayerType(val);
                                        } else {
                                            if (cod.equalsIgnoreCase("sdo_non_leaf_tbl") && val.equalsIgnoreCase("TRUE")) {
                                                if (sdesign instanceof StorageDesignOraclev9i) {
                                                    ((IndexProxyOraclev9i) idx).setNonLeaf("YES");
                                                } else if (sdesign instanceof StorageDesignOraclev10g) {
                                                    ((IndexProxyOraclev10g) idx).setNonLeaf("YES");
                                                }
                                            } else {
                                                // Storage overrides go into the properties' own
                                                // segment, created on first need.
                                                SegmentOracle segment = lip.getSegment();

                                                if (segment == null) {
                                                    segment = sdesign.getSegmentSet().createSegment();
                                                    lip.setSegment(segment);
                                                }

                                                try {
                                                    if (cod.equalsIgnoreCase("initial")) {
                                                        segment.setSCInitialExtent(Long.parseLong(val));
                                                    } else if (cod.equalsIgnoreCase("next")) {
                                                        segment.setSCNextExtent(Long.parseLong(val));
                                                    } else if (cod.equalsIgnoreCase("minextents")) {
                                                        segment.setSCMinExtents(Integer.parseInt(val));
                                                    } else if (cod.equalsIgnoreCase("maxextents")) {
                                                        segment.setSCMaxExtents(val);
                                                    } else if (cod.equalsIgnoreCase("pctincrease")) {
                                                        segment.setSCPctIncrease(Integer.parseInt(val));
                                                    } else if (cod.equalsIgnoreCase("sdo_rdr_pctfree")) {
                                                        segment.setPCTFree(Integer.parseInt(val));
                                                    }
                                                }
                                                catch (NumberFormatException nfe) {
                                                    LOGGER.error("MOHTableOracle.initIndexPartitioning(): Can not parse string value", nfe);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Plain partition: the tablespace is reused or created by name,
                                // and a segment is built from the row and then replaced by an
                                // equal existing one.
                                String tablespaceString = rs.getString("TABLESPACE_NAME");
                                int initrans = rs.getInt("INI_TRANS");
                                int maxtrans = rs.getInt("MAX_TRANS");
                                long initial = rs.getLong("INITIAL_EXTENT");
                                long next = rs.getLong("NEXT_EXTENT");
                                int minextent = Integer.MAX_VALUE;
                                int maxextent = Integer.MAX_VALUE;

                                try {
                                    minextent = rs.getInt("MIN_EXTENT");
                                } catch (Exception ex) {
                                    LOGGER.error("error in min_extent", ex);
                                }

                                try {
                                    maxextent = rs.getInt("MAX_EXTENT");
                                } catch (Exception ex) {
                                    LOGGER.error("error in max_extent", ex);
                                }

                                int pctincrease = rs.getInt("PCT_INCREASE");
                                int freelists = rs.getInt("FREELISTS");
                                int freelistgroups = rs.getInt("FREELIST_GROUPS");
                                int pctfree = rs.getInt("PCT_FREE");
                                String logging = rs.getString("LOGGING");
                                String bufferPool = rs.getString("BUFFER_POOL");

                                TableSpaceOracle tablespace = (TableSpaceOracle) sdesign.getTableSpaceSet().getByName(tablespaceString);
                                if (tablespace == null) {
                                    tablespace = sdesign.getTableSpaceSet().createTableSpace();
                                    tablespace.setName(tablespaceString);
                                }

                                lip.setTableSpace(tablespace);

                                SegmentOracle segment = sdesign.getSegmentSet().createSegment();
                                segment.setInitrans(initrans);
                                segment.setMaxTrans(maxtrans);
                                segment.setSCInitialExtent(initial);
                                segment.setSCNextExtent(next);
                                segment.setSCMinExtents(minextent);
                                segment.setSCMaxExtents(String.valueOf(maxextent));
                                segment.setSCPctIncrease(pctincrease);
                                segment.setSCFreeLists(freelists);
                                segment.setSCFreelistGroups(freelistgroups);
                                segment.setPCTFree(pctfree);

                                if (logging != null) {
                                    lip.setLogging(logging.trim().toUpperCase());
                                }

                                if (bufferPool != null) {
                                    segment.setSCBufferPool(bufferPool.trim());
                                }

                                segment = sdesign.getSegmentSet().findEqual(segment);
                                lip.setSegment(segment);
                            }
                        }
                    }
                }
            } else {
                // Non-local indexes: rows go to the global partition list set by
                // setIndexPartitioningInfo; without a list no row is read.
                IndexGlobalPartitionsListOracle gpl = idx.getIndexGlobalPartitionsList();

                if (gpl != null) {
                    while (rs.next()) {
                        String highvalue = rs.getString("HIGH_VALUE");
                        String parameters1 = rs.getString("PARAMETERS");
                        // Only rows with null PARAMETERS become global partitions; others are
                        // skipped.
                        if (parameters1 == null) {
                            String partName = rs.getString("PARTITION_NAME");
                            int posInGlobal = rs.getInt("PARTITION_POSITION");
                            String tspGlo = rs.getString("TABLESPACE_NAME");
                            int pct_free = rs.getInt("PCT_FREE");
                            int ini_trans = rs.getInt("INI_TRANS");
                            int max_trans = rs.getInt("MAX_TRANS");
                            long initial_extent = rs.getLong("INITIAL_EXTENT");
                            long next_extent = rs.getLong("NEXT_EXTENT");
                            int min_extent = Integer.MAX_VALUE;
                            int max_extent = Integer.MAX_VALUE;

                            try {
                                min_extent = rs.getInt("MIN_EXTENT");
                            } catch (Exception ex) {
                                LOGGER.error("error in min_extent", ex);
                            }

                            try {
                                max_extent = rs.getInt("MAX_EXTENT");
                            } catch (Exception ex) {
                                LOGGER.error("error in max_extent", ex);
                            }

                            int pct_increase = rs.getInt("PCT_INCREASE");
                            int freelists = rs.getInt("FREELISTS");
                            int freelist_groups = rs.getInt("FREELIST_GROUPS");
                            String logging = rs.getString("LOGGING");
                            String buffer_pool = rs.getString("BUFFER_POOL");

                            TableSpaceOracle tspGlobal = null;

                            if (tspGlo != null && !"".equalsIgnoreCase(tspGlo)) {
                                tspGlobal = (TableSpaceOracle) sdesign.getTableSpaceSet().getByName(tspGlo);

                                if (tspGlobal == null) {
                                    tspGlobal = sdesign.getTableSpaceSet().createTableSpace();
                                    tspGlobal.setName(tspGlo);
                                }
                            }

                            SegmentOracle sseg = sdesign.getSegmentSet().createSegment();
                            sseg.setPCTFree(pct_free);
                            sseg.setInitrans(ini_trans);
                            sseg.setMaxTrans(max_trans);
                            sseg.setSCInitialExtent(initial_extent);
                            sseg.setSCNextExtent(next_extent);
                            sseg.setSCMinExtents(min_extent);
                            sseg.setSCMaxExtents(String.valueOf(max_extent));
                            sseg.setSCPctIncrease(pct_increase);
                            sseg.setSCFreeLists(freelists);
                            sseg.setSCFreelistGroups(freelist_groups);

                            if (buffer_pool != null) {
                                sseg.setSCBufferPool(buffer_pool.trim());
                            }

                            // Equal storage clauses share one segment object.
                            sseg = sdesign.getSegmentSet().findEqual(sseg);

                            IndexGlobalPartitionOracle globalPartition = sdesign.getIndexGlobalPartitionSet().createIndexGlobalPartition();
                            globalPartition.setName(partName);
                            globalPartition.setIndexGlobalPartList(gpl);

                            globalPartition.setPosition(posInGlobal);

                            if (highvalue != null) {
                                globalPartition.setValueList(highvalue);
                            }

                            if (tspGlobal != null) {
                                globalPartition.setTableSpace(tspGlobal);
                            }

                            // A LOGGING of NONE leaves the partition's logging unset.
                            if (!"NONE".equalsIgnoreCase(logging)) {
                                globalPartition.setLogging(logging);
                            }

                            globalPartition.setSegment(sseg);
                        }
                    }
                }
            }

            rs.close();
        }
    }

    /**
     * Reads LOCALITY, partitioning type and partition count from all_part_indexes. LOCAL only sets
     * the label. GLOBAL creates a global partition list tied to the proxy, picks the third choice
     * for RANGE or the fourth choice with the hash count for other types on 10g proxies, or plain
     * GLOBAL on others, and then loads the global partition key columns in position order.
     */
    private void setIndexPartitioningInfo(Connection conn, IndexProxyOracle idx) throws SQLException {
        ResultSet rs = null;
        UserOracle owner = idx.getUser();
        String indexOwner = "";

        if (owner != null) {
            indexOwner = owner.getName();
        } else {
            SchemaObject schemaObj = idx.getIndex().getSchemaObject();

            if (schemaObj != null) {
                indexOwner = schemaObj.getName();
            }
        }

        if (indpartype_st == null) {
            StringBuffer sql2 = new StringBuffer();

            sql2.append("SELECT").append(' ');
            sql2.append("LOCALITY").append(',');
            sql2.append("PARTITIONING_TYPE").append(',');
            sql2.append("PARTITION_COUNT").append(' ');
            sql2.append("FROM").append(' ');
            sql2.append("all_part_indexes").append(' ');
            sql2.append("WHERE").append(' ');
            sql2.append("OWNER").append('=').append(" ? ");
            sql2.append("AND").append(' ');
            sql2.append("INDEX_NAME").append('=').append(" ? ");

            indpartype_st = conn.prepareStatement(sql2.toString());
        }

        try {
            indpartype_st.setString(1, indexOwner);
            indpartype_st.setString(2, idx.getName());
            rs = indpartype_st.executeQuery();
        } catch (Exception e) {
            LOGGER.error("MOHTableOracle.initIndexes():", e);
        }

        if (rs != null) {
            if (rs.next()) {
                String s = rs.getString("LOCALITY");
                if ("LOCAL".equalsIgnoreCase(s)) {
                    idx.setIndexPartitioned("LOCAL");
                } else if ("GLOBAL".equalsIgnoreCase(s)) {
                    IndexGlobalPartitionsListOracle gpl = ((StorageDesignOracle) getStorageDesign()).getIndexGlobalPartitionsListSet().createIndexGlobalPartitionsList();
                    idx.setIndexGlobalPartitionsList(gpl);
                    gpl.setIndex(idx);

                    if (idx instanceof IndexProxyOraclev10g) {
                        if (rs.getString("PARTITIONING_TYPE").equalsIgnoreCase("RANGE")) {
                            idx.setIndexPartitioned(IndexProxyOraclev10g.getPartitionedChoices()[2]);
                        } else {
                            idx.setIndexPartitioned(IndexProxyOraclev10g.getPartitionedChoices()[3]);
                            ((IndexGlobalPartitionsListOraclev10g) gpl).setHashPQuantity(rs.getInt("PARTITION_COUNT"));
                        }
                    } else {
                        idx.setIndexPartitioned("GLOBAL");
                    }

                    if (indglobpartcols_st == null) {
                        StringBuffer sql2 = new StringBuffer();

                        sql2.append("SELECT").append(' ');
                        sql2.append("COLUMN_NAME").append(',');
                        sql2.append("COLUMN_POSITION").append(' ');
                        sql2.append("FROM").append(' ');
                        sql2.append("all_part_key_columns").append(' ');
                        sql2.append("WHERE").append(' ');
                        sql2.append("OWNER").append('=').append(" ? ");
                        sql2.append("AND").append(' ');
                        sql2.append("NAME").append('=').append(" ? ");
                        sql2.append("AND").append(' ');
                        sql2.append("OBJECT_TYPE").append('=').append('\'');
                        sql2.append("INDEX").append('\'').append(' ');
                        sql2.append("ORDER BY").append(' ');
                        sql2.append("COLUMN_POSITION");
                        indglobpartcols_st = conn.prepareStatement(sql2.toString());
                    }

                    ResultSet rs1 = null;

                    try {
                        indglobpartcols_st.setString(1, indexOwner);
                        indglobpartcols_st.setString(2, idx.getName());
                        rs1 = indglobpartcols_st.executeQuery();
                    } catch (Exception e) {
                        LOGGER.error("MOHTableOracle.setIndexPartitioningInfo():", e);
                    }

                    if (rs1 != null) {
                        while (rs1.next()) {
                            String columnName = rs1.getString("COLUMN_NAME");
                            // Each column name is converted to column IDs by the list and passed
                            // to it one row at a time.
                            gpl.setGlobalPartColumns(gpl.columnNamesToColumnIDs(columnName));
                        }

                        rs1.close();
                    }
                }
            }

            rs.close();
        }
    }

    /**
     * Sets the table proxy's user to the storage design user named after the owner.
     */
    private void setUser(TableProxyOracle tsp, StorageDesignOracle sdesign, String owner) {
        UserOracle user = (UserOracle) sdesign.getUserSet().getByName(owner);
        tsp.setUser(user);
    }

    /**
     * Reuses the tablespace named in the row or creates it on first sight; a null or empty name
     * leaves the proxy unchanged.
     */
    private void setTableSpace(TableProxyOracle tsp, StorageDesignOracle sdesign, ResultSet rs) throws Exception {
        String tablespace = rs.getString("TABLESPACE_NAME");

        if (tablespace != null && !"".equalsIgnoreCase(tablespace)) {
            TableSpaceOracle t = (TableSpaceOracle) sdesign.getTableSpaceSet().getByName(tablespace);

            if (t == null) {
                t = sdesign.getTableSpaceSet().createTableSpace();
                t.setName(tablespace);
            }

            tsp.setTableSpace(t);
        }
    }

    /**
     * Only clusters already present in the storage design are linked; unlike tablespaces, an
     * unknown cluster name is not created.
     */
    private void setCluster(TableProxyOracle tsp, StorageDesignOracle sdesign, ResultSet rs) throws Exception {
        String cluster = rs.getString("CLUSTER_NAME");

        if (cluster != null && !"".equalsIgnoreCase(cluster)) {
            ClusterOracle c = (ClusterOracle) sdesign.getClusterSet().getByName(cluster);

            if (c != null) {
                tsp.setCluster(c);
                containsClusterRefs = true;
            }
        }
    }

    /**
     * Copies the storage columns of the current table row onto the proxy: a shared segment,
     * logging, compression, row dependencies, parallel, partitioned, temporary, monitoring, row
     * movement, cache and organization. It also sets isPartitioned for generate.
     */
    private void setProperties(TableProxyOracle tsp, StorageDesignOracle sdesign, ResultSet rs) throws Exception {
        SegmentOracle seg = sdesign.getSegmentSet().createSegment();

        int initrans = rs.getInt("INI_TRANS");
        int maxtrans = rs.getInt("MAX_TRANS");
        long initial = rs.getLong("INITIAL_EXTENT");
        long next = rs.getLong("NEXT_EXTENT");
        // Integer.MAX_VALUE remains as min extents only if reading MIN_EXTENTS throws.
        int minextents = Integer.MAX_VALUE;
        String maxextents = "";

        try {
            minextents = rs.getInt("MIN_EXTENTS");
        } catch (Exception ex) {
            LOGGER.error("error in min_extent", ex);
        }

        try {
            maxextents = rs.getString("MAX_EXTENTS");
        } catch (Exception ex) {
            LOGGER.error("error in max_extent", ex);
        }

        int pctincrease = rs.getInt("PCT_INCREASE");
        int freelists = rs.getInt("FREELISTS");
        int freelistgroups = rs.getInt("FREELIST_GROUPS");
        int pctfree = rs.getInt("PCT_FREE");
        String logging = rs.getString("LOGGING");
        String degree = rs.getString("DEGREE");
        String partitioned = rs.getString("PARTITIONED");
        String temporary = rs.getString("TEMPORARY");
        String bufferPool = rs.getString("BUFFER_POOL");
        String cache = rs.getString("CACHE");
        String rowMovement = rs.getString("ROW_MOVEMENT");
        String monitoring = null;
        String compression = null;
        String dependencies = null;

        // Must match the columns generate selected: MONITORING only for 9i, COMPRESSION and
        // DEPENDENCIES otherwise; the ones not read stay null.
        if (sdesign instanceof StorageDesignOraclev9i) {
            monitoring = rs.getString("MONITORING");
        } else {
            compression = rs.getString("COMPRESSION");
            dependencies = rs.getString("DEPENDENCIES");
        }

        String indexOnly = rs.getString("IOT_TYPE");

        seg.setInitrans(initrans);
        seg.setMaxTrans(maxtrans);
        seg.setSCInitialExtent(initial);
        seg.setSCNextExtent(next);
        seg.setSCMinExtents(minextents);
        seg.setSCMaxExtents(String.valueOf(maxextents));
        seg.setSCPctIncrease(pctincrease);
        seg.setSCFreeLists(freelists);
        seg.setSCFreelistGroups(freelistgroups);
        seg.setPCTFree(pctfree);

        if (logging != null) {
            tsp.setLogging(logging.trim().toUpperCase());
        }

        // A null compression, as on 9i, changes nothing.
        if ("ENABLED".equalsIgnoreCase(compression)) {
            tsp.setDataSegmentCompression("YES");
        } else if ("DISABLED".equalsIgnoreCase(compression)) {
            tsp.setDataSegmentCompression("NO");
        }

        // Row dependency is only switched on here, never off.
        if ("ENABLED".equalsIgnoreCase(dependencies)) {
            tsp.setRowDependency("YES");
        }

        if (bufferPool != null) {
            // Upper-cased before the segment is compared with existing ones.
            seg.setSCBufferPool(bufferPool.trim().toUpperCase());
        }

        // Replaced by an equal segment already in the set, so identical storage clauses share one
        // object.
        seg = sdesign.getSegmentSet().findEqual(seg);
        tsp.setSegment(seg);

        // DEGREE is trimmed, so a padded 1 still counts as not parallel.
        if ("1".equalsIgnoreCase(degree.trim())) {
            tsp.setParallel("NO");
        } else {
            tsp.setParallel("YES");
        }

        // Partitioned tables also set isPartitioned, which generate copies to the DBObject.
        if ("YES".equalsIgnoreCase(partitioned.trim())) {
            tsp.setPartitioned("YES");
            isPartitioned = true;
        } else {
            tsp.setPartitioned("NO");
        }

        // TEMPORARY of Y gives YES; anything else gives NO.
        if ("Y".equalsIgnoreCase(temporary.trim())) {
            tsp.setTemporary("YES");
        } else {
            tsp.setTemporary("NO");
        }

        // On designs other than 9i monitoring is null, so it always gives NO.
        if ("YES".equalsIgnoreCase(monitoring)) {
            tsp.setMonitoring("YES");
        } else {
            tsp.setMonitoring("NO");
        }

        // Only DISABLED disables row movement; null or ENABLED gives ENABLE.
        if ("DISABLED".equalsIgnoreCase(rowMovement)) {
            tsp.setParttitionedRowMovement("DISABLE");
        } else {
            tsp.setParttitionedRowMovement("ENABLE");
        }

        if ("Y".equalsIgnoreCase(cache)) {
            tsp.setCache("YES");
        } else {
            tsp.setCache("NO");
        }

        // Any non-null IOT_TYPE, such as IOT or IOT_OVERFLOW, makes the table index-organized.
        if (indexOnly != null) {
            tsp.setOrganization("INDEX");
        }
    }

    /**
     * Statements created lazily during the partition pass; setPartitionInfo sets them to null on
     * entry and closes those that were created on exit.
     */
    PreparedStatement part_statement = null;
    PreparedStatement partLS_statement = null;
    PreparedStatement subpartCol_statement = null;
    PreparedStatement subpartTemplate_statement = null;
    PreparedStatement subPart_statement = null;
    PreparedStatement subPartLS_statement = null;
    PreparedStatement subPartListLS_statement = null;

    /**
     * For each table flagged partitioned, reads all_part_tables and builds a partition list on its
     * proxy with the partition type, key columns, subpartition key columns and template, and the
     * individual partitions. On 11g designs the interval expression and reference constraint are
     * read as well.
     */
    private void setPartitionInfo(Connection conn, StorageDesignOracle sof, List processedObjects) throws Exception {
        ResultSet rs;
        part_statement = null;
        partLS_statement = null;
        subpartCol_statement = null;
        subpartTemplate_statement = null;
        subPart_statement = null;
        subPartLS_statement = null;
        subPartListLS_statement = null;

        StringBuffer sql2 = new StringBuffer();

        sql2.append("SELECT").append(' ');
        sql2.append("COLUMN_NAME").append(',');
        sql2.append("COLUMN_POSITION").append(' ');
        sql2.append("FROM").append(' ');
        sql2.append("all_part_key_columns").append(' ');
        sql2.append("WHERE").append(' ');
        sql2.append("OWNER").append('=').append(" ? ");
        sql2.append("AND").append(' ');
        sql2.append("NAME").append('=').append(" ? ");
        sql2.append("AND").append(' ');
        sql2.append("OBJECT_TYPE").append('=').append('\'');
        sql2.append("TABLE").append('\'').append(' ');
        sql2.append("ORDER BY").append(' ');
        sql2.append("COLUMN_POSITION");

        PreparedStatement pc_st = conn.prepareStatement(sql2.toString());
        // v11g controls both the extra select columns and how composite partition types are
        // labelled.
        boolean v11g = (sof instanceof StorageDesignOraclev11g);
        StringBuffer sql = new StringBuffer();

        sql.append("SELECT").append(' ');
        sql.append("TABLE_NAME").append(',');
        sql.append("PARTITIONING_TYPE").append(',');
        sql.append("SUBPARTITIONING_TYPE").append(',');
        sql.append("PARTITION_COUNT");

        if (v11g) {
            sql.append(',');
            sql.append("INTERVAL").append(',');
            sql.append("REF_PTN_CONSTRAINT_NAME");
        }

        sql.append(' ');

        sql.append("FROM").append(' ');
        sql.append("all_part_tables").append(' ');
        sql.append("WHERE").append(' ');
        sql.append("OWNER").append('=').append(" ? ");
        sql.append("AND").append(' ');
        sql.append("TABLE_NAME").append('=').append(" ? ");
        sql.append("ORDER BY").append(' ');
        sql.append("TABLE_NAME");

        PreparedStatement st = conn.prepareStatement(sql.toString());

        for (Iterator i = processedObjects.iterator(); i.hasNext();) {
            DBObject dbo = (DBObject) i.next();

            if (dbo.partitioned) {
                TableProxyOracle tsp = (TableProxyOracle) dbo.getTableProxy();
                String owner = dbo.getSchema();
                rs = null;

                try {
                    st.setString(1, dbo.getSchema());
                    st.setString(2, tsp.getName());
                    rs = st.executeQuery();

                    if (rs != null) {
                        while (rs.next()) {
                            String partitioningtype = rs.getString("PARTITIONING_TYPE").trim();
                            String subpartitioningtype = rs.getString("SUBPARTITIONING_TYPE").trim();
                            int partitionscount = rs.getInt("PARTITION_COUNT");
                            PartitionListOracle partitionList = sof.getPartitionListSet().createPartitionList();

                            // Type mapping: HASH gives HASH BY LIST OF PARTITIONS; before 11g a
                            // HASH or LIST subpartition type gives COMPOSITE BY HASH or COMPOSITE
                            // BY LIST; otherwise the dictionary type is kept as is, e.g. RANGE. On
                            // 11g the subpartition type is stored separately below.
                            if ("HASH".equalsIgnoreCase(partitioningtype)) {
                                partitionList.setPartitionType("HASH BY LIST OF PARTITIONS");
                            } else if ("HASH".equalsIgnoreCase(subpartitioningtype) && !v11g) {
                                partitionList.setPartitionType("COMPOSITE BY HASH");
                            } else if ("LIST".equalsIgnoreCase(subpartitioningtype) && !v11g) {
                                partitionList.setPartitionType("COMPOSITE BY LIST");
                            } else {
                                partitionList.setPartitionType(partitioningtype);
                            }

                            if (v11g) {
                                partitionList.setSubpartitionType(subpartitioningtype);
                                String interval = rs.getString("INTERVAL");

                                if (interval != null) {
                                    ((PartitionListOraclev11g) partitionList).setIntervalExpression(interval);
                                }

                                String ref_name = rs.getString("REF_PTN_CONSTRAINT_NAME");

                                // A reference-partitioned table links the list back to the proxy
                                // and stores the constraint name.
                                if (ref_name != null) {
                                    partitionList.setTable(tsp);
                                    ((PartitionListOraclev11g) partitionList).setRefConstraint(ref_name);
                                }
                            }

                            // The list must be on the proxy before partitions are created, since
                            // setPartitions uses the proxy to find LOB columns and names.
                            tsp.setPartitionList(partitionList);
                            setPartitioningColumns(tsp.getName(), owner, partitionList, pc_st);
                            // Subpartition key columns are read unless the subpartition type is
                            // NONE or SYSTEM.
                            if ((!"NONE".equalsIgnoreCase(subpartitioningtype)) && (!"SYSTEM".equalsIgnoreCase(subpartitioningtype))) {
                                setSubPartitioningColumns(tsp, tsp.getName(), owner, partitionList, conn);
                            }

                            // A count of zero skips the partition query.
                            if (partitionscount > 0) {
                                setPartitions(tsp, owner, sof, partitionList, conn, partitioningtype);
                            }
                        }

                        rs.close();
                    }
                } catch (Exception e) {
                    LOGGER.error("MOHTableOracle.setPartitionInfo():", e);
                }
            }
        }

        if (subPart_statement != null)
            subPart_statement.close();
        if (subpartCol_statement != null)
            subpartCol_statement.close();
        if (subpartTemplate_statement != null)
            subpartTemplate_statement.close();
        if (partLS_statement != null)
            partLS_statement.close();
        if (subPartLS_statement != null)
            subPartLS_statement.close();
        if (subPartListLS_statement != null)
            subPartListLS_statement.close();
        if (part_statement != null)
            part_statement.close();

        pc_st.close();
        st.close();
    }

    /**
     * Adds each partition key column name to the list in COLUMN_POSITION order; a failed query is
     * logged and adds nothing.
     */
    private void setPartitioningColumns(String tableName,
                                        String owner,
                                        PartitionListOracle partList,
                                        PreparedStatement st) throws Exception {
        ResultSet rs = null;

        try {
            st.setString(1, owner);
            st.setString(2, tableName);
            rs = st.executeQuery();
        } catch (Exception e) {
            LOGGER.error("MOHTableOracle.setPartitioningColumns():", e);
        }

        if (rs != null) {
            while (rs.next()) {
                String s = rs.getString("COLUMN_NAME");
                partList.setColumnList(s);
            }

            rs.close();
        }
    }

    /**
     * Adds each subpartition key column name in position order and then reads the subpartition
     * template; the template is read only when the column query ran.
     */
    private void setSubPartitioningColumns(TableProxyOracle tableproxy,
                                           String tableName,
                                           String owner,
                                           PartitionListOracle partList,
                                           Connection conn) throws Exception {
        ResultSet rs = null;

        if (subpartCol_statement == null) {
            StringBuffer sql2 = new StringBuffer();

            sql2.append("SELECT").append(' ');
            sql2.append("COLUMN_NAME").append(',');
            sql2.append("COLUMN_POSITION").append(' ');
            sql2.append("FROM").append(' ');
            sql2.append("all_subpart_key_columns").append(' ');
            sql2.append("WHERE").append(' ');
            sql2.append("OWNER").append('=').append(" ? ");
            sql2.append("AND").append(' ');
            sql2.append("NAME").append('=').append(" ? ");
            sql2.append("AND").append(' ');
            sql2.append("OBJECT_TYPE").append('=').append('\'');
            sql2.append("TABLE").append('\'').append(' ');
            sql2.append("ORDER BY").append(' ');
            sql2.append("COLUMN_POSITION");

            subpartCol_statement = conn.prepareStatement(sql2.toString());
        }

        try {
            subpartCol_statement.setString(1, owner);
            subpartCol_statement.setString(2, tableName);
            rs = subpartCol_statement.executeQuery();
        } catch (Exception e) {
            LOGGER.error("MOHTableOracle.setSubPartitioningColumns():", e);
        }

        if (rs != null) {
            while (rs.next()) {
                String s = rs.getString("COLUMN_NAME");
                partList.setSubPartitionsColumnList(s);
            }

            rs.close();

            setSubPartitionTemplate(tableproxy, tableName, owner, partList, conn);
        }
    }

    /**
     * Creates one template entry per row of all_subpartition_templates, typed by the list's
     * subpartition type: HASH entries, LIST entries with their bound values, or RANGE partitions.
     * Every row also marks the list as using a subpartition storage template.
     */
    private void setSubPartitionTemplate(TableProxyOracle tableproxy,
                                         String tableName,
                                         String owner,
                                         PartitionListOracle partList,
                                         Connection conn) throws Exception {
        ResultSet rs = null;

        if (subpartTemplate_statement == null) {
            StringBuffer sql2 = new StringBuffer();

            sql2.append("SELECT").append(' ');
            sql2.append("SUBPARTITION_NAME, SUBPARTITION_POSITION,TABLESPACE_NAME,HIGH_BOUND ");
            sql2.append("FROM").append(' ');
            sql2.append("all_subpartition_templates").append(' ');
            sql2.append("WHERE").append(' ');
            sql2.append("USER_NAME").append('=').append(" ? ");
            sql2.append("AND").append(' ');
            sql2.append("TABLE_NAME").append('=').append(" ? ");
            sql2.append("ORDER BY").append(' ');
            sql2.append("SUBPARTITION_POSITION");
            subpartTemplate_statement = conn.prepareStatement(sql2.toString());
        }

        try {
            subpartTemplate_statement.setString(1, owner);
            subpartTemplate_statement.setString(2, tableName);
            rs = subpartTemplate_statement.executeQuery();
        } catch (Exception e) {
            LOGGER.error("MOHTableOracle.setSubPartitionTemplate():", e);
        }

        if (rs != null) {
            while (rs.next()) {
                String subParName = rs.getString(1);
                String spartTSP = rs.getString(3);
                StorageDesignOracle sdesign = (StorageDesignOracle) tableproxy.getStorageDesign();

                TableSpaceOracle sptsp = null;

                // A template tablespace is reused by name or created on first sight; a null name
                // leaves the entry without one.
                if (spartTSP != null) {
                    sptsp = (TableSpaceOracle) sdesign.getTableSpaceSet().getByName(spartTSP);

                    if (sptsp == null) {
                        sptsp = ((StorageDesignOracle) getStorageDesign()).getTableSpaceSet().createTableSpace();
                        sptsp.setName(spartTSP);
                    }
                }

                String highValue = rs.getString(4);
                String subPartitionType = partList.getSubpartitionType();

                if (subPartitionType.equals("HASH")) {
                    HashPartitionOracle hashPart = sdesign.getHashPartitionSet().createHashPartition();
                    hashPart.setName(subParName);
                    hashPart.setPartOfStorageTable(tableproxy);
                    if (sptsp != null) {
                        hashPart.setTableSpace(sptsp);
                    }
                } else if (subPartitionType.equals("LIST")) {
                    ListStorageTemplatePartitionOracle list = sdesign.getListStorageTemplatePartitionSet().createListStorageTemplatePartition();
                    list.setName(subParName);
                    list.setPartOfStorageTable(tableproxy);
                    if (highValue != null) {
                        list.setValueList(highValue);
                    }
                    if (sptsp != null) {
                        list.setTablespace(sptsp);
                    }
                } else if (subPartitionType.equals("RANGE")) {

                    //RANGE (v11g)
                    PartitionOraclev11g p = (PartitionOraclev11g) sdesign.getPartitionSet().createPartition();
                    p.setName(subParName);
                    p.setPartOfStorageTable(tableproxy);

                    if (highValue != null) {
                        p.setValueList(highValue);
                    }

                    if (sptsp != null) {
                        p.setTableSpace(sptsp);
                    }
                }

                ((PartitionListOraclev9i) partList).setUseSubpartStorageTemplate("YES");
            }
            rs.close();
        }
    }

    /**
     * Reads all_tab_partitions in position order and creates one partition object per row: hash
     * partitions get only name and tablespace, while list and other partitions get position, bound
     * values, logging, compression and a shared segment. Partitions with subpartitions get those
     * read too, and LOB storage is read per partition when the table has LOB columns.
     */
    private void setPartitions(TableProxyOracle tableproxy, String owner, StorageDesignOracle sof,
            PartitionListOracle partList, Connection conn, String partitioningtype) throws Exception {
        ResultSet rs = null;
        boolean listPartitions = "LIST".equals(partitioningtype);
        boolean hashPartitions = "HASH".equals(partitioningtype);

        if (part_statement == null) {
            StringBuffer sql2 = new StringBuffer();
            sql2.append("SELECT").append(' ');
            sql2.append("PARTITION_NAME").append(',');
            sql2.append("SUBPARTITION_COUNT").append(',');
            sql2.append("HIGH_VALUE").append(',');
            sql2.append("PARTITION_POSITION").append(',');
            sql2.append("TABLESPACE_NAME").append(',');
            sql2.append("PCT_FREE").append(',');
            sql2.append("PCT_USED").append(',');
            sql2.append("INI_TRANS").append(',');
            sql2.append("MAX_TRANS").append(',');
            sql2.append("INITIAL_EXTENT").append(',');
            sql2.append("NEXT_EXTENT").append(',');
            sql2.append("MIN_EXTENT").append(',');
            sql2.append("MAX_EXTENT").append(',');
            sql2.append("PCT_INCREASE").append(',');
            sql2.append("FREELISTS").append(',');
            sql2.append("FREELIST_GROUPS").append(',');
            sql2.append("LOGGING").append(',');
            sql2.append("COMPRESSION").append(',');
            sql2.append("BUFFER_POOL").append(' ');
            sql2.append("FROM").append(' ');
            sql2.append("all_tab_partitions").append(' ');
            sql2.append("WHERE").append(' ');
            sql2.append("TABLE_OWNER").append('=').append(" ? ");
            sql2.append("AND").append(' ');
            sql2.append("TABLE_NAME").append('=').append(" ? ");
            sql2.append("ORDER BY").append(' ');
            sql2.append("PARTITION_POSITION");
            part_statement = conn.prepareStatement(sql2.toString());
        }

        try {
            part_statement.setString(1, owner);
            part_statement.setString(2, tableproxy.getName());
            rs = part_statement.executeQuery();

            if (rs != null) {
                while (rs.next()) {
                    String partName1 = rs.getString("PARTITION_NAME");
                    int pscount1 = rs.getInt("SUBPARTITION_COUNT");
                    String highValue1 = rs.getString("HIGH_VALUE");
                    int positionInHash = rs.getInt("PARTITION_POSITION");
                    String tablespaceString1 = rs.getString("TABLESPACE_NAME");
                    int pctFree1 = rs.getInt("PCT_FREE");
                    String pct_used = rs.getString("PCT_USED");
                    // PCT_USED defaults to 40 when it is null or not a number.
                    int pct_used1 = 40;

                    if (pct_used != null) {
                        try {
                            pct_used1 = Integer.parseInt(pct_used);
                        } catch (Exception ex) {
                            // keep the default
                        }
                    }

                    int initTrans1 = rs.getInt("INI_TRANS");
                    int maxTrans1 = rs.getInt("MAX_TRANS");
                    long initialExtent1 = rs.getLong("INITIAL_EXTENT");
                    long nextExtent1 = rs.getLong("NEXT_EXTENT");
                    int minExtents1 = rs.getInt("MIN_EXTENT");
                    int maxExtents1 = rs.getInt("MAX_EXTENT");
                    int pctInc1 = rs.getInt("PCT_INCREASE");
                    int freelists1 = rs.getInt("FREELISTS");
                    int freelistgroups1 = rs.getInt("FREELIST_GROUPS");
                    String logging1 = rs.getString("LOGGING");
                    String compression = rs.getString("COMPRESSION");
                    String buffer_pool = rs.getString("BUFFER_POOL");

                    TableSpaceOracle tablespace1 = null;
                    // A null or empty tablespace name leaves the partition without one.
                    if (tablespaceString1 != null && !"".equalsIgnoreCase(tablespaceString1)) {
                        tablespace1 = (TableSpaceOracle) sof.getTableSpaceSet().getByName(tablespaceString1);

                        if (tablespace1 == null) {
                            tablespace1 = ((StorageDesignOracle) getStorageDesign()).getTableSpaceSet().createTableSpace();
                            tablespace1.setName(tablespaceString1);
                        }
                    }

                    // Hash partitions carry no segment here.
                    if (hashPartitions) {
                        HashPartitionOracle hashPartition = sof.getHashPartitionSet().createHashPartition();
                        hashPartition.setName(partName1);
                        hashPartition.setPartitionList(partList);

                        if (tablespace1 != null) {
                            hashPartition.setTableSpace(tablespace1);
                        }

                        if (hasLobColumns(tableproxy)) {
                            setPartitionLobStorage(hashPartition, tableproxy, owner, sof, conn);
                        }
                    } else {
                        SegmentOracle segment = sof.getSegmentSet().createSegment();
                        segment.setPCTFree(pctFree1);
                        segment.setPCTUsed(pct_used1);
                        segment.setInitrans(initTrans1);
                        segment.setMaxTrans(maxTrans1);
                        segment.setSCInitialExtent(initialExtent1);
                        segment.setSCNextExtent(nextExtent1);
                        segment.setSCMinExtents(minExtents1);
                        segment.setSCMaxExtents(String.valueOf(maxExtents1));
                        segment.setSCPctIncrease(pctInc1);
                        segment.setSCFreeLists(freelists1);
                        segment.setSCFreelistGroups(freelistgroups1);
                        segment.setSCBufferPool(buffer_pool);
                        // Equal storage clauses share one segment object.
                        segment = sof.getSegmentSet().findEqual(segment);

                        if (listPartitions) {
                            ListPartitionOracle listPartition = sof.getListPartitionSet().createListPartition();
                            listPartition.setName(partName1);
                            listPartition.setPartitionList(partList);
                            listPartition.setPosition(positionInHash);
                            listPartition.setColumns(highValue1);

                            if (tablespace1 != null) {
                                listPartition.setTablespace(tablespace1);
                            }

                            // A LOGGING of NONE leaves logging unset.
                            if (!"NONE".equalsIgnoreCase(logging1)) {
                                listPartition.setLogging(logging1);
                            }

                            if ("ENABLED".equalsIgnoreCase(compression)) {
                                listPartition.setDataSegmentCompression("YES");
                            } else if ("DISABLED".equalsIgnoreCase(compression)) {
                                listPartition.setDataSegmentCompression("NO");
                            }

                            listPartition.setSegment(segment);

                            if (hasLobColumns(tableproxy)) {
                                setPartitionLobStorage(listPartition, tableproxy, owner, sof, conn);
                            }

                            // For HASH subpartitions the count is also stored as a quantity; for
                            // list partitions only the 11g class accepts it.
                            if (pscount1 > 0) {
                                if ((partList.getSubpartitionType()).equals("HASH")) {
                                    if (listPartition instanceof ListPartitionOraclev11g) {
                                        ((ListPartitionOraclev11g) listPartition).setSubPartitionsQuantity(pscount1);
                                    }
                                }

                                setSubPartitions(listPartition, tableproxy, owner, sof, partList, conn);
                            }
                        } else {
                            PartitionOracle p = sof.getPartitionSet().createPartition();
                            p.setName(partName1);
                            p.setPartitionList(partList);
                            p.setPosition(positionInHash);
                            if (highValue1 != null) {
                                p.setValueList(highValue1);
                            }

                            if (tablespace1 != null) {
                                p.setTableSpace(tablespace1);
                            }

                            if (!"NONE".equalsIgnoreCase(logging1)) {
                                p.setLogging(logging1);
                            }

                            if ("ENABLED".equalsIgnoreCase(compression)) {
                                p.setDataSegmentCompression("YES");
                            } else if ("DISABLED".equalsIgnoreCase(compression)) {
                                p.setDataSegmentCompression("NO");
                            }

                            p.setSegment(segment);

                            if (hasLobColumns(tableproxy)) {
                                setPartitionLobStorage(p, tableproxy, owner, sof, conn);
                            }

                            if (pscount1 > 0) {
                                if ((partList.getSubpartitionType()).equals("HASH")) {
                                    p.setSubPartitionsQuantity(pscount1);
                                }

                                setSubPartitions(p, tableproxy, owner, sof, partList, conn);
                            }
                        }
                    }
                }

                rs.close();
            }
        } catch (Exception sqle) {
            LOGGER.error("MOHTableOracle.setPartitions():", sqle);
        }
    }

    /**
     * Scans the proxy's table columns for a data type string, for the proxy's database type,
     * containing BLOB, CLOB or BFILE; NCLOB also matches because it contains CLOB. Stops at the
     * first match.
     */
    private boolean hasLobColumns(TableProxy tableproxy) {
        boolean hasLoB = false;
        Table etl = (Table) tableproxy.getObject();
        for (Iterator e1 = etl.getElementsCollection().iterator(); e1.hasNext();) {
            Column column = (Column) e1.next();
            String sqlType = column.getDatatypeString(tableproxy.getRDBMSType().getName()).toUpperCase();
            if (sqlType.indexOf("BLOB") > -1 || sqlType.indexOf("CLOB") > -1 || sqlType.indexOf("BFILE") > -1) {
                hasLoB = true;
                break;
            }
        }
        return hasLoB;
    }

    /**
     * Reads the subpartitions of one partition by its name in position order and creates HASH,
     * LIST or RANGE subpartition objects under it, following the list's subpartition type; any
     * other type creates nothing. LOB storage is read per subpartition when the table has LOB
     * columns.
     */
    private void setSubPartitions(AbstractStorageObjectOracle abstractStorageObjectOracle,
            TableProxyOracle tableproxy, String owner, StorageDesignOracle sof, PartitionListOracle partList, Connection conn) throws Exception {
        ResultSet rs = null;

        if (subPart_statement == null) {
            StringBuffer sql2 = new StringBuffer();

            sql2.append("SELECT").append(' ');
            sql2.append("SUBPARTITION_NAME").append(',');
            sql2.append("HIGH_VALUE").append(',');
            sql2.append("TABLESPACE_NAME").append(' ');
            sql2.append("FROM").append(' ');
            sql2.append("all_tab_subpartitions").append(' ');
            sql2.append("WHERE").append(' ');
            sql2.append("TABLE_OWNER").append('=').append(" ? ");
            sql2.append("AND").append(' ');
            sql2.append("TABLE_NAME").append('=').append(" ? ");
            sql2.append("AND").append(' ');
            sql2.append("PARTITION_NAME").append('=').append(" ? ");
            sql2.append("ORDER BY").append(' ');
            sql2.append("SUBPARTITION_POSITION");

            subPart_statement = conn.prepareStatement(sql2.toString());
        }

        try {
            subPart_statement.setString(1, owner);
            subPart_statement.setString(2, tableproxy.getName());
            subPart_statement.setString(3, abstractStorageObjectOracle.getName());
            rs = subPart_statement.executeQuery();
        }
        catch (Exception sqle) {
            LOGGER.error("MOHTableOracle.setSubPartitions():", sqle);
        }

        if (rs != null) {
            while (rs.next()) {
                String partName = rs.getString("SUBPARTITION_NAME");
                String highValue = rs.getString("HIGH_VALUE");
                String tablespaceString = rs.getString("TABLESPACE_NAME");
                TableSpaceOracle tablespace = null;

                // A null or empty tablespace name passes a null tablespace to the subpartition.
                if (tablespaceString != null && !"".equalsIgnoreCase(tablespaceString)) {
                    tablespace = (TableSpaceOracle) sof.getTableSpaceSet().getByName(tablespaceString);

                    if (tablespace == null) {
                        tablespace = ((StorageDesignOracle) getStorageDesign()).getTableSpaceSet().createTableSpace();
                        tablespace.setName(tablespaceString);
                    }
                }

                String type = partList.getSubpartitionType();
                if (type.equals("HASH")) {
                    HashPartitionOracle hashPart = sof.getHashPartitionSet().createHashPartition();
                    hashPart.setName(partName);
                    hashPart.setSubPartitionOf(abstractStorageObjectOracle);
                    hashPart.setTableSpace(tablespace);

                    if (hasLobColumns(tableproxy)) {
                        setSubPartitionLobStorage(hashPart, tableproxy, owner, sof, conn);
                    }
                } else if (type.equals("LIST")) {
                    ListStorageTemplatePartitionOracle list = sof.getListStorageTemplatePartitionSet().createListStorageTemplatePartition();
                    list.setName(partName);
                    list.setSubPartitionOf(abstractStorageObjectOracle);
                    list.setTablespace(tablespace);

                    if (highValue != null) {
                        list.setValueList(highValue);
                    }

                    if (hasLobColumns(tableproxy)) {
                        setSubPartitionLobStorage(list, tableproxy, owner, sof, conn);
                    }
                } else if (type.equals("RANGE")) {
                    //RANGE (v11g)
                    PartitionOraclev11g p = (PartitionOraclev11g) sof.getPartitionSet().createPartition();
                    p.setName(partName);
                    p.setSubPartitionOf(abstractStorageObjectOracle);
                    p.setTableSpace(tablespace);

                    if (highValue != null) {
                        p.setValueList(highValue);
                    }

                    if (hasLobColumns(tableproxy)) {
                        setSubPartitionLobStorage(p, tableproxy, owner, sof, conn);
                    }
                }
            }
            rs.close();
        }
    }

    /**
     * Creates one LOB storage object per row of all_lobs for tables flagged hasLOBs, with chunk,
     * version percentage, cache, in-row and logging settings. Outside 9i only non-partitioned LOBs
     * are read; the 9i query has no partitioned filter and selects a literal in place of the
     * tablespace, which is then discarded.
     */
    private void setTableLobStorage(StorageDesignOracle sdesign, Connection conn, List PDBOArray) throws Exception {
        ResultSet rs = null;

        String _sql = "select column_name,segment_name,tablespace_name,index_name, chunk,pctversion,retention,cache,logging,in_row,format ";
        _sql += " from all_lobs where partitioned = 'NO' and owner = ? and table_name = ?";

        if (sdesign instanceof StorageDesignOraclev9i) {
            _sql = "select column_name,segment_name,'9i',index_name, chunk,pctversion,retention,cache,logging,in_row ";
            _sql += " from all_lobs where owner = ? and table_name = ?";
        }

        PreparedStatement st = conn.prepareStatement(_sql);

        for (Iterator i = PDBOArray.iterator(); i.hasNext();) {
            DBObject dbo = (DBObject) i.next();

            if (dbo.hasLOBs) {
                TableProxyOracle tableProxy = (TableProxyOracle) dbo.getTableProxy();

                try {
                    if (st == null) {
                        st = conn.prepareStatement(_sql);
                    }

                    st.setString(1, dbo.getSchema());
                    st.setString(2, tableProxy.getName());
                    rs = st.executeQuery();

                    if (rs != null) {
                        while (rs.next()) {
                            String columnName = rs.getString(1);
                            String segmentName = rs.getString(2);
                            String tablespaceName = rs.getString(3);

                            // On 9i the third column is a literal, so the tablespace is cleared.
                            if (sdesign instanceof StorageDesignOraclev9i) {
                                tablespaceName = null;
                            }

                            int chunk = rs.getInt(5);
                            int pctVersion = rs.getInt(6);
                            String cache = rs.getString(8);
                            String logging = rs.getString(9);
                            String inRow = rs.getString(10);
                            LobStorageOracle lobStorage = sdesign.getLobStorageSet().createLobStorage();
                            lobStorage.setName(segmentName);
                            lobStorage.setTable(tableProxy);
                            lobStorage.setColumn(columnName);
                            lobStorage.setChunk(chunk);
                            lobStorage.setPCTVersion(pctVersion);
                            cache = cache.trim();

                            // CACHE of YES gives CACHE, CACHEREADS gives CACHE READS, and anything
                            // else gives NOCACHE.
                            if ("YES".equalsIgnoreCase(cache)) {
                                lobStorage.setCache("CACHE");
                            } else if ("CACHEREADS".equalsIgnoreCase(cache)) {
                                lobStorage.setCache("CACHE READS");
                            } else {
                                lobStorage.setCache("NOCACHE");
                            }

                            // IN_ROW of YES enables storage in row; any other value disables it.
                            if ("YES".equalsIgnoreCase(inRow.trim())) {
                                lobStorage.setStorageInRow("ENABLE");
                            } else {
                                lobStorage.setStorageInRow("DISABLE");
                            }

                            if (tablespaceName != null && !"".equalsIgnoreCase(tablespaceName)) {
                                // Only an existing tablespace is linked; an unknown name is not
                                // created here.
                                lobStorage.setTableSpace((TableSpaceOracle) sdesign.getTableSpaceSet().getByName(tablespaceName));
                            }

                            logging = logging.trim();

                            // A LOGGING of NONE leaves logging unset.
                            if (!"NONE".equalsIgnoreCase(logging)) {
                                lobStorage.setLogging(logging);
                            }
                        }

                        rs.close();
                    }
                }
                catch (Exception e) {
                    LOGGER.error("MOHTableOracle.setTableLobStorage():", e);
                }
            }
        }

        if (st != null) {
            st.close();
        }
    }

    /**
     * For tables that are both partitioned and flagged hasLOBs, reads the partition-level LOB
     * defaults from all_part_lobs and creates one LOB storage object per LOB with the default
     * storage clause. The storage numbers arrive as text: null, DEFAULT or a value that is not a
     * number leaves that setting unset.
     */
    private void setTablePartLobStorage(StorageDesignOracle sdesign, Connection conn, List PDBOArray) throws Exception {
        ResultSet rs = null;
        StringBuffer sql3 = new StringBuffer();

        sql3.append("SELECT").append(' ');
        sql3.append("COLUMN_NAME").append(',');
        sql3.append("LOB_NAME").append(',');
        sql3.append("DEF_CHUNK").append(',');
        sql3.append("DEF_PCTVERSION").append(',');
        sql3.append("DEF_CACHE").append(',');
        sql3.append("DEF_IN_ROW").append(',');
        sql3.append("DEF_TABLESPACE_NAME").append(',');
        sql3.append("DEF_INITIAL_EXTENT").append(',');
        sql3.append("DEF_NEXT_EXTENT").append(',');
        sql3.append("DEF_MIN_EXTENTS").append(',');
        sql3.append("DEF_MAX_EXTENTS").append(',');
        sql3.append("DEF_PCT_INCREASE").append(',');
        sql3.append("DEF_FREELISTS").append(',');
        sql3.append("DEF_FREELIST_GROUPS").append(',');
        sql3.append("DEF_LOGGING").append(',');
        sql3.append("DEF_BUFFER_POOL").append(' ');
        sql3.append("FROM").append(' ');
        sql3.append("all_part_lobs").append(' ');
        sql3.append("WHERE").append(' ');
        sql3.append("TABLE_OWNER").append('=').append(" ? ");
        sql3.append("AND").append(' ');
        sql3.append("TABLE_NAME").append('=').append(" ? ");
        sql3.append("ORDER BY").append(' ');
        sql3.append("LOB_NAME");

        String _sql = sql3.toString();
        PreparedStatement st = null;

        for (Iterator i = PDBOArray.iterator(); i.hasNext();) {
            DBObject dbo = (DBObject) i.next();

            if (dbo.partitioned) {
                if (dbo.hasLOBs) {
                    TableProxyOracle tableProxy = (TableProxyOracle) dbo.getTableProxy();

                    try {
                        // Prepared on the first qualifying table, so no statement is made when
                        // none qualifies.
                        if (st == null) {
                            st = conn.prepareStatement(_sql);
                        }

                        st.setString(1, dbo.getSchema());
                        st.setString(2, tableProxy.getName());
                        rs = st.executeQuery();

                        if (rs != null) {
                            while (rs.next()) {
                                String name = rs.getString("LOB_NAME");
                                String columnName = rs.getString("COLUMN_NAME");
                                int chunk = rs.getInt("DEF_CHUNK");
                                int pctVersion = rs.getInt("DEF_PCTVERSION");
                                String cache = rs.getString("DEF_CACHE");
                                String inRow = rs.getString("DEF_IN_ROW");
                                String tablespaceName = rs.getString("DEF_TABLESPACE_NAME");
                                String initial_extent = rs.getString("DEF_INITIAL_EXTENT");
                                String next_extent = rs.getString("DEF_NEXT_EXTENT");
                                String min_extents = rs.getString("DEF_MIN_EXTENTS");
                                String max_extents = rs.getString("DEF_MAX_EXTENTS");
                                String pct_increase = rs.getString("DEF_PCT_INCREASE");
                                String freelists = rs.getString("DEF_FREELISTS");
                                String freelist_groups = rs.getString("DEF_FREELIST_GROUPS");
                                String logging = rs.getString("DEF_LOGGING");
                                String buffer_pool = rs.getString("DEF_BUFFER_POOL");
                                LobStorageOracle lobStorage = sdesign.getLobStorageSet().createLobStorage();
                                lobStorage.setName(name);
                                lobStorage.setTable(tableProxy);
                                lobStorage.setColumn(columnName);
                                lobStorage.setChunk(chunk);
                                lobStorage.setPCTVersion(pctVersion);
                                cache = cache.trim();

                                if ("YES".equalsIgnoreCase(cache)) {
                                    lobStorage.setCache("CACHE");
                                } else if ("CACHEREADS".equalsIgnoreCase(cache)) {
                                    lobStorage.setCache("CACHE READS");
                                } else {
                                    lobStorage.setCache("NOCACHE");
                                }

                                if ("YES".equalsIgnoreCase(inRow.trim())) {
                                    lobStorage.setStorageInRow("ENABLE");
                                } else {
                                    lobStorage.setStorageInRow("DISABLE");
                                }

                                if (tablespaceName != null && !"".equalsIgnoreCase(tablespaceName)) {
                                    lobStorage.setTableSpace((TableSpaceOracle) sdesign.getTableSpaceSet().getByName(tablespaceName));
                                }

                                // Example: DEF_INITIAL_EXTENT of 65536 sets 65536; DEFAULT, null
                                // or a non-number sets nothing.
                                if (initial_extent != null) {
                                    if (!"DEFAULT".equalsIgnoreCase(initial_extent.trim())) {
                                        try {
                                            long initialExtent = Long.parseLong(initial_extent.trim());
                                            lobStorage.setSCInitialExtent(initialExtent);
                                        } catch (Exception ex) {
                                            // keep the default
                                        }
                                    }
                                }

                                if (next_extent != null) {
                                    if (!"DEFAULT".equalsIgnoreCase(next_extent.trim())) {
                                        try {
                                            long nextExtent = Long.parseLong(next_extent.trim());
                                            lobStorage.setSCNextExtent(nextExtent);
                                        } catch (Exception ex) {
                                            // keep the default
                                        }
                                    }
                                }

                                if (min_extents != null) {
                                    if (!"DEFAULT".equalsIgnoreCase(min_extents.trim())) {
                                        try {
                                            int minExtents = Integer.parseInt(min_extents.trim());
                                            lobStorage.setSCMinExtents(minExtents);
                                        } catch (Exception ex) {
                                            // keep the default
                                        }
                                    }
                                }

                                if (max_extents != null) {
                                    if (!"DEFAULT".equalsIgnoreCase(max_extents.trim())) {
                                        try {
                                            // Parsed to check that it is a number, then stored
                                            // back as text.
                                            int maxExtents = Integer.parseInt(max_extents.trim());
                                            lobStorage.setSCMaxExtents(String.valueOf(maxExtents));
                                        } catch (Exception ex) {
                                            // keep the default
                                        }
                                    }
                                }

                                if (pct_increase != null) {
                                    if (!"DEFAULT".equalsIgnoreCase(pct_increase.trim())) {
                                        try {
                                            int pctIncrease = Integer.parseInt(pct_increase.trim());
                                            lobStorage.setSCPctIncrease(pctIncrease);
                                        } catch (NumberFormatException nfe) {
                                            // keep the default
                                        }
                                    }
                                }

                                if (freelists != null) {
                                    if (!"DEFAULT".equalsIgnoreCase(freelists.trim())) {
                                        try {
                                            int freeLists = Integer.parseInt(freelists.trim());
                                            lobStorage.setSCFreeLists(freeLists);
                                        } catch (NumberFormatException nfe) {
                                            // keep the default
                                        }
                                    }
                                }

                                if (freelist_groups != null) {
                                    if (!"DEFAULT".equalsIgnoreCase(freelist_groups.trim())) {
                                        try {
                                            int freelistGroups = Integer.parseInt(freelist_groups.trim());
                                            lobStorage.setSCFreelistGroups(freelistGroups);
                                        } catch (NumberFormatException nfe) {
                                            // keep the default
                                        }
                                    }
                                }

                                logging = logging.trim();

                                if (!"NONE".equalsIgnoreCase(logging)) {
                                    lobStorage.setLogging(logging);
                                }

                                lobStorage.setSCBufferPool(buffer_pool);
                            }

                            rs.close();
                        }
                    }
                    catch (Exception e) {
                        LOGGER.error("MOHTableOracle.setTableLobStorage():", e);
                    }
                }
            }
        }

        if (st != null) {
            st.close();
        }
    }

    /**
     * Reads LOB storage for one partition from all_lob_partitions. Hash partitions get LOB items
     * holding only column and tablespace; range and list partitions get full LOB storage, with the
     * same text-to-number rules as the partition-level defaults.
     */
    private void setPartitionLobStorage(AbstractStorageObjectOracle p1, TableProxyOracle tableproxy, String owner,
            StorageDesignOracle sdesign, Connection conn) throws Exception {
        ResultSet rs = null;

        if (partLS_statement == null) {
            StringBuffer sql3 = new StringBuffer();

            sql3.append("SELECT").append(' ');
            sql3.append("COLUMN_NAME").append(',');
            sql3.append("LOB_NAME").append(',');
            sql3.append("CHUNK").append(',');
            sql3.append("PCTVERSION").append(',');
            sql3.append("CACHE").append(',');
            sql3.append("IN_ROW").append(',');
            sql3.append("TABLESPACE_NAME").append(',');
            sql3.append("INITIAL_EXTENT").append(',');
            sql3.append("NEXT_EXTENT").append(',');
            sql3.append("MIN_EXTENTS").append(',');
            sql3.append("MAX_EXTENTS").append(',');
            sql3.append("PCT_INCREASE").append(',');
            sql3.append("FREELISTS").append(',');
            sql3.append("FREELIST_GROUPS").append(',');
            sql3.append("LOGGING").append(',');
            sql3.append("BUFFER_POOL").append(' ');
            sql3.append("FROM").append(' ');
            sql3.append("all_lob_partitions").append(' ');
            sql3.append("WHERE").append(' ');
            sql3.append("TABLE_OWNER").append('=').append(" ? ");
            sql3.append("AND").append(' ');
            sql3.append("TABLE_NAME").append('=').append(" ? ");
            sql3.append("AND").append(' ');
            sql3.append("PARTITION_NAME").append('=').append(" ? ");
            sql3.append("ORDER BY").append(' ');
            sql3.append("LOB_NAME");

            partLS_statement = conn.prepareStatement(sql3.toString());
        }

        try {
            partLS_statement.setString(1, owner);
            partLS_statement.setString(2, tableproxy.getName());
            partLS_statement.setString(3, p1.getName());
            rs = partLS_statement.executeQuery();
        } catch (Exception e) {
            LOGGER.error("MOHTableOracle.setPartitionLobStorage():", e);
        }

        if (rs != null) {
            while (rs.next()) {
                String name = rs.getString("LOB_NAME");
                String columnName = rs.getString("COLUMN_NAME");
                int chunk = rs.getInt("CHUNK");
                int pctVersion = rs.getInt("PCTVERSION");
                String cache = rs.getString("CACHE");
                String inRow = rs.getString("IN_ROW");
                String tablespaceName = rs.getString("TABLESPACE_NAME");
                String initial_extent = rs.getString("INITIAL_EXTENT");
                String next_extent = rs.getString("NEXT_EXTENT");
                String min_extents = rs.getString("MIN_EXTENTS");
                String max_extents = rs.getString("MAX_EXTENTS");
                String pct_increase = rs.getString("PCT_INCREASE");
                String freelists = rs.getString("FREELISTS");
                String freelist_groups = rs.getString("FREELIST_GROUPS");
                String logging = rs.getString("LOGGING");
                String buffer_pool = rs.getString("BUFFER_POOL");

                if (p1 instanceof HashPartitionOracle) {
                    HashPartitionLobItemOracle lobItem = sdesign.getHashPartitionLobItemSet().createHashPartitionLobItem();
                    lobItem.setName(name);
                    lobItem.setHashPartition((HashPartitionOracle) p1);

                    // A null or empty column name leaves the item without a LOB column.
                    if (columnName != null && !"".equalsIgnoreCase(columnName)) {
                        lobItem.setLobColumn(tableproxy.getColumnProxyByName(columnName));
                    }

                    if (tablespaceName != null && !"".equalsIgnoreCase(tablespaceName)) {
                        lobItem.setTableSpace((TableSpaceOracle) sdesign.getTableSpaceSet().getByName(tablespaceName));
                    }
                } else {
                    LobStorageOracle lobStorage = sdesign.getLobStorageSet().createLobStorage();
                    lobStorage.setName(name);

                    // Attaches the storage to a range partition or a list partition by the
                    // object's class.
                    if (p1 instanceof PartitionOracle) {
                        lobStorage.setPartition((PartitionOracle) p1);
                    } else if (p1 instanceof ListPartitionOracle) {
                        lobStorage.setListPartition((ListPartitionOracle) p1);
                    }

                    lobStorage.setColumn(columnName);
                    lobStorage.setChunk(chunk);
                    lobStorage.setPCTVersion(pctVersion);
                    cache = cache.trim();

                    if ("YES".equalsIgnoreCase(cache)) {
                        lobStorage.setCache("CACHE");
                    } else if ("CACHEREADS".equalsIgnoreCase(cache)) {
                        lobStorage.setCache("CACHE READS");
                    } else {
                        lobStorage.setCache("NOCACHE");
                    }

                    if ("YES".equalsIgnoreCase(inRow.trim())) {
                        lobStorage.setStorageInRow("ENABLE");
                    } else {
                        lobStorage.setStorageInRow("DISABLE");
                    }

                    if (tablespaceName != null && !"".equalsIgnoreCase(tablespaceName)) {
                        lobStorage.setTableSpace((TableSpaceOracle) sdesign.getTableSpaceSet().getByName(tablespaceName));
                    }

                    if (initial_extent != null) {
                        if (!"DEFAULT".equalsIgnoreCase(initial_extent.trim())) {
                            try {
                                long initialExtent = Long.parseLong(initial_extent.trim());
                                lobStorage.setSCInitialExtent(initialExtent);
                            } catch (Exception ex) {
                                // keep the default
                            }
                        }
                    }

                    if (next_extent != null) {
                        if (!"DEFAULT".equalsIgnoreCase(next_extent.trim())) {
                            try {
                                long nextExtent = Long.parseLong(next_extent.trim());
                                lobStorage.setSCNextExtent(nextExtent);
                            } catch (Exception ex) {
                                // keep the default
                            }
                        }
                    }

                    if (min_extents != null) {
                        if (!"DEFAULT".equalsIgnoreCase(min_extents.trim())) {
                            try {
                                int minExtents = Integer.parseInt(min_extents.trim());
                                lobStorage.setSCMinExtents(minExtents);
                            } catch (Exception ex) {
                                // keep the default
                            }
                        }
                    }

                    if (max_extents != null) {
                        if (!"DEFAULT".equalsIgnoreCase(max_extents.trim())) {
                            try {
                                // Max extents is stored as text here without a numeric check.
                                lobStorage.setSCMaxExtents(max_extents);
                            } catch (Exception ex) {
                                // keep the default
                            }
                        }
                    }

                    if (pct_increase != null) {
                        if (!"DEFAULT".equalsIgnoreCase(pct_increase.trim())) {
                            try {
                                int pctIncrease = Integer.parseInt(pct_increase.trim());
                                lobStorage.setSCPctIncrease(pctIncrease);
                            } catch (NumberFormatException nfe) {
                                // keep the default
                            }
                        }
                    }

                    if (freelists != null) {
                        if (!"DEFAULT".equalsIgnoreCase(freelists.trim())) {
                            try {
                                int freeLists = Integer.parseInt(freelists.trim());
                                lobStorage.setSCFreeLists(freeLists);
                            } catch (NumberFormatException nfe) {
                                // keep the default
                            }
                        }
                    }

                    if (freelist_groups != null) {
                        if (!"DEFAULT".equalsIgnoreCase(freelist_groups.trim())) {
                            try {
                                int freelistGroups = Integer.parseInt(freelist_groups.trim());
                                lobStorage.setSCFreelistGroups(freelistGroups);
                            } catch (NumberFormatException nfe) {
                                // keep the default
                            }
                        }
                    }

                    logging = logging.trim();

                    if (!"NONE".equalsIgnoreCase(logging)) {
                        lobStorage.setLogging(logging);
                    }

                    lobStorage.setSCBufferPool(buffer_pool);
                }
            }

            rs.close();
        }
    }

    /**
     * Creates one LOB item per row of all_lob_subpartitions for one subpartition, attached as
     * hash, list template or range partition according to the subpartition's class.
     */
    private void setSubPartitionLobStorage(AbstractStorageObjectOracle p1, TableProxyOracle tableproxy, String owner,
            StorageDesignOracle sdesign, Connection conn) throws Exception {
        ResultSet rs = null;

        if (subPartLS_statement == null) {
            StringBuffer sql3 = new StringBuffer();
            sql3.append("SELECT").append(' ');
            sql3.append("COLUMN_NAME").append(',');
            sql3.append("LOB_NAME").append(',');
            sql3.append("TABLESPACE_NAME").append(' ');
            sql3.append("FROM").append(' ');
            sql3.append("all_lob_subpartitions").append(' ');
            sql3.append("WHERE").append(' ');
            sql3.append("TABLE_OWNER").append('=').append(" ? ");
            sql3.append("AND").append(' ');
            sql3.append("TABLE_NAME").append('=').append(" ? ");
            sql3.append("AND").append(' ');
            sql3.append("SUBPARTITION_NAME").append('=').append(" ? ");
            sql3.append("ORDER BY").append(' ');
            sql3.append("LOB_NAME");

            subPartLS_statement = conn.prepareStatement(sql3.toString());
        }

        try {
            subPartLS_statement.setString(1, owner);
            subPartLS_statement.setString(2, tableproxy.getName());
            subPartLS_statement.setString(3, p1.getName());
            rs = subPartLS_statement.executeQuery();
        } catch (Exception e) {
            LOGGER.error("MOHTableOracle.setSubPartitionLobStorage():", e);
        }

        if (rs != null) {
            while (rs.next()) {
                String name = rs.getString("LOB_NAME");
                String columnName = rs.getString("COLUMN_NAME");
                String tablespaceName = rs.getString("TABLESPACE_NAME");
                HashPartitionLobItemOracle lobItem = sdesign.getHashPartitionLobItemSet().createHashPartitionLobItem();
                lobItem.setName(name);
                // HashPartitionOracle is tested first; an object matching none of the classes
                // leaves the item unattached.
                if (p1 instanceof HashPartitionOracle) {
                    lobItem.setHashPartition((HashPartitionOracle) p1);
                } else if (p1 instanceof ListStorageTemplatePartitionOracle) {
                    lobItem.setListTemplatePartition((ListStorageTemplatePartitionOracle) p1);
                } else if (p1 instanceof PartitionOracle) {
                    lobItem.setRangePartition((PartitionOracle) p1);
                }

                if (columnName != null && !"".equalsIgnoreCase(columnName)) {
                    lobItem.setLobColumn(tableproxy.getColumnProxyByName(columnName));
                }

                if (tablespaceName != null && !"".equalsIgnoreCase(tablespaceName)) {
                    lobItem.setTableSpace((TableSpaceOracle) sdesign.getTableSpaceSet().getByName(tablespaceName));
                }
            }

            rs.close();
        }
    }

    /**
     * Returns the first index of the table, other than exclude, whose columns have exactly these
     * names in this order; null when none does.
     */
    private Index getIndexForColumnNames(final Table t, final List columns, final Index exclude) {
        final Index[] keys = (Index[]) t.getKeys();

        for (int i = 0; i < keys.length; i++) {
            // Compared by identity, so the key being checked is never matched against itself.
            if (keys[i] != exclude) {
                if (isIndexForColumnNames(keys[i], columns)) {
                    return keys[i];
                }
            }
        }

        return null;
    }

    /**
     * Names are compared position by position without case, and a different count fails at once.
     * Example: names A,B match index columns a,b but not b,a.
     */
    private boolean isIndexForColumnNames(final Index index, final List columns) {
        final Column[] indexColumns = (Column[]) index.getElements();
        if (indexColumns.length != columns.size()) {
            return false;
        }

        for (int i = 0; i < indexColumns.length; i++) {
            if (!indexColumns[i].getName().equalsIgnoreCase((String) columns.get(i))) {
                return false;
            }
        }

        return true;
    }

    /*
     * read triggers
     */
    private void initTableTriggers(Connection conn, List PDBOArray) throws Exception {
        // Each row of all_triggers for a table becomes a trigger on the table proxy with owner,
        // scope, timing, events, aliases, condition and body. Triggers with an UPDATE event are
        // gathered here so their column lists can be read once the main trigger query is closed.
        List triggers_with_update_actions = new ArrayList();

        StringBuffer sql2 = new StringBuffer();
        sql2.append("select OWNER, TRIGGER_NAME, TRIGGER_TYPE, ");
        sql2.append(" TRIGGERING_EVENT,REFERENCING_NAMES, WHEN_CLAUSE, ");
        sql2.append(" STATUS, DESCRIPTION, TRIGGER_BODY ");
        sql2.append(" from all_triggers ");
        sql2.append("where table_owner = ").append("? ");
        sql2.append(" AND table_name = ").append("? ");
        // Prepared once and bound per table by owner and name.
        PreparedStatement st = conn.prepareStatement(sql2.toString());

        for (Iterator i = PDBOArray.iterator(); i.hasNext();) {
            DBObject dbo = (DBObject) i.next();
            Table table = dbo.getTable();
            ResultSet rs = null;

            try {
                st.setString(1, dbo.getSchema());
                st.setString(2, dbo.getName());
                rs = st.executeQuery();

                if (rs != null) {
                    StorageDesignOracle dbSchema = (StorageDesignOracle) getStorageDesign();
                    TableProxyOracle tableProxy = (TableProxyOracle) dbo.getTableProxy();

                    while (rs.next()) {
                        String trig_owner = rs.getString(1);
                        String trig_name = rs.getString(2);
                        String trig_type = rs.getString(3);
                        String triggering_event = rs.getString(4);
                        String referencing_names = rs.getString(5);
                        String when_clause = rs.getString(6);
                        String trig_body = rs.getString(9);

                        TriggerOracle t = dbSchema.getTriggerSet().createTrigger();
                        // The owner is looked up by name in the storage design's users.
                        t.setOwner((UserOracle) dbSchema.getUserSet().getByName(trig_owner));
                        t.setName(trig_name);
                        t.setTable(tableProxy);

                        // A type containing ROW makes the trigger row-level; other triggers leave
                        // the scope as it was.
                        if (trig_type.indexOf("ROW") > -1) {
                            t.setScope(TriggerOracle.SCOPE_TYPES[0]);
                        }

                        // A type containing BEFORE gives BEFORE; everything else, including
                        // INSTEAD OF, gives AFTER.
                        if (trig_type.indexOf("BEFORE") > -1) {
                            t.setTriggerTime("BEFORE");
                        } else {
                            t.setTriggerTime("AFTER");
                        }

                        // Every event present calls setActions in turn, so INSERT OR UPDATE makes
                        // two calls; how these combine is decided by the trigger.
                        if (triggering_event.indexOf("INSERT") > -1) {
                            t.setActions(Trigger.ACTION_TYPES[0]);
                        }

                        if (triggering_event.indexOf("UPDATE") > -1) {
                            t.setActions(Trigger.ACTION_TYPES[1]);
                            triggers_with_update_actions.add(t);
                        }

                        if (triggering_event.indexOf("DELETE") > -1) {
                            t.setActions(Trigger.ACTION_TYPES[2]);
                        }

                        String nn = "NEW";
                        String on = "OLD";
                        String pn = "PARENT";

                        // Aliases: e.g. REFERENCING NEW AS N OLD AS O gives N and O; a default
                        // name such as NEW is not stored.
                        if (referencing_names.indexOf(NEW_AS) > -1) {
                            nn = Token.getFirstToken(Token.getStringAfter(referencing_names, NEW_AS));
                            if (!"NEW".equalsIgnoreCase(nn)) {
                                t.setRef_NEW_AS(nn);
                            }
                        }

                        if (referencing_names.indexOf(OLD_AS) > -1) {
                            on = Token.getFirstToken(Token.getStringAfter(referencing_names, OLD_AS));
                            if (!"OLD".equalsIgnoreCase(on)) {
                                t.setRef_OLD_AS(on);
                            }
                        }

                        if (referencing_names.indexOf(PARENT_AS) > -1) {
                            pn = Token.getFirstToken(Token.getStringAfter(referencing_names, PARENT_AS));
                            if (!"PARENT".equalsIgnoreCase(pn)) {
                                t.setRef_PARENT_AS(pn);
                            }
                        }

                        // A null WHEN_CLAUSE leaves the condition unset.
                        if (when_clause != null) {
                            t.setCondition(when_clause);
                        }

                        t.setBody(trig_body);

                        // A body holding the table marker is parsed for sub-tables to create, and
                        // the trigger is flagged with setCWDGenerated.
                        if (trig_body.indexOf(CWD_TS_TAB_META) > -1) {
                            initTriggerTypeSubstitution(table, t, trig_body);
                            t.setCWDGenerated(true);
                        }

                        // A body holding the column marker is parsed for column subtype
                        // permissions and flagged the same way.
                        if (trig_body.indexOf(CWD_TS_COLUMN_META) > -1) {
                            initTriggerColumnTypeSubstitution(table, t, trig_body);
                            t.setCWDGenerated(true);
                        }
                    }

                    rs.close();
                }
            }
            catch (Exception e) {
                LOGGER.error("MOHTableOracle.initTableConstraints():", e);
            }
        }

        st.close();

        // Column lists are read only when some trigger fires on UPDATE.
        if (triggers_with_update_actions.size() > 0) {
            StringBuffer sql3 = new StringBuffer();
            sql3.append("select COLUMN_NAME,COLUMN_LIST, COLUMN_USAGE ");
            sql3.append(" from all_trigger_cols ");
            sql3.append("where trigger_owner = ").append("? ");
            sql3.append(" AND trigger_name = ").append("? ");
            PreparedStatement st_trigger_cols = conn.prepareStatement(sql3.toString());

            for (Iterator i = triggers_with_update_actions.iterator(); i.hasNext();) {
                TriggerOracle t = (TriggerOracle) i.next();
                initTriggerColumns(st_trigger_cols, t);
            }

            st_trigger_cols.close();
        }
    }

    /*
     * read columns of the update action for a trigger
     */
    private void initTriggerColumns(final PreparedStatement st, final TriggerOracle t) throws Exception {
        ResultSet rs = null;

        try {
            // Bound by the owner's name; a trigger whose owner was not found in the user set fails
            // here and is logged.
            st.setString(1, t.getOwner().getName());
            st.setString(2, t.getName());
            rs = st.executeQuery();
        }
        catch (Exception e) {
            LOGGER.error("MOHTableOracle.initTriggerColumns():", e);
        }

        if (rs != null) {
            while (rs.next()) {
                String name = rs.getString(1);
                String column_list = rs.getString(2);

                // Only rows with COLUMN_LIST of YES name a column of the UPDATE OF list; those are
                // added by column proxy ID, and names without a proxy are skipped.
                if ("YES".equalsIgnoreCase(column_list)) {
                    ColumnProxy cp = t.getTable().getColumnProxyByName(name);
                    if (cp != null) {
                        t.setColumns(cp.getObjectID());
                    }
                }
            }

            rs.close();
        }
    }

    /**
     * Parsed marker data: tableName holds the table name for table markers and the column name for
     * column markers; the type names stay as text until resolved into st and stPar.
     */
    class Temp {
        String tableName;
        String typeName;
        String parenTypeName;
        StructuredType st;
        StructuredType stPar;
    }

    /**
     * Marker prefixes searched for in trigger bodies; the trailing space is part of the match.
     */
    String CWD_TS_TAB_META = "<cwd_ts_tab ";
    String CWD_TS_COLUMN_META = "<cwd_ts_column ";

    /**
     * Reads the table=, type= and parent_type= values of every table marker in the body. Markers
     * naming a table that already exists are skipped, and both types must resolve; the remaining
     * ones are turned into sub-tables by createSubTables.
     */
    private void initTriggerTypeSubstitution(Table table, Trigger trigger, String trigger_body) {
        Temp temp;
        List tempList = new ArrayList();
        String body = trigger_body;

        int lg1 = CWD_TS_TAB_META.length();
        int index1 = body.indexOf(CWD_TS_TAB_META);

        try {
            while (index1 > -1) {
                // Each pass cuts the body just after the marker, so the values are read from the
                // current marker onward and the next search finds the following one.
                body = body.substring(index1 + lg1);

                String table_name = Token.getFirstToken(Token.getStringAfter(body, "table="));
                String p1 = Token.getFirstToken(Token.getStringAfter(body, "type="));
                String p2 = Token.getFirstToken(Token.getStringAfter(body, "parent_type="));

                temp = new Temp();

                temp.tableName = Token.removeQuotes(table_name);
                temp.typeName = Token.removeQuotes(p1);
                temp.parenTypeName = Token.removeQuotes(p2);
                tempList.add(temp);

                index1 = body.indexOf(CWD_TS_TAB_META);
            }
        } catch (RuntimeException e) {
            LOGGER.error("MOHTableOracle.initTriggerTypeSubstitution():", e);
        }

        List finalTemps = new ArrayList();
        for (Iterator i = tempList.iterator(); i.hasNext();) {
            temp = (Temp) i.next();

            Table t = (Table) table.getDesign().getRelationalDesign().getTableSet().getByName(temp.tableName);
            if (t != null) {
                continue;
            }

            StructuredType st = getStructuredType(temp.typeName, table.getDesign(), trigger.getStorageDesign());
            StructuredType stPar = getStructuredType(temp.parenTypeName, table.getDesign(), trigger.getStorageDesign());
            if (st != null && stPar != null) {
                temp.st = st;
                temp.stPar = stPar;
                finalTemps.add(temp);
            }
        }

        createSubTables(table, finalTemps);
    }

    /**
     * For each column marker, reads column= and type=; when both the column and the type resolve,
     * the type is added to the column's permitted subtypes once and restricted substitution is
     * turned on.
     */
    private void initTriggerColumnTypeSubstitution(Table table, Trigger trigger, String trigger_body) {
        Temp temp;
        List tempList = new ArrayList();
        String body = trigger_body;
        int lg1 = CWD_TS_COLUMN_META.length();
        int index1 = body.indexOf(CWD_TS_COLUMN_META);

        try {
            while (index1 > -1) {
                body = body.substring(index1 + lg1);
                String col = Token.getFirstToken(Token.getStringAfter(body, "column="));
                String p1 = Token.getFirstToken(Token.getStringAfter(body, "type="));
                temp = new Temp();

                temp.tableName = Token.removeQuotes(col);
                temp.typeName = Token.removeQuotes(p1);
                tempList.add(temp);
                index1 = body.indexOf(CWD_TS_COLUMN_META);
            }
        } catch (RuntimeException e) {
            LOGGER.error("MOHTableOracle.initTriggerColumnTypeSubstitution():", e);
        }

        for (Iterator i = tempList.iterator(); i.hasNext();) {
            temp = (Temp) i.next();
            Column c = (Column) table.getElementByName(temp.tableName);

            if (c != null) {
                StructuredType st = getStructuredType(temp.typeName, table.getDesign(), trigger.getStorageDesign());

                if (st != null) {
                    List subTypes = c.getPermittedSubTypes();
                    if (!subTypes.contains(st)) {
                        subTypes.add(st);
                    }

                    c.setAllowSubtypeSubstitution(true);
                    c.setRestrictedTypeSubstitution(true);
                }
            }
        }
    }

    /**
     * Builds the sub-table tree: markers whose parent type is the parent table's structured type
     * become new tables based on their own type, linked to the parent by a type substitution
     * between their first views on the main view. The remaining markers are then matched
     * recursively against each new table. Matched markers are removed from the list first so none
     * is created twice.
     */
    private void createSubTables(Table parentTable, List tempList) {
        RelationalDesign rel = (RelationalDesign) parentTable.getDesignPart();
        DesignPartView dpv = rel.getMainView();

        List elements = getElementsForType(parentTable.getBasedOnStructuredType(), tempList);
        tempList.removeAll(elements);

        for (Iterator i = elements.iterator(); i.hasNext();) {
            Temp temp = (Temp) i.next();
            Table t = (Table) rel.createTable();
            t.setName(temp.tableName);
            t.setBasedOnStructuredType(temp.st);

            TypeSubstitution ts = rel.createTypeSubstitution();
            ts.setChildCV((ContainerView) t.getFirstViewForDPV(dpv));
            ts.setParentCV((ContainerView) parentTable.getFirstViewForDPV(dpv));

            if (tempList.size() > 0) {
                createSubTables(t, tempList);
            }
        }
    }

    /**
     * Parent types are compared by identity, using the objects resolved by getStructuredType.
     */
    private List getElementsForType(StructuredType parentType, List tempList) {
        List elements = new ArrayList();

        for (Iterator i = tempList.iterator(); i.hasNext();) {
            Temp t = (Temp) i.next();

            if (t.stPar == parentType) {
                elements.add(t);
            }
        }

        return elements;
    }

    /**
     * An OWNER.NAME string is split at the first dot and looked up among structured type proxies
     * by name and owner; a name without a dot is looked up in the data types design. Unknown names
     * give null.
     */
    private StructuredType getStructuredType(String longName, Design design, StorageDesign storageDesign) {
        int ind = longName.indexOf('.');

        if (ind > -1) {
            String owner = longName.substring(0, ind);
            String name = longName.substring(ind + 1);
            StructuredTypeProxySetOracle pset = (StructuredTypeProxySetOracle) storageDesign.getStructuredTypeProxySet();
            StructuredTypeProxy stp = pset.getByLongName(name, owner);

            if (stp != null) {
                return stp.getStructuredType();
            }
        } else {
            return (StructuredType) design.getDataTypesDesign().getStructuredTypeSet().getByName(longName);
        }

        return null;
    }

    /**
     * Resolves each queued foreign key to its referenced key, first in uks by owner plus name and
     * then by name in the relational design's global index set. The FK is added to its table,
     * local column i is paired with the key's column i, and the state flags are copied to the FK
     * proxy. An FK whose key is not found is dropped, and any failure is logged with the FK name.
     */
    private void createFKeys(final List fks, final Map uks) {
        for (Iterator itf = fks.iterator(); itf.hasNext();) {
            FKTemp f = (FKTemp) itf.next();

            try {
                Index uk = (Index) uks.get(f.UK_Owner + f.UK_Name);
                if (uk == null) {
                    RelationalDesign rel = (RelationalDesign) f.table.getDesignPart();
                    uk = (Index) rel.getGlobalIndexSet().getByName(f.UK_Name);
                }

                if (uk != null) {
                    FKIndexAssociation fk = f.table.addFK(uk);
                    fk.setName(f.name);
                    Index fkIndex = fk.getLocalFKIndex();
                    fkIndex.setName(f.name);
                    fk.setDeleteRule(f.delete_rule);

                    // Columns pair by position, e.g. FK (DEPT_ID) against key (ID) links DEPT_ID
                    // to ID; a local name not found, or a key with fewer columns, skips that pair.
                    for (int i = 0; i < f.columns.size(); i++) {
                        String local_column_name = (String) f.columns.get(i);
                        Column c = (Column) f.table.getElementByName(local_column_name);
                        Column remote_column;
                        try {
                            remote_column = (Column) uk.getElement(i);
                        }
                        catch (Exception e) {
                            remote_column = null;
                        }

                        if (c != null && remote_column != null) {
                            c.addFKAssociation(remote_column, fk);
                            fkIndex.add(c);
                        }
                    }

                    // Recomputed once all columns are attached.
                    fk.resetMandatoryUsingColumns();
                    FKProxyOracle fko = (FKProxyOracle) getStorageDesign().getStorageObject(fkIndex.getObjectID());

                    if (fko != null) {
                        if (f.status.equals("ENABLED")) {
                            fko.setEnable("YES");
                        } else {
                            fko.setEnable("NO");
                        }

                        if (f.deferrable.equals("DEFERRABLE")) {
                            fko.setDeferrable("YES");
                        } else {
                            fko.setDeferrable("NO");
                        }

                        if (f.deferred.equals("DEFERRED")) {
                            fko.setInitially("DEFERRED");
                        } else {
                            fko.setInitially("IMMEDIATE");
                        }

                        // RELY is only recorded for keys that are not validated; validated ones
                        // keep the proxy's current value.
                        if (f.validated.equals("VALIDATED")) {
                            fko.setValidate("YES");
                        } else {
                            fko.setValidate("NO");

                            if (f.rely != null && f.rely.equals("RELY")) {
                                fko.setRely("YES");
                            } else {
                                fko.setRely("NO");
                            }
                        }
                    }
                }
            }
            catch (Exception e) {
                LOGGER.error("MOHTableOracle.createFKeys(): " + f.name, e);
            }
        }
    }
}
