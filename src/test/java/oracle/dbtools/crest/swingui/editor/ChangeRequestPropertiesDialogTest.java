/*
 * Drives the change request properties dialog and its per-field editor as a user would, pressing
 * OK buttons found by their text, and checks what reaches the ChangeRequest and when. Edits made
 * in a field editor stay with the dialog until the dialog's own OK writes them. A last test checks
 * that the naming options panel caps a holder's maximum name length.
 */
package oracle.dbtools.crest.swingui.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;

import org.junit.Test;

import oracle.dbtools.crest.model.ChangeRequest;
import oracle.dbtools.crest.model.NamingOptionsHolder;
import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.swingui.ApplicationView;

public class ChangeRequestPropertiesDialogTest {

	/**
	 * Depth-first search for the first AbstractButton whose text equals the given text exactly. It
	 * descends into every Container, buttons included, and returns null when nothing matches.
	 */
	private static AbstractButton button(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
				return (AbstractButton) child;
			}
			if (child instanceof Container) {
				AbstractButton found = button((Container) child, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void okWritesTheEditedFieldsAndTheFieldEditorsTextIntoTheRequest() {
		ApplicationView appView = ApplicationView.getInstance();
		Design design = appView.getCurrentDesign();
		ChangeRequest request = new ChangeRequest(design.getLogicalDesign());
		request.setName("CR1");
		request.setComment("old comment");

		ChangeRequestPropertiesDialog dialog = new ChangeRequestPropertiesDialog(appView, request);
		assertEquals("Change Request Properties - CR1", dialog.getTitle());
		dialog.tfName.setText("CR2");
		AbstractFieldEditor commentEditor = new AbstractFieldEditor(dialog, appView, request, 1, dialog);
		assertEquals("old comment", commentEditor.getEditorPane().getText());
		commentEditor.getEditorPane().setText("new comment");
		button(commentEditor.getContentPane(), AbstractEditorConstants.BTN_OK).doClick();
		// The field editor's OK has not yet touched the request; the new comment is held until the
		// dialog's own OK in the next step.
		assertEquals("old comment", request.getComment());

		button(dialog.getContentPane(), AbstractEditorConstants.BTN_OK).doClick();
		assertEquals("CR2", request.getName());
		assertEquals("new comment", request.getComment());
		// After OK the dialog is disposed, so it is no longer displayable.
		assertFalse(dialog.isDisplayable());
	}

	@Test
	public void aReasonClearedInTheFieldEditorStaysCleared() {
		ApplicationView appView = ApplicationView.getInstance();
		ChangeRequest request = new ChangeRequest(appView.getCurrentDesign().getLogicalDesign());
		request.setReason("too slow");

		ChangeRequestPropertiesDialog dialog = new ChangeRequestPropertiesDialog(appView, request);
		AbstractFieldEditor reasonEditor = new AbstractFieldEditor(dialog, appView, request, 9, dialog);
		assertEquals("too slow", reasonEditor.getEditorPane().getText());
		// An empty text must survive as an empty reason rather than fall back to the old one,
		// which the final assertion checks.
		reasonEditor.getEditorPane().setText("");
		button(reasonEditor.getContentPane(), AbstractEditorConstants.BTN_OK).doClick();

		button(dialog.getContentPane(), AbstractEditorConstants.BTN_OK).doClick();
		assertEquals("", request.getReason());
	}

	@Test
	public void aNameLengthAbove254IsKeptAs254() {
		NamingOptionsHolder holder = new NamingOptionsHolder(Entity.class, 300);
		NamingOptionsHolderPanel panel = new NamingOptionsHolderPanel(holder, true);
		panel.init();
		// The holder was made with 300; writing the panel's values back stores 254.
		panel.setHolderValues();
		assertEquals(254, holder.getMaxNameLength());
	}
}
