/* Stand-in for the IDE host's oracle.jdeveloper.vcs.vop.MutableVersionOperationModel: the rows
   (items) of a version operation list and, per row, a value for each display property; it is
   also the table model that shows them. */
package oracle.jdeveloper.vcs.vop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

public class MutableVersionOperationModel extends AbstractTableModel {
  private final DisplayProperty[] properties;
  private final List<Object> items = new ArrayList<Object>();
  private final List<Map<DisplayProperty, Object>> values = new ArrayList<Map<DisplayProperty, Object>>();

  public MutableVersionOperationModel(DisplayProperty[] properties) {
    this.properties = properties;
  }

  public DisplayProperty[] getProperties() {
    return properties;
  }

  public synchronized int getCount() {
    return items.size();
  }

  public synchronized Object getItem(int i) {
    return items.get(i);
  }

  public synchronized Object[] getItems() {
    return items.toArray();
  }

  public synchronized void add(List<?> newItems) {
    for (Object o : newItems) {
      items.add(o);
      values.add(new HashMap<DisplayProperty, Object>());
    }
    fireTableDataChanged();
  }

  public synchronized void remove(List<?> oldItems) {
    for (Object o : oldItems) {
      int i = items.indexOf(o);
      if (i >= 0) {
        items.remove(i);
        values.remove(i);
      }
    }
    fireTableDataChanged();
  }

  public synchronized void setProperty(int i, DisplayProperty property, Object value) {
    values.get(i).put(property, value);
    fireTableRowsUpdated(i, i);
  }

  public synchronized Object getProperty(int i, DisplayProperty property) {
    return values.get(i).get(property);
  }

  public int getRowCount() {
    return getCount();
  }

  public int getColumnCount() {
    return properties.length + 1;
  }

  public String getColumnName(int column) {
    return column == 0 ? "" : properties[column - 1].getName();
  }

  public Class getColumnClass(int column) {
    return column == 0 ? oracle.ide.model.Displayable.class : properties[column - 1].getValueClass();
  }

  public boolean isCellEditable(int row, int column) {
    return column > 0 && properties[column - 1].getValueClass() == Boolean.class;
  }

  public Object getValueAt(int row, int column) {
    return column == 0 ? getItem(row) : getProperty(row, properties[column - 1]);
  }

  public void setValueAt(Object value, int row, int column) {
    if (column > 0) {
      setProperty(row, properties[column - 1], value);
    }
  }
}
