/*
 * Frame that imitates a modal window around a VCSTextComparePanel by disabling the parent window
 * while it is open. The panel's close request, the Escape key and the window close button all end
 * by re-enabling the parent. Each save in the panel is wrapped by the beforeSave and afterSave
 * hooks, which do nothing here and are meant for anonymous subclasses.
 */
package oracle.dbtools.crest.fcp.vcs;

import java.awt.BorderLayout;
import java.awt.HeadlessException;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

import oracle.dbtools.crest.fcp.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.logging.Logger;

public class VCSTextCompareFrame extends JFrame {
	
	private static final Logger LOGGER = new Logger(VCSTextCompareDialog.class);
	
	private VCSTextComparePanel textComparePanel;
	private Window parent;
	
	public VCSTextCompareFrame(Window parentWindow, File file, InputStream in1, String revision1,
			InputStream in2, String revision2, boolean editable1, boolean editable2) throws HeadlessException {
		this.parent = parentWindow;
		this.textComparePanel = new VCSTextComparePanel(file, in1, revision1, 
				in2, revision2, editable1, editable2) {
			@Override
			public void closeParent() {
				VCSTextCompareFrame.this.close();
			}
			@Override
			protected void save() {
				VCSTextCompareFrame.this.beforeSave();
				// The hook order is fixed: beforeSave, the panel's own save, then afterSave, so
				// afterSave sees the file as written.
				super.save();
				VCSTextCompareFrame.this.afterSave();
			}
		};
		setLayout(new BorderLayout());
		add(textComparePanel, BorderLayout.CENTER);
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle(Messages.getString("VCSTextCompareDialog.Title")); //$NON-NLS-1$
        setSize(720, 600);
        this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// The close button disposes the frame without going through close, so the parent
				// must be re-enabled here as well.
				parent.setEnabled(true);
			}
		});
        this.addCloseOnEscapeAction();
        CommonUtil.centerOnScreen(VCSTextCompareFrame.this);
	}
	
	/**
	 * Unlike a modal dialog, setVisible on a frame does not block, so this returns at once and
	 * callers get results only through the save hooks.
	 */
	public void showModal() {
		parent.setEnabled(false);
		this.setVisible(true);
	}
	
	public void close() {
		parent.setEnabled(true);
		this.dispose();
	}
	
	public void beforeSave() {
	
	}
	
	public void afterSave() {
		
	}
	
	private void addCloseOnEscapeAction() {
		final String escapeActionKey = "ESCAPE"; //$NON-NLS-1$
		
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
			KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), escapeActionKey);
		
		getRootPane().getActionMap().put(escapeActionKey, new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
	}
	
	public TextCompareEditor getEditor() {
		return textComparePanel.getEditor();
	}
	
	public boolean isOk() {
		return textComparePanel.isOk();
	}
}
