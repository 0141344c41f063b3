package oracle.dbtools.crest.swingui;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The application's menus: before a menu opens, its listener brings the state of the
 * application's actions up to date.
 */
public class MenuStructure {

	/** updates the actions' state each time a menu it listens to opens */
	public class MListener implements MenuListener {

		public void menuSelected(MenuEvent e) {
			controller.updateActions();
		}

		public void menuDeselected(MenuEvent e) {
		}

		public void menuCanceled(MenuEvent e) {
		}
	}

	private final ControllerApplication controller;

	private final MListener menuListener = new MListener();

	public MenuStructure(ControllerApplication controller) {
		this.controller = controller;
	}

	public MListener getMenuListener() {
		return menuListener;
	}
}
