/*
 * Opens the query builder dialog on a view whose user-defined SQL starts with a CREATE VIEW line,
 * and checks that only the SELECT text is shown. It then edits that text, presses OK and checks
 * what the view and the settings keep.
 */
package oracle.dbtools.crest.swingui.editor.viewbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextPane;

import org.junit.Test;

import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.TableView;
import oracle.dbtools.crest.swingui.ApplicationView;

public class QueryBuilderTest {

	/**
	 * Depth-first search for the first component of the given type. A null text matches any
	 * component, while a given text is read through a cast to AbstractButton, so text only works
	 * for button types.
	 */
	private static <T extends Component> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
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

	@Test
	public void theViewsSelectIsShownAndOkKeepsTheEditedQuery() {
		ApplicationView appView = ApplicationView.getInstance();
		RelationalDesign rd = new RelationalDesign(appView.getCurrentDesign());
		appView.getCurrentDesign().addRelationalDesign(rd);
		TableView view = new TableView(rd);
		view.setUserDefinedSQL("CREATE VIEW emp_v AS\nSELECT id, name FROM emp");

		JDialog dialog = new QueryBuilder(view).getDialog(appView);
		JTextPane text = find(dialog.getContentPane(), JTextPane.class, null);
		assertEquals("SELECT id, name FROM emp", text.getText());

		text.setText("SELECT id FROM emp");
		find(dialog.getContentPane(), AbstractButton.class, "OK").doClick();
		// After OK the view holds the edited SELECT without the CREATE VIEW line and is marked
		// user-defined. The dialog's bounds are also saved in the settings under QueryBuilder's
		// class name.
		assertEquals("SELECT id FROM emp", view.getUserDefinedSQL());
		assertTrue(view.getUserDefined());
		assertEquals(dialog.getBounds(), appView.getSettings().getDialogSettings(QueryBuilder.class.getName()));
	}
}
