package oracle.dbtools.crest.swingui;

import static org.junit.Assert.fail;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import oracle.ide.controller.IdeAction;

import backend.Launcher;

/**
 * What the command tests share: the launcher started as the host, commands picked as their menu
 * items pick them, and the dialogs they open found and answered.
 */
final class CommandsTestSupport {

	private CommandsTestSupport() {
	}

	/** starts the host once a JVM, its settings in a new folder of the temporary folder; needs a display */
	static void start(String settingsFolder) throws Exception {
		assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
		System.setProperty("backend.h2.dir", "mem");
		if (IdeAction.find("File.Open") == null) {
			System.setProperty("ide.settings.dir", java.nio.file.Files.createTempDirectory(settingsFolder).toString());
			final Launcher launcher = new Launcher();
			SwingUtilities.invokeAndWait(() -> launcher.start(false));
		}
	}

	static <T> T onEdt(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	/** picks a command that opens a dialog */
	static void performLater(int commandId) throws Exception {
		SwingUtilities.invokeAndWait(() -> IdeAction.find(commandId).updateAction());
		SwingUtilities.invokeLater(() -> IdeAction.find(commandId).performAction());
	}

	/** closes the dialogs that a failed test left open */
	static void disposeDialogs() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				w.dispose();
			}
		}
	}

	static <T extends Component> T find(Component c, Class<T> type) {
		if (type.isInstance(c)) {
			return type.cast(c);
		}
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** waits for the dialog with the title that holds a component of the type */
	static JDialog dialog(String title, Class<? extends Component> holding) throws Exception {
		for (int i = 0; i < 150; i++) {
			JDialog found = onEdt(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle())
							&& find(w, holding) != null) {
						return (JDialog) w;
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			Thread.sleep(100);
		}
		fail("no dialog " + title);
		return null;
	}

	/** answers the file chooser with the title with the file */
	static void choose(String title, File file) throws Exception {
		JFileChooser chooser = find(dialog(title, JFileChooser.class), JFileChooser.class);
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}
}
