package oracle.dbtools.raptor.controls.grid.contextmenu;

import java.util.EventObject;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.table.JTableHeader;

import oracle.dbtools.raptor.controls.grid.ResultSetTable;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;

/**
 * Base of the entries of a grid's column-header menu. The menu is raised on the header, and the
 * header's grid becomes the current table.
 */
public abstract class GridHeaderContextMenuItem extends GridContextMenuItem {

	/**
	 * @return the action of the command, handled by this entry
	 */
	protected IdeAction createAction(int cmdId, String name, Icon icon) {
		IdeAction action = IdeAction.get(cmdId, null, name, null, null, icon, null, true);
		action.addController(this);
		return action;
	}

	/**
	 * @return the entry's menu items, for hosts that build the header menu themselves
	 */
	public abstract JMenuItem[] getJMenuItems(ContextMenu contextMenu);

	@Override
	public void menuWillShow(ContextMenu contextMenu) {
		EventObject event = contextMenu.getContext().getEvent();
		_table = (event != null && event.getSource() instanceof JTableHeader
				&& ((JTableHeader) event.getSource()).getTable() instanceof ResultSetTable)
				? (ResultSetTable) ((JTableHeader) event.getSource()).getTable() : null;
		if (_table != null && canShow(contextMenu)) {
			createAndShowMenu(contextMenu);
		}
	}
}
