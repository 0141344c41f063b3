/*
 * Modal dialog that wraps a VCSTextComparePanel; when the panel asks its parent to close, the
 * dialog is only hidden, which ends the blocking modal display. The dialog stays undisposed, so
 * the caller can still read getEditor and isOk afterwards.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.awt.BorderLayout;
import java.awt.HeadlessException;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;

import javax.swing.JDialog;

import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

public class VCSTextCompareDialog extends JDialog {
	
	private VCSTextComparePanel textComparePanel;
	
	public VCSTextCompareDialog(Window parentWindow, File file, InputStream in1, String revision1,
			InputStream in2, String revision2, boolean editable1, boolean editable2) throws HeadlessException {
		super(parentWindow);
		this.textComparePanel = new VCSTextComparePanel(file, in1, revision1, 
				in2, revision2, editable1, editable2) {
			@Override
			public void closeParent() {
				VCSTextCompareDialog.this.close();
			}
		};
		setLayout(new BorderLayout());
		add(textComparePanel, BorderLayout.CENTER);
        // Because the dialog is modal, showing it blocks the caller until close hides it.
        setModal(true);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle(Messages.getString("VCSTextCompareDialog.Title")); //$NON-NLS-1$
        setSize(720, 600);
        CommonUtil.centerOnScreen(VCSTextCompareDialog.this);
	}
	
	public void close() {
		this.setVisible(false);
	}
	
	public TextCompareEditor getEditor() {
		return textComparePanel.getEditor();
	}
	
	public boolean isOk() {
		return textComparePanel.isOk();
	}
}
