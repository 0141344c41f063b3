/*
 * Reads the Oracle data dictionary to import tables and their columns into the design model.
 * extract lists the tables of each selected schema from all_all_tables and drops queue tables,
 * nested-table storage and external tables. initColumns then creates the columns of each extracted
 * table from all_tab_columns and all_col_comments. It resolves each native type once to a logical,
 * structured or collection type and keeps that result in a TypeHolder cache for the rest of the
 * call. For a table with an XMLTYPE column, initXMLTypeColumns runs after that table's columns are
 * built and copies XML schema settings onto the column proxies, which it finds by name.
 */
package oracle.dbtools.crest.imports.metadata.oracle.v9i;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.crest.imports.MappingDatatypeNameLogicalDataType;
import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.imports.metadata.oracle.MOHTableOracle;
import oracle.dbtools.crest.model.datatype.StandardDatatypeNames;
import oracle.dbtools.crest.model.design.LogicalDatatype;
import oracle.dbtools.crest.model.design.datatypes.CollectionType;
import oracle.dbtools.crest.model.design.datatypes.StructuredType;
import oracle.dbtools.crest.model.design.relational.Column;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.ColumnProxyOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * Oracle 9i table handler: overrides table listing and column creation and adds the XMLTYPE column
 * pass on top of the inherited MOHTableOracle behaviour.
 */
public class MOHTableOraclev9i extends MOHTableOracle {
    private static final Logger LOGGER = new Logger(MOHTableOraclev9i.class);
	public MOHTableOraclev9i(final AbstractDBMExtractionHandler dbmeHandler, final ApplicationView av)
	{
		super(dbmeHandler, av);
	}

