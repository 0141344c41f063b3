/* Stand-in for the IDE host's oracle.ide.model.Node: a document of the IDE, at a URL, that can be
   opened, marked dirty and observed. */
package oracle.ide.model;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

/**
 * Holds a URL, dirty and open flags and observers; open and close call the empty openImpl or
 * closeImpl hooks only when the open flag changes, then tell each type listener whose class
 * matches, and save and revert clear the dirty flag. Observers and type listeners are copied under
 * lock before being called, so callbacks may attach or register.
 */
public class Node implements Element, Locatable, Subject, Dirtyable {
  private URL url;
  private boolean dirty;
  private boolean open;
  private final List<Observer> observers = new ArrayList<Observer>();
  private final Attributes attributes = new Attributes(ElementAttributes.RENAMEABLE);
  private static final List<Object[]> TYPE_LISTENERS = new ArrayList<Object[]>();

  public Node() {
  }

  public Node(URL url) {
    this.url = url;
  }

  public URL getURL() {
    return url;
  }

  public void setURL(URL url) {
    this.url = url;
  }

  public boolean isDirty() {
    return dirty;
  }

  public void markDirty(boolean dirty) {
    this.dirty = dirty;
  }

  public boolean isOpen() {
    return open;
  }

  /** Tells the listener whenever a node of that class (or a subclass) opens or closes. */
  public static void addNodeListenerForType(Class nodeClass, NodeListener listener) {
    synchronized (TYPE_LISTENERS) {
      TYPE_LISTENERS.add(new Object[] { nodeClass, listener });
    }
  }

  private void fireNodeEvent(boolean opened) {
    List<Object[]> list;
    synchronized (TYPE_LISTENERS) {
      list = new ArrayList<Object[]>(TYPE_LISTENERS);
    }
    for (Object[] l : list) {
      if (((Class) l[0]).isInstance(this)) {
        NodeListener nl = (NodeListener) l[1];
        if (opened) {
          nl.nodeOpened(new NodeEvent(this));
        } else {
          nl.nodeClosed(new NodeEvent(this));
        }
      }
    }
  }

  public Attributes getAttributes() {
    return attributes;
  }

  public void open() throws java.io.IOException {
    if (!open) {
      openImpl();
      open = true;
      fireNodeEvent(true);
    }
  }

  public void close() throws java.io.IOException {
    if (open) {
      closeImpl();
      open = false;
      fireNodeEvent(false);
    }
  }

  public void save() throws java.io.IOException {
    saveImpl();
    markDirty(false);
  }

  /** Drops unsaved changes: an open node is read again. */
  public void revert() throws java.io.IOException {
    if (open) {
      closeImpl();
      openImpl();
    }
    markDirty(false);
  }

  protected void openImpl() throws java.io.IOException {
  }

  protected void closeImpl() throws java.io.IOException {
  }

  protected void saveImpl() throws java.io.IOException {
  }

  public String getShortLabel() {
    if (url == null) {
      return "";
    }
    String path = url.getPath();
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public String getLongLabel() {
    return url == null ? getShortLabel() : url.toString();
  }

  public Icon getIcon() {
    return null;
  }

  public String getToolTipText() {
    return getLongLabel();
  }

  public boolean mayHaveChildren() {
    return false;
  }

  public Iterator getChildren() {
    return Collections.emptyIterator();
  }

  public synchronized void attach(Observer observer) {
    observers.add(observer);
  }

  public synchronized void detach(Observer observer) {
    observers.remove(observer);
  }

  public void notifyObservers(Object observed, UpdateMessage change) {
    List<Observer> list;
    synchronized (this) {
      list = new ArrayList<Observer>(observers);
    }
    for (Observer o : list) {
      o.update(observed, change);
    }
  }

  public String toString() {
    return getShortLabel();
  }
}
