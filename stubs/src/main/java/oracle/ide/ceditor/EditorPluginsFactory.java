/* Stand-in for the IDE host's oracle.ide.ceditor.EditorPluginsFactory: gives the editor plugins
   for a code editor's context. */
package oracle.ide.ceditor;

import java.util.List;

import oracle.ide.Context;

public interface EditorPluginsFactory {
  /** The EditorPlugins to install in an editor of that context (empty for none). */
  List createPlugins(Context context);
}
