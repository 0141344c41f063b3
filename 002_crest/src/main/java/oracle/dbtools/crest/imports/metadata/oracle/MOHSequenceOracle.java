/*
 * Imports Oracle sequences in two passes. extract runs one prepared query against all_sequences,
 * reuses it for every selected parent schema, and returns one DBObject per sequence name with the
 * owner as its schema. generate takes those objects back and skips anything whose type is not
 * SEQUENCE. For each sequence it re-reads the limits, increment, flags and cache size by owner and
 * name, then builds a SequenceOracle in the Oracle storage design, linked to the user of the same
 * name. setProperties turns the flag and cache columns into the model's YES/NO and cache settings.
 */
package oracle.dbtools.crest.imports.metadata.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.dbtools.crest.imports.metadata.AbstractDBMExtractionHandler;
import oracle.dbtools.crest.imports.metadata.AbstractMOHandler;
import oracle.dbtools.crest.imports.metadata.DBObject;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.oracle.SequenceOracle;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.model.design.storage.oracle.UserOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.logging.ImportLogger;
import oracle.dbtools.crest.util.logging.Logger;
import oracle.dbtools.crest.util.string.StringUtilities;

/**
 * MOHSequenceOracle.
 * 
 * The Metadata Object Handler (MOH) for Sequences.
 *
 */
public class MOHSequenceOracle extends AbstractMOHandler
{
    /** Object type. */
    public static final String     OBJECT_TYPE = "SEQUENCE";

    /** Logger */
    private static final Logger LOGGER      = new Logger(MOHSequenceOracle.class);

    /**
     * Creates a MOHSequenceOracle instance
     * 
     * @param handler
     * @param applicationView
     */
    public MOHSequenceOracle(AbstractDBMExtractionHandler handler, ApplicationView applicationView)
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
        // The statement is prepared on the first selected parent and re-bound for each later one,
        // so when no parent is selected no query runs and an empty list is returned.
        PreparedStatement stmt = null;
        ResultSet result = null;
        List list = new ArrayList();

