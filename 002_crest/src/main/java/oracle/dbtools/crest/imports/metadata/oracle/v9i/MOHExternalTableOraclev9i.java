/*
 * Imports Oracle external tables from the data dictionary into a 9i or 10g storage design. extract
 * runs one prepared query per selected schema against all_external_tables and returns one DBObject
 * per table, tagged with the table's schema. For each description, generate joins
 * all_external_tables with all_external_locations to read the location, default directory, reject
 * limit, access driver and access parameters, then builds the external table. initParallel then
 * sets the parallel flag from all_all_tables, and initColumns adds columns from all_tab_columns
 * joined with all_col_comments, with removeBrackets removing size suffixes from type names. The
 * owner and default directory are looked up by name in the design's user and directory sets, so
 * those must already exist in the design. Query errors are logged and leave that table or part
 * empty; they do not end the import.
 */
package oracle.dbtools.crest.imports.metadata.oracle.v9i;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.DirectoryOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ExternalTableColumnOracle;
import oracle.dbtools.crest.model.design.storage.oracle.ExternalTableOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.ExternalTableOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.StorageDesignOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.ExternalTableOraclev9i;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.StorageDesignOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * MO Handler Class responsible for importing Oracle EXTERNAL TABLEs
 * for Oracle 9i.
 */
public class MOHExternalTableOraclev9i extends AbstractMOHandler
{
	/**
	 * Type name returned by getType and stored on each extracted DBObject; generate matches it
	 * ignoring case.
	 */
	public static final String OBJECT_TYPE="EXTERNAL TABLE";
    private static final Logger LOGGER = new oracle.dbtools.crest.util.logging.Logger(
    		MOHExternalTableOraclev9i.class);
    /**
     * Constructor.
     * @param dbmExtractionHandler the parent extraction handler.
     * @param parentFrame the parent application view.
     */
    public MOHExternalTableOraclev9i(
    	AbstractDBMExtractionHandler dbmExtractionHandler, 
    	ApplicationView parentFrame)
    {
    	super(dbmExtractionHandler, parentFrame);
    }
    
    /**
     * Get the type of objects this MO handler returns.
     * @return the DB object type name.
     */
    public String getType()
    {
        return OBJECT_TYPE;
    }
    
