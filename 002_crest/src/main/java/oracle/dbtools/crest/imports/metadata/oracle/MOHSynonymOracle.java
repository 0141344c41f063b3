/*
 * Imports Oracle synonyms. extract queries all_synonyms once per selected parent schema, matching
 * synonyms owned by that schema or pointing at its objects. It drops repeats by owner and name and
 * stores each target's owner, name and database link in a DescSyn attached to the DBObject.
 * generate reads those DescSyn values back without querying again and builds one SynonymOracle per
 * object. Synonyms owned by PUBLIC are marked public, and the owner and target owner are linked to
 * users, each created when absent. The two static getters read the target from a DBObject.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.SynonymOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;

/**
 * MOHSynonymOracle.
 * 
 * The Metadata Object Handler (MOH) for Synonyms.
 *
 */
public class MOHSynonymOracle extends AbstractMOHandler
{
    /** Object type. */
    public static final String OBJECT_TYPE = "SYNONYM";

    /** Logger */
    private static final Logger LOGGER      = new Logger(MOHSynonymOracle.class);

    /**
     * Creates a MOHSynonymOracle instance
     * 
     * @param handler
     * @param applicationView
     */
    public MOHSynonymOracle(AbstractDBMExtractionHandler handler, ApplicationView applicationView)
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
        PreparedStatement stmt = null;
        ResultSet result = null;
        List list = new ArrayList();
        // Keys have the form owner + "." + name and are shared across all parents in this call.
        Set seen = new HashSet();

        for (Iterator it = objectsFromParentList.iterator();it.hasNext();)
        {
            DBObject parentobject = (DBObject) it.next();
            if (!parentobject.isSelected())
            {
                continue;
            }

            // Iterates on users and extract synonyms.
            if (stmt == null)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("SELECT").append(' ');
                sb.append("SYNONYM_NAME").append(' ');
                sb.append(", table_owner,table_name,db_link,owner ");
                sb.append("FROM").append(' ');
                sb.append("all_synonyms").append(' ');
                sb.append("WHERE").append(' ');
                // This matches synonyms owned by the parent and synonyms pointing at the parent's
                // objects. So a synonym can match more than one selected parent; it is kept once.
                sb.append("OWNER").append('=').append(" ? or table_owner = ?").append(' ');
                sb.append("ORDER BY").append(' ');
                sb.append("SYNONYM_NAME");
                stmt = connection.prepareStatement(sb.toString());
            }
            result = null;
            try
            {
                // Both placeholders take the parent name; for parent HR the filter becomes OWNER =
                // HR or table_owner = HR.
                stmt.setString(1,parentobject.getName());
                stmt.setString(2,parentobject.getName());
                result = stmt.executeQuery();
            }
            catch (Exception e)
            {
                System.out.println("MOHSynonymOracle.extract(): " + e.getMessage());
                LOGGER.error("MOHSynonymOracle.extract():", e);
            }
            if (result != null)
            {
                while (result.next())
                {
                    String name = result.getString(1);
                    String tableowner = result.getString(2);
                    String tablename = result.getString(3);
                    String dblink = result.getString(4);
                    String owner = result.getString(5);
                    // With HR and APP both selected, an APP synonym X on an HR table is returned
                    // for both parents; "APP.X" is added the first time and the second row is
                    // skipped.
                    if (!seen.add(owner + "." + name))
                    {
                        continue;
                    }
                    // The schema comes from the synonym's own owner rather than the parent, so a
                    // synonym found through its target owner is still filed under its real owner.
                    DBObject object = new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED,
                            name,OBJECT_TYPE,owner);
                    // DescSyn carries the target fields from extraction to generate, which is why
                    // generate needs no query.
                    DescSyn descobj = new DescSyn();
                    descobj.tablename = tablename;
                    descobj.tableowner = tableowner;
                    descobj.dblink = dblink;
                    object.setDescrptiveObject(descobj);
                    list.add(object);
                }
                result.close();
            }
        }

        if (stmt != null)
        {
            stmt.close();
        }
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
        // Fetched once for the whole list; when it is null no synonyms are built, but each object
        // is still counted and marked handled.
        StorageDesignOracle storage = (StorageDesignOracle) getStorageDesign();

        for (int index = 0;index < objectsFromParentList.size();index++)
        {
            DBObject object = (DBObject) objectsFromParentList.get(index);
            if (!OBJECT_TYPE.equalsIgnoreCase(object.getType()))
            {
                continue;
            }

            if (storage != null)
            {
                SynonymOracle synonym = storage.getSynonymSet().createSynonym();
                synonym.setName(object.getName());

                String owner = object.getSchema();
                // An owner of PUBLIC, in any case, gives a public synonym with no user set; any
                // other owner is linked to a user.
                if ("PUBLIC".equalsIgnoreCase(owner))
                {
                    synonym.setPublic("YES");
                }
                else
                {
                    setUser(synonym,storage,owner);
                }

                // The DescSyn attached in extract supplies the database link, target name and
                // target owner.
                DescSyn descobj = (DescSyn) object.getDescrptiveObject();
                synonym.setDBLink(descobj.dblink);
                synonym.setObject(descobj.tablename);
                UserOracle tableuser = (UserOracle) storage.getUserSet()
                        .getByName(descobj.tableowner);
                // A target owner not yet in the user set is created under that name, so the
                // synonym can still point at a user.
                if (tableuser == null)
                {
                    tableuser = (UserOracle) storage.getUserSet().createElement(null);
                    tableuser.setName(descobj.tableowner);
                }
                synonym.setObjectUser(tableuser);
            }

            importLogger.incrementImportedStatements();
            addToHandledObjects(object);
        }
    }

    /**
     * Set User for Synonym.
     * 
     * @param synonym Synonym.
     * @param storage Storage.
     * @param owner Owner (Schema)
     */
    private void setUser(SynonymOracle synonym,StorageDesignOracle storage,String owner)
    {
        // Same lookup-or-create rule as for the target owner: an unknown owner becomes a new user
        // with that name.
        UserOracle oracleuser = (UserOracle) storage.getUserSet().getByName(owner);
        if (oracleuser == null)
        {
            oracleuser = (UserOracle) storage.getUserSet().createElement(null);
            oracleuser.setName(owner);
        }
        synonym.setUser(oracleuser);
    }

    /**
     * Method that retrieves referenced table name from object.
     * 
     * @param object DBObject encapsulating the synonym.
     * @return Name of referenced table name.
     */
    public static String getSynonymObjectName(DBObject object)
    {
        // Returns "" rather than null when no DescSyn is attached; the owner getter below does the
        // same.
        DescSyn descobj = (DescSyn) object.getDescrptiveObject();
        if (descobj != null)
        {
            return descobj.tablename;
        }
        return "";
    }

    /**
     * Method that retrieves referenced table owner from object.
     * 
     * @param object DBObject encapsulating the synonym.
     * @return Owner of referenced table.
     */
    public static String getSynonymObjectOwner(DBObject object)
    {
        DescSyn descobj = (DescSyn) object.getDescrptiveObject();
        if (descobj != null)
        {
            return descobj.tableowner;
        }
        return "";
    }

    /**
     * Descriptive class for Synonyms.
     *
     */
    class DescSyn
    {
        /**
         * Filled only by extract; the fields are package-visible so generate and the static
         * getters read them directly.
         */
        String tableowner;
        String tablename;
        String dblink;
    }
}
