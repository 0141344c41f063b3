/* Stand-in for the IDE host's oracle.javatools.data.ListStructure: a list of property values
   (kept with the preferences). */
package oracle.javatools.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListStructure implements Serializable {
  private static final long serialVersionUID = 1L;
  private final List<Object> items = new ArrayList<Object>();

  protected ListStructure() {
  }

  public static ListStructure newInstance() {
    return new ListStructure();
  }

  public synchronized boolean add(Object o) {
    return items.add(o);
  }

  public synchronized int size() {
    return items.size();
  }

  /** Iterate while holding this lock. */
  public Object iteratorLock() {
    return this;
  }

  public Iterator iterator() {
    return items.iterator();
  }
}