    /**
     * Return a List of DBObject instances representing the
     * objects that were discovered in the given connection.
     * @param connection the connection to read from.
     * @param schemas the list of schemas to check for the associated object type.
     * @return a List of DBObject instances.
     * @throws Exception in case of error.
     */
    public List extract(Connection connection, List schemas)
        throws Exception
    {
        PreparedStatement pstmt;
        ResultSet rs;
        StringBuffer sb;
        DBObject tmp;
        DBObject obj;
        List result;
        String tableName;
        String schemaName;
        
        pstmt = null;
        result = new ArrayList();
        // Only selected schemas are queried; if none is selected, no statement is ever prepared
        // and an empty list is returned.
        for (int i = 0; i < schemas.size(); i++)
        {
            tmp = (DBObject)schemas.get(i);
            if (tmp.isSelected())
            {
                // The statement is prepared once, when the first selected schema is reached, and
                // reused for later schemas with a new bind value.
                if (pstmt == null)
                {
                    sb = new StringBuffer();
                    // Lists the TABLE_NAME of all_external_tables rows whose OWNER equals the
                    // bound schema, in name order.
                    sb.append("SELECT").append(' ');
                    sb.append("a.").append("TABLE_NAME").append(' ');
                    sb.append("FROM").append(' ');
                    sb.append("all_external_tables").append(' ').
                    	append("a").append(' ');
                    sb.append("WHERE").append(' ');
                    sb.append("a.").append("OWNER").append('=').
                    	append(" ? ");
                    sb.append("ORDER BY").append(' ');
                    sb.append("a.").append("TABLE_NAME");
                    pstmt = connection.prepareStatement(sb.toString());
                }
                rs = null;
                try
                {
                    schemaName = tmp.getName();
                    pstmt.setString(1, schemaName);
                    rs = pstmt.executeQuery();
                }
                catch (Exception ex)
                {
                    System.out.println("MOHExternalTableOraclev9i." + 
                    "extract(): " + ex.getMessage());
                    LOGGER.error("MOHExternalTableOraclev9i.extract():", ex);
                }
                if (rs != null)
                {
                    while (rs.next())
                    {
                        tableName = rs.getString("TABLE_NAME");
                        // The schema name goes in the fourth argument so that generate can read it
                        // back with getSchema and bind it as the owner.
                        obj = new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED,
                            tableName, OBJECT_TYPE, tmp.getName());
                        result.add(obj);
                   }
                   rs.close();
                }
            }
        }
        // pstmt is still null when no schema was selected, hence the check.
        if (pstmt != null)
            pstmt.close();
        return result;
    }
    
    /**
     * Generate Oracle specific objects, and add them to the 
     * StorageDesign instance of this handler.
     * @param connection the connection to read from.
     * @param dbObjectDescriptions List of DBObject instances, representing
     * the objects to import.
     * @param logger the ImportLogger instance to write log information to.
     * @throws Exception in case of error.
     */
    public void generate(Connection connection, List dbObjectDescriptions, 
    	ImportLogger logger) throws Exception
    {
        DBObject obj;
        PreparedStatement stmt;
        ResultSet rs;
        StringBuffer sb;
        StorageDesign sd;
        String name;
        String schemaName;
        String location;
        String directoryName;
        String rejectLimit;
        String typeName;
        String accessParameters;
        ExternalTableOracle table;
        
        for (int i = 0; i < dbObjectDescriptions.size(); i++)
        {
            obj = (DBObject)dbObjectDescriptions.get(i);
            // This is the schema that extract stored on the description; generate uses it as the
            // owner in every query below.
            schemaName = obj.getSchema();
            if (OBJECT_TYPE.equalsIgnoreCase(obj.getType()))
            {
                stmt = null;
                rs = null;
                try
                {
                    // Joins all_external_tables with all_external_locations on owner and table
                    // name for one owner and table. A table with no location row gives an empty
                    // result, so no model object is created for it, but it is still counted below.
                    sb = new StringBuffer();
                    sb.append("SELECT").append(' ');
                    sb.append("a.").append("TABLE_NAME").append(',');
                    sb.append("b.").append("LOCATION").append(',');
                    sb.append("DEFAULT_DIRECTORY_NAME").append(',');
                    sb.append("REJECT_LIMIT").append(',');
                    sb.append("TYPE_NAME").append(',');
                    sb.append("ACCESS_PARAMETERS").append(' ');
                    sb.append("FROM").append(' ');
                    sb.append("all_external_tables").append(' ').
                    	append("a").append(',');
                    sb.append("all_external_locations").append(' ').
                    	append("b").append(' ');
                    sb.append("WHERE").append(' ');
                    sb.append("a.").append("OWNER").append('=').append('?').append(' ');
                    sb.append("AND").append(' ');
                    sb.append("a.").append("TABLE_NAME").append('=').append('?').append(' ');
                    sb.append("AND").append(' ');
                    sb.append("a.").append("OWNER").append('=').
                    	append("b.").append("OWNER").append(' ');
                    sb.append("AND").append(' ');
                    sb.append("a.").append("TABLE_NAME").append('=').
                    	append("b.").append("TABLE_NAME").append(' ');
                    sb.append("ORDER BY").append(' ');
                    sb.append("a.").append("TABLE_NAME");
                    stmt = connection.prepareStatement(sb.toString());
                    stmt.setString(1, schemaName);
                    stmt.setString(2, obj.getName());
                    rs = stmt.executeQuery();
                }
                catch (Exception ex)
                {
                    LOGGER.error("MOHExternalTableOraclev9i.extract():", ex);
                }
                // The finally block closes the result set and statement even when building the
                // table or loading its columns throws.
                try
                {
                if (rs != null)
                {
                    // Only the first row is read, so a table with several location rows keeps only
                    // one LOCATION.
                    if (rs.next())
                    {
                        sd = getStorageDesign();
                        // Every lookup below uses the Oracle user and directory sets, so other
                        // kinds of design are logged and skipped.
                        if (sd != null && sd instanceof StorageDesignOracle)
                        {
                        	// collect information:
                            name = obj.getName();
                            location = rs.getString("LOCATION");
                            directoryName = rs.getString("DEFAULT_DIRECTORY_NAME");
                            rejectLimit = rs.getString("REJECT_LIMIT");
                            typeName = rs.getString("TYPE_NAME");
                            accessParameters = rs.getString("ACCESS_PARAMETERS");
                            // create Java instance:
                            table = null;
                            // The 9i and 10g designs each keep their own external table set. With
                            // any other Oracle design, table stays null and nothing is created,
                            // but the description is still counted.
                            if (sd instanceof StorageDesignOraclev9i)
                            {
                            	table = ((StorageDesignOraclev9i)sd).getExternalTableSet().createExternalTable();
                            }
                            else if (sd instanceof StorageDesignOraclev10g)
                            {
                            	table = ((StorageDesignOraclev10g)sd).getExternalTableSet().createExternalTable();
                            }
                            if (table != null)
                            {
                                // populate object:
                                table.setName(name);
                                // Owner and default directory are not created here; they are
                                // looked up by name in the design's user and directory sets.
                                table.setOwner((UserOracle)((StorageDesignOracle)sd).getUserSet().getByName(schemaName));
                                table.setLocation(location);
                                table.setDefaultDir((DirectoryOracle)((StorageDesignOracle)sd).getDirectorySet().getByName(directoryName));
                                table.setRejectLimit(rejectLimit);
                                table.setAccessDriverType(typeName);
                                // Access drivers whose names start with ORACLE_ in any case, such
                                // as ORACLE_LOADER or ORACLE_DATAPUMP, store the parameters as an
                                // opaque format spec. Any other driver, including a null
                                // TYPE_NAME, stores them as a CLOB subquery.
                                if (typeName != null && typeName.toUpperCase().startsWith("ORACLE_"))
                                {
                                	table.setAccessParametersType("Opaque Format Spec");
                                	table.setOpaqueFormatSpec(accessParameters);
                                }
                                else
                                {
                                	table.setAccessParametersType("CLOB Subquery");
                                	table.setClobSubquery(accessParameters);
                                }
                                // parallel:
                                initParallel(connection, table, schemaName);
                                // columns:
                                initColumns(connection, table, schemaName);
                            }
                        }
                        else
                        {
                            LOGGER.error("Unable to find Storage Design!");
                        }
                    }
                }
                }
                finally
                {
                    if (rs != null)
                        rs.close();
                    if (stmt != null)
                        stmt.close();
                }
                // Counted and marked handled whether or not a table was created, so the import
                // progress covers every requested external table.
                logger.incrementImportedStatements();
                addToHandledObjects(obj);
            }
        }
    }
    
    /**
     * Loads the table's columns and creates one external column for each row, with the data type,
     * size or precision and scale, and the dictionary comment.
     */
    private void initColumns(Connection connection, ExternalTableOracle table,
    	String schemaName) throws Exception
    {
        PreparedStatement stmt;
        ResultSet rs;
        StringBuffer sb;
        String columnName;
        String cType;
        int dataLength;
        int charLength;
        int cSize;
        String units;
        int precision;
        int scale;
        String unit;
        String comment;
        ExternalTableColumnOracle column;
        
        stmt = null;
        rs = null;
        try
        {
            // Joins column definitions with column comments on owner, table and column name,
            // ordered by COLUMN_ID so the columns keep their order in the table.
            sb = new StringBuffer();
            sb.append("SELECT").append(' ');
            sb.append("a.").append("COLUMN_NAME").append(',');
            sb.append("DATA_TYPE").append(',');
            sb.append("DATA_LENGTH").append(',');
            sb.append("DATA_PRECISION").append(',');
            sb.append("DATA_SCALE").append(',');
            sb.append("CHAR_USED").append(',');
            sb.append("CHAR_LENGTH").append(',');
            sb.append("COMMENTS").append(' ');
            sb.append("FROM").append(' ');
            sb.append("all_tab_columns").append(' ').append("a").append(',');
            sb.append("all_col_comments").append(' ').append("b").append(' ');
            sb.append("WHERE").append(' ');
            sb.append("a.").append("OWNER").append('=').append('?').append(' ');
            sb.append("AND").append(' ');
            sb.append("a.").append("TABLE_NAME").append('=').append('?').append(' ');
            sb.append("AND").append(' ');
            sb.append("a.").append("OWNER").append('=');
            sb.append("b.").append("OWNER").append(' ');
            sb.append("AND").append(' ');
            sb.append("a.").append("TABLE_NAME").append('=');
            sb.append("b.").append("TABLE_NAME").append(' ');
            sb.append("AND").append(' ');
            sb.append("a.").append("COLUMN_NAME").append('=');
            sb.append("b.").append("COLUMN_NAME").append(' ');
            sb.append("ORDER BY").append(' ');
            sb.append("COLUMN_ID");
            stmt = connection.prepareStatement(sb.toString());
            stmt.setString(1, schemaName);
            stmt.setString(2, table.getName());
            rs = stmt.executeQuery();
        }
        catch (Exception ex)
        {
            LOGGER.error("MOHExternalTableOraclev9i.initColumns():", ex);
        }
        if (rs != null)
        {
            while (rs.next())
            {
                columnName = rs.getString("COLUMN_NAME");
                cType = rs.getString("DATA_TYPE");
                // JDBC getInt returns 0 for SQL NULL, so a NUMBER column without a declared
                // precision gets precision 0.
                dataLength = rs.getInt("DATA_LENGTH");
                precision = rs.getInt("DATA_PRECISION");
                scale = rs.getInt("DATA_SCALE");
                charLength = rs.getInt("CHAR_LENGTH");
                unit = rs.getString("CHAR_USED");
                comment = rs.getString("COMMENTS");
                column = null;
                // The column set is chosen from the table's version class, and the table's storage
                // design is cast to the matching design class.
                if (table instanceof ExternalTableOraclev9i)
                {
                	column = ((StorageDesignOraclev9i)(table.getStorageDesign())).getExternalColumnSet().createExternalColumn();
                }
                else if (table instanceof ExternalTableOraclev10g)
                {
                	column = ((StorageDesignOraclev10g)(table.getStorageDesign())).getExternalColumnSet().createExternalColumn();
                }
                if (column != null)
                {
                    column.setName(columnName);
                    column.setExternalTable(table);
                    // Brackets are removed before the type is stored and before the checks below;
                    // for example, TIMESTAMP(6) WITH TIME ZONE becomes TIMESTAMP WITH TIME ZONE,
                    // which still matches startsWith TIMESTAMP.
                    cType = removeBrackets(cType);
                    column.setDatatype(cType);
                    // Any type containing CHAR, such as VARCHAR2 or NCHAR, is sized by CHAR_LENGTH
                    // by default. CHAR_USED C keeps that size with units CHAR, so CHAR_LENGTH 20
                    // gives 20 CHAR. B switches to DATA_LENGTH with units BYTE, so DATA_LENGTH 30
                    // gives 30 BYTE. Any other value leaves the units empty.
                    if (cType.indexOf("CHAR") > -1)
                    {
                        cSize = charLength;
                        units = "";
                        if (unit != null)
                        {
                            if (unit.equalsIgnoreCase("C"))
                            {
                                units = "CHAR";
                            }
                            else if (unit.equalsIgnoreCase("B"))
                            {
                                units = "BYTE";
                                cSize = dataLength;
                            }
                        }
                        column.setSize(cSize);
                        column.setUnits(units);
                    }
                    else if (cType.equals("RAW") || cType.equals("UROWID"))
                    {
                        column.setSize(dataLength);
                    }
                    else
                    {
                        // Oracle stores the fractional-second precision of TIMESTAMP types in
                        // DATA_SCALE, so TIMESTAMP(6) has DATA_SCALE 6, and that value is stored
                        // as the precision.
                        if (cType.startsWith("TIMESTAMP"))
                        {
                            column.setPrecision(scale);
                        }
                        else
                        {
                            // All other types take precision and scale directly, and either is 0
                            // when the dictionary value is NULL.
                            column.setPrecision(precision);
                            column.setScale(scale);
                        }
                    }
                    if (comment != null)
                        column.setCommentInRDBMS(comment);
                }
            }
            rs.close();
        }
        if (stmt != null)
            stmt.close();
    }
    
    /**
     * Sets the table's parallel flag from the DEGREE column in all_all_tables for the given owner
     * and table name.
     */
    private void initParallel(Connection connection, ExternalTableOracle table, 
    	String ownerName) throws Exception
    {
        PreparedStatement stmt;
        ResultSet rs;
        StringBuffer sb;
        String degree;
        
        stmt = null;
        rs = null;
        try
        {
            sb = new StringBuffer();
            sb.append("SELECT").append(' ');
            sb.append("DEGREE").append(' ');
            sb.append("FROM").append(' ');
            sb.append("all_all_tables").append(' ');
            sb.append("WHERE").append(' ');
            sb.append("OWNER").append('=').append('?').append(' ');
            sb.append("AND").append(' ');
            sb.append("TABLE_NAME").append('=').append('?');
            stmt = connection.prepareStatement(sb.toString());
            stmt.setString(1, ownerName);
            stmt.setString(2, table.getName());
            rs = stmt.executeQuery();
        }
        catch (Exception ex)
        {
            LOGGER.error("MOHExternalTableOraclev9i.initParallel():", ex);
        }
        if (rs != null)
        {
            // Only the first row is used; if no row is found, the parallel flag is not set by this
            // method.
            if (rs.next())
            {
                degree = rs.getString("DEGREE");
                // DEGREE is trimmed before the comparison. A value of 1 means no parallelism (NO);
                // any other value, such as 4 or DEFAULT, gives YES.
                if ("1".equalsIgnoreCase(degree.trim()))
                    table.setParallel("NO");
                else
                    table.setParallel("YES");
            }
            rs.close();
        }
        if (stmt != null)
            stmt.close();
    }
    
    /**
     * Remove bracketed parts such as size specifications from the given
     * type name, e.g. CHAR(10) BYTE becomes CHAR BYTE.
     * @param name the name to strip brackets of.
     * @return modified string value, with brackets removed.
     */
    protected String removeBrackets(String name)
    {
        // Keeps the text before the first opening bracket and works through the text after the
        // first closing bracket recursively, joining the two parts with one space.
        String result;
        String tmp;
        int l;
        int p1;
        int p2;
        
        // For example, INTERVAL DAY(2) TO SECOND(6) first keeps INTERVAL DAY. The recursion turns
        // the rest, " TO SECOND(6)", into " TO SECOND", because its closing bracket is the last
        // character. The result is INTERVAL DAY TO SECOND.
        l = name.length();
        p1 = name.indexOf('(');
        // A name with no bracket, or one that starts with a bracket (p1 equal to 0), is returned
        // unchanged.
        if (p1 > 0)
        {
            result = name.substring(0, p1);
            p2 = name.indexOf(')');
            // If no closing bracket exists, or it is the last character, only the prefix before
            // the opening bracket is kept; for example, CHAR(10) becomes CHAR.
            if (p2 > 0 && p2 < (l - 1))
            {
                tmp = name.substring(p2 + 1, l);
                tmp = removeBrackets(tmp);
                result = result.trim() + ' ' + tmp.trim();
            }
        }
        else
        {
            result = name;
        }
        return result;
    }

}
