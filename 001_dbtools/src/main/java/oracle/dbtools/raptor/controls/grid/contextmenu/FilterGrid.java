/*
 * Adds a column-header menu command that opens a floating, type-ahead list of a column's values
 * and turns the chosen value into a filter on the grid model. The singleton creates its IDE action
 * and its menu item once and reuses them. update enables the command only when the connection can
 * be fetched, a column is selected, the grid is not shown vertically and the column allows auto
 * filtering. handleEvent hands the selected column to showFilterPanel, which builds and places the
 * palette. Choosing an entry either removes the column's filter or adds a new clause, then clears
 * the selection, refreshes the model and hides the palette.
 */
package oracle.dbtools.raptor.controls.grid.contextmenu;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.sql.Connection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.controls.FilteringJList;
import oracle.dbtools.raptor.controls.grid.RaptorGridFilter;
import oracle.dbtools.raptor.controls.grid.ResultSetTable;
import oracle.dbtools.raptor.controls.grid.ResultSetTableModel;
import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.help.HelpSystem;
import oracle.javatools.db.DBException;
import oracle.javatools.ui.ghost.GhostPalette;

public class FilterGrid extends GridHeaderContextMenuItem {

	private static FilterGrid _instance = null;

	public static final String _cmdFilterGrid = "cmdFilterGrid";
	/**
	 * The id comes from the command name and is checked again in handleEvent to recognise this
	 * command.
	 */
	public static final int _cmdIdFilterGrid = Ide.findOrCreateCmdID(_cmdFilterGrid);

	private IdeAction _actionFilterGrid;

	/**
	 * Built from the action on the first menu and returned by every later menu.
	 */
	private JMenuItem _mi = null;
	/**
	 * The last palette shown, kept so the next showFilterPanel can hide it and detach it from its
	 * header first.
	 */
	private GhostPalette gp = null;

	private FilterGrid() {
		initAction();
	}

	public static FilterGrid getInstance() {
		if (_instance == null) {
			_instance = new FilterGrid();
		}
		return _instance;

	}

	private void initAction() {
		// Guarded so that a repeated call keeps the existing action.
		if (_actionFilterGrid == null) {

			_actionFilterGrid = createAction(
					_cmdIdFilterGrid,
					RSTCMMessages.getString("FilterGrid.0"), null);
		}

	}

	@Override
	protected boolean canShow(ContextMenu contextMenu) {
		// Grids hosted in dialogs never get the item; showFilterPanel applies the same check.
		return (_table != null && !_table.isHostedInDialog());
	}

	@Override
	protected void createAndShowMenu(ContextMenu contextMenu) {

		createJMenuItem(contextMenu);
		contextMenu.add(_mi);

	}

	private void createJMenuItem(ContextMenu contextMenu) {
		if (_mi == null)
			_mi = contextMenu.createMenuItem(_actionFilterGrid);
	}

	@Override
	public boolean handleEvent(IdeAction ideAction, Context context) {

		if (ideAction.getCommandId() == _cmdIdFilterGrid && _table != null) {

			// getSelectedColumn gives -1 when nothing is selected, and showFilterPanel then
			// returns without a panel.
			int viewCol = _table.getSelectedColumn();

			// closes the previous panel if any
			showFilterPanel((ResultSetTable)_table, viewCol);
			return true;

		}

		return false;
	}

	@Override
	public boolean update(IdeAction ideAction, Context context) {
		if (_table != null && _table instanceof ResultSetTable) {
			String connectionName = (((ResultSetTable) _table).getGridModel()
					.getConnectionName());
			Connection connection = null;
			try {
				connection = Connections.getInstance().getConnection(connectionName, false);
			} catch (DBException e) {
			}
			if (connection == null) { // was error
				ideAction.setEnabled(false);
				return true;
			}
			int selectedCol = _table.getSelectedColumn();
			// Disabled for no selected column, vertical display, or a column that cannot be
			// auto-filtered.
			if (selectedCol == -1 || _table.isVerticalDisplay()
					|| !_table.canAutoFilter(selectedCol)) {
				ideAction.setEnabled(false);
			} else {
				ideAction.setEnabled(true);
			}
		}

		return true;		
	}

