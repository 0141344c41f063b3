/* Stand-in for the IDE host's oracle.javatools.util.ModelUtil: null-safe comparisons and text
   checks. */
package oracle.javatools.util;

public class ModelUtil {
  /** True when both are null or a equals b. */
  public static boolean areEqual(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  public static boolean areDifferent(Object a, Object b) {
    return !areEqual(a, b);
  }

  /** True for a string with at least one character. */
  public static boolean hasLength(String s) {
    return s != null && s.length() > 0;
  }
}
