package oracle.dbtools.crest.swingui.browser;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.dbtools.crest.model.ModelObject;
import oracle.dbtools.crest.model.ModelObjectSet;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.datatypes.DataTypesDesign;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObjectSet;

/**
 * Tree of the design objects: its nodes are the model objects themselves and the sets that hold
 * them.
 */
public class NavigationTreeDesign extends JTree {

	private static final long serialVersionUID = 1L;

	/** tree model over the model objects' own child lists */
	static class ModelObjectTreeModel implements TreeModel {

		private Object root;

		private final List<TreeModelListener> listeners = new ArrayList<TreeModelListener>();

		public Object getRoot() {
			return root;
		}

		void setRoot(Object root) {
			this.root = root;
			fireStructureChanged(root == null ? null : new TreePath(root));
		}

		/**
		 * @return the nodes under the node: a design shows its logical model, its relational
		 *         models, its data types model and its change requests; a data types model its
		 *         structured, collection and distinct types; a logical model its entities and views; a
		 *         relational model its tables, views and open physical models; a physical model
		 *         its sets of objects; any other object its model children
		 */
		static List<Object> children(Object node) {
			List<Object> children = new ArrayList<Object>();
			if (node instanceof Design) {
				Design design = (Design) node;
				children.add(design.getLogicalDesign());
				children.addAll(Arrays.asList(design.getRelationalDesigns().toArray()));
				children.add(design.getDataTypesDesign());
				children.add(design.getChangeRequestSet());
			} else if (node instanceof DataTypesDesign) {
				children.add(((DataTypesDesign) node).getStructuredTypeSet());
				children.add(((DataTypesDesign) node).getCollectionTypeSet());
				children.add(((DataTypesDesign) node).getDistinctTypeSet());
			} else if (node instanceof LogicalDesign) {
				children.add(((LogicalDesign) node).getEntitySet());
				children.add(((LogicalDesign) node).getEntityViewSet());
			} else if (node instanceof RelationalDesign) {
				RelationalDesign rd = (RelationalDesign) node;
				children.add(rd.getTableSet());
				children.add(rd.getTableViewSet());
				children.addAll(rd.getStorageDesignFactory().getSorageDesigns());
			} else if (node instanceof StorageDesign) {
				StorageDesign storage = (StorageDesign) node;
				if (!storage.isOpen()) {
					// a physical model of an opened design is read when its node is first shown open
					storage.setOpen(true);
					oracle.dbtools.crest.swingui.ApplicationView.getInstance().getXMLTransformationManager().openPhysicalModel(storage);
				}
				children.addAll(storage.getStorageObjectSets());
			} else if (node instanceof ModelObject) {
				for (int i = 0; i < ((ModelObject) node).getNumberOfChildren(); i++) {
					children.add(((ModelObject) node).getChild(i));
				}
			}
			return children;
		}

		public Object getChild(Object parent, int index) {
			return children(parent).get(index);
		}

		public int getChildCount(Object parent) {
			return children(parent).size();
		}

		public boolean isLeaf(Object node) {
			return getChildCount(node) == 0 && !(node instanceof ModelObjectSet);
		}

		public int getIndexOfChild(Object parent, Object child) {
			return children(parent).indexOf(child);
		}

		public void valueForPathChanged(TreePath path, Object newValue) {
		}

		public void addTreeModelListener(TreeModelListener l) {
			listeners.add(l);
		}

		public void removeTreeModelListener(TreeModelListener l) {
			listeners.remove(l);
		}

		void fireStructureChanged(TreePath path) {
			TreeModelEvent e = path == null ? new TreeModelEvent(this, (Object[]) null) : new TreeModelEvent(this, path);
			for (TreeModelListener l : new ArrayList<TreeModelListener>(listeners)) {
				l.treeStructureChanged(e);
			}
		}

		/**
		 * @return the path from the root to the object, or null when it is not in the tree
		 */
		TreePath find(Object object) {
			return root == null ? null : find(new TreePath(root), object);
		}

		private TreePath find(TreePath path, Object object) {
			Object node = path.getLastPathComponent();
			if (node == object) {
				return path;
			}
			for (int i = 0; i < getChildCount(node); i++) {
				TreePath found = find(path.pathByAddingChild(getChild(node, i)), object);
				if (found != null) {
					return found;
				}
			}
			return null;
		}
	}

	private final ModelObjectTreeModel treeModel;

	public NavigationTreeDesign() {
		this(new ModelObjectTreeModel());
	}

	private NavigationTreeDesign(ModelObjectTreeModel treeModel) {
		super(treeModel);
		this.treeModel = treeModel;
		setCellRenderer(new DefaultTreeCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
					boolean leaf, int row, boolean hasFocus) {
				return super.getTreeCellRendererComponent(tree, label(value), sel, expanded, leaf, row, hasFocus);
			}
		});
	}

	/**
	 * @return the text of a node: its name; for a set without one, the kind of its objects
	 *         ("Stored Procedures" for a set of StoredProcedureOraclev10g)
	 */
	static String label(Object node) {
		if (!(node instanceof ModelObjectSet) || ((ModelObjectSet) node).getName() != null
				&& ((ModelObjectSet) node).getName().length() > 0) {
			return String.valueOf(node);
		}
		Class kind = node instanceof StorageObjectSet && ((StorageObjectSet) node).getCreatedElementClass() != null
				? ((StorageObjectSet) node).getCreatedElementClass() : ((ModelObjectSet) node).getElementClass();
		String name = kind.getSimpleName().replaceAll("(Proxy)?(Oracle|UDB|DB2|SqlServer)?(v\\d+\\w*)?$", "") //$NON-NLS-1$ //$NON-NLS-2$
				.replaceAll("([a-z])([A-Z])", "$1 $2"); //$NON-NLS-1$ //$NON-NLS-2$
		return name.endsWith("s") ? name : name.endsWith("y") ? name.substring(0, name.length() - 1) + "ies" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				: name + (name.endsWith("x") ? "es" : "s"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Shows the tree below the object (for example the application's set of designs).
	 */
	public void setRootObject(ModelObject root) {
		treeModel.setRoot(root);
	}

	/**
	 * @return the path from the root to the object, or null when it is not in the tree
	 */
	TreePath find(Object object) {
		return treeModel.find(object);
	}

	/**
	 * Redraws the part of the tree under the node of the object (the whole tree if it is not
	 * shown).
	 */
	public void updateSubtree(Object object) {
		TreePath path = treeModel.find(object);
		treeModel.fireStructureChanged(path != null ? path : (treeModel.getRoot() == null ? null : new TreePath(treeModel.getRoot())));
	}
}
