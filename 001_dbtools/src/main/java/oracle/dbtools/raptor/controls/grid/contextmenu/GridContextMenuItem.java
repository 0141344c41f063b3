package oracle.dbtools.raptor.controls.grid.contextmenu;

import java.util.EventObject;

import oracle.dbtools.raptor.controls.grid.ResultSetTable;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;

/**
 * Base of the grid's context menu entries. Before a menu shows, the grid that raised it becomes
 * the current table, and the entry adds itself when it can show.
 */
public abstract class GridContextMenuItem implements ContextMenuListener, Controller {

	/** The grid whose context menu is being built, or null when the menu is not a grid's. */
	protected ResultSetTable _table = null;

	protected abstract boolean canShow(ContextMenu contextMenu);

	protected abstract void createAndShowMenu(ContextMenu contextMenu);

	@Override
	public void menuWillShow(ContextMenu contextMenu) {
		EventObject event = contextMenu.getContext().getEvent();
		_table = (event != null && event.getSource() instanceof ResultSetTable)
				? (ResultSetTable) event.getSource() : null;
		if (canShow(contextMenu)) {
			createAndShowMenu(contextMenu);
		}
	}

	@Override
	public void menuWillHide(ContextMenu contextMenu) {
	}

	@Override
	public boolean handleDefaultAction(Context context) {
		return false;
	}
}
