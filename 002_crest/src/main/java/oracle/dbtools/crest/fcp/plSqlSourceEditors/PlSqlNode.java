package oracle.dbtools.crest.fcp.plSqlSourceEditors;

import java.io.IOException;

import javax.swing.Icon;

import oracle.dbtools.crest.model.design.storage.oracle.PlSqlSourceStorageObjectOracle;
import oracle.dbtools.crest.swingui.GUIConfiguration;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;

/**
 * The document of a code editor on the PL/SQL source of a physical model object (package,
 * package body, procedure, function). Saving puts the editor's text back into the object.
 */
public class PlSqlNode extends Node {

	private PlSqlSourceStorageObjectOracle sourceObject;

	public PlSqlNode() {
	}

	public PlSqlSourceStorageObjectOracle getSourceObject() {
		return sourceObject;
	}

	public void setSourceObject(PlSqlSourceStorageObjectOracle sourceObject) {
		this.sourceObject = sourceObject;
	}

	@Override
	protected void saveImpl() throws IOException {
		if (sourceObject == null) {
			return;
		}
		for (Object editor : EditorManager.getEditorManager().getAllEditors()) {
			if (editor instanceof CodeEditor && ((Editor) editor).getContext() != null
					&& ((Editor) editor).getContext().getNode() == this) {
				sourceObject.setSource(((CodeEditor) editor).getText());
				sourceObject.setDirty(true);
				return;
			}
		}
	}

	@Override
	public String getShortLabel() {
		return sourceObject != null ? sourceObject.getName() : super.getShortLabel();
	}

	@Override
	public Icon getIcon() {
		return GUIConfiguration.getInstance().getIcon("PACKAGE_ICON");
	}
}
