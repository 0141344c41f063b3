package oracle.dbtools.raptor.controls.grid.contextmenu;

import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.controls.grid.EditableResultSetTable;
import oracle.dbtools.raptor.controls.grid.RSTableMessages;
import oracle.dbtools.raptor.controls.grid.ResultSetTableModel;

/**
 * Sorts a grid by several columns: a dialog gives each column no order, ascending or descending;
 * the chosen columns, in column order, become the ORDER BY of the grid's query, which is fetched
 * again. One instance serves every grid; setGrid points it at the grid to sort.
 */
public class GridSorter {

	private static GridSorter _instance = null;

	private EditableResultSetTable _grid;

	private GridSorter() {
	}

	public static GridSorter getInstance() {
		if (_instance == null) {
			_instance = new GridSorter();
		}
		return _instance;
	}

	public void setGrid(EditableResultSetTable grid) {
		_grid = grid;
	}

	public void sort() {
		if (_grid == null) {
			return;
		}
		ResultSetTableModel model = _grid.getGridModel();
		String[] orders = { "", RSTableMessages.getString("GridSorter.1"), RSTableMessages.getString("GridSorter.2") }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		JPanel panel = new JPanel(new GridLayout(0, 2, 6, 4));
		JComboBox[] boxes = new JComboBox[model.getColumnCount()];
		for (int i = 0; i < boxes.length; i++) {
			boxes[i] = new JComboBox(orders);
			boxes[i].setName(model.getColumnName(i));
			panel.add(new JLabel(model.getColumnName(i)));
			panel.add(boxes[i]);
		}
		if (JOptionPane.showConfirmDialog(_grid, panel, RSTableMessages.getString("GridSorter.0"), //$NON-NLS-1$
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
			return;
		}
		StringBuilder orderBy = new StringBuilder();
		for (int i = 0; i < boxes.length; i++) {
			if (boxes[i].getSelectedIndex() > 0) {
				orderBy.append(orderBy.length() == 0 ? "" : ", ").append(DBUtil.addDoubleQuote(model.getColumnName(i))) //$NON-NLS-1$ //$NON-NLS-2$
						.append(boxes[i].getSelectedIndex() == 1 ? " ASC" : " DESC"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		model.setOrderBy(orderBy.length() == 0 ? null : orderBy.toString());
		_grid.refresh();
	}
}
