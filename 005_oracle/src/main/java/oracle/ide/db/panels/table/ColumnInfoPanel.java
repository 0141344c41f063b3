/*
 * Edits a table's column list in a Swing table whose rows run parallel to m_columns: model row i
 * shows column i of the list, so add, remove and move always change both together. onEntry reads
 * the verifier and provider from the context and fills the type combo from the provider's data
 * types. While the list is empty, it also loads the table's columns. onExit turns each row's text
 * back into columns and sets them on the table. When a verifier is present, it decides which cells
 * can be edited and which moves are allowed, and updateButtons reruns on every selection change.
 */
package oracle.ide.db.panels.table;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import oracle.ide.db.UIArb;
import oracle.ide.db.panels.PanelLibrary;
import oracle.ide.db.verifiers.table.AbstractColumnInfoVerifier;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.Column;
import oracle.javatools.db.DBException;
import oracle.javatools.db.DBObjectCriteria;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.ReferenceID;
import oracle.javatools.db.Table;
import oracle.javatools.db.datatypes.DataType;
import oracle.javatools.db.datatypes.DataTypeUsage;

/**
 * The "Columns" page: the table's columns in order, each with its name, type and size ("10" or,
 * with a scale, "10,2"). The table's AbstractColumnInfoVerifier (context key VERIFIER) tells what
 * may change on a column and which columns may move, and checks an edited column on leaving the
 * page. An edited column of the table is replaced by a copy, so the original stays as it was.
 */
public class ColumnInfoPanel extends DefaultTraversablePanel {
  /**
   * Context key for this page's verifier; when nothing is stored there, every cell is editable and
   * every move allowed.
   */
  public static final String VERIFIER = "ColumnInfoVerifier";

  /** The column of each row: one of the table's, or a new one. */
  private final List<Column> m_columns = new ArrayList<Column>();
  /**
   * The table's own columns as loaded on entry; onExit uses membership here to tell a table
   * column, which is copied before editing, from one added on this page, which is edited in place.
   */
  private final List<Column> m_existing = new ArrayList<Column>();
  private final DefaultTableModel m_model = new DefaultTableModel(new Object[] {
      UIArb.getString(UIArb.SIMPLETABLE_COLUMNNAME), UIArb.getString(UIArb.SIMPLETABLE_TYPE),
      UIArb.getString(UIArb.SIMPLETABLE_SIZE) }, 0) {
    // Column 0 is the name, 1 the type and 2 the size; each asks the matching verifier rule about
    // the row's column.
    public boolean isCellEditable(int row, int col) {
      Column c = m_columns.get(row);
      return m_verifier == null || (col == 0 ? m_verifier.canRenameColumn(c)
        : col == 1 ? m_verifier.canChangeColumnType(c) : m_verifier.canChangeColumnSize(c));
    }
  };
  private final JTable m_table = new JTable(m_model);
  /**
   * Editable, so a type missing from the provider's list can still be typed into the type cell.
   */
  private final JComboBox m_types = new JComboBox();
  private final JButton m_add = button(UIArb.COLUMN_INFO_TOOLTIP_ADD);
  private final JButton m_remove = button(UIArb.COLUMN_INFO_TOOLTIP_REMOVE);
  private final JButton m_up = button(UIArb.COLUMN_INFO_TOOLTIP_MOVE_UP);
  private final JButton m_down = button(UIArb.COLUMN_INFO_TOOLTIP_MOVE_DOWN);
  private AbstractColumnInfoVerifier m_verifier;
  private DBObjectProvider m_provider;

