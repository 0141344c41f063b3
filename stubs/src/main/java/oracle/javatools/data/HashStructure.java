/* Stand-in for the IDE host's oracle.javatools.data.HashStructure: a tree of named property
   values (strings, numbers, booleans, nested HashStructures and ListStructures), saved with the
   preferences. */
package oracle.javatools.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HashStructure implements Serializable {
  private static final long serialVersionUID = 1L;
  private final Map<String, Object> values = new LinkedHashMap<String, Object>();
  private transient List<StructureChangeListener> listeners;

  protected HashStructure() {
  }

  public static HashStructure newInstance() {
    return new HashStructure();
  }

  public synchronized Object getObject(String key) {
    return values.get(key);
  }

  public Object get(String key) {
    return getObject(key);
  }

  public void putObject(String key, Object value) {
    synchronized (this) {
      if (value == null) {
        values.remove(key);
      } else {
        values.put(key, value);
      }
    }
    fireChanged();
  }

  public synchronized boolean containsKey(String key) {
    return values.containsKey(key);
  }

  public synchronized Set<String> keySet() {
    return new java.util.LinkedHashSet<String>(values.keySet());
  }

  public Object remove(String key) {
    Object old;
    synchronized (this) {
      old = values.remove(key);
    }
    fireChanged();
    return old;
  }

  public String getString(String key) {
    return getString(key, null);
  }

  public String getString(String key, String defaultValue) {
    Object o = getObject(key);
    return o == null ? defaultValue : o.toString();
  }

  public void putString(String key, String value) {
    putObject(key, value);
  }

  public boolean getBoolean(String key) {
    return getBoolean(key, false);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    Object o = getObject(key);
    return o == null ? defaultValue : Boolean.parseBoolean(o.toString());
  }

  public void putBoolean(String key, boolean value) {
    putObject(key, Boolean.valueOf(value));
  }

  public int getInt(String key, int defaultValue) {
    Object o = getObject(key);
    if (o instanceof Number) {
      return ((Number) o).intValue();
    }
    try {
      return o == null ? defaultValue : Integer.parseInt(o.toString().trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public void putInt(String key, int value) {
    putObject(key, Integer.valueOf(value));
  }

  /** The nested structure of that key, or null when the value is absent or of another kind. */
  public HashStructure getHashStructure(String key) {
    Object o = getObject(key);
    return o instanceof HashStructure ? (HashStructure) o : null;
  }

  public void putHashStructure(String key, HashStructure value) {
    putObject(key, value);
  }

  public synchronized HashStructure getOrCreateHashStructure(String key) {
    HashStructure h = getHashStructure(key);
    if (h == null) {
      h = newInstance();
      values.put(key, h);
    }
    return h;
  }

  public ListStructure getListStructure(String key) {
    Object o = getObject(key);
    return o instanceof ListStructure ? (ListStructure) o : null;
  }

  public void putListStructure(String key, ListStructure value) {
    putObject(key, value);
  }

  public synchronized ListStructure getOrCreateListStructure(String key) {
    ListStructure l = getListStructure(key);
    if (l == null) {
      l = ListStructure.newInstance();
      values.put(key, l);
    }
    return l;
  }

  public synchronized void addStructureChangeListener(StructureChangeListener l) {
    if (listeners == null) {
      listeners = new ArrayList<StructureChangeListener>();
    }
    listeners.add(l);
  }

  public synchronized void removeStructureChangeListener(StructureChangeListener l) {
    if (listeners != null) {
      listeners.remove(l);
    }
  }

  private void fireChanged() {
    List<StructureChangeListener> list;
    synchronized (this) {
      list = listeners == null ? null : new ArrayList<StructureChangeListener>(listeners);
    }
    if (list != null) {
      for (StructureChangeListener l : list) {
        l.structureValuesChanged(this);
      }
    }
  }

  /** A deep copy (nested structures and lists copied; other values shared). */
  public synchronized HashStructure copy() {
    HashStructure c = newInstance();
    for (Map.Entry<String, Object> e : values.entrySet()) {
      Object v = e.getValue();
      c.values.put(e.getKey(), v instanceof HashStructure ? ((HashStructure) v).copy() : v);
    }
    return c;
  }

  /** Takes the values of another structure; nested structures present in both keep their identity
      (so adapters over them see the new values). */
  public void replaceWith(HashStructure other) {
    synchronized (this) {
      Map<String, Object> old = new LinkedHashMap<String, Object>(values);
      values.clear();
      for (Map.Entry<String, Object> e : other.copy().values.entrySet()) {
        Object mine = old.get(e.getKey());
        if (mine instanceof HashStructure && e.getValue() instanceof HashStructure) {
          ((HashStructure) mine).replaceWith((HashStructure) e.getValue());
          values.put(e.getKey(), mine);
        } else {
          values.put(e.getKey(), e.getValue());
        }
      }
    }
    fireChanged();
  }
}
