package oracle.dbtools.raptor.plsql;

import java.util.Collections;
import java.util.List;

import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.ide.Context;
import oracle.ide.ceditor.EditorPluginsFactory;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Sets up the code editor of a PL/SQL node: the text is editable unless the node is read only.
 */
public class PLSQLFactory implements EditorPluginsFactory {
	public List createPlugins(Context context) {
		if (!(context.getNode() instanceof PlSqlNode)) {
			return Collections.emptyList();
		}
		final PlSqlNode node = (PlSqlNode) context.getNode();
		return Collections.singletonList(new EditorPlugin() {
			public void install(BasicEditorPane editor) {
				editor.setEditable(!node.isReadOnly());
			}

			public void deinstall(BasicEditorPane editor) {
			}
		});
	}
}
