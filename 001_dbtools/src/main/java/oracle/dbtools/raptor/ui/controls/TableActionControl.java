/*
 * Shows a list of Row objects in a JTable inside a scroll pane, with add and remove buttons beside
 * it. The inner model keeps its own list of the rows and the caller's column names, and it passes
 * cell reads, edits and editability to each Row by column index. The add button asks the
 * RowFactory for a new row, giving it the selected row or null, and appends the result. The remove
 * button deletes the selected row. getValue turns the rows into one list of cell values per
 * column, keyed by column name.
 */
package oracle.dbtools.raptor.ui.controls;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.raptor.ui.actions.ActionControl;
import oracle.javatools.icons.OracleIcons;

public class TableActionControl extends ActionControl{
    
    /**
     * createRow gets the currently selected row as a model, or null when no row is selected, and
     * returns the row to append.
     */
    public static interface RowFactory { 
        public Row createRow(Row model);
    }
    
    /**
     * Column indexes here match positions in the column name list given to the constructor.
     */
    public static interface Row { 
        public String getValue(int column);
        public boolean isValueEditable(int column);
        public void setValue(int column, String value);
    }
    
    private JPanel _ui;
    private JScrollPane _scrollPane;
    private JTable _table;
    private TableActionControlModel _model;
    private JButton _addBtn;
    private JButton _removeBtn;
    private int _visibleRows;
    private RowFactory _rowFactory;

    /**
     * visibleRows sets the preferred viewport height: with a row height of 16 and visibleRows of 5
     * the scroll pane asks for 80 pixels, while the width follows the table's own preferred width.
     */
    public TableActionControl(String name, String title, RowFactory factory, List<String> columnNames, List<? extends Row> rows, int visibleRows) {
        super(name, title);
        _rowFactory = factory;
        _visibleRows = visibleRows;

        _table = new JTable() { 
            public Dimension getPreferredScrollableViewportSize() {
                return new Dimension((int)getPreferredSize().getWidth(), getRowHeight() *_visibleRows);
            }
        };

        // The model copies rows into its own list, so adding and removing rows never changes the
        // caller's list.
        _model = new TableActionControlModel(columnNames, rows);
        _table.setModel(_model);
        _table.setColumnSelectionAllowed(true);
        _table.setRowSelectionAllowed(true);
        // Single selection means getSelectedRow names at most one row, which both button handlers
        // rely on.
        _table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _table.setName("table");

        _scrollPane = new JScrollPane();
        _scrollPane.setViewportView(_table);
        _scrollPane.setName("scrollPane");
                

        _addBtn = new JButton(OracleIcons.getIcon("add.png"));
        _addBtn.setName("addButton");
        _addBtn.setMargin(new Insets(0, 0, 0, 0));
        _addBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent event) {
                Row item = null;
                // The selected index is used directly as a model index, since no row sorter is set
                // on this table.
                int ri = _table.getSelectedRow();
                if (ri >= 0) {
                    item = _model.getRows().get(ri);
                }
                // The new row is always appended at the end, whichever row was selected.
                Row row = _rowFactory.createRow(item);
                _model.addRow(row);
            }
        } );

        _removeBtn = new JButton(OracleIcons.getIcon("delete.png"));
        _removeBtn.setName("removeBtn");
        _removeBtn.setMargin(new Insets(0, 0, 0, 0));
        _removeBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent event) {
                Row item = null;                
                int ri = _table.getSelectedRow();
                if (ri >= 0) {
                    item = _model.getRows().get(ri);
                    // The row is removed by object through List.remove, which drops the first
                    // element equal to it.
                    _model.removeRow(item);
                }
            }
        } );
        // Remove starts enabled only if a row is selected, and the selection listener keeps it in
        // step afterwards.
        _removeBtn.setEnabled(_table.getSelectedRow() >= 0);
        _table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent event) {
                _removeBtn.setEnabled(_table.getSelectedRow() >= 0);
            }
        } );
        
        _ui = new JPanel(new GridBagLayout());
        // The scroll pane spans two grid columns and two rows and takes all spare space; the two
        // buttons stack in column 3, at rows 0 and 1.
        _ui.add(_scrollPane,
                new GridBagConstraints(0, 0, 2, 2, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                                       new Insets(0, 0, 0, 5), 0, 0));
        _ui.add(_addBtn,
                new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                                       new Insets(0, 0, 0, 0), 0, 0));
        _ui.add(_removeBtn,
                new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                                       new Insets(0, 0, 0, 0), 0, 0));
    }


    /**
     * Get the table contents, one list of cell values per column.
     * @return the column values keyed by column name
     */
    public Value getValue() {
        // For columns A and B with rows (1,2) and (3,4), the result maps A to [1,3] and B to
        // [2,4]; with no rows, each column maps to an empty list.
        Value v = new Value();
        List<String> names = _model.getColumnNames();
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            ArrayList<String> values = new ArrayList<String>();
            for (Row row : _model.getRows()) {
                values.add(row.getValue(i));
            }
            v.addList(name, values); 
        }
        return v;
    }

    /**
     * Get the UI for this Control.
     * @return the GUI for this control
     */
    public Component getUI() {
        return _ui;
    }

    public void setEditable(boolean isEditable) {
        _table.setEnabled(isEditable);
        _addBtn.setEnabled(isEditable);
        _removeBtn.setEnabled(isEditable);
    }

    private class TableActionControlModel extends AbstractTableModel {
        
        private List<String> _columnNames;
        private ArrayList<Row> _rows;

        public TableActionControlModel(List<String> columnNames, List<? extends Row> rows) { 
            _columnNames = columnNames;
            _rows = new ArrayList<Row>(rows);
        }
        
        public List<String> getColumnNames() { 
            return _columnNames;
        }

        public List<Row> getRows() {
            return _rows;
        }
  
        public void addRow(Row row) {
            _rows.add(row);
            // A full data-changed event makes the JTable clear its selection, so after an add or
            // remove the selection listener disables the remove button.
            fireTableDataChanged();
        }

        public void removeRow(Row row) {
            _rows.remove(row);
            fireTableDataChanged();
        }

        /**
         * Every column is reported as String, so the table renders and edits every cell as plain
         * text.
         */
        public Class getColumnClass(int columnIndex) {
            return String.class;
        }
        
        public String getColumnName(int columnIndex) {
            return _columnNames.get(columnIndex).toString();
        }
        
        public int getColumnCount() {
                return _columnNames.size();
        }
        
        public int getRowCount() {
                return _rows.size();
        }
        
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return _rows.get(rowIndex).isValueEditable(columnIndex);
        }
        
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
            // The edited value is turned into a string before it is passed to the Row, and only
            // that cell is then repainted.
            _rows.get(rowIndex).setValue(columnIndex, aValue.toString());
            fireTableCellUpdated(rowIndex, columnIndex);
        }
        public Object getValueAt(int rowIndex, int columnIndex) {
            return _rows.get(rowIndex).getValue(columnIndex);
        } 
    }

    
}
