/*
 * Backs a JTable with a list of Parameter objects, one row each, under four fixed columns. Rows
 * are only ever appended, and only the value column is written back.
 */
package oracle.dbtools.raptor.runner;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The parameters of a PL/SQL call in the run dialog: name, type, mode and an editable value.
 */
public class ParamTableModel extends AbstractTableModel {
	private static final String[] COLUMNS = { "Parameter", "Data Type", "Mode", "Value" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	private final List<Parameter> params = new ArrayList<Parameter>();

	public void addParameter(Parameter param) {
		params.add(param);
		// Reports just the new last row as inserted, so views update that row alone.
		fireTableRowsInserted(params.size() - 1, params.size() - 1);
	}

	public Parameter getParameter(int row) {
		return params.get(row);
	}

	public int getRowCount() {
		return params.size();
	}

	public int getColumnCount() {
		return COLUMNS.length;
	}

	public String getColumnName(int column) {
		return COLUMNS[column];
	}

	public Object getValueAt(int row, int column) {
		Parameter p = params.get(row);
		// Columns 0 to 2 are fixed; any other index reads the value.
		switch (column) {
		case 0: return p.getParamName();
		case 1: return p.getType();
		case 2: return p.getMode();
		default: return p.getValue();
		}
	}

	public boolean isCellEditable(int row, int column) {
		// OUT parameters take no value from the user, so their value cell stays read only.
		return column == 3 && params.get(row).getMode() != Mode.OUT;
	}

	public void setValueAt(Object value, int row, int column) {
		// Edits are stored as text and a cleared cell as null; the column is not checked, since
		// only column 3 can be edited.
		params.get(row).setValue(value == null ? null : value.toString());
	}
}
