/*
 * Save-all action for the application controller that first saves every open editor whose context
 * node is a PlSqlNode, then runs the inherited save-all.
 */
package oracle.dbtools.crest.fcp;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.List;

import oracle.dbtools.crest.fcp.plSqlSourceEditors.PlSqlNode;
import oracle.dbtools.crest.swingui.ControllerApplication;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;

class SaveAllAction extends ControllerApplication.SaveAll {
	final DataModelerAddin addin;

	SaveAllAction(DataModelerAddin dataModelerAddin, ControllerApplication controller) {
		// SaveAll is an inner class of ControllerApplication, so the given controller must be
		// supplied as its enclosing instance.
		controller.super();
		this.addin = dataModelerAddin;
	}

	@SuppressWarnings("unchecked")
	public void doActionPerformed(ActionEvent e) {
		// An IOException from one node is logged and the loop moves on to the next editor, so one
		// failed save does not stop the others or the inherited save.
		for (Editor editor : (List<Editor>) (List) EditorManager.getEditorManager().getAllEditors()) {
			try {
				Node node = editor.getContext().getNode();
				if (node instanceof PlSqlNode) {
					node.save();
				}
			} catch (IOException e1) {
				DataModelerAddin.LOGGER.error(e1);
			}
		}
		super.doActionPerformed(e);
	}

}
