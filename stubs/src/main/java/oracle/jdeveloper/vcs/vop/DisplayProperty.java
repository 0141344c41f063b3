/* Stand-in for the IDE host's oracle.jdeveloper.vcs.vop.DisplayProperty: one column of a version
   operation list (name, value class, width) with the value new rows start with. */
package oracle.jdeveloper.vcs.vop;

public class DisplayProperty {
  private final String name;
  private final Class valueClass;
  private final Object prototypeValue;
  private final int width;

  public DisplayProperty(String name, Class valueClass, Object prototypeValue, int width) {
    this.name = name;
    this.valueClass = valueClass;
    this.prototypeValue = prototypeValue;
    this.width = width;
  }

  public String getName() {
    return name;
  }

  public Class getValueClass() {
    return valueClass;
  }

  public Object getPrototypeValue() {
    return prototypeValue;
  }
}
