/* Stand-in for the IDE host's oracle.javatools.util.Version: a dotted version number ("11.2.0.1")
   compared part by part as numbers; missing parts count as 0. */
package oracle.javatools.util;

import java.util.ArrayList;
import java.util.List;

public class Version implements Comparable<Version> {
  private final String text;
  private final int[] parts;

  public Version(String text) {
    this.text = text == null ? "" : text.trim();
    List<Integer> list = new ArrayList<Integer>();
    for (String p : this.text.split("[^0-9]+")) {
      if (!p.isEmpty()) {
        list.add(Integer.valueOf(p));
      }
    }
    parts = new int[list.size()];
    for (int i = 0; i < parts.length; i++) {
      parts[i] = list.get(i).intValue();
    }
  }

  public int compareTo(Version other) {
    int n = Math.max(parts.length, other.parts.length);
    for (int i = 0; i < n; i++) {
      int a = i < parts.length ? parts[i] : 0;
      int b = i < other.parts.length ? other.parts[i] : 0;
      if (a != b) {
        return a < b ? -1 : 1;
      }
    }
    return 0;
  }

  public boolean equals(Object o) {
    return o instanceof Version && compareTo((Version) o) == 0;
  }

  public int hashCode() {
    int h = 0;
    int last = parts.length;
    while (last > 0 && parts[last - 1] == 0) {
      last--;
    }
    for (int i = 0; i < last; i++) {
      h = h * 31 + parts[i];
    }
    return h;
  }

  public String toString() {
    return text;
  }
}
