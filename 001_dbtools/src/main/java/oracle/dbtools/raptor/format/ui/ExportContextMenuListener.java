/*
 * Adds an Export entry to IDE context menus when the current selection can be exported, and routes
 * clicks on that entry to a shared TableExportAction. A single instance, obtained through
 * getInstance, holds that action. menuWillShow clears the action, works out what is selected
 * (database navigator nodes, a result-set grid from the triggering event or a context property, or
 * a viewer or database node) and stores the resulting ExportObjects in the action. getDBObject and
 * getExportObjects turn nodes into DBObjects and decide whether they can be exported. The menu
 * item listeners read the action's state only when clicked, so they rely on menuWillShow having
 * run first for the same menu.
 */
package oracle.dbtools.raptor.format.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import oracle.dbtools.raptor.controls.grid.IResultSetTableModel;
import oracle.dbtools.raptor.controls.grid.ResultSetTable;
import oracle.dbtools.raptor.ddl.DDLRegistry;
import oracle.dbtools.raptor.dialogs.actions.TableExportAction;
import oracle.dbtools.raptor.export.ExportObjects;
import oracle.dbtools.raptor.export.Messages;
import oracle.dbtools.raptor.navigator.DatabaseNavigatorManager;
import oracle.dbtools.raptor.navigator.IViewerNode;
import oracle.dbtools.raptor.navigator.impl.DatabaseNode;
import oracle.dbtools.raptor.navigator.impl.ObjectNode;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.util.MnemonicSolver;
import oracle.ide.view.View;

public class ExportContextMenuListener implements ContextMenuListener {
	/**
	 * Context property key under which a results grid may be stored; menuWillShow checks it when
	 * the triggering event did not come from a grid.
	 */
	private static final String RESULTS_TABLE = "RESULTS_TABLE";

	/**
	 * Submenu built by getMenu on its first call and reused afterwards.
	 */
	private JMenu _menu;
	/**
	 * Shared by every menu item this class creates, and its data is replaced on each menuWillShow,
	 * so a click acts on the selection of the most recently shown menu.
	 */
	private TableExportAction _action = new TableExportAction();

	private static ExportContextMenuListener _instance;

	private ExportContextMenuListener() { }

	private static final Object LOCK = new Object();

	/**
	 * Creates the instance lazily under LOCK, so concurrent first calls still produce one
	 * listener.
	 */
	public static ExportContextMenuListener getInstance() {
		synchronized (LOCK) {
			if (_instance == null) {
				_instance = new ExportContextMenuListener();
			}
		}
		return _instance;
	}
		
