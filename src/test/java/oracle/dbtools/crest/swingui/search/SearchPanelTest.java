/*
 * Puts three entities on a logical diagram, makes that diagram the current editor, then runs the
 * search dialog as a user would and reads the rows of the results window. Each search builds a
 * fresh SearchPanel, sets its first combo box, text field and check box, and presses Find. It
 * disposes the results window it read, so the next search does not see it.
 */
package oracle.dbtools.crest.swingui.search;

import static org.junit.Assert.assertArrayEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.junit.Before;
import org.junit.Test;

import oracle.dbtools.crest.model.design.logical.Attribute;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.DesignPartView;

public class SearchPanelTest {

	private ApplicationView appView;

	private Entity entity(LogicalDesign ld, DesignPartView dpv, String name, String... attributes) {
		Entity entity = new Entity(ld);
		entity.setName(name);
		for (String attribute : attributes) {
			Attribute a = new Attribute(entity);
			a.setName(attribute);
			entity.addElement(a);
		}
		dpv.createTopViewForGlobal(entity);
		return entity;
	}

	@Before
	public void logicalDiagram() {
		appView = ApplicationView.getInstance();
		LogicalDesign ld = appView.getCurrentDesign().getLogicalDesign();
		DesignPartView dpv = new DesignPartView(ld, "Logical", true);
		entity(ld, dpv, "EMPLOYEE", "EMP_ID", "NAME");
		entity(ld, dpv, "Emp_History", "EMP_ID");
		entity(ld, dpv, "DEPARTMENT", "DEPT_NAME");
		appView.editorChanged(dpv);
	}

	private static <T extends Component> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)
					&& (text == null || text.equals(((AbstractButton) child).getText()))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the rows as strings, or null when no visible SearchResultsList window exists after
	 * Find.
	 */
	private Object[] search(int kind, String type, String text, boolean caseSensitive) {
		SearchPanel panel = new SearchPanel(appView);
		panel.resetItems(kind);
		Window dialog = panel.getDialog();
		javax.swing.JComboBox combo = find(dialog, javax.swing.JComboBox.class, null);
		combo.setSelectedItem(type);
		find(dialog, JTextField.class, null).setText(text);
		find(dialog, JCheckBox.class, null).setSelected(caseSensitive);
		find(dialog, AbstractButton.class, "Find").doClick();
		for (Window w : Window.getWindows()) {
			if (w instanceof SearchResultsList && w.isVisible()) {
				ListModel model = find(w, JList.class, null).getModel();
				Object[] rows = new Object[model.getSize()];
				for (int i = 0; i < rows.length; i++) {
					rows[i] = model.getElementAt(i).toString();
				}
				w.dispose();
				return rows;
			}
		}
		return null;
	}

	@Test
	public void aWildcardFindsTheEntitiesOfTheDiagramSortedIgnoringCase() {
		// With case off, the pattern matches EMPLOYEE and Emp_History but not DEPARTMENT. Ignoring
		// case, '_' (95) sorts before 'l' (108), so Emp_History comes first. A case-sensitive
		// order would put EMPLOYEE first, since 'M' (77) precedes 'm' (109). The blank last row
		// belongs to the list.
		assertArrayEquals(new Object[] { "Emp_History", "EMPLOYEE", " " },
				search(SearchPanel.LOGICAL_SEARCH, "Entity", "emp*", false));
	}

	@Test
	public void attributesAreFoundInTheirEntitiesAndCaseCountsWhenAsked() {
		// EMP_* with case on matches the EMP_ID attribute of both entities, and neither NAME nor
		// DEPT_NAME.
		assertArrayEquals(new Object[] { "EMP_ID", "EMP_ID", " " },
				search(SearchPanel.LOGICAL_SEARCH, "Attribute", "EMP_*", true));
	}
}
