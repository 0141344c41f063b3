/* Stand-in for the IDE host's oracle.jdeveloper.vcs.vop.DisplayableCellRenderer: renders a
   Displayable item of a version operation table with its short label and icon. */
package oracle.jdeveloper.vcs.vop;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.ide.model.Displayable;

public class DisplayableCellRenderer extends DefaultTableCellRenderer {
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                 boolean hasFocus, int row, int column) {
    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    if (value instanceof Displayable) {
      setText(((Displayable) value).getShortLabel());
      setIcon(((Displayable) value).getIcon());
    }
    return this;
  }
}
