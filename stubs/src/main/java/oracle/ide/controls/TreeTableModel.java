/* Stand-in for the IDE host's oracle.ide.controls.TreeTableModel: a tree model with columns. */
package oracle.ide.controls;

import javax.swing.tree.TreeModel;

public interface TreeTableModel extends TreeModel {
  int getColumnCount();

  String getColumnName(int column);

  Class<?> getColumnClass(int column);

  Object getValueAt(Object node, int column);

  boolean isCellEditable(Object node, int column);

  void setValueAt(Object value, Object node, int column);
}
