package oracle.dbtools.crest.util;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;

import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Base of the application's dialogs: a panel shown in the window that getDialog() makes, with
 * Escape to close and F1 for the help topic of getHelpIndex().
 */
public abstract class CustomDialog extends JPanel {

	private static final long serialVersionUID = 1L;

	private final ApplicationView applicationView;

	/**
	 * The panel lays out its parts with a BorderLayout (content in the center, buttons south).
	 */
	public CustomDialog(ApplicationView applicationView) {
		super(new BorderLayout());
		this.applicationView = applicationView;
	}

	public ApplicationView getApplicationView() {
		return applicationView;
	}

	protected abstract Window getDialog();

	protected abstract void close();

	protected abstract String getHelpIndex();

	/**
	 * @return the action that shows the dialog's help topic
	 */
	protected Action getHelpAction() {
		return new AbstractAction("Help") {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				HelpManager.showTopic(CustomDialog.this, getHelpIndex());
			}
		};
	}

	/**
	 * Binds Escape to close() and F1 to the help in the dialog's window.
	 */
	protected void setDefaultActions(Window window) {
		if (!(window instanceof RootPaneContainer)) {
			return;
		}
		JComponent root = ((RootPaneContainer) window).getRootPane();
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
		root.getActionMap().put("close", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "help");
		root.getActionMap().put("help", getHelpAction());
	}
}
