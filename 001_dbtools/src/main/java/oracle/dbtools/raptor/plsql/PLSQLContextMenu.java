/*
 * Adds PL/SQL debug, compile, compile-for-debug and run actions to the context menu of PL/SQL and
 * SQL nodes, except migration nodes. It also filters out the generic run-selection and debug items
 * there. menuWillShow first installs the filter, then adds each action found through
 * PLSQLController and updates that action's state for the node. For a SQL node only the debug
 * action is added, and the controller updates it from the whole context.
 */
package oracle.dbtools.raptor.plsql;

import java.awt.Component;

import javax.swing.JMenuItem;

import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuFilter;
import oracle.ide.db.model.SqlNode;
import oracle.ide.model.Node;
import oracle.jdeveloper.JDeveloperMenuConstants;

public class PLSQLContextMenu
  implements ContextMenuListener
{
  public PLSQLContextMenu()
  {
  }

  public void menuWillShow(ContextMenu contextMenu)
  {
    Context context = contextMenu.getContext();
    Node node = context.getNode();
    if( ( node instanceof PlSqlNode ) || ( node instanceof SqlNode ) ) {
      // only for PL/SQL and SQL nodes
    } 
    else {
      return;
    }
    // skip migration nodes
    String url = node.getURL().toString().toLowerCase();
  	// The URL is lowercased first, so migration URLs match in any letter case.
  	if (url.startsWith("sqldev.migration")) {  //$NON-NLS-1$
  		return;
  	}

    // this filters out the run selection and debug menu items
    contextMenu.addMenuFilter(
      new MenuFilter(){
        // Non-menu components and items without an IdeAction pass the filter; only items whose
        // command is RunSelectionCommand or ContextMenuDebug are removed.
        public boolean accept(Component comp) {
          if( !( comp instanceof JMenuItem ) ) {
            return true;
          }
          if( ( ( JMenuItem ) comp ).getAction() == null || !( ( ( JMenuItem ) comp ).getAction() instanceof IdeAction ) ) {
            return true;
          }
          IdeAction idAction = ( IdeAction ) ( ( JMenuItem ) comp ).getAction();
          if ((idAction.getCommandId() == Ide.findCmdID("RunSelectionCommand").intValue()) || ( idAction.getCommandId() == Ide.findOrCreateCmdID( "ContextMenuDebug" ) ) ) {
            return false;
          }
          return true;

        }
      });

    PLSQLController dbController = PLSQLController.getInstance();

    IdeAction a = IdeAction.find( PLSQLController.DEBUG_COMMAND );
    // A debug action that IdeAction.find does not find adds no item.
    if( a != null) {
      contextMenu.add(
        contextMenu.createMenuItem(
          a,
          JDeveloperMenuConstants.WEIGHT_RUN_RUN_FILE
        ),
          JDeveloperMenuConstants.SECTION_RUN_CTXT_MENU
      );
    }

    // SQL nodes stop after the debug item, and the instance updateAction works from the whole
    // context rather than a node.
    if( !(node instanceof PlSqlNode ) ) {
      // update all the items and return
      dbController.updateAction( a, context );
      return;
    }
    // For PL/SQL nodes, the static updateAction sets each action's state from the node itself.
    PLSQLController.updateAction( a, (PlSqlNode)node );

    a = IdeAction.find( PLSQLController.COMPILE_COMMAND );
    // All four items use the same run-file weight and context-menu section.
    if( a != null)
      contextMenu.add(
        contextMenu.createMenuItem(
          a,
          JDeveloperMenuConstants.WEIGHT_RUN_RUN_FILE
        ),
          JDeveloperMenuConstants.SECTION_RUN_CTXT_MENU
      );
    PLSQLController.updateAction( a, (PlSqlNode)node );

     a = IdeAction.find( PLSQLController.COMPILE_DEBUG_COMMAND );
    if( a != null) {
      contextMenu.add(
        contextMenu.createMenuItem(
          a,
          JDeveloperMenuConstants.WEIGHT_RUN_RUN_FILE
        ),
          JDeveloperMenuConstants.SECTION_RUN_CTXT_MENU
      );
    }
    PLSQLController.updateAction( a, (PlSqlNode)node );
    a = IdeAction.find( PLSQLController.RUN_COMMAND );

    if( a != null) {
      contextMenu.add(
        contextMenu.createMenuItem(
          a,
          JDeveloperMenuConstants.WEIGHT_RUN_RUN_FILE
        ),
          JDeveloperMenuConstants.SECTION_RUN_CTXT_MENU
      );
    }
    PLSQLController.updateAction( a, (PlSqlNode)node );
}
  public void menuWillHide(ContextMenu contextmenu)
  {
  }

  public boolean handleDefaultAction(Context context)
  {
    // Declines the default action for every context.
    return false;
  }
}