	/**
     * Extracts Table objects of the selected schemas, external tables excluded.
     * @param conn - database connection
     * @param objects - schema objects
     * @return List of extracted objects
     * @throws Exception
     */
    @Override
    public List extract(Connection conn, List objects) throws Exception {
        // objects holds one DBObject per schema; each selected entry's name is used as the owner
        // in both dictionary queries.
        List  dbObjects = objects;
        List  result = new ArrayList();
        DBObject ent;

        for (Iterator it=dbObjects.iterator(); it.hasNext(); ) {
            ent = (DBObject) it.next();
            // Unselected schema entries are skipped entirely, so they add nothing to the result
            // and open no statements.
            if (ent.isSelected() ) {
                // Two separate statements are opened, one for the base-table query and one for the
                // external-table query, and each is closed right after its rows are read.
                Statement stmt = conn.createStatement();
                Statement estmt = conn.createStatement();

                String usr  = ent.getName();
                // quotes doubled for use inside an SQL string literal
                String usrLiteral = usr == null ? null : usr.replace("'", "''");

                // Collects this schema's tables; external tables are later removed from it before
                // it is appended to the overall result.
                List list = new ArrayList();
                ResultSet rs = null;
                ResultSet trs = null;

                // get all base tables
                try {
                    StringBuffer sql = new StringBuffer();
                    sql.append( "SELECT" );                                 sql.append( ' ' );
                    sql.append( "TABLE_NAME" );                             sql.append( ' ' );  sql.append( ',' );
                    sql.append( "TABLE_TYPE" );                             sql.append( ' ' );  sql.append( ',' );
                    sql.append( "TABLE_TYPE_OWNER" );                       sql.append( ',' );
                    sql.append( "TYPECODE" );                               sql.append( ' ' );  sql.append( ',' );
                    sql.append( "SUPERTYPE_OWNER" );                        sql.append( ' ' );  sql.append( ',' );
                    sql.append( "SUPERTYPE_NAME" );                         sql.append( ' ' );
                    sql.append( "FROM" );                                   sql.append( ' ' );
                    // all_all_tables includes object tables as well as relational ones; all_types
                    // is joined so that object tables also carry their type code and supertype.
                    sql.append( "all_all_tables" );                         sql.append( ' ' );  sql.append( "a" ); sql.append( ' ' ); sql.append( ',' );
                    sql.append( "all_types" );                              sql.append( ' ' ); sql.append( 'b' );   sql.append( ' ' );
                    sql.append( "WHERE" );                                  sql.append( ' ' );
                    // Keeps ordinary tables and index-organized tables but drops rows whose
                    // IOT_NAME is set (segments that belong to another IOT) and IOT types other
                    // than 'IOT'.
                    sql.append( "IOT_NAME is null " );                      sql.append( ' ' );
                    sql.append( " and (IOT_TYPE is null OR IOT_TYPE = 'IOT') and "  );
                    // NESTED='NO' leaves out the storage tables created for nested-table columns.
                    sql.append( "NESTED" );                                 sql.append( '=' ); sql.append( '\'' );
                    sql.append( "NO" );                                     sql.append( '\'' );  sql.append( ' ' );
                    sql.append( "AND" );                                    sql.append( ' ' );
                    sql.append( "a" );  sql.append( '.' );
                    sql.append( "OWNER" );                                  sql.append( '=' ); sql.append( '\'' );
                    // The owner goes in as a quoted literal built from the escaped name. A null
                    // schema name is appended by StringBuffer as the text null.
                    sql.append( usrLiteral );                               sql.append( '\'' );  sql.append( ' ' );

                    // Tables flagged SECONDARY='Y' are filtered out unless the handler reports
                    // that secondary tables are wanted.
                    if( ! this.getDbmeHandler().isSecondaryTables() )
                    {
                        sql.append( "AND" );                                sql.append( ' ' );
                        sql.append( "SECONDARY" );  sql.append( '=' );
                        sql.append( '\'' );         sql.append( "N" );      sql.append( '\'' );  sql.append( ' ' );
                    }
                    // queue tables are excluded
                    sql.append(" and not exists (select 1 from all_queue_tables q where owner = '")
                    .append(usrLiteral).append("' and q.queue_table = a.table_name) ");
                    // Oracle (+) outer join on type owner and name: relational tables have no
                    // matching all_types row, so they are kept with null type columns instead of
                    // being dropped.
                    sql.append("and a.table_type_owner = b.owner(+) ");
                    sql.append("and a.TABLE_TYPE  = b.type_name(+) ");
                    sql.append( "ORDER BY" );                               sql.append( ' ' );
                    sql.append( "TABLE_NAME" );

                    rs = stmt.executeQuery(sql.toString());

                } catch (Exception e) {
                    // If the query fails, the error is logged and rs stays null, so this schema
                    // contributes no tables. The external-table query still runs.
                    System.out.println("MOHTableOraclev9i.extract(): " + e.getMessage());
                    LOGGER.error("MOHTableOraclev9i.extract():", e);
                }
                if (rs != null) {
                    while ( rs.next() ) {
                        DBObject obj;
                        String strName = rs.getString("TABLE_NAME");
                        String strTypeOwner = rs.getString("TABLE_TYPE_OWNER");
                        String strTypeName = rs.getString("TABLE_TYPE");
                        String strTypeCode = rs.getString("TYPECODE");
                        String strSTypeOwner = rs.getString("SUPERTYPE_OWNER");
                        String strSTypeName = rs.getString("SUPERTYPE_NAME");

                        // Each row becomes a TABLE object in ALL_SELECTED state whose schema is
                        // the entry's name.
                        obj = new DBObject( AbstractDBMExtractionHandler.ALL_SELECTED, strName,  "TABLE", ent.getName() );
                        // For plain relational tables these type, owner, code and supertype values
                        // come back null from the outer join.
                        obj.setTypeName(strTypeName);
                        obj.setTypeOwner(strTypeOwner);
                        obj.setTypeCode(strTypeCode);
                        obj.setSuperTypeOwner(strSTypeOwner);
                        obj.setSuperTypeName(strSTypeName);
                        list.add(obj);
                    }
                    // rs is closed only when the query succeeded; stmt is closed in every case on
                    // the following line.
                    rs.close();
                }
                stmt.close();

                // get all external tables
                try {
                    StringBuffer sql = new StringBuffer();
                    sql.append( "SELECT" );                                 sql.append( ' ' );
                    sql.append( "TABLE_NAME" );                             sql.append( ' ' );
                    sql.append( "FROM" );                                   sql.append( ' ' );
                    sql.append( "all_external_tables" );                    sql.append( ' ' );  sql.append( "a"); sql.append( ' ' );
                    sql.append( "WHERE" );                                  sql.append( ' ' );
                    sql.append( "OWNER" );                                  sql.append( '=' ); sql.append( '\'' );
                    sql.append( usrLiteral );                               sql.append( '\'' );  sql.append( ' ' );
                    sql.append( "ORDER BY" );                               sql.append( ' ' );
                    sql.append( "TABLE_NAME" );

                    trs = estmt.executeQuery(sql.toString());

                } catch (Exception e) {
                    System.out.println("MOHTableOraclev9i.extract() external tables: " + e.getMessage());
                    LOGGER.error("MOHTableOraclev9i.extract() external tables:", e);
                }
                if (trs != null) {
                    String tableName;
                    // The snapshot array is scanned while the list itself is modified, so each
                    // removal cannot disturb the iteration.
                    Object[] objs = list.toArray();
                    DBObject obj;
                    while ( trs.next() ) {
                        tableName = trs.getString("TABLE_NAME");
                        // Linear search by exact, case-sensitive name; the first match is removed
                        // and the scan stops. Example: list [A, B, C] and external table B leaves
                        // [A, C].
                        for(int cnt=0; cnt<objs.length; cnt ++) {
                            obj = (DBObject)objs[cnt];
                            if( obj.getName().equals( tableName ) ) {
                                list.remove( obj );
                                break;
                            }
                        }
                    }
                    trs.close();
                }
                estmt.close();

                // Tables accumulate schema by schema, each schema's part sorted by TABLE_NAME.
                result.addAll(list);
            }
        }
        return result;
    }