        for (Iterator it = objectsFromParentList.iterator();it.hasNext();)
        {
            DBObject parentobject = (DBObject) it.next();
            // Unselected parent schemas add no sequences.
            if (!parentobject.isSelected())
            {
                continue;
            }

            if (stmt == null)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("SELECT").append(' ');
                sb.append("SEQUENCE_NAME").append(' ');
                sb.append("FROM").append(' ');
                sb.append("all_sequences").append(' ');
                sb.append("WHERE").append(' ');
                sb.append("SEQUENCE_OWNER").append('=').append(" ? ");
                sb.append("ORDER BY").append(' ');
                sb.append("SEQUENCE_NAME");
                stmt = connection.prepareStatement(sb.toString());
            }
            // Reset for each parent so that, when this parent's query fails, the previous parent's
            // closed result set is not walked again.
            result = null;
            try
            {
                stmt.setString(1,parentobject.getName());
                result = stmt.executeQuery();
            }
            catch (Exception e)
            {
                // A failing query is only logged; the loop moves on to the next parent, and this
                // parent yields no sequences.
                System.out.println("MOHSequenceOracle.extract(): " + e.getMessage());
                LOGGER.error("MOHSequenceOracle.extract():", e);
            }
            if (result != null)
            {
                while (result.next())
                {
                    String name = result.getString(1);
                    // Each sequence starts as ALL_SELECTED and keeps the parent name as its
                    // schema, which generate later binds as SEQUENCE_OWNER.
                    DBObject object = new DBObject(AbstractDBMExtractionHandler.ALL_SELECTED,
                            name,OBJECT_TYPE,parentobject.getName());
                    list.add(object);
                }
                result.close();
            }
        }

        // Closed once after the loop because the single statement served every parent.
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
        for (int index = 0;index < objectsFromParentList.size();index++)
        {
            DBObject object = (DBObject) objectsFromParentList.get(index);
            // The list may hold other object types; only entries whose type equals SEQUENCE,
            // ignoring case, are built here.
            if (!OBJECT_TYPE.equalsIgnoreCase(object.getType()))
            {
                continue;
            }

            PreparedStatement stmt = null;
            ResultSet rs = null;
            try
            {
                StringBuffer sb = new StringBuffer();
                sb.append("SELECT").append(' ');
                sb.append("SEQUENCE_NAME").append(',');
                sb.append("MIN_VALUE").append(',');
                sb.append("MAX_VALUE").append(',');
                sb.append("INCREMENT_BY").append(',');
                sb.append("CYCLE_FLAG").append(',');
                sb.append("ORDER_FLAG").append(',');
                sb.append("CACHE_SIZE").append(',');
                sb.append("LAST_NUMBER").append(' ');
                sb.append("FROM").append(' ');
                sb.append("all_sequences").append(' ');
                sb.append("WHERE").append(' ');
                sb.append("SEQUENCE_OWNER").append('=').append(" ? ");
                sb.append("AND").append(' ');
                sb.append("SEQUENCE_NAME").append('=').append(" ? ");
                sb.append("ORDER BY").append(' ');
                sb.append("SEQUENCE_NAME");

                // Unlike extract, a fresh statement is prepared for each object and bound to its
                // owner and name, and only the first row is read.
                stmt = connection.prepareStatement(sb.toString());
                stmt.setString(1,object.getSchema());
                stmt.setString(2,object.getName());
                rs = stmt.executeQuery();
            }
            catch (Exception e)
            {
                System.out.println("MOHSequenceOracle.generate(): " + e.getMessage());
                LOGGER.error("MOHSequenceOracle.generate():", e);
            }
            if (rs != null)
            {
                // When no row matches, nothing is created, but the object is still counted and
                // marked handled below.
                if (rs.next())
                {
                    StorageDesign storage = getStorageDesign();
                    // Sequences can only be created in an Oracle storage design; otherwise an
                    // error is logged and the row is not used.
                    if (storage != null && storage instanceof StorageDesignOracle)
                    {
                        SequenceOracle sequence = ((StorageDesignOracle) storage).getSequenceSet()
                                .createSequence();
                        sequence.setName(object.getName());
                        setUser(sequence,(StorageDesignOracle) storage,object.getSchema());
                        // setProperties reads the current row, so it must run after rs.next() has
                        // returned true.
                        setProperties(sequence,rs);
                    }
                    else
                    {
                        LOGGER.error("Unable to find Storage Design!");
                    }
                }
                rs.close();
            }
            if (stmt != null)
            {
                stmt.close();
            }
            // Counted and marked handled whether or not a sequence was created.
            importLogger.incrementImportedStatements();
            addToHandledObjects(object);
        }
    }

    /**
     * Set user properties for Oracle Sequence.
     * 
     * @param sequence Oracle Sequence.
     * @param storage Storage Design.
     * @param schema Schema (Owner).
     */
    private void setUser(SequenceOracle sequence,StorageDesignOracle storage,String schema)
    {
        // No user is created when the schema is missing from the user set; the sequence gets
        // whatever getByName returns.
        sequence.setUser((UserOracle) storage.getUserSet().getByName(schema));
    }

    /**
     * Set properties for Oracle Sequence.
     * 
     * @param sequence Oracle Sequence.
     * @param rset ResultSet.
     * @throws Exception
     */
    private void setProperties(SequenceOracle sequence,ResultSet rset) throws Exception
    {
        // Read properties from result set
        String minvalue = rset.getString("MIN_VALUE");
        String maxvalue = rset.getString("MAX_VALUE");
        String increaseby = rset.getString("INCREMENT_BY");
        String cycleflag = rset.getString("CYCLE_FLAG");
        String orderflag = rset.getString("ORDER_FLAG");
        String cachesize = rset.getString("CACHE_SIZE");

        // Set properties to object
        sequence.setMinValue(minvalue.trim());
        sequence.setMaxValue(maxvalue.trim());
        sequence.setIncrementBy(increaseby.trim());
        // A CYCLE_FLAG of Y in any case gives YES, and anything else, including N, gives NO;
        // ORDER_FLAG below follows the same rule.
        if ("Y".equalsIgnoreCase(cycleflag.trim()))
        {
            sequence.setCycle("YES");
        }
        else
        {
            sequence.setCycle("NO");
        }
        if ("Y".equalsIgnoreCase(orderflag.trim()))
        {
            sequence.setOrder("YES");
        }
        else
        {
            sequence.setOrder("NO");
        }
        // CACHE_SIZE decides the cache setting: "20" parses to 20 and is stored as the cache size,
        // while "0", or a value StringUtilities treats as empty (which leaves cache at 0), sets
        // NOCACHE instead.
        int cache = 0;
        if (StringUtilities.isNotEmpty(cachesize))
        {
            // A non-integer string makes parseInt throw NumberFormatException, which leaves
            // generate because only its query step is inside a try.
            cache = Integer.parseInt(cachesize);
        }
        if (cache > 0)
        {
            sequence.setCache(cachesize);
        }
        else
        {
            sequence.setNoCache("YES");
        }
    }
}
