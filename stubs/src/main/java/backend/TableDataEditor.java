/* Stand-in for the IDE host's table viewer, the Data tab of a table opened from the database
   navigator: it shows the table's rows in the program's EditableResultSetTable under a toolbar
   that the grid's EditableGridController fills (refresh, insert, delete, commit, rollback, sort,
   filter), and updates the actions' enabled state as the grid changes. Its add-in (manifest line
   "addin backend.TableDataEditor$Addin") offers it for the navigator nodes of tables, puts
   Database > Open Table... in the menus (a connection and a table name open the table), and
   hands the host's Cut, Copy and Paste to the current editor's controller. */
package backend;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.net.URL;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.parser.plsql.IdentifierDefinitionLookup;
import oracle.dbtools.raptor.controls.grid.EditableGridController;
import oracle.dbtools.raptor.controls.grid.EditableResultSetTable;
import oracle.dbtools.raptor.controls.grid.ResultSetTableModel;
import oracle.dbtools.raptor.navigator.impl.DatabaseNode;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.Menubar;
import oracle.ide.controls.Toolbar;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.util.MenuSpec;

public class TableDataEditor extends Editor {
  /** The most rows fetched for the grid. */
  private static final int MAX_ROWS = 5000;

  private final JPanel gui = new JPanel(new BorderLayout());
  private EditableResultSetTable grid;

  public void open() {
    URL url = getContext().getNode().getURL();
    String sql = "SELECT * FROM " + DBUtil.addDoubleQuote(DBURLFormatHelper.getSchema(url)) + "."
                 + DBUtil.addDoubleQuote(DBURLFormatHelper.getName(url));
    try {
      grid = new EditableResultSetTable(
        new ResultSetTableModel(DBURLFormatHelper.getConnectionName(url), sql, null, null, MAX_ROWS), this);
    } catch (Exception e) {
      gui.add(new JLabel(e.getMessage()), BorderLayout.NORTH);
      return;
    }
    // The host updates the actions' enabled state as the view's state changes.
    grid.getModel().addTableModelListener(e -> updateActions());
    grid.getSelectionModel().addListSelectionListener(e -> updateActions());
    Toolbar toolbar = new Toolbar();
    grid.getController().addToolBarActions(toolbar);
    gui.add(toolbar, BorderLayout.NORTH);
    gui.add(new JScrollPane(grid), BorderLayout.CENTER);
  }

  private void updateActions() {
    for (IdeAction a : new IdeAction[] { EditableGridController.INSERT_ACTION, EditableGridController.DELETE_ACTION,
                                         EditableGridController.COMMIT_ACTION, EditableGridController.ROLLBACK_ACTION,
                                         EditableGridController.REFRESH_ACTION }) {
      a.putValue("eventSource", null); // an update is no event of a button or menu item
      a.updateAction(getContext(null));
    }
  }

  public Component getGUI() {
    return gui;
  }

  public Controller getController() {
    return grid == null ? null : grid.getController();
  }

  public EditableResultSetTable getGrid() {
    return grid;
  }

  public static class Addin extends EditorAddin {
    public Class getEditorClass() {
      return TableDataEditor.class;
    }

    public MenuSpec getMenuSpecification() {
      return null;
    }

    public float getEditorWeight(Element element) {
      return element instanceof DatabaseNode
             && "TABLE".equals(DBURLFormatHelper.getBaseType(((DatabaseNode) element).getURL())) ? 1f : Float.NaN;
    }

    public void initialize() {
      EditorManager.getEditorManager().registerDynamic(this);
      for (String command : new String[] { "Edit.Cut", "Edit.Copy", "Edit.Paste" }) {
        IdeAction.get(Ide.findOrCreateCmdID(command)).addController(EditorManager.getEditorManager());
      }
      JMenuItem item = new JMenuItem("Open Table...");
      item.addActionListener(e -> openTable());
      Menubar menubar = Ide.getMenubar();
      JMenu menu = menubar.getMenu(oracle.ide.db.UIArb.getString(oracle.ide.db.UIArb.DATABASE));
      if (menu == null) {
        menu = menubar.createMenu("Database", null);
        menubar.add(menu);
      }
      menubar.add(item, menu, 9f);
    }

    /** Asks for a connection and a table ([SCHEMA.]TABLE, else in the connection user's schema). */
    private static void openTable() {
      JComboBox<String> conns = new JComboBox<String>(Connections.getInstance().getConnNames());
      JTextField table = new JTextField(20);
      JPanel panel = new JPanel(new GridLayout(0, 2, 6, 4));
      panel.add(new JLabel("Connection:"));
      panel.add(conns);
      panel.add(new JLabel("Table:"));
      panel.add(table);
      if (JOptionPane.showConfirmDialog(Ide.getMainWindow(), panel, "Open Table", JOptionPane.OK_CANCEL_OPTION,
                                        JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION
          || conns.getSelectedItem() == null || table.getText().trim().isEmpty()) {
        return;
      }
      String conn = (String) conns.getSelectedItem();
      String name = table.getText().trim();
      String schema = name.contains(".") ? name.substring(0, name.indexOf('.'))
                                         : Connections.getInstance().getConnectionInfo(conn).getProperty("user");
      name = name.substring(name.indexOf('.') + 1);
      IdentifierDefinitionLookup.goTo(DBURLFormatHelper.getURL(
        DBURLFormatHelper.getURL("sqldev.nav", conn, null, schema.toUpperCase(), "TABLE"), name.toUpperCase()), false);
    }
  }
}
