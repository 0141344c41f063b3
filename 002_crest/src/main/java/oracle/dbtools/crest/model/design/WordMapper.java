/*
 * Translates object names between logical and relational vocabulary by splitting a name on
 * underscores and swapping whole tokens through two case-sensitive word maps: a forward map
 * (logical to relational) and a reverse map. The maps start empty, and initializeWith must run
 * before any swaps happen. get, size, getContent and createDefaultFile all read only the forward
 * map. createDefaultFile writes that map to a properties file through the inherited storeMap.
 */
package oracle.dbtools.crest.model.design;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import oracle.dbtools.crest.model.persistence.ConfigurationFileLoader;

public class WordMapper extends ConfigurationFileLoader {
    /**
     * Forward map; a TreeMap, so iteration in getContent follows natural String order.
     */
    private Map stringMapF;
    /**
     * Reverse map, read only by transformFromRelational.
     */
    private Map stringMapR;
    
    
    public WordMapper() {
        stringMapF = new TreeMap();
        stringMapR = new TreeMap();
    }
    
        
    /**
     * Fills the logical-to-relational word map and its reverse.
     */
    public void initializeWith() {
        // Each word is entered in three exact spellings (all caps, capitalised, lower case)
        // because lookups are case-sensitive; a mixed spelling such as "eNTITY" is never swapped.
        // After this call size() returns 9.
        stringMapF.put("ENTITY", "TABLE");
        stringMapF.put("ATTRIBUTE", "COLUMN");
        stringMapF.put("KEY", "INDEX");
        stringMapF.put("Entity", "Table");
        stringMapF.put("Attribute", "Column");
        stringMapF.put("Key", "Index");
        stringMapF.put("entity", "table");
        stringMapF.put("attribute", "column");
        stringMapF.put("key", "index");
        //reverse
        stringMapR.put("TABLE", "ENTITY");
        stringMapR.put("COLUMN", "ATTRIBUTE");
        stringMapR.put("INDEX", "KEY");
        stringMapR.put("Table", "Entity");
        stringMapR.put("Column", "Attribute");
        stringMapR.put("Index", "Key");
        stringMapR.put("table", "entity");
        stringMapR.put("column", "attribute");
        stringMapR.put("index", "key");
    }


    public Map getStringMap() {
        return stringMapF;
    }
    
    public String get(String key) {
        return (String)getStringMap().get(key);
    }

    public int size() {
        return getStringMap().size();
    }
    
    /**
     * Emits one key=value line per forward entry in sorted key order, so the upper-case keys come
     * before the lower-case ones. Each line ends with the inherited NEWLINE.
     */
    public String getContent() {
        StringBuffer buf = new StringBuffer();
        for (Iterator it = stringMapF.keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();
            buf.append(key);
            buf.append('=');
            buf.append((String)stringMapF.get(key));
            buf.append(NEWLINE);
        }
        return buf.toString();
    }
    
    @Override
    protected void createDefaultFile(File dir) {
        // Failures are printed, not thrown, so callers cannot tell whether the file was written.
        File propFile = new File(dir, "logtophys.properties");
        try {
            System.out.println("WordMapper writing: "+propFile);
            propFile.createNewFile();
            storeMap(getStringMap(), propFile);
        } catch (Exception ex) {
            System.err.println("WordMapper could not write: "+propFile);
            ex.printStackTrace();
        }
    }
    
    public String transformFromLogical(String logicalName) {
        StringBuffer ret = new StringBuffer();
        // With returnDelims true, the underscores come back as tokens and are copied through
        // unchanged. For example, "Entity_Key" yields "Entity", "_", "Key" and becomes
        // "Table_Index". Each token is trimmed, so "Entity _ Key" also becomes "Table_Index",
        // while the unknown token "Order" stays as it is.
        StringTokenizer st = new StringTokenizer(logicalName.trim(), "_", true);
        while (st.hasMoreTokens()) {
            String str = st.nextToken().trim();
            if (getStringMap().containsKey(str)) {
                ret.append(getStringMap().get(str));
            } else {
                ret.append(str);
            }
        }
        return ret.toString();
    }
    
    public String transformFromRelational(String relationalName) {
        StringBuffer ret = new StringBuffer();
        // Mirrors transformFromLogical but uses the reverse map, so "TABLE_COLUMN" becomes
        // "ENTITY_ATTRIBUTE".
        StringTokenizer st = new StringTokenizer(relationalName.trim(), "_", true);
        while (st.hasMoreTokens()) {
            String str = st.nextToken().trim();
            if (stringMapR.containsKey(str)) {
                ret.append(stringMapR.get(str));
            } else {
                ret.append(str);
            }
        }
        return ret.toString();
    }

}
