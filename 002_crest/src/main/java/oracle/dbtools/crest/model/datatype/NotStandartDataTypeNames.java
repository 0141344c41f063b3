/*
 * Keeps shared static registries of non-standard datatype names and synonyms and resolves a
 * synonym to the name in use. Names and synonyms are registered first;
 * getUsedNotStandartDatatypeName then looks up the upper-cased name, and logs and returns
 * "UNKNOWN" when nothing resolves.
 */
package oracle.dbtools.crest.model.datatype;

import java.util.Hashtable;
import java.util.Vector;

import oracle.dbtools.crest.imports.Token;
import oracle.dbtools.crest.util.logging.Logger;

public class NotStandartDataTypeNames extends StandardDatatypeNames
{

    public static Vector NEW_TYPES = new Vector();
    private static Hashtable notStandartSynoniemTable = new Hashtable();
    private final static Logger LOGGER = new Logger(NotStandartDataTypeNames.class);

    public NotStandartDataTypeNames()
    {
    }

    public static void addNotStandartDataType(String type)
    {
        NEW_TYPES.addElement(type);
    }

    public static void addNotStandartSynonym(String key, String name)
    {
        // Both key and name are upper-cased, so lookups ignore case and a repeated key replaces
        // the earlier synonym.
        notStandartSynoniemTable.put(key.toUpperCase(), name.toUpperCase());
    }

    public static String[] getAllNewTypes()
    {
        // The array is sized from the current count, so callers get a snapshot not backed by the
        // Vector.
        String ret[] = new String[NEW_TYPES.size()];
        NEW_TYPES.copyInto(ret);
        return ret;
    }

    public static String getUsedNotStandartDatatypeName(String name)
    {
        if (name != null)
        {
            String returnValue = (String)notStandartSynoniemTable.get(name.toUpperCase());
            // Values containing brackets are returned as stored; others are mapped further by
            // getUsedDatatypeName.
            if (!Token.hasCloseAndOpenBrackets(returnValue))
                returnValue = getUsedDatatypeName(returnValue);

            if(returnValue!=null)
            {
                return returnValue;
            }
            else
            {
                StringBuffer errMeldung = new StringBuffer("no entry in NotStandartDatatypeNames.getUsedNotStandartDatatypeName for : ");
                errMeldung.append(name);
                LOGGER.error(errMeldung.toString());
                // Callers get "UNKNOWN" rather than null when no mapping exists.
                return "UNKNOWN";
            }
        }
        else
        {
            StringBuffer errMeldung = new StringBuffer("parameter is null in StandardDatatypeNames.getUsedDatatypeName");
            LOGGER.error(errMeldung.toString());
            return "UNKNOWN";
        }
    }

}
