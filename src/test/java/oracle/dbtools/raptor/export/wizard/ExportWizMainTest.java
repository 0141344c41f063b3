package oracle.dbtools.raptor.export.wizard;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.config.Preferences;
import oracle.javatools.data.HashStructure;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExportWizMainTest
{
  private static final String CONN = "IdeConnections#EXPWIZ";

  @Rule
  public TemporaryFolder _dir = new TemporaryFolder();

  private static <T extends Component> List<T> all(Container c, Class<T> type, List<T> out)
  {
    for (Component child : c.getComponents())
    {
      if (type.isInstance(child) && child.isShowing())
        out.add(type.cast(child));
      if (child instanceof Container)
        all((Container)child, type, out);
    }
    return out;
  }

  /** The wizard's dialog: the one with a Next button. */
  private static Window dialog()
  {
    for (Window w : Window.getWindows())
      if (w.isShowing() && w instanceof Dialog)
        for (AbstractButton b : all(w, AbstractButton.class, new ArrayList<AbstractButton>()))
          if ("Next >".equals(b.getText()))
            return w;
    return null;
  }

  private static void press(final String text) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      for (AbstractButton b : all(dialog(), AbstractButton.class, new ArrayList<AbstractButton>()))
        if (text.equals(b.getText()))
        {
          b.doClick();
          return;
        }
    });
    Thread.sleep(300);
  }

  /** Tools > Database Export: a table found by name, its DDL and rows to one file. */
  @Test
  public void theWizardExportsTheChosenTableWithItsData() throws Exception
  {
    System.setProperty("backend.h2.dir", "mem");
    HashStructure def = Preferences.getPreferences().getProperties().getOrCreateHashStructure(Connections.CONNECTIONS)
      .getOrCreateHashStructure(CONN);
    def.putString("url", "jdbc:oracle:thin:@localhost:1521:expwiz");
    def.putString("user", "scott");
    def.putString("password", "tiger");
    Connection conn = Connections.getInstance().getConnection(CONN);
    conn.createStatement().execute("create table bonus(ename varchar2(10), comm number(7,2))");
    conn.createStatement().execute("create table salgrade(grade number)");
    conn.createStatement().execute("insert into bonus values ('KING', 100)");
    conn.commit();
    final File out = new File(_dir.getRoot(), "bonus.sql");

    Thread wizard = new Thread(() -> ExportWizMain.getInstance().launchForDBTool());
    wizard.start();
    for (int i = 0; i < 100 && dialog() == null; i++)
      Thread.sleep(100);
    SwingUtilities.invokeAndWait(() -> {
      all(dialog(), JComboBox.class, new ArrayList<JComboBox>()).get(0).setSelectedItem(CONN);
      for (JTextField f : all(dialog(), JTextField.class, new ArrayList<JTextField>()))
        if (f.getText().endsWith(".sql"))
          f.setText(out.getPath());
    });
    press("Next >");
    press("Next >");
    SwingUtilities.invokeAndWait(() -> all(dialog(), JTextField.class, new ArrayList<JTextField>()).get(0).setText("BON%"));
    press("Look up");
    Thread.sleep(1500);
    press(">>");
    press("Next >");
    press("Next >");
    press("Finish");
    wizard.join(10000);

    String text = "";
    for (int i = 0; i < 100 && !text.contains("values"); i++)
    {
      Thread.sleep(100);
      text = out.exists() ? new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8) : "";
    }
    assertTrue(text, text.contains("CREATE TABLE \"SCOTT\".\"BONUS\""));
    assertTrue(text, text.contains("values ('KING',100)"));
    assertTrue("only the table found", !text.contains("SALGRADE"));
  }
}
