/* Stand-in for the IDE host's oracle.jdeveloper.vcs.vop.VersionOperationPanel: shows the rows of
   a version operation model in a table (getInternalComponent() is the table). */
package oracle.jdeveloper.vcs.vop;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class VersionOperationPanel extends JPanel {
  private JComponent internal;
  private MutableVersionOperationModel model;

  public VersionOperationPanel() {
    super(new BorderLayout());
  }

  /** The table (or tree) that shows the items; created on first use. */
  public JComponent getInternalComponent() {
    if (internal == null) {
      internal = createInternalComponent();
      add(new JScrollPane(internal), BorderLayout.CENTER);
    }
    return internal;
  }

  protected JComponent createInternalComponent() {
    return new JTable();
  }

  public void installModel(MutableVersionOperationModel model) {
    this.model = model;
    if (getInternalComponent() instanceof JTable) {
      ((JTable) getInternalComponent()).setModel(model);
    }
  }

  public void setDefaultRenderer(Class columnClass, TableCellRenderer renderer) {
    if (getInternalComponent() instanceof JTable) {
      ((JTable) getInternalComponent()).setDefaultRenderer(columnClass, renderer);
    }
  }
}
