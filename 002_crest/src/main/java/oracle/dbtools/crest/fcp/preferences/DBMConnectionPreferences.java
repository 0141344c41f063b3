/*
 * Persists the connection list in IDE preference storage and rebuilds it into a Settings object.
 * setConnections stores each connection under its 1-based position, and each of its properties as
 * a nested entry that maps the value's class name to its toString text. loadToSettings reads the
 * positions back in numeric order, turns each entry back into an object by reflection, and
 * replaces the list held by the Settings.
 */
package oracle.dbtools.crest.fcp.preferences;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.dbtools.crest.imports.metadata.DBMConnection;
import oracle.dbtools.crest.util.options.Settings;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;

public class DBMConnectionPreferences extends HashStructureAdapter
{
    private static final String KEY = "OSDDM_DBMConnections";
    private static final String DBM_CONNECTIONS = "dbmconnections";
    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    protected DBMConnectionPreferences(HashStructure structure)
    {
      super(structure);
    }
    
    public static DBMConnectionPreferences getInstance(PropertyStorage storage) {
        // findOrCreate returns the structure stored under KEY, creating it when absent, so a fresh
        // storage still yields a usable instance.
        HashStructure aHash = findOrCreate(storage, KEY);
        return new DBMConnectionPreferences(aHash);
    }

    /**
     * Replaces the whole stored list by putting a newly built structure under "dbmconnections", so
     * positions left from a longer earlier list disappear. Example: two connections become keys
     * "1" and "2", and a property holding Boolean true becomes {"java.lang.Boolean": "true"}.
     */
    public void setConnections(List list) {
        HashStructure aHash = HashStructure.newInstance();
        
        int i = 0;
        
        for (Iterator listIterator = list.iterator(); listIterator.hasNext(); ) {
        	// The counter is increased before it is used, so positions start at 1.
        	++i;
        	DBMConnection aConnection = (DBMConnection)listIterator.next();
        	HashStructure aHash1 = HashStructure.newInstance();

        	for (String aItem : aConnection.keySet()) {
        		Object aObj  = aConnection.get(aItem);
        		HashStructure aHash2 = HashStructure.newInstance();
        		aHash2.putString(aObj.getClass().getName(), aObj.toString());

        		aHash1.putHashStructure(aItem, aHash2);
        	}
        	aHash.putHashStructure(new Integer(i).toString(), aHash1);
        }
        
        _hash.putHashStructure("dbmconnections", aHash);
    }
    
    public HashStructure getConnections()
    {
      return _hash.getHashStructure("dbmconnections");
    }

    private boolean contains(String key) {
        return _hash.containsKey(key);
    }
    
    @SuppressWarnings("rawtypes")
	public void loadToSettings(Settings s) {
        
    	HashStructure aHash = _hash.getHashStructure("dbmconnections");
        // When nothing is stored, the Settings' list is left untouched; otherwise it is cleared
        // and rebuilt.
        if (aHash == null) return;
        s.getDBMConnections().clear();
        Set aSet = aHash.keySet();
        Set rSet = new TreeSet();
        // Keys are converted to Integer in a TreeSet so they are read in numeric order: "10" comes
        // after "9", not after "1" as text order would place it.
        for (Iterator keyIterator = aSet.iterator(); keyIterator.hasNext(); rSet.add(new Integer((String)keyIterator.next())));
        for (Iterator indexIterator = rSet.iterator(); indexIterator.hasNext();) {
        	Integer aObj = (Integer)indexIterator.next();
        	HashStructure aHash1 = aHash.getHashStructure(Integer.toString(aObj.intValue()));
        	DBMConnection aConnection = new DBMConnection();
        	for (Iterator propertyIterator = aHash1.keySet().iterator(); propertyIterator.hasNext();)
        	{
        		String aKey = (String)propertyIterator.next();
        		if (aKey == null) continue;
        		
        		// Properties whose value cannot be rebuilt come back null and are left out of the
        		// connection.
        		Object aObj1 = getObjectFromElement(aHash1.getHashStructure(aKey));
        		if ((aKey != null) && (aObj1 != null))
        			aConnection.put(aKey, aObj1);
        	}
        	// A connection not marked to keep its password has the password blanked on load.
        	if (!aConnection.savePassword()) aConnection.setPassword("");
        	if (aConnection.isTNSConnection()) aConnection.initOracleTNSAdmin();
        	s.getDBMConnections().add(aConnection);
        	// Each connection gets a reference to the full list it was added to.
        	aConnection.setConnectionsList(s.getDBMConnections());
        }
      }
    
    @SuppressWarnings({ "rawtypes", "unchecked" })
	private Object getObjectFromElement(HashStructure structure) {
        String aKey = "";
        String aValue = "";
        for (Iterator keyIterator = structure.keySet().iterator(); keyIterator.hasNext(); ) {
          aKey = (String)keyIterator.next();
          aValue = structure.getString(aKey);
        }
        Object aObj = null;
        try {
          Class aClass = Class.forName(aKey);
          Method aMethod = null; Constructor aConstructor = null;
          try {
            aMethod = aClass.getMethod("valueOf", new Class[] { String.class });
          }
          catch (Exception noValueOf) {
            aConstructor = aClass.getConstructor(new Class[] { String.class });
          }

          if (aMethod != null) aObj = aMethod.invoke(null, new Object[] { aValue });
          else
            if (aConstructor != null) aObj = aConstructor.newInstance(new Object[] { aValue });
        }
        catch (Exception ignored)
        {
          // unknown type or unparsable value: the element yields null
        }
        return aObj;
      }

      public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
      }

      public void removePropertyChangeListener(PropertyChangeListener listener) {
        support.removePropertyChangeListener(listener);
      }
}
