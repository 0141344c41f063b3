/* Stand-in for the IDE host's oracle.javatools.editor.EditDescriptor: the name of an undoable edit. */
package oracle.javatools.editor;

public class EditDescriptor {
  private final String name;

  public EditDescriptor(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
