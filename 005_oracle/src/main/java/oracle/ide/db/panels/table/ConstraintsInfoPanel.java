/*
 * Lists a table's constraints in a two-column Swing table: the name, and the constraint's column
 * names joined by commas. Rows run parallel to m_constraints. onEntry loads the constraints once
 * and reads the verifier each time. onExit writes the rows back to the table, copying each
 * constraint whose name cell changed. Only the name can be edited, and the Remove button follows
 * the selected row through updateButtons; when a verifier is in the context, it limits both.
 */
package oracle.ide.db.panels.table;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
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
import oracle.ide.db.verifiers.table.AbstractConstraintsInfoVerifier;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.db.Column;
import oracle.javatools.db.ColumnConstraint;
import oracle.javatools.db.Constraint;
import oracle.javatools.db.Table;

/**
 * The "Constraints" page: the table's constraints with their columns; a constraint can be renamed
 * or removed where the table's AbstractConstraintsInfoVerifier (context key VERIFIER) allows it.
 * A renamed constraint of the table is replaced by a copy, so the original stays as it was.
 */
public class ConstraintsInfoPanel extends DefaultTraversablePanel {
  /**
   * Context key for this page's verifier; with none stored, any name is editable and any
   * constraint removable.
   */
  public static final String VERIFIER = "ConstraintsInfoVerifier";

  /**
   * The constraint of each row, in the model's row order.
   */
  private final List<Constraint> m_constraints = new ArrayList<Constraint>();
  private final DefaultTableModel m_model = new DefaultTableModel(new Object[] {
      UIArb.getString(UIArb.CONSTRAINTS_INFO_HEADER_NAME), UIArb.getString(UIArb.COLUMN_INFO_TITLE) }, 0) {
    public boolean isCellEditable(int row, int col) {
      // Only the name cell is editable; the column list is display only.
      return col == 0 && (m_verifier == null || m_verifier.canModifyConstraint(m_constraints.get(row)));
    }
  };
  private final JTable m_table = new JTable(m_model);
  private final JButton m_remove = new JButton(UIArb.getString(UIArb.CONSTRAINTS_INFO_TOOLTIP_REMOVE));
  private AbstractConstraintsInfoVerifier m_verifier;
  /**
   * Set on the first entry so later entries keep the rows, even when the table had no constraints.
   */
  private boolean m_loaded;

  public ConstraintsInfoPanel() {
    super();
    setLayout(new BorderLayout());
    add(new JLabel(UIArb.getString(UIArb.CONSTRAINTS_INFO_LABEL_CONSTRAINTS).replace("&", "")), BorderLayout.NORTH);
    add(new JScrollPane(m_table), BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
    buttons.add(m_remove);
    add(buttons, BorderLayout.SOUTH);
    m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    m_table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        updateButtons();
      }
    });
    m_remove.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        int row = m_table.getSelectedRow();
        // Commits the open edit before removal so its value does not land in the row that moves
        // up.
        if (m_table.isEditing()) {
          m_table.getCellEditor().stopCellEditing();
        }
        m_constraints.remove(row);
        m_model.removeRow(row);
        updateButtons();
      }
    });
    updateButtons();
  }

  private void updateButtons() {
    int row = m_table.getSelectedRow();
    // With no selection, row is -1 and the verifier is never asked, which keeps get(row) in range.
    m_remove.setEnabled(row >= 0 && (m_verifier == null || m_verifier.canRemoveConstraint(m_constraints.get(row))));
  }

  /**
   * The first entry shows the table's constraints; the page keeps its rows when entered again.
   */
  public void onEntry(TraversableContext context) {
    m_verifier = (AbstractConstraintsInfoVerifier)context.get(VERIFIER);
    if (!m_loaded) {
      m_loaded = true;
      for (Constraint c : ((Table)context.get(PanelLibrary.DB_OBJECT)).getConstraints()) {
        List<String> columns = new ArrayList<String>();
        // Only a ColumnConstraint has columns; for any other constraint the column cell is the
        // empty join, "".
        if (c instanceof ColumnConstraint) {
          for (Column col : ((ColumnConstraint)c).getColumns()) {
            columns.add(col.getName());
          }
        }
        m_constraints.add(c);
        m_model.addRow(new Object[] { c.getName(), String.join(", ", columns) });
      }
    }
    updateButtons();
  }

  /**
   * The table gets the constraints of the rows, a renamed one as a copy.
   */
  public void onExit(TraversableContext context) throws TraversalException {
    // Commits an open edit so the model holds the typed name.
    if (m_table.isEditing()) {
      m_table.getCellEditor().stopCellEditing();
    }
    List<Constraint> constraints = new ArrayList<Constraint>();
    for (int row = 0; row < m_constraints.size(); row++) {
      Constraint c = m_constraints.get(row);
      String name = String.valueOf(m_model.getValueAt(row, 0)).trim();
      // Copies only when the trimmed name differs, so an unchanged constraint keeps its identity;
      // an edit to " PK_EMP " on a constraint named PK_EMP is trimmed and left uncopied.
      if (!name.equals(c.getName())) {
        c = (Constraint)c.copy();
        c.setName(name);
      }
      constraints.add(c);
    }
    ((Table)context.get(PanelLibrary.DB_OBJECT)).setConstraints(constraints.toArray(new Constraint[0]));
  }
}
