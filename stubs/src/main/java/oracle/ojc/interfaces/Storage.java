/* Stand-in for the IDE host's oracle.ojc.interfaces.Storage: named properties of a compilation. */
package oracle.ojc.interfaces;

public interface Storage {
  void setProperty(String name, Object value);
}
