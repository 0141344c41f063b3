/*
 * Saves the RS connections into the structure that findOrCreate returns for KEY, and restores them
 * into the Settings' RS connection list. On save, every DBMConnection is stored under its position
 * counted from 1, and every value becomes a single-entry element from class name to toString text.
 * On load, the positions are read in numeric order, getObjectFromElement rebuilds each value
 * reflectively, and each connection is adjusted before being added, so the element shape written
 * here is what the load side expects.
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

public class RSConnectionPreferences extends HashStructureAdapter {

  /**
   * This property name uniquely identifies the property group holding
   * the RS connections.
   */
  private static final String KEY = "OSDDM_RSConnections";
  private static final String RS_CONNECTIONS = "rsconnections";

  private PropertyChangeSupport support = new PropertyChangeSupport(this);

  /**
   * This is the common code for the constructors to perform.
   *
   * @param hash the HashStructure holding the properties managed by this.
   */
  protected RSConnectionPreferences(HashStructure hash) {
    super(hash);
  }

  /**
   * Retrieves the RSConnectionPreferences for the PropertyStorage.
   *
   * @param storage the PropertyStorage to use as the property storage manager.
   * @return the RSConnectionPreferences that are unique to the storage.
   */
  public static RSConnectionPreferences getInstance(PropertyStorage storage) {
    return new RSConnectionPreferences(findOrCreate(storage, KEY));
  }

  /**
   * Each call discards the previous stored list and writes a new one. Values must not be null,
   * since getClass is called on each. For example, a Boolean true under a key in the first
   * connection is stored as 1 -> key -> {java.lang.Boolean: "true"}.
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
      // The 1-based counter becomes the entry key; loading parses these keys back to integers.
      connections.putHashStructure(new Integer(i).toString(), connection);
    }
    _hash.putHashStructure(RS_CONNECTIONS, connections);
  }

  public HashStructure getConnections() {
    HashStructure pref = null;
      pref = _hash.getHashStructure(RS_CONNECTIONS);
    return pref;
  }

  private boolean contains(String keyName) {
    return _hash.containsKey(keyName);
  }

  /**
   * When no list was ever stored, the Settings are left untouched; otherwise the RS list is
   * emptied and refilled.
   */
  public void loadToSettings (Settings opt){
    HashStructure od_conns = _hash.getHashStructure(RS_CONNECTIONS);
    if (od_conns != null){
      opt.getRSConnections().clear();
      // entries are keyed by their position; load them in numeric order
      Set keys = od_conns.keySet();
      // A TreeSet of parsed integers gives numeric order, so entry 11 follows entry 10 and not
      // entry 1. A key that is not an integer string throws NumberFormatException.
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
        // Connections that do not save their password are loaded with it blanked.
        if (!nc.savePassword()){
          nc.setPassword("");
        }
        if (nc.isTNSConnection()){
          nc.initOracleTNSAdmin();
        }
        opt.getRSConnections().add(nc);
        // Each loaded connection is given the shared RS list it now belongs to.
        nc.setConnectionsList(opt.getRSConnections());
      }
    }
  }
  /**
   * Reads the class name and text from the element's last pair and rebuilds the value. A public
   * valueOf(String) is tried first and a String constructor second. For example, java.lang.Boolean
   * with "true" yields Boolean.valueOf("true"), and java.lang.String, which has no
   * valueOf(String), goes through new String(v). If the class cannot be loaded or offers neither
   * member, null comes back and the caller leaves that key out.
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