  public ColumnInfoPanel() {
    super();
    setLayout(new BorderLayout());
    add(new JLabel(UIArb.getString(UIArb.COLUMN_INFO_LABEL_COLUMNS).replace("&", "")), BorderLayout.NORTH);
    add(new JScrollPane(m_table), BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(m_add);
    buttons.add(m_remove);
    buttons.add(m_up);
    buttons.add(m_down);
    add(buttons, BorderLayout.SOUTH);
    m_types.setEditable(true);
    m_table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(m_types));
    m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        updateButtons();
      }
    });
    m_add.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        m_columns.add(new Column());
        // The default name counts all rows, so with three columns the new one is COLUMN4; it is
        // not checked against existing names here.
        m_model.addRow(new Object[] { "COLUMN" + m_columns.size(), "VARCHAR2", "20" });
        select(m_columns.size() - 1);
      }
    });
    m_remove.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        int row = m_table.getSelectedRow();
        // The open edit is committed first, so its value is not written into the row that takes
        // the removed one's place.
        stopEditing();
        m_columns.remove(row);
        m_model.removeRow(row);
        // Selects the row now at the removed one's place, or the new last row: with two rows and
        // row 1 removed, min(1, 0) selects row 0, and with none left -1 selects nothing.
        select(Math.min(row, m_columns.size() - 1));
      }
    });
    m_up.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveRow(m_table.getSelectedRow(), -1);
      }
    });
    m_down.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        moveRow(m_table.getSelectedRow(), 1);
      }
    });
    updateButtons();
  }

  private static JButton button(int text) {
    return new JButton(UIArb.getString(text));
  }

  /**
   * A negative row leaves the selection alone and only refreshes the buttons.
   */
  private void select(int row) {
    if (row >= 0) {
      m_table.setRowSelectionInterval(row, row);
    }
    updateButtons();
  }

  /** Swaps a row with its neighbour; both columns must be allowed to move. */
  private void moveRow(int row, int by) {
    // Editing stops before the move so the pending value lands in the row it was typed in.
    stopEditing();
    Column c = m_columns.remove(row);
    m_columns.add(row + by, c);
    // The model moves exactly as the list did, keeping row and column in step: row 2 moved by -1
    // sits at 1 in both.
    m_model.moveRow(row, row, row + by);
    select(row + by);
  }

  /**
   * Both columns of the swap must agree: moving up needs this one to move up and its upper
   * neighbour to move down. Row -1 (no selection) or an out-of-range neighbour gives false, e.g.
   * row 0 with by -1 gives other -1.
   */
  private boolean canMove(int row, int by) {
    int other = row + by;
    if (row < 0 || other < 0 || other >= m_columns.size()) {
      return false;
    }
    return m_verifier == null ||
      (by < 0 ? m_verifier.canMoveColumnUp(m_columns.get(row)) && m_verifier.canMoveColumnDown(m_columns.get(other))
              : m_verifier.canMoveColumnDown(m_columns.get(row)) && m_verifier.canMoveColumnUp(m_columns.get(other)));
  }

  private void updateButtons() {
    int row = m_table.getSelectedRow();
    m_remove.setEnabled(row >= 0);
    m_up.setEnabled(canMove(row, -1));
    m_down.setEnabled(canMove(row, 1));
  }

  private void stopEditing() {
    if (m_table.isEditing()) {
      m_table.getCellEditor().stopCellEditing();
    }
  }

  /**
   * The first entry shows the table's columns; the page keeps its rows when entered again.
   */
  public void onEntry(TraversableContext context) {
    // Read on every entry; the type list is rebuilt from the provider each time.
    m_verifier = (AbstractColumnInfoVerifier)context.get(VERIFIER);
    m_provider = (DBObjectProvider)context.get(PanelLibrary.PROVIDER);
    m_types.removeAllItems();
    try {
      DBObjectCriteria<DataType> criteria = DBObjectCriteria.createCriteria();
      criteria.setTypes(DataType.TYPE);
      for (DataType type : m_provider.listObjects(criteria)) {
        m_types.addItem(type.getName());
      }
    } catch (DBException e) {
      // If the types cannot be listed, the combo stays empty and a type can still be typed.
      m_types.removeAllItems();
    }
    // Rows load only while the page has none, so edits survive leaving and coming back.
    if (m_columns.isEmpty()) {
      m_existing.addAll(Arrays.asList(((Table)context.get(PanelLibrary.DB_OBJECT)).getColumns()));
      for (Column c : m_existing) {
        m_columns.add(c);
        m_model.addRow(getRow(c));
      }
    }
    updateButtons();
  }

  /**
   * The row text for a column, also used by onExit to spot changes: the type cell is the data type
   * ID as a string, and size 10 with scale 2 gives "10,2", size 10 alone "10", no size "".
   */
  private static Object[] getRow(Column c) {
    DataTypeUsage usage = c.getDataTypeUsage();
    Object size = usage.getAttributeValue("size");
    Object scale = usage.getAttributeValue("scale");
    return new Object[] { c.getName(), String.valueOf(usage.getDataTypeID()),
                          size == null ? "" : size + (scale == null ? "" : "," + scale) };
  }

  /**
   * The table gets the columns of the rows: an unchanged column as it is, an edited one of the
   * table as a verified copy, a new one with the values of its row.
   */
  public void onExit(TraversableContext context) throws TraversalException {
    // Commits an open edit so the model holds what was typed.
    stopEditing();
    List<Column> columns = new ArrayList<Column>();
    for (int row = 0; row < m_columns.size(); row++) {
      Column c = m_columns.get(row);
      String[] values = new String[3];
      for (int i = 0; i < 3; i++) {
        // Cells are read as trimmed text, the form getRow yields, so an untouched table column
        // compares equal.
        values[i] = String.valueOf(m_model.getValueAt(row, i)).trim();
      }
      boolean existing = m_existing.contains(c);
      if (existing && Arrays.equals(values, getRow(c))) {
        columns.add(c);
        continue;
      }
      // A table column is copied so the original is not changed; a new column is edited in place.
      Column edited = existing ? (Column)c.copy() : c;
      edited.setName(values[0]);
      DataTypeUsage usage = new DataTypeUsage(new ReferenceID(DataType.TYPE, values[1], null, m_provider));
      // Splits at the first comma only: "10, 2" gives size 10 and scale 2, "10" no scale, "" no
      // size, and "10,2,3" scale "2,3".
      String[] size = values[2].split(",", 2);
      usage.setAttributeValue("size", size[0].trim().length() == 0 ? null : size[0].trim());
      usage.setAttributeValue("scale", size.length < 2 ? null : size[1].trim());
      edited.setDataTypeUsage(usage);
      if (m_verifier != null) {
        // A failed check throws before the table is set, so the table keeps its previous columns.
        m_verifier.verifyColumn(c, edited);
      }
      columns.add(edited);
    }
    ((Table)context.get(PanelLibrary.DB_OBJECT)).setColumns(columns.toArray(new Column[0]));
  }
}
