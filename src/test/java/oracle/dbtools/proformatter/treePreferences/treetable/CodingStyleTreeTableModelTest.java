/*
 * Builds small coding-style trees of categories and items and checks `CodingStyleTreeTableModel`.
 * Column 0 gives an item's name and column 1 its value, and an edit fires a change event only when
 * the value differs. `itemsChanged` becomes a `treeNodesChanged` event that carries the parent's
 * path and the changed children.
 */
package oracle.dbtools.proformatter.treePreferences.treetable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import org.junit.Test;

public class CodingStyleTreeTableModelTest {

	@Test
	public void editsNotifyOnlyWhenTheValueChanges() {
		CodingStyleTreeCategory root = new CodingStyleTreeCategory("Style");
		CodingStyleTreeCategory caseCategory = new CodingStyleTreeCategory("Case");
		// The third argument decides whether the value can be edited; the fixed item below passes
		// false and is reported not editable.
		CodingStyleTreeItem keywords = new CodingStyleTreeItem("Keywords", "UPPER", true);
		CodingStyleTreeItem fixed = new CodingStyleTreeItem("Indent", "2", false);
		root.add(caseCategory);
		caseCategory.add(keywords);
		caseCategory.add(fixed);
		CodingStyleTreeTableModel model = new CodingStyleTreeTableModel(root);
		final List<Object> sources = new ArrayList<Object>();
		model.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				sources.add(e.getSource());
			}
		});

		// Setting the value the item already holds sends no event.
		model.setValueAt("UPPER", keywords, 1);
		assertTrue(sources.isEmpty());
		model.setValueAt("lower", keywords, 1);
		// The real change from UPPER to lower sends exactly one event.
		assertEquals(1, sources.size());
		assertEquals("lower", model.getValueAt(keywords, 1));
		assertEquals("Keywords", model.getValueAt(keywords, 0));
		assertFalse(model.isCellEditable(fixed, 1));
		// A category reports column 1 as editable, unlike the fixed item.
		assertTrue(model.isCellEditable(caseCategory, 1));
		assertEquals(2, model.getChildCount(caseCategory));
	}

	@Test
	public void changedItemsReachTheTreeWithTheirPath() {
		CodingStyleTreeCategory root = new CodingStyleTreeCategory("Style");
		CodingStyleTreeCategory caseCategory = new CodingStyleTreeCategory("Case");
		CodingStyleTreeItem keywords = new CodingStyleTreeItem("Keywords", "UPPER", true);
		root.add(caseCategory);
		caseCategory.add(keywords);
		CodingStyleTreeTableModel model = new CodingStyleTreeTableModel(root);
		model.setTree(new JTree());
		final List<TreeModelEvent> events = new ArrayList<TreeModelEvent>();
		model.addTreeModelListener(new TreeModelListener() {
			// Only node changes are recorded; the other notifications are ignored here.
			public void treeNodesChanged(TreeModelEvent e) {
				events.add(e);
			}
			public void treeNodesInserted(TreeModelEvent e) {
			}
			public void treeNodesRemoved(TreeModelEvent e) {
			}
			public void treeStructureChanged(TreeModelEvent e) {
			}
		});
		// Index 0 of caseCategory is keywords, so the event's path runs from root to caseCategory
		// and its children hold keywords.
		model.itemsChanged(caseCategory, new int[] { 0 });
		assertEquals(1, events.size());
		assertArrayEquals(new Object[] { root, caseCategory }, events.get(0).getPath());
		assertArrayEquals(new Object[] { keywords }, events.get(0).getChildren());
	}
}