    /**
     * @param conn - database connection
     * @param dbobjTables - objects of type TABLE
     * @throws Exception
     */
    @Override
    protected void initColumns(Connection conn, List dbobjTables) throws Exception
    {
        // Holder to contain already previously determined data type information
        // so that when getting the columns for a particular table
        // an appropriate data type can be applied without having to go through the
        // mapping process again.
        Map tmpTypMap = new TreeMap();

        DBObject obj;

        // The SQL is built once with two bind parameters, owner then table name. It joins column
        // comments on owner, table and column and orders by COLUMN_ID, so columns are created in
        // their table order.
        StringBuffer sql = new StringBuffer();
              sql.append( "SELECT" );                           sql.append( ' ' );
              sql.append( "a" ); sql.append('.'); sql.append("COLUMN_NAME");          sql.append( ',' );
              sql.append( "DATA_TYPE" );                                              sql.append( ',' );
              sql.append( "DATA_TYPE_MOD" );                                          sql.append( ',' );
              sql.append( "DATA_TYPE_OWNER" );                                        sql.append( ',' );
              sql.append( "DATA_LENGTH" );                                            sql.append( ',' );
              sql.append( "DATA_PRECISION" );                                         sql.append( ',' );
              sql.append( "DATA_SCALE" );                                             sql.append( ',' );
              sql.append(" CHAR_USED, CHAR_LENGTH,");
              sql.append( "NULLABLE" );                                               sql.append( ',' );
              sql.append( "COLUMN_ID" );                                              sql.append( ',' );
              sql.append( "DEFAULT_LENGTH" );                                         sql.append( ',' );
              sql.append( "DATA_DEFAULT" );                                           sql.append( ',' );
              sql.append( "COMMENTS" );                         sql.append( ' ' );
        sql.append( "FROM" );                                   sql.append( ' ' );
              sql.append( "all_tab_columns"  );                                       sql.append( " a" ); sql.append( ',' );
              sql.append( "all_col_comments" );                                        sql.append( " b" ); sql.append( ' ' );
        sql.append( "WHERE" );                                  sql.append( ' ' );
              sql.append( "a" );  sql.append( '.' );
              sql.append( "OWNER" );                            sql.append( '=' );    sql.append( ' ' );
              sql.append( "?" );                                sql.append( ' ' );
        sql.append( "AND" );                                    sql.append( ' ' );
              sql.append( "a" );  sql.append( '.' );
              sql.append( "TABLE_NAME" );                       sql.append( '=' );    sql.append( ' ' );
              sql.append( "?" );                                sql.append( ' ' );
        sql.append( "AND" );                                    sql.append( ' ' );
              sql.append( "a" );  sql.append( '.' );
              sql.append( "OWNER" );                            sql.append( '=' );
              sql.append( "b" );  sql.append( '.' );
              sql.append( "OWNER" );                            sql.append( ' ' );
        sql.append( "AND" );                                    sql.append( ' ' );
              sql.append( "a" );  sql.append( '.' );
              sql.append( "TABLE_NAME" );                       sql.append( '=' );
              sql.append( "b" );  sql.append( '.' );
              sql.append( "TABLE_NAME" );                       sql.append( ' ' );
        sql.append( "AND" );                                    sql.append( ' ' );
              sql.append( "a" );  sql.append( '.' );
              sql.append( "COLUMN_NAME" );                      sql.append( '=' );
              sql.append( "b" );  sql.append( '.' );
              sql.append( "COLUMN_NAME" );                      sql.append( ' ' );
        sql.append( "ORDER BY" );                               sql.append( ' ' );
              sql.append( "COLUMN_ID" );

        // One prepared statement is reused for every table; the finally block closes it even if a
        // table's processing throws.
        PreparedStatement cstmt = conn.prepareStatement(sql.toString());
        try {

        // Loop over the tables determining their columns
        for (Iterator it=dbobjTables.iterator(); it.hasNext(); ) {
            obj = (DBObject) it.next();
            Table tbl = obj.getTable();
            // Tables whose isBST() returns true are skipped and get no columns here.
            if( tbl.isBST() )  continue;

            ResultSet crs = null;
            try {
                cstmt.setString( 1, obj.getSchema() );
                cstmt.setString( 2, obj.getName() );
                crs = cstmt.executeQuery();
            } catch (Exception e) {
                // A failed column query is logged and crs stays null, so this table gets no
                // columns and the loop moves on to the next table.
                LOGGER.error("MOHTableOraclev9i.initColumns():", e);
            }
            if (crs != null) {
                // Reset per table so the XML pass runs only for tables that actually contain an
                // XMLTYPE column.
                boolean xmlcol=false;
                while ( crs.next() ) {
                    Column col;
                    String name = crs.getString("COLUMN_NAME");
                    String dataType = crs.getString("DATA_TYPE");
                    String dataTypeMod = crs.getString("DATA_TYPE_MOD");
                    // getInt returns 0 for SQL NULL, so a missing length, precision or scale
                    // reaches the model as 0.
                    int  dataLength = crs.getInt("DATA_LENGTH");
                    int  dataPrecision = crs.getInt("DATA_PRECISION");
                    int  dataScale = crs.getInt("DATA_SCALE");
                    String CharUsed = crs.getString("CHAR_USED");
                    // Maps CHAR_USED to a length unit suffix: C gives " CHAR", B gives " BYTE",
                    // and null or anything else gives no suffix. Example: VARCHAR2 with
                    // CHAR_LENGTH 20 and C later becomes size "20 CHAR".
                    String CharUsedStr = CharUsed == null ? "" : (CharUsed.equalsIgnoreCase("C") ? " CHAR" : (CharUsed.equalsIgnoreCase("B") ? " BYTE" : "" ));
                    if( dataType.equalsIgnoreCase( "BLOB" ) || dataType.equalsIgnoreCase( "CLOB" ) || dataType.equalsIgnoreCase( "NCLOB" ) ) {
                        // Any BLOB, CLOB or NCLOB column marks the owning table object as having
                        // LOBs.
                        obj.hasLOBs = true;
                    }
                    else if( dataType.equalsIgnoreCase( "XMLTYPE" ) ) {
                        xmlcol = true;
                    }
                    int  CharacterLength = crs.getInt("CHAR_LENGTH");
                    String nullable = crs.getString("NULLABLE");
                    String defaultValue = crs.getString("DATA_DEFAULT");
                    String comments = crs.getString("COMMENTS");

                    col = null;

                    if (col == null) {
                        // Create it
                        col = tbl.createColumn( name );
                        // The cache key is the type name with bracketed parts removed, so
                        // TIMESTAMP(6) WITH TIME ZONE and TIMESTAMP(3) WITH TIME ZONE share one
                        // entry, TIMESTAMP WITH TIME ZONE.
                        String datatype = this.removeBrackets( dataType ).trim();
                        // Only the kind of type is cached. Size, precision and scale differ per
                        // column and are set again for every column.
                        TypeHolder tmpObj = (TypeHolder) tmpTypMap.get( datatype );

                        // First time this type name is seen in this call: resolve it here and
                        // record the outcome in a new holder.
                        if( tmpObj == null ) {
                            tmpObj = new TypeHolder();
                            tmpTypMap.put( datatype, tmpObj );

                            // Determine if it is a logical or structured or
                            // collection type
                            String usedDataType = StandardDatatypeNames.getUsedDatatypeName( datatype );
                            // First tries the standard mapping for the storage design's RDBMS
                            // type. If that fails, it looks the native name up in the design's
                            // logical type set using the site type name.
                            LogicalDatatype ldt = MappingDatatypeNameLogicalDataType.getLogicalDatatype( this.getStorageDesign().getRDBMSType(), usedDataType );
                            if (ldt == null) {
                            	ldt = this.getDesign().getLogicalDatatypeSet().getLogTypeByNativeType(datatype, this.getDbmeHandler().getRDBMSSite().getType().getName());
                            }
                            // A type with no logical mapping, or one whose used name is UNKNOWN,
                            // is tried as a structured type, then as a collection type, and falls
                            // back to the UNKNOWN logical type.
                            if (ldt == null || "UNKNOWN".equalsIgnoreCase(usedDataType)) {
                                StructuredType strType = (StructuredType) this.getDesign().getDataTypesDesign().getStructuredTypeSet().getByName(datatype);
                                if (strType != null) {
                                    col.setUse((short) 3);
                                    // A REF modifier on an object-typed column marks the column as
                                    // a reference to the structured type rather than an embedded
                                    // value.
                                    if (dataTypeMod != null && "REF".equalsIgnoreCase(dataTypeMod)) {
                                        col.setReference(true);
                                    }
                                    col.setStructuredType(strType);

                                    // Records the structured outcome so later columns of the same
                                    // type skip the lookups and go straight to the strDT branch.
                                    tmpObj.strDT = true;
                                    tmpObj.strdt = strType;
                                } else {
                                    CollectionType colType = (CollectionType) this.getDesign().getDataTypesDesign().getCollectionTypeSet().getByName(datatype);
                                    if (colType != null) {
                                        col.setUse((short) 4);
                                        col.setCollectionType(colType);

                                        // Records the collection outcome; the cached branch later
                                        // restores use 4 and this collection type.
                                        tmpObj.colDT = true;
                                        tmpObj.coldt = colType;
                                    } else {
                                        // Unknown types get the UNKNOWN logical data type
                                        ldt = this.getDesign().getLogicalDatatypeSet().getLogTypeByName( "UNKNOWN" );

                                        // Unknown types are stored with use 1 and the UNKNOWN
                                        // logical type, the same use code that mapped logical
                                        // types get.
                                        col.setUse((short) 1);
                                        col.setLogicalDatatype(ldt);
                                        tmpObj.ukndt = ldt;
                                        tmpObj.unknownDT = true;
                                    }
                                }
                            } else {
                                String des = datatype.toUpperCase();
                                col.setUse((short) 1);
                                col.setLogicalDatatype(ldt);
                                tmpObj.ldt = ldt;
                                tmpObj.logicalDT = true;

                            	// Size rule: CHAR, VARCHAR2 and VARCHAR use CHAR_LENGTH plus the
                            	// unit suffix. NCHAR, NVARCHAR2 and NVARCHAR use CHAR_LENGTH
                            	// alone. Types whose name contains TIMESTAMP get no size, and
                            	// every other type uses DATA_LENGTH.
                            	if (!(datatype.equalsIgnoreCase("CHAR") || datatype.equalsIgnoreCase("VARCHAR2") || datatype.equalsIgnoreCase("VARCHAR"))) {
                                    if (datatype.equalsIgnoreCase("NCHAR") || datatype.equalsIgnoreCase("NVARCHAR2") || datatype.equalsIgnoreCase("NVARCHAR")) {
                                        setParameter(col, "size", Integer.toString(CharacterLength));
                                    } else if (des.indexOf("TIMESTAMP".trim()) < 0) {
                                        setParameter(col, "size", dataLength);
                                    }
                                }
                                else
                                {
                                    setParameter(col, "size", Integer.toString(CharacterLength) + CharUsedStr);
                                }

                                // For timestamp types DATA_SCALE holds the fractional-seconds
                                // digits, so TIMESTAMP(6) gets precision 6 and no scale. Other
                                // types take DATA_PRECISION and DATA_SCALE, so NUMBER(10,2) gets
                                // precision 10 and scale 2.
                                if (des.indexOf("TIMESTAMP".trim()) > -1) {
                                    //precision & scale handling
                                    setParameter(col, "precision", dataScale);
                                }
                                else
                                {
                                    setParameter(col, "precision", dataPrecision);
                                    setParameter(col, "scale", dataScale);
                                }
                            }
                        } else {
                            // Cached logical type: the same size and precision rules as above are
                            // applied to this column's own values, with the stored logical type
                            // reused.
                            if( tmpObj.logicalDT ) {
                                String des = datatype.toUpperCase();
                                col.setUse((short) 1);
                                col.setLogicalDatatype(tmpObj.ldt);

                                if (!(datatype.equalsIgnoreCase("CHAR") || datatype.equalsIgnoreCase("VARCHAR2") || datatype.equalsIgnoreCase("VARCHAR")))
                                {
                                    if (datatype.equalsIgnoreCase("NCHAR") || datatype.equalsIgnoreCase("NVARCHAR2") || datatype.equalsIgnoreCase("NVARCHAR"))
                                    {
                                        setParameter( col, "size", Integer.toString(CharacterLength) );
                                    }
                                    else if (des.indexOf("TIMESTAMP".trim()) < 0)
                                    {
                                        setParameter( col, "size", dataLength );
                                    }
                                }
                                else
                                {
                                    setParameter(col, "size", Integer.toString(CharacterLength) + CharUsedStr);
                                }

                                if (des.indexOf("TIMESTAMP".trim()) > -1) {
                                    setParameter(col, "precision", dataScale);
                                }
                                else
                                {
                                    setParameter(col, "precision", dataPrecision);
                                    setParameter(col, "scale", dataScale);
                                }
                            }
                            else if( tmpObj.strDT ) {
                                col.setUse((short) 3);
                                col.setStructuredType(tmpObj.strdt);
                                if( dataTypeMod != null && "REF".equalsIgnoreCase( dataTypeMod ) ) {
                                    col.setReference( true );
                                }
                            }
                            else if( tmpObj.colDT ) {
                                col.setUse((short) 4);
                                col.setCollectionType(tmpObj.coldt);
                            }
                            else {
                                col.setUse((short) 1);
                                col.setLogicalDatatype(tmpObj.ukndt);
                            }
                        }
                    }

                    // Only NULLABLE 'Y' allows nulls; any other value, including null, makes the
                    // column mandatory.
                    col.setNullsAllowed( "Y".equalsIgnoreCase(nullable) );
                    // A null default or comment leaves the column's existing value unchanged
                    // instead of clearing it.
                    if( defaultValue != null ) col.setDefaultValue(defaultValue);
                    if( comments  != null )    col.setCommentInRDBMS( comments );
                }
                crs.close();
                // The XML pass runs after all of this table's columns exist and after crs is
                // closed, so it can match column proxies by name.
                if( xmlcol ) {
                    this.initXMLTypeColumns( conn, obj );
                }
            }
        } // 'for' tables
        } finally {
            cstmt.close();
        }
    }