	@Override
	public void menuWillShow(ContextMenu menu) {
		// While an export runs nothing is added, and the action's current data is left untouched.
		if (! TableExportAction.isExportInProgress()) {
			_action.clearData();			
			Context context = menu.getContext();
			ExportObjects exportObjects = null;
			boolean hasDataToExport = true;
			View view = context.getView();
			// Only the database navigator among navigator windows offers Export
			if (!(view instanceof NavigatorWindow) || ((NavigatorWindow) view).getManager().getClass().equals(DatabaseNavigatorManager.class)) {
				// Navigator branch: each selected Node becomes a DBObject at the same index. A
				// selected Element that is not a Node leaves a null slot, which makes
				// getExportObjects return null and hides the item.
				if (view instanceof NavigatorWindow && ((NavigatorWindow)view).getManager().getClass().equals(DatabaseNavigatorManager.class)) {
					Element[] elements = context.getSelection();
					int selCount = elements.length;
					if (selCount == 0) {
						selCount = 0;
					}
					DBObject[] objs = new DBObject[selCount];
					for (int i = 0; i < elements.length; i++) {
						Element element = elements[i];
						if (element instanceof Node) {
							Node selectedNode = (Node)element;
							objs[i] = getDBObject(selectedNode);
				        }
					}
					Node selectedNode = null;
					exportObjects = getExportObjects(objs);
					hasDataToExport = exportObjects != null;
				} else {
					// Grid branch: the event source, or failing that the RESULTS_TABLE property,
					// supplies the table and its model's connection name. hasDataToExport stays
					// true here, so a grid always gets the entry.
					if (menu.getContext().getEvent() != null && menu.getContext().getEvent().getSource() instanceof ResultSetTable) {
	          JTable resultSetFocusTable = (JTable)menu.getContext().getEvent().getSource();
	          IResultSetTableModel resultSetTableModel = (IResultSetTableModel)resultSetFocusTable.getModel();
	          String connName = resultSetTableModel.getConnectionName();
	          exportObjects  = new ExportObjects(resultSetFocusTable, connName);
	        } else if (menu.getContext().getProperty(RESULTS_TABLE) != null && menu.getContext().getProperty(RESULTS_TABLE) instanceof ResultSetTable) {
	          JTable resultSetFocusTable = (JTable)menu.getContext().getProperty(RESULTS_TABLE);
	          IResultSetTableModel resultSetTableModel = (IResultSetTableModel)resultSetFocusTable.getModel();
	          String connName = resultSetTableModel.getConnectionName();
	          exportObjects  = new ExportObjects(resultSetFocusTable, connName);
	        } else {
	          Node n = menu.getContext().getNode();
	          Node selectedNode = null;
	          // A viewer node is resolved to its base node; only a DatabaseNode result can be
	          // exported, and anything else hides the item.
	          if (n instanceof IViewerNode) {
	            IViewerNode node = (IViewerNode)n;
	            selectedNode = node.getBaseNode();
	          } else if (n instanceof DatabaseNode) {
	            selectedNode = n;
	          }
	          if (selectedNode instanceof DatabaseNode) {
	            DBObject obj = getDBObject(selectedNode);
	            exportObjects  = getExportObjects(obj);
	            hasDataToExport  = exportObjects != null;
	          } else {
	            hasDataToExport  = false;
	          }
	
	        }
				}
	        if (hasDataToExport) {
	          _action.setExportObjects(exportObjects);
	          menu.add(getMenuItem(hasDataToExport));
	        }
	        // Sorting runs whether or not an item was added, for every view admitted by the outer
	        // test.
	        menu.sortContainer(menu.getGUI(true));
			}
		}
	}	
	
	@Override
	public void menuWillHide(ContextMenu menu) { }

	@Override
	public boolean handleDefaultAction(Context context) {
		return false;
	}
	
	/**
	 * Builds a fresh single item on each call and does not read includeData. No action command is
	 * set, so Swing reports the item text as the command passed to setArgs. Oracle exports launch
	 * data plus DDL, other exports launch data only, and with no export objects the dialog opens.
	 */
	public JMenuItem getMenuItem(boolean includeData) {
		String expMenu = Messages.getString("ExportContextMenuListener.1");
		JMenuItem jmi = new JMenuItem(expMenu);
		jmi.addActionListener(new ActionListener() {
    		@Override
				public void actionPerformed(ActionEvent actionEvent) {
					_action.setArgs(actionEvent.getActionCommand());
    			if (_action.getExportObjects() != null) {
    				if (_action.getExportObjects().isOracle()) {
	    				_action.launchForDataAndDDL();
    				} else {
    					_action.launchForData();
    				}
    			} else {
    				_action.launchDlg();
    			}
    		}
    	});
		return jmi;
	}

