package oracle.dbtools.raptor.plsql.structure;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.dbtools.raptor.navigator.plsql.PlSqlNode;
import oracle.ide.editor.Editor;

/**
 * The outline of the PL/SQL unit of the active editor: its procedures, functions, types, cursors,
 * variables and exceptions.
 */
public class OutlineWindow {
	private static OutlineWindow s_instance;
	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode("Outline"); //$NON-NLS-1$
	private final DefaultTreeModel model = new DefaultTreeModel(root);
	private final JScrollPane gui = new JScrollPane(new JTree(model));

	public static synchronized OutlineWindow getInstance() {
		if (s_instance == null) {
			s_instance = new OutlineWindow();
		}
		return s_instance;
	}

	public Component getGUI() {
		return gui;
	}

	/**
	 * Shows the members of the editor's PL/SQL node; other editors leave the outline empty.
	 */
	public void refresh(Editor editor) {
		root.removeAllChildren();
		if (editor != null && editor.getContext() != null && editor.getContext().getNode() instanceof PlSqlNode) {
			PlSqlNode node = (PlSqlNode) editor.getContext().getNode();
			root.setUserObject(node.getShortLabel());
			node.buildTree(root);
		}
		model.reload();
	}

	/**
	 * Shows the outline in a tab of the host's dock area, adding the tab the first time.
	 */
	public void show() {
		javax.swing.JTabbedPane dock = oracle.ide.Ide.getDockArea();
		if (dock.indexOfComponent(gui) < 0) {
			dock.addTab("Outline", gui); //$NON-NLS-1$
		}
		dock.setSelectedComponent(gui);
	}
}