    /**
     * @param conn - database connection
     * @param obj - objects of type TABLE
     * @throws Exception
     */
    protected void initXMLTypeColumns(Connection conn, DBObject obj) throws Exception
    {
        // Reads all_xml_tab_cols for one table and copies schema URL, element and storage type
        // onto the matching Oracle 9i column proxies. The statement is prepared per call and
        // closed in the finally block.
        Table tbl = obj.getTable();

        StringBuffer sql = new StringBuffer();
              sql.append( "SELECT" );                           sql.append( ' ' );
              sql.append( "COLUMN_NAME" );                      sql.append( ',' );
              sql.append( "XMLSCHEMA" );                        sql.append( ',' );
              sql.append( "ELEMENT_NAME" );                     sql.append( ',' );
              sql.append( "STORAGE_TYPE" );                     sql.append( ' ' );
        sql.append( "FROM" );                                   sql.append( ' ' );
              sql.append( "all_xml_tab_cols" );                 sql.append(" a");   sql.append( ' ' );
        sql.append( "WHERE" );                                  sql.append( ' ' );
              sql.append( "a" );  sql.append( '.' );
              sql.append( "OWNER" );                            sql.append( '=' );  sql.append( ' ' );
              sql.append( "?" );                                sql.append( ' ' );
        sql.append( "AND" );                                    sql.append( ' ' );
              sql.append( "a" );  sql.append( '.' );
              sql.append( "TABLE_NAME" );                       sql.append( '=' );  sql.append( ' ' );
              sql.append( "?" );                                sql.append( ' ' );

        PreparedStatement cstmt = conn.prepareStatement(sql.toString());
        try {

        ResultSet crs = null;
        try {
            // The owner comes from the extraction object and the table name from the model table;
            // both bind the two placeholders in that order.
            String scheme = obj.getSchema();
            String tname = tbl.getName();
            cstmt.setString( 1, scheme );
            cstmt.setString( 2, tname  );
            crs = cstmt.executeQuery();
        } catch (Exception e) {
            // A failed query is logged and crs stays null, leaving the table's XML column settings
            // untouched.
            LOGGER.error("MOHTableOraclev9i.initXMLTypeProps():", e);
        }
        if (crs != null) {
            ColumnProxyOraclev9i colProxy;

            // The table proxy is fetched by the table's object ID from the storage design's table
            // proxy set and cast to the Oracle proxy class.
            TableProxyOracle tblProxy = (TableProxyOracle) this.getStorageDesign().getTableProxySet().getProxy(tbl.getObjectID());
            while ( crs.next() ) {
                String name = crs.getString("COLUMN_NAME");
                String xmlschema = crs.getString("XMLSCHEMA");
                String xmlelement = crs.getString("ELEMENT_NAME");
                String storagetype = crs.getString("STORAGE_TYPE");

                // Rows whose column name has no proxy are ignored; found proxies are cast to the
                // Oracle 9i column proxy class.
                colProxy = (ColumnProxyOraclev9i) tblProxy.getColumnProxyByName( name );
                if( colProxy != null ) {
                    // Each setting is written only when the dictionary value is non-null, so
                    // existing proxy values survive null columns.
                    if( xmlschema   !=null )  colProxy.setXmlSchemaUrl(xmlschema);
                    if( xmlelement  !=null )  colProxy.setXmlSchemaElement(xmlelement);
                    if( storagetype !=null )  {
                      // The dictionary value OBJECT-RELATIONAL is stored as "Object Relational";
                      // every other storage type is stored as returned.
                      if(storagetype.equals("OBJECT-RELATIONAL"))
                    	  storagetype = "Object Relational";
                      colProxy.setStoreAs(storagetype );
                    }
                }
            }
            crs.close();
        }
        } finally {
            cstmt.close();
        }
    }

