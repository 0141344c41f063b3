package oracle.dbtools.crest.swingui.browser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * The browser of the application: the tree of the open designs and their objects, with the
 * context menu of the selected object.
 */
public class BrowserPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final NavigationTreeDesign navigationTreeDesign = new NavigationTreeDesign();

	private final JPopupMenu popupMenu = new JPopupMenu();

	public BrowserPanel() {
		super(new BorderLayout());
		add(new JScrollPane(navigationTreeDesign), BorderLayout.CENTER);
		navigationTreeDesign.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger()) {
					TreePath path = navigationTreeDesign.getPathForLocation(e.getX(), e.getY());
					if (path != null) {
						navigationTreeDesign.setSelectionPath(path);
						showPopupMenu(e.getX(), e.getY(), navigationTreeDesign);
					}
				}
			}
		});
	}

	public NavigationTreeDesign getNavigationTreeDesign() {
		return navigationTreeDesign;
	}

	public JTree getJTree() {
		return navigationTreeDesign;
	}

	/**
	 * Shows the context menu at x, y of the component, when it has items.
	 */
	public void showPopupMenu(int x, int y, Component invoker) {
		if (popupMenu.getComponentCount() > 0) {
			popupMenu.show(invoker, x, y);
		}
	}

	/**
	 * Opens the tree down to the node of the path, selects it and scrolls it into view.
	 */
	public void expandToPath(TreePath path) {
		if (path != null) {
			navigationTreeDesign.expandPath(path);
			navigationTreeDesign.setSelectionPath(path);
			navigationTreeDesign.scrollPathToVisible(path);
		}
	}
}
