/*
 * Starts the IDE host once per JVM under a German default locale, with a fresh settings directory,
 * and then reads its menu bar. It then opens the editor for a new synonym on a fresh database and
 * finds that dialog through the window list. It needs a display, and it leaves the host running
 * for any later test in the same JVM.
 */
package oracle.ideimpl.db.ora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import backend.Launcher;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.javatools.db.Schema;
import oracle.javatools.db.ora.OracleDatabaseImpl;

import org.junit.Test;

/** Under German the launcher has one Database menu, and the editor dialog's buttons are German. */
public class GermanDatabaseMenuTest {
  /**
   * Collects button labels depth first in component order; a button's own children are not
   * searched.
   */
  private static List<String> buttons(Container c) {
    List<String> texts = new ArrayList<String>();
    for (Component child : c.getComponents()) {
      if (child instanceof JButton) {
        texts.add(((JButton)child).getText());
      } else if (child instanceof Container) {
        texts.addAll(buttons((Container)child));
      }
    }
    return texts;
  }

  @Test
  public void oneDatabaseMenuAndGermanButtons() throws Exception {
    assumeFalse("needs a display (run under xvfb-run)", GraphicsEnvironment.isHeadless());
    Locale.setDefault(Locale.GERMAN);
    System.setProperty("ide.settings.dir", java.nio.file.Files.createTempDirectory("german-menu").toString());
    if (IdeAction.find("File.Open") == null) { // started once a JVM: a test run again finds the host started
      final Launcher launcher = new Launcher();
      SwingUtilities.invokeAndWait(() -> launcher.start(false));
    }
    JMenuBar bar = Ide.getMenubar().getJMenuBar();
    List<String> menus = new ArrayList<String>();
    for (int i = 0; i < bar.getMenuCount(); i++) {
      menus.add(bar.getMenu(i).getText());
    }
    // Only the two possible labels of the database menu are kept, so a duplicate or an English
    // menu would show up as an extra entry.
    menus.retainAll(List.of("Datenbank", "Database"));
    assertEquals(List.of("Datenbank"), menus);

    Class.forName("oracle.jdbc.OracleDriver");
    OracleDatabaseImpl db = new OracleDatabaseImpl("german", DriverManager.getConnection(
      "jdbc:oracle:thin:@localhost:1521:german", "hr", "hr"));
    final OracleDBEditorFactory.Editor editor =
      new OracleDBEditorFactory().newCreateEditor("SYNONYM", db, new Schema("HR"), null);
    // The dialog is shown on the event thread while this thread polls for it.
    SwingUtilities.invokeLater(() -> editor.showDialog(null, null));
    JDialog dialog = null;
    // Polls up to 100 times at 100 ms, about 10 seconds; within one scan the last showing JDialog
    // wins.
    for (int i = 0; i < 100 && dialog == null; i++) {
      Thread.sleep(100);
      for (Window w : Window.getWindows()) {
        dialog = w instanceof JDialog && w.isShowing() ? (JDialog)w : dialog;
      }
    }
    List<String> buttons = buttons(dialog.getContentPane());
    final JDialog shown = dialog;
    // The dialog is disposed before the assertion, so a failure does not leave it on screen.
    SwingUtilities.invokeAndWait(() -> shown.dispose());
    // Only the last two buttons are checked, since other buttons may come before them.
    assertEquals(List.of("OK", "Abbrechen"), buttons.subList(buttons.size() - 2, buttons.size()));
  }
}
