/*
 * Imports Oracle application context definitions from the dba_context dictionary view into the
 * handler's Oracle storage design. extract returns every context namespace in the database as a
 * DBObject and never reads the schemas argument. generate takes the chosen descriptions and
 * queries dba_context again, one namespace at a time. For each returned row it creates a
 * ContextOraclev9i in the design's context set. Query failures are logged and treated as returning
 * no rows, so neither method stops on them.
 */
package oracle.dbtools.crest.imports.metadata.oracle.v9i;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.v9i.ContextOraclev9i;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * MOHContextOraclev9i is responsible for importing Oracle CONTEXTs
 * for the Oracle 9i database platform.
 */
public class MOHContextOraclev9i extends AbstractMOHandler
{
	/**
	 * Type name returned by getType and given to every DBObject that extract builds; generate
	 * compares it ignoring case to choose which descriptions it handles.
	 */
	public static final String OBJECT_TYPE="CONTEXT";
	
    private static final Logger LOGGER = new oracle.dbtools.crest.util.logging.Logger(
    		MOHContextOraclev9i.class);
    /**
     * Constructor.
     * @param dbmExtractionHandler the parent extraction handler.
     * @param parentFrame the parent application view.
     */
    public MOHContextOraclev9i(AbstractDBMExtractionHandler dbmExtractionHandler,
        ApplicationView parentFrame)
    {
    	super(dbmExtractionHandler, parentFrame);
    }
    
