package oracle.dbtools.crest.fcp;

import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;

/**
 * Opens an editor on the event dispatch thread for a caller on another thread, which polls
 * isFinished() and then takes the editor.
 */
public class OpenEditorRunner implements Runnable {

	private final OpenEditorOptions options;

	private volatile boolean finished = false;

	private volatile Editor editor;

	public OpenEditorRunner(OpenEditorOptions options) {
		this.options = options;
	}

	public void run() {
		try {
			editor = EditorManager.getEditorManager().openEditor(options);
		} finally {
			finished = true;
		}
	}

	public boolean isFinished() {
		return finished;
	}

	public Editor getEditor() {
		return editor;
	}
}
