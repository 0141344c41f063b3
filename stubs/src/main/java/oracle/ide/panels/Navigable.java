/* Stand-in for the IDE host's oracle.ide.panels.Navigable: a labelled entry of the preferences
   dialog and the page class it shows. */
package oracle.ide.panels;

public class Navigable {
  private final String label;
  private final Class traversableClass;

  public Navigable(String label, Class traversableClass) {
    this.label = label;
    this.traversableClass = traversableClass;
  }

  public Class getTraversableClass() {
    return traversableClass;
  }

  public String toString() {
    return label;
  }
}
