/*
 * Adds an "export" entry to a result grid's context menu, through one lazily created instance.
 * canShow offers it for result set grids only while TableExportAction reports no export in
 * progress. createAndShowMenu works out where the menu was opened: a database node (possibly
 * wrapped in a viewer node), an editable grid whose view sits on such a node, or a query grid with
 * a reachable connection. It builds ExportObjects for that source and stores them in the shared
 * TableExportAction before adding the item. The item's listener later reads those objects back
 * from the action, so they must be set before the item is clicked.
 */
package oracle.dbtools.raptor.controls.grid.contextmenu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;

import javax.swing.JMenuItem;

import oracle.dbtools.raptor.controls.grid.EditableResultSetTable;
import oracle.dbtools.raptor.controls.grid.ResultSetTable;
import oracle.dbtools.raptor.dialogs.actions.TableExportAction;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.export.Messages;
import oracle.dbtools.raptor.navigator.IViewerNode;
import oracle.dbtools.raptor.navigator.impl.DatabaseNode;
import oracle.dbtools.raptor.utils.Connections;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Node;
import oracle.javatools.db.DBException;

public class ExportGrid extends GridContextMenuItem {

	/**
	 * Shared by every item this instance builds, so the menu built most recently decides what a
	 * click exports.
	 */
	private TableExportAction _action = new TableExportAction();

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static ExportGrid _instance = null;

	private ExportGrid() {
	}

	public static ExportGrid getInstance() {
		if (_instance == null) {
			_instance = new ExportGrid();
		}
		return _instance;
	}

	@Override
	protected boolean canShow(ContextMenu contextMenu) {
		// Also false whenever the table is not a ResultSetTable.
		if (_table != null && _table instanceof ResultSetTable) {
			String connectionName = (((ResultSetTable) _table).getGridModel()
					.getConnectionName());
			if (!TableExportAction.isExportInProgress()) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	protected void createAndShowMenu(ContextMenu contextMenu) {
		JMenuItem mi = null;
		boolean isEnabled = true;
		ExportObjects eObjs = null;
		DBObject dbo = null;
		// A viewer node is unwrapped to its base node, so a table opened from the navigator is
		// handled like the navigator node itself.
		Node connNode = contextMenu.getContext().getNode();
		if (connNode instanceof IViewerNode) {
			connNode = ((IViewerNode) connNode).getBaseNode();
		}
		if (connNode instanceof DatabaseNode) {
			// from connections nav
			dbo = new DBObject(connNode);
			eObjs = new ExportObjects(dbo);
			isEnabled = eObjs.isAnyInputDataExportable();
			// the table's own grid hands on the rows it shows
			if (isEnabled && contextMenu.getContext().getEvent() != null
					&& contextMenu.getContext().getEvent().getSource() instanceof EditableResultSetTable) {
				// Points the first export data object at this grid, so the export uses the grid
				// that raised the menu.
				eObjs.getFirstExportDataObject().setTable(
						(EditableResultSetTable) contextMenu.getContext().getEvent().getSource());
			}
		} else if ((contextMenu.getContext().getEvent() != null)
				&& (contextMenu.getContext().getEvent().getSource() instanceof EditableResultSetTable)) {
			// editable grid
			EditableResultSetTable tab = (EditableResultSetTable) contextMenu
					.getContext().getEvent().getSource();
			// Without a view there is no context to read a node from, so no item is added.
			if (tab == null || tab.getView() == null) {
				return;
			}
			Node tabNode = tab.getView().getContext().getNode();
			if (tabNode instanceof IViewerNode) {
				tabNode = ((IViewerNode) tabNode).getBaseNode();
			}
			if (tabNode instanceof DatabaseNode) {
				// same as conn nav
				dbo = new DBObject(tabNode);
				eObjs = new ExportObjects(dbo);
				isEnabled = eObjs.isAnyInputDataExportable();
				// tell exporter which table manages data
				eObjs.getFirstExportDataObject().setTable(tab);
			} else {
				// An editable grid that is not backed by a database node gets no item.
				isEnabled = false;
			}
		} else if ((contextMenu.getContext().getEvent() != null)
				&& (contextMenu.getContext().getEvent().getSource() instanceof ResultSetTable)) {
			// its SQLProcessor window
			ResultSetTable source = (ResultSetTable) contextMenu.getContext()
					.getEvent().getSource();
			String connectionName = (source.getGridModel().getConnectionName());
			Connection connection = null;
			try {
				// A DBException is swallowed and ends up the same as a null connection: the item
				// is left out.
				connection = Connections.getInstance().getConnection(connectionName, false);
			} catch (DBException e) {
			}
			if (connection == null) { // was error
				isEnabled = false;
			} else {
				// Query results are exported from the grid and its connection name rather than
				// from a database object.
				eObjs = new ExportObjects(source, connectionName);
			}
		} else {
			// not in a nav tree element, disable
			isEnabled = false;
		}
		// Disabled cases leave the item out entirely instead of greying it, so getMenuItem is only
		// ever passed true here.
		if (isEnabled) {
			_action.setExportObjects(eObjs);
			mi = getMenuItem(isEnabled);
			contextMenu.add(mi);
		}
	}

	@Override
	public boolean handleEvent(IdeAction ideAction, Context context) {
		// The export is not started through the IDE command; it starts from the item's own
		// listener.
		return false;
	}

	@Override
	public boolean update(IdeAction ideAction, Context context) {
		// Enables the action only while the grid's named connection can be fetched; other tables
		// leave the enabled state unchanged.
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
			ideAction.setEnabled(true);
		}
		return true;
	}

	public JMenuItem getMenuItem(boolean isEnabled) {
		// Each call builds a new item with a new listener, all bound to the one shared action.
		String s = Messages.getString("ExportContextMenuListener.1");

		JMenuItem mi = new JMenuItem(s);
		mi.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent actionevent) {
				// The action command is handed to the action before either launch.
				_action.setArgs(actionevent.getActionCommand());
				if (_action.getExportObjects() != null) {
					// Query data goes to the grid export; other data launches only if some input
					// is still exportable at click time.
					if (_action.getExportObjects().isDataObjectTypeQuery()) {
						_action.launchForGrid();
					} else {
						if (_action.getExportObjects()
								.isAnyInputDataExportable()) {
							_action.launchForData();
						}
					}
				}
			}
		});
		return mi;
	}

}