    /**
     * Get the type of objects this MetaObjectHandler returns.
     * @return the DB object type name.
     */
    public String getType()
    {
        return (OBJECT_TYPE);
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
        // The schemas parameter is never read because dba_context is queried as a whole, so
        // namespaces are listed whatever schemas the user selected.
        List result;
        Statement stmt;
        ResultSet rs;
        StringBuffer sb;
        String namespace;
        
        result = new ArrayList();
        // The statement is created outside the try block, so a failure here reaches the caller as
        // an exception instead of being logged.
        stmt = connection.createStatement();
        rs = null;
        try
        {
            // Builds SELECT NAMESPACE FROM dba_context ORDER BY NAMESPACE, so the returned list is
            // sorted by namespace.
            sb = new StringBuffer();
            sb.append("SELECT").append(' ');
            sb.append("NAMESPACE").append(' ');
            sb.append("FROM").append(' ');
            sb.append("dba_context").append(' ');
            sb.append("ORDER BY").append(' ');
            sb.append("NAMESPACE");
            rs = stmt.executeQuery(sb.toString());
        }
        catch (SQLException ex)
        {
            // ORA-00942 is Oracle's "table or view does not exist" error, which is also raised
            // when the user cannot see dba_context, so it gets a message about privileges; rs
            // stays null and extract returns an empty list.
            if (ex.getMessage().startsWith("ORA-00942"))
            { 
                System.out.println("MOHContextOraclev9i.extract(): " + 
                		ex.getMessage());
                LOGGER.error(
	    	        "MOHContextOraclev9i.extract(): current " +
	    	        "connection user has no SELECT privilege on dba_context");
            }
            else
            {
                System.out.println("MOHContextOraclev9i.extract(): " + 
                		ex.getMessage());
                LOGGER.error("MOHContextOraclev9i.extract():", ex);
            }
        }
        catch (Exception ex)
        {
            System.out.println("MOHContextOraclev9i.extract(): " + 
            		ex.getMessage());
            LOGGER.error("MOHContextOraclev9i.extract():", ex);
        }
        // A null rs means the query failed, so only the statement is closed and the empty list is
        // returned.
        if (rs != null)
        {
            while (rs.next())
            {
                namespace = rs.getString("NAMESPACE");
                // Each namespace becomes a DBObject marked ALL_SELECTED with type CONTEXT and no
                // schema; generate later reads the namespace back through getName.
                result.add(new DBObject(AbstractDBMExtractionHandler.
                	ALL_SELECTED,
                	namespace, OBJECT_TYPE));
            }
            rs.close();
        }
        stmt.close();
        return (result);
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
        String schemaName;
        String namespace;
        PreparedStatement stmt;
        ResultSet rs;
        StringBuffer sb;
        StorageDesignOracle sd;
        ContextOraclev9i context;
        String packageID;
        String type;
        
        // Walks every description, but only those whose type matches CONTEXT are queried, created
        // and counted.
        for (int i = 0; i < dbObjectDescriptions.size(); i++)
        {
            obj = (DBObject)dbObjectDescriptions.get(i);
            if (OBJECT_TYPE.equalsIgnoreCase(obj.getType()))
            {
                stmt = null;
                rs = null;
                try
                {
                    // Builds a query for NAMESPACE, SCHEMA, PACKAGE and TYPE from dba_context,
                    // filtered by one namespace given as a bind parameter.
                    sb = new StringBuffer();
                    sb.append("SELECT").append(' ');
                    sb.append("NAMESPACE").append(',');
                    sb.append("SCHEMA").append(',');
                    sb.append("PACKAGE").append(',');
                    sb.append("TYPE").append(' ');
                    sb.append("FROM").append(' ');
                    sb.append("dba_context").append(' ');
                    sb.append("WHERE").append(' ');
                    sb.append("NAMESPACE").append('=').append('?').append(' ');
                    sb.append("ORDER BY").append(' ');
                    sb.append("NAMESPACE");
                    stmt = connection.prepareStatement(sb.toString());
                    stmt.setString(1, obj.getName());
                    rs = stmt.executeQuery();
                }
                catch (SQLException ex)
                {
                    // Handled as in extract: rs stays null, no context is created for this
                    // namespace, and the description is still counted and marked handled further
                    // down.
                    if (ex.getMessage().startsWith("ORA-00942"))
                    { 
                        System.out.println("MOHContextOraclev9i.generate(): " + 
                        		ex.getMessage());
                        LOGGER.error(
        	    	        "MOHContextOraclev9i.generate(): current " +
        	    	        "connection user has no SELECT privilege on dba_context");
                    }
                    else
                    {
                        System.out.println("MOHContextOraclev9i.generate(): " + 
                        		ex.getMessage());
                        LOGGER.error("MOHContextOraclev9i.generate():", ex);
                    }
                }
                catch (Exception ex)
                {
                    System.out.println("MOHContextOraclev9i.generate(): " + 
                    		ex.getMessage());
                    LOGGER.error("MOHContextOraclev9i.generate():", ex);
                }
                if (rs != null)
                {
                    // Casts the design to the Oracle storage design, which has the context set
                    // that new contexts are created in.
                    sd = (StorageDesignOracle)getStorageDesign();
                    while (rs.next())
                    {
                        namespace = rs.getString("NAMESPACE");
                        schemaName = rs.getString("SCHEMA");
                        packageID = rs.getString("PACKAGE");
                        type = rs.getString("TYPE");
                        // A new context is created in the design's context set for each row that
                        // matches the namespace.
                        context = (ContextOraclev9i)(sd.getContextSet().
                        	createContext());
                        // The namespace serves as both the model name and the namespace.
                        context.setName(namespace);
                        context.setNamespace(namespace);
                        // Stores the package as schema and package joined by a dot; for example,
                        // schema HR and package CTX_PKG give HR.CTX_PKG.
                        context.setPackage(schemaName + "." + packageID);
                        // TYPE is compared ignoring case and surrounding spaces. ACCESSED GLOBALLY
                        // sets the accessed-globally flag, and the two INITIALIZED values set the
                        // initialization mode. This code sets neither for any other value.
                        if ("ACCESSED GLOBALLY".
                        	equalsIgnoreCase(type.trim()))
                        {
                        	context.setAccessedGlobally("YES");
                        }
                        else if ("INITIALIZED GLOBALLY".
                        	equalsIgnoreCase(type.trim()))
                        {
                        	context.setInitialized(ContextOraclev9i.GLOBALLY);
                        }
                        else if ("INITIALIZED EXTERNALLY".
                        	equalsIgnoreCase(type.trim()))
                        {
                        	context.setInitialized(ContextOraclev9i.EXTERNALLY);
                        }
                    }
                    rs.close();
                }
                if (stmt != null)
                    stmt.close();
            }
            
            // The description is counted and marked handled even when the query failed or found no
            // rows, so every requested context is counted as processed.
            if (OBJECT_TYPE.equalsIgnoreCase(obj.getType()))
            {
                logger.incrementImportedStatements();
                addToHandledObjects(obj);
            }
        }
    }

}
