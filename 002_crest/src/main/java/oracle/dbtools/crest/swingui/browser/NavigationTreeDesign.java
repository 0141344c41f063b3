package oracle.dbtools.crest.swingui.browser;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.dbtools.crest.model.ModelObject;

/**
 * Tree of the design objects: its nodes are the model objects themselves, whose children are
 * their model children (ModelObject.getChild).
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

		public Object getChild(Object parent, int index) {
			return ((ModelObject) parent).getChild(index);
		}

		public int getChildCount(Object parent) {
			return parent instanceof ModelObject ? ((ModelObject) parent).getNumberOfChildren() : 0;
		}

		public boolean isLeaf(Object node) {
			return !(node instanceof ModelObject) || ((ModelObject) node).isLeaf();
		}

		public int getIndexOfChild(Object parent, Object child) {
			if (!(parent instanceof ModelObject) || !(child instanceof ModelObject)) {
				return -1;
			}
			return ((ModelObject) parent).getIndexForChild((ModelObject) child);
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
	}

	/**
	 * Shows the tree below the object (for example the application's set of designs).
	 */
	public void setRootObject(ModelObject root) {
		treeModel.setRoot(root);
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