	/**
	 * The submenu is built only once, so includeData counts on the first call alone; later calls
	 * return the cached menu whatever they pass. Each item uses its label as the action command
	 * and falls back to the dialog when the action has no DBObject. The mnemonic solver runs on
	 * every call.
	 */
	public JMenu getMenu(boolean includeData) {
		if (_menu == null) {
			_menu = new JMenu( Messages.getString("ExportContextMenuListener.1"));
			
			String ddlExpMenu = Messages.getString("ExportContextMenuListener.2");
			JMenuItem ddlExpJmi = new JMenuItem(ddlExpMenu);
			ddlExpJmi.setActionCommand(ddlExpMenu);
			ddlExpJmi.addActionListener(new ActionListener() {
	    		@Override
					public void actionPerformed(ActionEvent actionEvent) {
						_action.setArgs(actionEvent.getActionCommand());
	    			if (_action.getDBObject() != null) {
		    			_action.launchForDDL();
	    			} else {
	    				_action.launchDlg();
	    			}
	    		}
	    	});
			_menu.add(ddlExpJmi);

			if (includeData) {
				String dataExpMenu = Messages.getString("ExportContextMenuListener.0");
				JMenuItem dataExpJmi = new JMenuItem(dataExpMenu);
				dataExpJmi.setActionCommand(dataExpMenu);
				dataExpJmi.addActionListener(new ActionListener() {
		    		@Override
					public void actionPerformed(ActionEvent actionEvent) {
						_action.setArgs(actionEvent.getActionCommand());
		    			if (_action.getDBObject() != null) {
			    			_action.launchForData();
		    			} else {
		    				_action.launchDlg();
		    			}
		    		}
		    	});
				_menu.add(dataExpJmi);
				
				String dataDdlExpMenu = Messages.getString("ExportContextMenuListener.3");
				JMenuItem dataDdlExpJmi = new JMenuItem(dataDdlExpMenu);
				dataDdlExpJmi.setActionCommand(dataDdlExpMenu);
				dataDdlExpJmi.addActionListener(new ActionListener() {
		    		@Override
					public void actionPerformed(ActionEvent actionEvent) {
						_action.setArgs(actionEvent.getActionCommand());
		    			if (_action.getDBObject() != null) {
			    			_action.launchForDataAndDDL();
		    			} else {
		    				_action.launchDlg();
		    			}
		    		}
		    	});
				_menu.add(dataDdlExpJmi);
			}
		}
    new MnemonicSolver(_menu).solve();
		return _menu;
	}
	
	private DBObject getDBObject(Node selectedNode) {
		DBObject obj = null;
		// Materialized view log nodes are addressed by a URL that DBURLFormatHelper builds from
		// "sqldev.nav", the connection, schema and type, then extends with the node's short label.
		// All other nodes are wrapped directly.
		if (selectedNode instanceof ObjectNode && ((ObjectNode)selectedNode).getObjectType().equals("MATERIALIZED VIEW LOG")) {
			ObjectNode o = (ObjectNode)selectedNode;
            URL url = DBURLFormatHelper.getURL(DBURLFormatHelper.getURL("sqldev.nav", o.getConnectionName(), null, o.getSchemaName(), o.getObjectType()), o.getShortLabel());
            obj = new DBObject(url);
		} else {
      obj = new DBObject(selectedNode);
		}
		return obj;
	}
	
	/**
	 * Returns null for an empty argument list or when a check fails. Checking stops at the first
	 * null object (rejected) and at the first TimesTen or non-Oracle object (accepted, and later
	 * objects go unchecked). It also stops at an object whose key DDLRegistry does not support or
	 * an APEX object, and both of these are rejected. Example: a table followed by a null entry
	 * fails on the null and yields null.
	 */
	private ExportObjects getExportObjects(DBObject...dbObjects) {
		ExportObjects rc = null;
		ExportObjects eos = null;
		boolean hasData = true;
    if (dbObjects.length == 0) {
      int i = 0;
    } else {
      for (DBObject dbObj : dbObjects) {
        hasData = dbObj != null;
        if (!hasData) {
              break;
          }
      
          if (dbObj.isTimesTen() || !dbObj.isOracle()) {
              break;
          }
      
          if (hasData) {
              hasData = DDLRegistry.isSupported(dbObj.getKey());
              if (!hasData) {
                  break;
              }
              // APEX applications are not exported
              if (dbObj.getObjectType().equals("APEX")) {
                  hasData = false;
                  break;
              }
          }
      }
      // The final test covers all objects: an Oracle set needs any input at all, and any other set
      // needs some input whose data can be exported.
      if (hasData) {
          eos = new ExportObjects(dbObjects);
          if (eos.isOracle()) {
              hasData = eos.isAnyInput();
          } else {
              hasData = eos.isAnyInputDataExportable();
          }
       }
       rc = hasData ? eos : null;
    }
    return rc;
  }

}
