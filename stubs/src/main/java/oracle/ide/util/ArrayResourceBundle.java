/* Stand-in for the IDE host's oracle.ide.util.ArrayResourceBundle: a ResourceBundle whose entries
   are held in an array and looked up by their int position. */
package oracle.ide.util;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public abstract class ArrayResourceBundle extends ResourceBundle {
  protected abstract Object[] getContents();

  public final Object getObject(int key) {
    Object[] contents = getContents();
    return contents[key];
  }

  public String getStringImpl(int key) {
    Object o = getObject(key);
    return o == null ? null : o.toString();
  }

  /** A Character entry as it is; a String entry gives its first char (0 when empty). */
  public char getCharImpl(int key) {
    Object o = getObject(key);
    if (o instanceof Character) {
      return ((Character) o).charValue();
    }
    String s = o == null ? "" : o.toString();
    return s.isEmpty() ? 0 : s.charAt(0);
  }

  public Integer getIntegerImpl(int key) {
    Object o = getObject(key);
    if (o instanceof Integer) {
      return (Integer) o;
    }
    return o == null ? null : Integer.valueOf(o.toString().trim());
  }

  public String formatImpl(int key, Object... params) {
    return MessageFormat.format(getStringImpl(key), params);
  }

  /** String keys are the positions written as decimal numbers. */
  protected Object handleGetObject(String key) {
    try {
      int i = Integer.parseInt(key);
      Object[] contents = getContents();
      return i >= 0 && i < contents.length ? contents[i] : null;
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public Enumeration<String> getKeys() {
    Vector<String> keys = new Vector<String>();
    for (int i = 0; i < getContents().length; i++) {
      keys.add(String.valueOf(i));
    }
    if (parent != null) {
      keys.addAll(Collections.list(parent.getKeys()));
    }
    return keys.elements();
  }
}