    /**
     * Removes the bracketed parts from a type name
     */
    protected String removeBrackets( String arg ) {
        // Keeps the text before the first '(' and recursively cleans whatever follows the first
        // ')'. Example: INTERVAL DAY(2) TO SECOND(6) gives INTERVAL DAY, then " TO SECOND(6)"
        // recurses to " TO SECOND", giving INTERVAL DAY TO SECOND.
        String begin = arg;
        int len = begin.length();
        int x = begin.indexOf( '(' );
        String actualName;

        // Names with no '(' or with '(' at position 0 are returned unchanged.
        if( x > 0 ) {
            actualName = begin.substring(0,x);
            int y = begin.indexOf( ')' );
            // Recursion happens only when something follows the ')'; for NUMBER(10) the ')' is the
            // last character, so the result is just NUMBER.
            if( y > 0 && y < (len-1) ) {
                String sub = begin.substring( (y+1), len );
                actualName = actualName.trim() + " " + this.removeBrackets( sub ).trim();
            }
        }
        else {
            actualName = begin;
        }

        return actualName;
    }

    /**
     * Forwards a text parameter such as "20 CHAR" to the column's data type parameters under the
     * given name.
     */
    protected void setParameter( Column col, String parameterName, String parameterValue ) {
        col.setDataTypeParameter(parameterName,parameterValue);
    }

    /**
     * Cached outcome for one cleaned type name within a single initColumns call. Each path that
     * creates a holder sets exactly one flag, and that flag's paired field: logicalDT with ldt,
     * strDT with strdt, colDT with coldt, unknownDT with ukndt.
     */
    class TypeHolder {
        boolean logicalDT= false;
        boolean strDT=false;
        boolean colDT=false;
        boolean unknownDT=false;

        LogicalDatatype     ldt;
        LogicalDatatype     ukndt;
        StructuredType      strdt;
        CollectionType      coldt;
    }
}
