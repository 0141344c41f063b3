package oracle.dbtools.parser.plsql;

import java.net.URL;

import oracle.dbtools.raptor.navigator.impl.DatabaseNavigatorElementFactory;
import oracle.dbtools.raptor.plsql.PLSQLAddin;
import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.Node;

/**
 * Goes to the definition of an identifier: the database object that a navigator URL names opens
 * in its editor.
 */
public class IdentifierDefinitionLookup
{
  /**
   * @param url the navigator URL of the object (DBURLFormatHelper)
   * @param pin keep the editor open when other PL/SQL editors are closed
   * @return the editor, or null when no editor takes the object
   */
  public static Editor goTo(URL url, boolean pin)
  {
    Node node = DatabaseNavigatorElementFactory.getObjectNode(url);
    if (pin)
      PLSQLAddin.pin(node);
    return EditorManager.getEditorManager().openEditor(new OpenEditorOptions(Context.newIdeContext(node)));
  }
}