	public void showFilterPanel(final ResultSetTable r, int viewCol){

		// A view column of -1 means no column, so nothing is shown.
		if(viewCol == -1){
			return;
		}

		if (_table != null && _table instanceof ResultSetTable
				&& !_table.isHostedInDialog()) {
			String connectionName = (((ResultSetTable) _table).getGridModel()
					.getConnectionName());
			Connection connection = null;
			try {
				connection = Connections.getInstance().getConnection(connectionName, false);
			} catch (DBException e) {
			}
			// No palette is opened if the connection cannot be fetched.
			if (connection == null) { // was error
				return;
			}
		

			try {
				// Only one palette exists per instance: the old one is hidden and removed from its
				// header before the new one replaces gp.
				if(gp!=null){
					gp.hidePanel();
					gp.remove(r.getTableHeader());
				}

				String colName = r.getColumnName(viewCol);
				final ResultSetTableModel rstm = r.getGridModel();
				gp = new GhostPalette(r.getTableHeader());

				gp.setHideOnLoseFocus(false);

				gp.fadeInOut(true);
				
				// With row -1, JTable still computes the column's x range, so this is the column's
				// left edge.
				int x = r.getCellRect(-1,viewCol, true).getLocation().x;
				
				// put the filter at top of column
				int y = -r.getLocation().y

				- r.getRowHeight(0) - r.getRowMargin() - 10;

				// Example: table scrolled so its location y is -200, row height 16, margin 1: y =
				// 200 - 16 - 1 - 10 = 173, which is 27 px above the top visible row.
				Point pp = new Point(x,y);
				// With a null destination, the point is converted into the table's root component
				// coordinates.
				pp = SwingUtilities.convertPoint(r, pp, null);
				
				gp.setLocation(pp);
				gp.setTitle(RSTCMMessages.getString("FilterGrid.1") + colName); 

				JPanel pnl = new JPanel(new BorderLayout()); 
				HelpSystem.getHelpSystem().registerTopic(pnl,"f1_filtercolumn_html");

				FilteringJList ffBox = new FilteringJList() {
					
					/**
					 * Called after return was pressed or a value was double clicked
					 */
					@Override
					public void itemSelected(Object selectedObj) {
						
						// selectedObj is dereferenced here before any null check.
						String selectedStr = selectedObj.toString();
						String filterClause = null;
						
						final DBUtil util = DBUtil.getInstance((rstm.getConnectionName()));
						String colNameTmp = DBUtil.addDoubleQuote(colName);
						
						// Three cases clear the filter: the _ALL_ marker itself, an empty string,
						// or typed text equal to _ALL_'s label while the _ALL_ entry is selected.
						if (selectedObj == RaptorGridFilter._ALL_ ||
								(selectedStr!= null && selectedStr.equals("")) || 
								(selectedStr!= null && RaptorGridFilter._ALL_.toString().equals(selectedStr) && getSelectedValue() == RaptorGridFilter._ALL_)) {
							// removes filter
							rstm.removeFilter(r.convertColumnIndexToModel(viewCol));
						
						} else if (selectedStr != null)  {
							
						
							// Text that starts with an operator or keyword is appended as typed
							// after the quoted column name, e.g. "> 10" gives the quoted name, two
							// spaces, then "> 10"; a leading "=" counts only when the item is not
							// the _NULL_ marker.
							if ((selectedObj != RaptorGridFilter._NULL_ && selectedStr.trim().indexOf("=") == 0) || 
								selectedStr.trim().indexOf(">") == 0 || selectedStr.trim().indexOf("<") == 0 ||
								selectedStr.trim().indexOf("!=") == 0 ||
								selectedStr.trim().indexOf("<=") == 0 ||
								selectedStr.trim().indexOf(">=") == 0 ||
								selectedStr.trim().indexOf("!=") == 0 ||
								selectedStr.trim().indexOf("<>") == 0 ||
								selectedStr.trim().indexOf("^=") == 0 ||
								selectedStr.trim().indexOf("~=") == 0 ||
								selectedStr.trim().indexOf("between ") == 0 ||
								selectedStr.trim().indexOf("not between ") == 0 ||
								selectedStr.trim().indexOf("like ") == 0 || 
								selectedStr.trim().indexOf("is null") == 0 || 
								selectedStr.trim().indexOf("is not null") == 0 || 
								selectedStr.trim().indexOf("in ") == 0 || 
								selectedStr.trim().indexOf("not in ") == 0) {
								filterClause = colNameTmp + " "+ " " + selectedStr;
							} else if (selectedStr != null && RaptorGridFilter._NULL_.toString().equals(selectedStr) && getSelectedValue() == RaptorGridFilter._NULL_) { 
								filterClause = colNameTmp + " IS NULL";
							} else { // equality on the chosen value
								if(selectedObj!=RaptorGridFilter._NULL_){
									// Quotes are doubled so the value stays one SQL string
									// literal: it's becomes 'it''s'.
									selectedStr = selectedStr.replaceAll("'", "''");
									filterClause = colNameTmp + " = '"+selectedStr+ "'";
								}
							}
							
							// Keyed by model column index so the filter follows the column when
							// views are reordered; the selected text is kept as the filter text
							// that later refills the text field.
							RaptorGridFilter rstmodel = new RaptorGridFilter(r.convertColumnIndexToModel(viewCol), filterClause, filterClause, selectedStr);
							rstm.addFilter(rstmodel);
						
						}			
						
						// A failed refresh is only logged; the palette is still hidden afterwards.
						try {      
							r.clearSelection();
							rstm.refresh();
							
						} catch (ExecutionException ex) {
							Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, ex.getStackTrace()[0].toString(), ex);
						}
						
						// Reads the field at selection time, which is the palette this list was
						// built into.
						gp.hidePanel();
					}
				};
				
				
				final JTextField ffTextField = new JTextField();
				ffBox.installJTextField(ffTextField);

				// Only values already loaded into the grid are offered.
				final List rows = r.getLoadedRowsForColumn(viewCol);
				
				RaptorGridFilter existing = rstm.getFilter(r.convertColumnIndexToModel(viewCol));
				if(existing!=null && existing.isEnabled()){
					// With an active filter, _ALL_ goes first so the filter can be cleared, and
					// the field shows the previous filter text.
					rows.add(0, RaptorGridFilter._ALL_);
					ffTextField.setText(existing.getFilterText());
				}
				
				for (Object object : rows) {
					ffBox.addElement(object);
					// Keeps the list with no selection while it fills.
					ffBox.setSelectedIndex(-1);
					
				}

				final RaptorGridFilter finalExisting = existing; 
				ffBox.setCellRenderer(new DefaultListCellRenderer() {

					@Override
					public Component getListCellRendererComponent(
							JList list, Object value, int index, boolean isSelected,
							boolean cellHasFocus) {

						JLabel component = (JLabel) super.getListCellRendererComponent(list,
								value, index, isSelected, cellHasFocus);
						
						String text = component.getText();
						// An empty cell value is listed as NULL.
						if(text.equals("")){
							text = "NULL";
							component.setText(text);
						}
						
						if(value == RaptorGridFilter._ALL_ && finalExisting!=null && finalExisting.isEnabled()){
							String existingFilter = finalExisting.getFilterClause();
																					
							// The _ALL_ entry gets the part of the active clause after its first
							// "=", e.g. a clause ending "= '10'" appends " ( '10')".
							if(existingFilter.indexOf("=")!=-1 && 
									existingFilter.indexOf("=")+1 < existingFilter.length()){
								
								String sub = existingFilter.substring(existingFilter.indexOf("=")+1);
								
								component.setText(text + " ("+ sub +")");
							}
						}
					
						return component;
					}
				});

				JScrollPane spane = new JScrollPane(ffBox);
				
				pnl.add(spane, BorderLayout.CENTER);
				pnl.add(ffTextField, BorderLayout.NORTH);

				gp.add(pnl);
				// Width matches the column; height is the larger of the table's visible height and
				// the list's preferred height.
				gp.setSize(r.getColumnModel().getColumn(viewCol).getWidth(), Math.max(r.getVisibleRect().height, spane.getPreferredSize().height));

				gp.show(Ide.getMainWindow().getLayeredPane(), false, true);

			} catch (Exception t) {
				Logger.getLogger(FilterGrid.class.getName()).log(
						Level.SEVERE, t.getStackTrace()[0].toString(), t);

			}
			return;

		}


	}

	@Override
	public JMenuItem[] getJMenuItems(ContextMenu contextMenu) {
		// Every menu gets the same item instance.
		createJMenuItem(contextMenu);
		return new JMenuItem[] { _mi };

	}
}
