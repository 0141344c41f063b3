/*
 * Adds one Outline item to the View menu when init runs; choosing it shows the singleton
 * OutlineWindow's component in the dock area.
 */
package oracle.dbtools.raptor.plsql.structure;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;

import oracle.ide.Ide;

/**
 * Puts "Outline" in the View menu: it shows the OutlineWindow in the dock area.
 */
public class OutlineMenu {
	private static final String LABEL = "Outline"; //$NON-NLS-1$

	public static void init() {
		JMenu view = Ide.getMenubar().getMenu("View"); //$NON-NLS-1$
		// Without a View menu, nothing is added.
		if (view == null) {
			return;
		}
		JMenuItem item = new JMenuItem(LABEL);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JTabbedPane dock = Ide.getDockArea();
				int index = dock.indexOfComponent(OutlineWindow.getInstance().getGUI());
				// indexOfComponent is -1 while the outline has no tab, so later clicks select the
				// existing tab instead of adding another.
				if (index < 0) {
					dock.addTab(LABEL, OutlineWindow.getInstance().getGUI());
				}
				dock.setSelectedComponent(OutlineWindow.getInstance().getGUI());
			}
		});
		view.add(item);
	}
}
