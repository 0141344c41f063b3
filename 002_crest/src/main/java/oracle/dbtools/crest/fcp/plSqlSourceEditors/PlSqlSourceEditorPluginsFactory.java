package oracle.dbtools.crest.fcp.plSqlSourceEditors;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.Context;
import oracle.ide.ceditor.EditorPluginsFactory;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * Plugins of the code editors on PL/SQL sources of the design: an edit marks the editor's node
 * dirty, so that Save writes the text back into the object.
 */
public class PlSqlSourceEditorPluginsFactory implements EditorPluginsFactory {

	public List createPlugins(Context context) {
		List<EditorPlugin> plugins = new ArrayList<EditorPlugin>();
		if (context != null && context.getNode() instanceof PlSqlNode) {
			final PlSqlNode node = (PlSqlNode) context.getNode();
			plugins.add(new EditorPlugin() {
				private final DocumentListener listener = new DocumentListener() {
					public void insertUpdate(DocumentEvent e) {
						node.markDirty(true);
					}

					public void removeUpdate(DocumentEvent e) {
						node.markDirty(true);
					}

					public void changedUpdate(DocumentEvent e) {
					}
				};

				public void install(BasicEditorPane editor) {
					editor.getDocument().addDocumentListener(listener);
				}

				public void deinstall(BasicEditorPane editor) {
					editor.getDocument().removeDocumentListener(listener);
				}
			});
		}
		return plugins;
	}
}
