/*
 * Adds an "Outline" item to the host's View menu that shows the outline window of the PL/SQL
 * editors.
 */
package oracle.dbtools.crest.fcp.plSqlSourceEditors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

import oracle.dbtools.raptor.plsql.structure.OutlineWindow;
import oracle.ide.Ide;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;

/**
 * Puts the outline window of the PL/SQL editors into the View menu.
 */
public class OutlineMenuWrapper {

	private static JMenuItem item;

	private OutlineMenuWrapper() {
	}

	/**
	 * The method is synchronized and the null check makes the item be built and added only once,
	 * however often init is called.
	 */
	public static synchronized void init() {
		if (item == null) {
			item = new JMenuItem("Outline");
			item.setMnemonic('U');
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					OutlineWindow.getInstance().show();
				}
			});
			// The item goes into the View menu's add-ins section.
			Ide.getMenubar().add(item, MenuManager.getJMenu("View"), MenuConstants.SECTION_VIEW_ADDINS);
		}
	}
}
