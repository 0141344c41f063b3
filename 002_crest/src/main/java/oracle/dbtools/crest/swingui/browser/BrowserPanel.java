/*
 * Shows a NavigationTreeDesign in a scroll pane and reacts to mouse use on it. A double click on a
 * row opens that node. The platform's popup trigger first selects the node under the pointer and
 * then shows the context menu. fillPopupMenu clears and refills one shared JPopupMenu for each
 * request, adding items by the node's type. Each item's listener captures that node, works on the
 * model, and then refreshes the tree through updateSubtree, showNew or expandToPath. The menu's
 * contents belong to the last node it was filled for.
 */
package oracle.dbtools.crest.swingui.browser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import oracle.dbtools.crest.fcp.DMDiagramEditor;
import oracle.dbtools.crest.fcp.DataModelerAddin;
import oracle.dbtools.crest.model.ChangeRequest;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.ModelObjectSet;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.DesignObjectSet;
import oracle.dbtools.crest.model.design.DesignPart;
import oracle.dbtools.crest.model.design.Measurement;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.storage.RDBMSSite;
import oracle.dbtools.crest.model.design.storage.RelationalObjectProxy;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;
import oracle.dbtools.crest.model.design.storage.oracle.StorageDesignOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.editor.AddChangeRequestDialog;
import oracle.dbtools.crest.swingui.editor.viewbuilder.QueryBuilder;
import oracle.dbtools.crest.util.options.oracle.OracleIndexTemplateDialog;
import oracle.dbtools.crest.util.options.oracle.OracleTableTemplateDialog;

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
		// Both pressed and released go to popup, because which of the two is the popup trigger
		// differs between platforms.
		navigationTreeDesign.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				popup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				popup(e);
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				// The path is null when the click falls outside every row, so only a double click
				// on a row opens anything.
				TreePath path = navigationTreeDesign.getPathForLocation(e.getX(), e.getY());
				if (e.getClickCount() == 2 && path != null) {
					open(path.getLastPathComponent());
				}
			}

			private void popup(MouseEvent e) {
				if (e.isPopupTrigger()) {
					TreePath path = navigationTreeDesign.getPathForLocation(e.getX(), e.getY());
					if (path != null) {
						// The node is selected before the menu is shown because showPopupMenu
						// builds the menu from getLastSelectedPathComponent. Without this step the
						// menu would belong to the previously selected node.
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
	 * Opens the object: a model shows its main diagram, another object its properties dialog.
	 */
	public void open(Object node) {
		// Sets are left out, so a double click on a set node opens no dialog.
		if (node instanceof DesignPart) {
			DMDiagramEditor.openNewDiagram(((DesignPart) node).getMainView());
		} else if (node instanceof ModelObject && !(node instanceof ModelObjectSet)) {
			((ModelObject) node).showPropertyDialog();
		}
	}

	/**
	 * Shows the context menu of the selected object at x, y of the component, when it has items.
	 */
	public void showPopupMenu(int x, int y, Component invoker) {
		fillPopupMenu(navigationTreeDesign.getLastSelectedPathComponent());
		// A node that matches none of fillPopupMenu's cases, such as a null selection, leaves the
		// menu empty, and an empty menu is not shown.
		if (popupMenu.getComponentCount() > 0) {
			popupMenu.show(invoker, x, y);
		}
	}

	/**
	 * @return the context menu, filled for the selected object
	 */
	public JPopupMenu getPopupMenu() {
		return popupMenu;
	}

	private static JMenuItem item(String name, ActionListener action) {
		JMenuItem item = new JMenuItem(name);
		item.addActionListener(action);
		return item;
	}

	/**
	 * The items for the object: New (for a set of objects), New Relational Model (design), a
	 * physical model per site (relational model), the table and index templates (Oracle physical
	 * model), Query Builder (view), Add Change Request and Measurement (design object), the
	 * physical properties in each physical model (data types), the
	 * object's own actions, then Properties, Delete and (in a versioned design) Versioning.
	 */
	void fillPopupMenu(final Object node) {
		// The same popup is reused for every node, so its old items must go first or they would
		// pile up.
		popupMenu.removeAll();
		final ApplicationView appView = ApplicationView.getInstance();
		// Because && binds tighter than ||, every DesignObjectSet qualifies. A StorageObjectSet
		// qualifies only when it has a created element class that is not a RelationalObjectProxy
		// type.
		if (node instanceof DesignObjectSet || node instanceof StorageObjectSet
				&& ((StorageObjectSet) node).getCreatedElementClass() != null
				&& !RelationalObjectProxy.class.isAssignableFrom(((StorageObjectSet) node).getCreatedElementClass())) {
			popupMenu.add(item("New", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ModelObjectSet set = (ModelObjectSet) node;
					// A storage set creates its element with a null name, while a design set
					// passes the set's unique name. A null result skips showNew.
					ModelIDObject obj = node instanceof StorageObjectSet ? ((StorageObjectSet) node).createElement(null)
							: ((DesignObjectSet) node).createElement(set.getUniqueName());
					if (obj != null) {
						showNew(obj);
					}
				}
			}));
		}
		if (node instanceof Design) {
			popupMenu.add(item("New Relational Model", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Design design = (Design) node;
					// The new relational model gets a unique name taken from the design's set of
					// relational models.
					showNew(design.addRelationalDesign(design.getRelationalDesigns().getUniqueName()));
				}
			}));
		}
		if (node instanceof RelationalDesign) {
			final RelationalDesign rd = (RelationalDesign) node;
			JMenu physical = new JMenu("New Physical Model");
			// Each site of the design gets an item when this relational model has no physical
			// model for it yet and StorageDesign.hasPhysicalModel accepts it. The submenu is added
			// even when no site qualifies.
			for (Iterator it = rd.getDesign().getRDBMSSiteSet().iterator(); it.hasNext();) {
				final RDBMSSite site = (RDBMSSite) it.next();
				if (!isOpen(rd, site) && StorageDesign.hasPhysicalModel(site)) {
					physical.add(item(site.getName(), new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							showNew(rd.getStorageDesign(site));
						}
					}));
				}
			}
			popupMenu.add(physical);
		}
		if (node instanceof StorageDesignOracle) {
			popupMenu.add(item("Table Template...", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Both template dialogs edit the templates kept in the application settings.
					new OracleTableTemplateDialog(appView, appView.getSettings().getOracleTableTemplate()).showDialog();
				}
			}));
			popupMenu.add(item("Index Template...", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					new OracleIndexTemplateDialog(appView, appView.getSettings().getOracleIndexTemplate()).showDialog();
				}
			}));
		}
		if (node instanceof TableView) {
			popupMenu.add(item("Query Builder...", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The dialog is created before initProperties is called on the builder, and it
					// is shown only after that call.
					QueryBuilder builder = new QueryBuilder((TableView) node);
					JDialog dialog = builder.getDialog(appView);
					builder.initProperties((TableView) node);
					dialog.setVisible(true);
				}
			}));
		}
		// Physical objects, change requests, models and measurements get neither of these two
		// items.
		if (node instanceof DesignObject && !(node instanceof StorageObject) && !(node instanceof ChangeRequest)
				&& !(node instanceof DesignPart) && !(node instanceof Measurement)) {
			final DesignObject object = (DesignObject) node;
			popupMenu.add(item("Add Change Request...", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addChangeRequests(appView, object);
				}
			}));
			popupMenu.add(item("Measurement...", new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The measurement is built in the object's design part and named after the
					// object. It is only shown in its dialog and is not added to any set here.
					Measurement m = new Measurement(object.getDesignPart());
					m.setName(object.getName());
					m.setObject(object);
					m.showPropertyDialog();
				}
			}));
		}
		// This applies to objects of a data types model, but not to the data types model itself.
		if (node instanceof DesignObject && ((DesignObject) node).getDesignPart() instanceof DataTypesDesign
				&& !(node instanceof DesignPart)) {
			JMenu physical = new JMenu("Physical Properties");
			// There is one item per physical model of every relational model in the design. The
			// submenu is added even when there are none.
			for (final StorageDesign sd : physicalModels((DesignObject) node)) {
				physical.add(item(sd.getName(), new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// When getProxy returns null, the item does nothing. Otherwise the
						// physical model's subtree is redrawn before the proxy's dialog opens.
						RelationalObjectProxy proxy = sd.getProxy((DesignObject) node);
						if (proxy != null) {
							navigationTreeDesign.updateSubtree(sd);
							proxy.showPropertyDialog();
						}
					}
				}));
			}
			popupMenu.add(physical);
		}
		if (node instanceof StorageObject) {
			// Physical objects contribute their own extra items before the common ones.
			for (JMenuItem action : ((StorageObject) node).getAdditionalActions()) {
				popupMenu.add(action);
			}
		}
		if (node instanceof ModelObject && !(node instanceof ModelObjectSet)) {
			// The separator appears only when items come before it. The two actions that follow
			// are the controller's shared actions, not new menu items.
			if (popupMenu.getComponentCount() > 0) {
				popupMenu.addSeparator();
			}
			popupMenu.add(appView.getController().getShowEditorAction());
			popupMenu.add(appView.getController().getDeleteAction());
			// The versioning menu is added only when the object belongs to a design and that
			// design is versioned.
			if (node instanceof ModelIDObject && ((ModelIDObject) node).getDesign() != null
					&& ((ModelIDObject) node).getDesign().isVersioned()) {
				popupMenu.add(DataModelerAddin.findOrCreateVersioningMenu(popupMenu));
			}
		}
	}

	/**
	 * @return the physical models of all the relational models of the object's design
	 */
	private static List<StorageDesign> physicalModels(DesignObject object) {
		List<StorageDesign> models = new ArrayList<StorageDesign>();
		// The models are collected in the order of the relational models, then in the order of
		// each one's factory list.
		for (Iterator it = object.getDesign().getRelationalDesigns().iterator(); it.hasNext();) {
			models.addAll(((RelationalDesign) it.next()).getStorageDesignFactory().getSorageDesigns());
		}
		return models;
	}

	private static boolean isOpen(RelationalDesign rd, RDBMSSite site) {
		for (StorageDesign sd : rd.getStorageDesignFactory().getSorageDesigns()) {
			// Sites are compared by identity, not by name.
			if (sd.getRDBMSSite() == site) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Shows the new object in the tree, selected, and opens its editor.
	 */
	private void showNew(ModelObject obj) {
		// The whole designs tree is refreshed first so that find can reach the new node. If it
		// still is not in the tree, find returns null and expandToPath does nothing.
		navigationTreeDesign.updateSubtree(ApplicationView.getInstance().getDesigns());
		expandToPath(navigationTreeDesign.find(obj));
		// New physical objects open through showPropertyDialogOnNew instead of the plain property
		// dialog.
		if (obj instanceof StorageObject) {
			((StorageObject) obj).showPropertyDialogOnNew();
		} else {
			obj.showPropertyDialog();
		}
		// The object's node is redrawn again after the dialog returns, so edits made in the dialog
		// show in the tree.
		navigationTreeDesign.updateSubtree(obj);
	}

	/**
	 * Add Change Request: the requests chosen for the object (new or existing) join the design's
	 * change requests.
	 */
	private void addChangeRequests(ApplicationView appView, DesignObject object) {
		Design design = object.getDesign();
		List requests = new ArrayList();
		// The list starts with the design's existing requests whose generator is this object.
		for (Iterator it = design.getChangeRequestSet().iterator(); it.hasNext();) {
			ChangeRequest request = (ChangeRequest) it.next();
			if (request.getGenerator() == object) {
				requests.add(request);
			}
		}
		int before = requests.size();
		// The list is read as soon as setVisible returns. Entries past index before count as newly
		// chosen. For example, 2 existing requests plus 1 added give subList(2, 3).
		new AddChangeRequestDialog(appView, object, requests).setVisible(true);
		for (Object request : requests.subList(before, requests.size())) {
			// The contains check keeps a request that is already in the design's set from being
			// added a second time.
			if (!design.getChangeRequestSet().contains(request)) {
				design.getChangeRequestSet().add((ChangeRequest) request);
				design.addDesignObject((ChangeRequest) request);
			}
		}
		// Only the change request set's node is redrawn, so newly added requests appear under it.
		navigationTreeDesign.updateSubtree(design.getChangeRequestSet());
	}

	/**
	 * Opens the tree down to the node of the path, selects it and scrolls it into view.
	 */
	public void expandToPath(TreePath path) {
		// A null path, as find returns for an object not in the tree, is ignored.
		if (path != null) {
			navigationTreeDesign.expandPath(path);
			navigationTreeDesign.setSelectionPath(path);
			navigationTreeDesign.scrollPathToVisible(path);
		}
	}
}
