/* Stand-in for the IDE host's oracle.ide.editor.EditorAddin: an add-in that offers an editor class
   for the nodes it weighs (NaN: not for that node; highest weight wins). */
package oracle.ide.editor;

import oracle.ide.Addin;
import oracle.ide.model.Element;
import oracle.ide.util.MenuSpec;

public abstract class EditorAddin implements Addin {
  public abstract Class getEditorClass();

  public abstract MenuSpec getMenuSpecification();

  public void initialize() {
  }

  public boolean isDefault() {
    return false;
  }

  public float getEditorWeight(Element element) {
    return isDefault() ? 1.0f : 0.5f;
  }
}
