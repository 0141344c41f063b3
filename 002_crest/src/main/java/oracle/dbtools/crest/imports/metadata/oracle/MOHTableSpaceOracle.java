/*
 * Imports Oracle tablespaces listed in user_tablespaces. extract ignores the parent list and runs
 * a single unparameterised query that leaves out SYSTEM, undo tablespaces and locally managed
 * temporary ones, returning one schema-less DBObject per name. generate prepares one statement at
 * its first TABLESPACE object, adding two columns when the storage design is the 10g variant, and
 * re-binds it per name. It builds a TableSpaceOracle from each row found. setProperties copies
 * extent, status, logging and allocation settings and, for 10g tablespaces, the file type and
 * default compression.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.TableSpaceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.StorageDesignOraclev10g;
import oracle.dbtools.crest.model.design.storage.oracle.v10g.TableSpaceOraclev10g;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * MOHTableSpaceOracle.
 * 
 * The Metadata Object Handler (MOH) for Table Spaces.
 *
 */
public class MOHTableSpaceOracle extends AbstractMOHandler
{
    /** Object type. */
    public static final String     OBJECT_TYPE = "TABLESPACE";

    /** Logger */
    private static final Logger LOGGER      = new Logger(MOHTableSpaceOracle.class);

    /**
     * Creates a MOHTableSpaceOracle instance.
     * 
     * @param handler
     * @param applicationView
     */
    public MOHTableSpaceOracle(AbstractDBMExtractionHandler handler, ApplicationView applicationView)
    {
        super(handler,applicationView);
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.dbtools.crest.imports.metadata.AbstractMOHandler#getType()
     */
    @Override
    public String getType()
    {
        return OBJECT_TYPE;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.dbtools.crest.imports.metadata.AbstractMOHandler#extract(java.sql.Connection, java.util.List)
     */
    @Override
    public List extract(Connection connection, List objectsFromParentList) throws Exception
    {
        // Tablespaces are listed for the whole connection, so objectsFromParentList plays no part
        // here.
        List list = new ArrayList();
        Statement stmt = connection.createStatement();

        // Generate and execute select statement.
        ResultSet rset = null;
        try
        {
            // Only literals and no placeholders are used, so a plain Statement is enough; the
            // filter reads WHERE TABLESPACE_NAME NOT IN ('SYSTEM') AND CONTENTS <> 'UNDO' AND NOT
            // (CONTENTS='TEMPORARY' AND EXTENT_MANAGEMENT='LOCAL').
            StringBuffer sb = new StringBuffer();
            sb.append("SELECT").append(' ');
            sb.append("TABLESPACE_NAME").append(' ');
            sb.append("FROM").append(' ');
            sb.append("user_tablespaces").append(' ');
            sb.append("WHERE").append(' ');
            sb.append("TABLESPACE_NAME").append(' ');
            sb.append("NOT").append(' ').append("IN").append(' ');
            sb.append('(').append('\'');
            sb.append("SYSTEM").append('\'').append(')').append(' ');
            sb.append("AND").append(' ');
            sb.append("CONTENTS").append(' ').append("<>").append(' ');
            sb.append('\'').append("UNDO").append('\'').append(' ');
            sb.append("AND").append(' ');
            sb.append("NOT").append(' ').append('(');
            sb.append("CONTENTS").append('=').append('\'');
            sb.append("TEMPORARY").append('\'').append(' ');
            sb.append("AND").append(' ');
            sb.append("EXTENT_MANAGEMENT").append('=').append('\'');
            sb.append("LOCAL").append('\'').append(')').append(' ');
            sb.append("ORDER BY").append(' ');
            sb.append("TABLESPACE_NAME");

            rset = stmt.executeQuery(sb.toString());
        }
        catch (Exception e)
        {
            // When the query fails, the error is logged and an empty list is returned.
            System.out.println("MOHTableSpaceOracle.extract(): " + e.getMessage());
            LOGGER.error("MOHTableSpaceOracle.extract():", e);
        }

        // Walk the result set.
        if (rset != null)
        {
            while (rset.next())
            {
                String name = rset.getString(1);
                // Built without a schema argument, since tablespaces belong to no owner.
                DBObject object =  new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED,
                        name,OBJECT_TYPE);
                list.add(object);

            }
            rset.close();
        }

        stmt.close();
        return list;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.dbtools.crest.imports.metadata.AbstractMOHandler#generate(java.sql.Connection, java.util.List, oracle.dbtools.crest.util.logging.ImportLogger)
     */
    @Override
    public void generate(Connection connection, List objectsFromParentList, ImportLogger importLogger)
            throws Exception
    {
        // Shared by every TABLESPACE object in the loop and closed once after it.
        PreparedStatement stmt = null;
        for (int index = 0;index < objectsFromParentList.size();index++)
        {
            DBObject object = (DBObject) objectsFromParentList.get(index);
            if (!OBJECT_TYPE.equalsIgnoreCase(object.getType()))
            {
                continue;
            }
            if (stmt == null)
            {
                // Generate and prepare select statement.
                StringBuffer sb = new StringBuffer();
                sb.append("SELECT").append(' ');
                sb.append("TABLESPACE_NAME").append(',');
                sb.append("INITIAL_EXTENT").append(',');
                sb.append("NEXT_EXTENT").append(',');
                sb.append("MIN_EXTENTS").append(',');
                sb.append("MAX_EXTENTS").append(',');
                sb.append("PCT_INCREASE").append(',');
                sb.append("MIN_EXTLEN").append(',');
                sb.append("STATUS").append(',');
                sb.append("CONTENTS").append(',');
                sb.append("LOGGING").append(',');
                sb.append("EXTENT_MANAGEMENT").append(',');
                sb.append("ALLOCATION_TYPE");
                // Check if Oracle 10g or later.
                if (getStorageDesign() instanceof StorageDesignOraclev10g)
                {
                    sb.append(',');
                    sb.append("BIGFILE").append(',');
                    sb.append("DEF_TAB_COMPRESSION");
                }
                sb.append(' ');
                sb.append("FROM").append(' ');
                sb.append("user_tablespaces").append(' ');
                sb.append("WHERE").append(' ');
                // Same filters as extract plus equality on the name, so a tablespace that no
                // longer passes them returns no row and is skipped.
                sb.append("TABLESPACE_NAME").append('=').append(" ? ");
                sb.append("AND").append(' ');
                sb.append("CONTENTS").append(' ').append("<>").append(' ');
                sb.append('\'').append("UNDO").append('\'').append(' ');
                sb.append("AND").append(' ');
                sb.append("NOT").append(' ').append('(');
                sb.append("CONTENTS").append('=').append('\'');
                sb.append("TEMPORARY").append('\'').append(' ');
                sb.append("AND").append(' ');
                sb.append("EXTENT_MANAGEMENT").append('=').append('\'');
                sb.append("LOCAL").append('\'').append(')').append(' ');
                sb.append("ORDER BY").append(' ');
                sb.append("TABLESPACE_NAME");

                stmt = connection.prepareStatement(sb.toString());
            }
            ResultSet rset = null;
            // The query and setProperties are both inside this try, so a failure on one tablespace
            // is logged and the loop goes on.
            try
            {
                stmt.setString(1,object.getName());
                rset = stmt.executeQuery();

                if (rset != null)
                {
                    if (rset.next())
                    {
                        StorageDesign storage = getStorageDesign();
                        // Creation needs an Oracle storage design; a null design or any other type
                        // only logs an error.
                        if (storage instanceof StorageDesignOracle)
                        {
                            TableSpaceOracle tablespace = ((StorageDesignOracle) storage)
                                    .getTableSpaceSet().createTableSpace();
                            tablespace.setName(object.getName());
                            setProperties(tablespace,rset);
                        }
                        else
                        {
                            LOGGER.error("Unable to find Storage Design!");
                        }
                    }
                    rset.close();
                }
            }
            catch (Exception e)
            {
                System.out.println("MOHTableSpaceOracle.generate(): " + e.getMessage());
                LOGGER.error("MOHTableSpaceOracle.generate():", e);
            }
            // Counted and marked handled whether or not a tablespace was created.
            importLogger.incrementImportedStatements();
            addToHandledObjects(object);
        }
        if (stmt != null)
        {
            stmt.close();
        }
    }

    /**
     * Set properties for Oracle TableSpace.
     * 
     * @param tablespace OracleTablespace.
     * @param rset ResultSet.
     * @throws Exception
     */
    private void setProperties(TableSpaceOracle tablespace,ResultSet rset) throws Exception
    {
        // Read properties from result set
        long initextent = rset.getLong("INITIAL_EXTENT");
        long nextextent = rset.getLong("NEXT_EXTENT");

        // Integer.MAX_VALUE stays only when getInt throws; under JDBC a NULL column reads as 0
        // instead of throwing.
        int minextents = Integer.MAX_VALUE;
        int maxextents = Integer.MAX_VALUE;
        try
        {
            minextents = rset.getInt("MIN_EXTENTS");
        }
        catch (Exception e)
        {
            LOGGER.error("error in min_extent",e);
        }

        try
        {
            maxextents = rset.getInt("MAX_EXTENTS");
        }
        catch (Exception e)
        {
            LOGGER.error("error in max_extent",e);
        }

        int pctincrease = rset.getInt("PCT_INCREASE");
        int minextlen = rset.getInt("MIN_EXTLEN");
        String status = rset.getString("STATUS");
        String contents = rset.getString("CONTENTS");
        String logging = rset.getString("LOGGING");
        String extentmanagement = rset.getString("EXTENT_MANAGEMENT");
        String allocationtype = rset.getString("ALLOCATION_TYPE");

        // Set properties to object
        tablespace.setDSInitialExtent(initextent);
        tablespace.setDSNextExtent(nextextent);
        tablespace.setDSMinExtents(minextents);
        // The maximum is stored as text, so 2147483647 becomes "2147483647".
        tablespace.setDSMaxExtents(String.valueOf(maxextents));
        tablespace.setDSPctIncrease(pctincrease);
        tablespace.setMinExtLen(minextlen);
        tablespace.setStatus(status.trim());
        tablespace.setContents(contents.trim());
        tablespace.setLogging(logging.trim());
        tablespace.setExtentManagement(extentmanagement.trim());
        // Only UNIFORM allocation sets the local subtype and a uniform size; for SYSTEM or USER
        // allocation neither is set.
        if ("UNIFORM".equalsIgnoreCase(allocationtype.trim()))
        {
            tablespace.setEMLocalSubtype("UNIFORM");
            try
            {
                // NEXT_EXTENT is read again as an int, although setDSNextExtent received it as a
                // long; a failure here only logs and leaves the uniform size unset.
                tablespace.setEMUniformSize(rset.getInt("NEXT_EXTENT"));
            }
            catch (Exception e)
            {
                LOGGER.error("error in next_extent",e);
            }
        }

        if (tablespace instanceof TableSpaceOraclev10g)
        {
            TableSpaceOraclev10g tbspto10 = (TableSpaceOraclev10g) tablespace;
            String bigfile = rset.getString("BIGFILE");
            // Exact, case-sensitive matches; any other value, including null, leaves the file type
            // unchanged.
            if ("YES".equals(bigfile))
            {
                tbspto10.setFileType("BIGFILE");
            }
            else if ("NO".equals(bigfile))
            {
                tbspto10.setFileType("SMALLFILE");
            }
            String compression = rset.getString("DEF_TAB_COMPRESSION");
            // As with BIGFILE, only ENABLED or DISABLED changes the compression setting; anything
            // else leaves it as it was.
            if ("ENABLED".equals(compression))
            {
                tbspto10.setDSCompression("COMPRESS");
            }
            else if ("DISABLED".equals(compression))
            {
                tbspto10.setDSCompression("NOCOMPRESS");
            }
        }
    }
}
