/*
 * Persists the list of OD connections in the structure that findOrCreate returns for KEY, and
 * rebuilds that list in the Settings. setConnections writes each DBMConnection under its 1-based
 * position. Each of its values becomes a one-entry element that maps the value's class name to its
 * toString text. loadToSettings reads the positions back in numeric order, and
 * getObjectFromElement turns each class-name/text pair back into an object by reflection, so the
 * save and load sides must agree on this shape.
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

public class ODConnectionPreferences extends HashStructureAdapter {

  /**
   * This property name uniquely identifies the property group holding
   * the OD connections.
   */
  private static final String KEY = "OSDDM_ODConnections";
  private static final String OD_CONNECTIONS = "odconnections";

  private PropertyChangeSupport support = new PropertyChangeSupport(this);

  /**
   * This is the common code for the constructors to perform.
   *
   * @param hash the HashStructure holding the properties managed by this.
   */
  protected ODConnectionPreferences(HashStructure hash) {
    super(hash);
  }

  /**
   * Retrieves the ODConnectionPreferences for the PropertyStorage.
   *
   * @param storage the PropertyStorage to use as the property storage manager.
   * @return the ODConnectionPreferences that are unique to the storage.
   */
  public static ODConnectionPreferences getInstance(PropertyStorage storage) {
    return new ODConnectionPreferences(findOrCreate(storage, KEY));
  }

  /**
   * Replaces the whole stored list; an empty list stores an empty structure. Every value must be
   * non-null, because its class is read. For example, an Integer 1521 under key "port" in the
   * second connection is saved as 2 -> port -> {java.lang.Integer: "1521"}.
   */
  public void setConnections(List value){
    HashStructure connections = HashStructure.newInstance();
    int i = 0;
    for (Iterator iterator = value.iterator(); iterator.hasNext();) {
      i++;
      DBMConnection conn = (DBMConnection) iterator.next();
      HashStructure connection = HashStructure.newInstance();
      Set keys = conn.keySet();
      for (Iterator iterator1 = keys.iterator(); iterator1.hasNext();) {
        String key = (String)iterator1.next();
        Object o = conn.get(key);
        HashStructure element = HashStructure.newInstance();
        element.putString(o.getClass().getName(), o.toString());
        connection.putHashStructure(key, element);
      }
      // Positions start at 1, and loadToSettings requires these keys to parse as integers.
      connections.putHashStructure(new Integer(i).toString(), connection);
    }
    _hash.putHashStructure(OD_CONNECTIONS, connections);
  }

  public HashStructure getConnections() {
    HashStructure pref = null;
      pref = _hash.getHashStructure(OD_CONNECTIONS);
    return pref;
  }

  private boolean contains(String keyName) {
    return _hash.containsKey(keyName);
  }

  /**
   * Does nothing when no list was ever saved, leaving the Settings' connections as they were;
   * otherwise it clears them before loading.
   */
  public void loadToSettings (Settings opt){
    HashStructure od_conns = _hash.getHashStructure(OD_CONNECTIONS);
    if (od_conns != null){
      opt.getODConnections().clear();
      // entries are keyed by their position; load them in numeric order
      Set keys = od_conns.keySet();
      // Parsing the keys into a TreeSet orders them numerically, so "10" loads after "9" and not
      // after "1" as string order would give; a non-numeric key throws NumberFormatException.
      Set<Integer> tmp = new TreeSet<Integer>();
      for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
        tmp.add(new Integer((String)iterator.next()));
      }
      for (Iterator iterator = tmp.iterator(); iterator.hasNext();) {
        HashStructure element = od_conns.getHashStructure(Integer.toString(((Integer)iterator.next()).intValue()));
        DBMConnection nc = new DBMConnection();
        Set keys2 = element.keySet();
        for (Iterator iterator2 = keys2.iterator(); iterator2.hasNext();) {
          String key = (String) iterator2.next();

          if (key!=null){
            Object o = getObjectFromElement(element.getHashStructure(key));
            if (key!=null && o!=null)
              nc.put(key, o);
          }
        }
        // A password is kept only when the connection says to save it; otherwise it is blanked
        // after loading.
        if (!nc.savePassword()){
          nc.setPassword("");
        }
        if (nc.isTNSConnection()){
          nc.initOracleTNSAdmin();
        }
        opt.getODConnections().add(nc);
        nc.setConnectionsList(opt.getODConnections());
      }
    }
  }
  /**
   * Takes the last class-name/text pair in the element (setConnections writes exactly one) and
   * rebuilds the value, preferring a public valueOf(String) over a String constructor. For
   * example, java.lang.Integer with "1521" goes through Integer.valueOf, while java.lang.String
   * has no valueOf(String) and is built with new String(v). Any failure, such as an unknown class
   * or neither member present, gives null, and loadToSettings then skips that key.
   */
  private Object getObjectFromElement(HashStructure element){
    Object ret = null;
    Iterator it = element.keySet().iterator();
    String p = "";
    String v = "";
    while (it.hasNext()) {
      p = (String)it.next();
      v = element.getString(p);
    }
    try {
      Class<?> cl = Class.forName(p);

      Method valueOf = null;
      Constructor cstr = null;
      try {
        valueOf = cl.getMethod("valueOf", String.class);
      } catch (Exception noValueOf) {
        cstr = cl.getConstructor(String.class);
      }

      if (valueOf != null) {
        ret = valueOf.invoke(null, v);
      } else if (cstr != null) {
          ret = cstr.newInstance(v);
      }
    } catch (Exception exc){}
    return ret;
  }
  public void addPropertyChangeListener(PropertyChangeListener l) {
    support.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    support.removePropertyChangeListener(l);
  }
}
