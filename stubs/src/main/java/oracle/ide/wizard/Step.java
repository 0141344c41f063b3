/* Stand-in for the IDE host's oracle.ide.wizard.Step: a wizard step: its label, the page class it
   shows and its help topic. */
package oracle.ide.wizard;

public class Step {
  private final String label;
  private final Class pageClass;
  private final String helpId;

  public Step(String label, Class pageClass, String helpId) {
    this.label = label;
    this.pageClass = pageClass;
    this.helpId = helpId;
  }

  public String getLabel() {
    return label;
  }

  public Class getPageClass() {
    return pageClass;
  }
}
