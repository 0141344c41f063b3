package oracle.dbtools.crest.exports.reports;

import java.util.Map;
import java.util.TreeMap;

import oracle.dbtools.crest.util.GUID;

/**
 * Shared base for the DMRS report exporters: type-name constants plus helpers for OVID lookup and
 * integer parsing.
 */
public class RSGeneral {

	// these types are for the data types in the logical model and oracle db
	// the types in dmrs table properties are based on them
	
	// Domain types
	static final String TYPE_DOMAIN = "Domain";
	static final String TYPE_LOGICAL_TYPE = "Logical Type";	
	static final String TYPE_DISTINCT_TYPE = "Distinct Type";	
	static final String TYPE_STRUCTURED_TYPE = "Structured Type";
	static final String TYPE_REF_STRUCTURED_TYPE = "Ref Struct Type";	
	static final String TYPE_COLLECTION_TYPE = "Collection Type";
	
	static final String TYPE_ATTRIBUTE = "Attribute";
	
	static final String TYPE_COLUMN = "Column";
	static final String TYPE_RELATION = "Relation";
	static final String TYPE_FOREIGN_KEY = "ForeignKey";
	static final String TYPE_TABLE = "Table";
	static final String TYPE_ENTITY = "Entity";
	static final String TYPE_ENTITY_VIEW = "EntityView";
	static final String TYPE_TABLE_VIEW = "TableView";
	static final String TYPE_INDEX = "Index";
	static final String TYPE_KEY = "Key";	 
	
	static final String TYPE_MODEL = "Model";
	
	static final String TYPE_LOGICAL = "Logical";
	static final String TYPE_RELATIONAL = "Relational";
	static final String TYPE_DATA_TYPES = "Data Types";
	static final String TYPE_PROCESS = "Process";
    static final String TYPE_NOTE = "Note";
	
	static final String GENERIC = "GENERIC";
	static final String COMMA = ",";
	static final String DELIMITER = ";";
	
	protected static Map ctMap = new TreeMap();

	/**
	 * get the OVID value for an object with a specific OID. If the OVID does not
	 * exist generate a new one
	 * 
	 * @param idMap map of object IDs to OVIDs
	 * @param theObjectID the object ID
	 * @return the existing or newly created OVID
	 */
    protected static String getOrCreateOVID(Map idMap, String theObjectID)
    {
      // The mapping is stored on first request, so every exporter sharing idMap gets the same OVID
      // for the same object ID afterwards.
      String theOVID = (String)idMap.get(theObjectID);
      
      if (theOVID == null)
      {
        theOVID = new GUID().toString();
        idMap.put(theObjectID, theOVID);
      }
      
      return theOVID;
    }
    
    /**
     * parses the leading number of a value such as "10" or "10 unit";
     * returns 0 for empty or unparsable values
     * @param theValue
     * @return
     */
    protected static int getIntValue(String theValue)
    {
      int theNumValue = 0;
      
      if ((theValue == null) || ("".equalsIgnoreCase(theValue)))
      {
        return 0;
      }
      
      try
      {
        // The suffix is dropped only for exactly two space-separated parts: "10 MB" gives 10, "10
        // MB x" fails and gives 0, " 10" splits to "" and gives 0.
        String[] stringValues = theValue.split(" ");
        if (stringValues.length == 2)
        {
          theValue = stringValues[0].trim();
        }
        // parseInt does not trim and rejects values outside the int range; "10 " splits to one
        // part and fails, so the result is 0.
        theNumValue = Integer.parseInt(theValue);
      }
      catch (java.lang.NumberFormatException ex)
      {
        theNumValue = 0;
      }
     
      return theNumValue;
    }
    
    
}
