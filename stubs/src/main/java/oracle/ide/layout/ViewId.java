/* Stand-in for the IDE host's oracle.ide.layout.ViewId: identifies a view by type and name. */
package oracle.ide.layout;

public class ViewId {
  private final String type;
  private final String name;

  public ViewId(String type, String name) {
    this.type = type;
    this.name = name;
  }

  public String getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  /** The id "type.name". */
  public String getId() {
    return type + "." + name;
  }

  public boolean equals(Object o) {
    return o instanceof ViewId && type.equals(((ViewId) o).type) && name.equals(((ViewId) o).name);
  }

  public int hashCode() {
    return type.hashCode() * 31 + name.hashCode();
  }

  public String toString() {
    return type + "." + name;
  }
}
