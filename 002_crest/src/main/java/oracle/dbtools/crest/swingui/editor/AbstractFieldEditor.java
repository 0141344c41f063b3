/*
 * Shows one long text property of an owning editor in a scrollable text area and writes the edited
 * text back to that editor when OK is pressed. `init` stores the target object, the numeric field
 * id and the owning `CommonEditor`, creates the text area, loads its text by field id and adds the
 * buttons. Ids 1, 2 and 4 are read and written through `CommonEditor`. Ids 9 and 10 are used only
 * when the target is a `ChangeRequest`, and then the owning editor is cast to
 * `ChangeRequestPropertiesDialog`. Any other id leaves the area empty and writes nothing back.
 */
package oracle.dbtools.crest.swingui.editor;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.dbtools.crest.model.ChangeRequest;
import oracle.dbtools.crest.model.ModelIDObject;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.Note;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

public class AbstractFieldEditor extends JDialog implements
		AbstractEditorConstants {
	
	/**
	 * Created lazily by `getEditorPane`; `initProperties` and `setProperties` use the field
	 * directly, so `getEditorPane` must have run before either of them.
	 */
	private JTextArea editorPane;
	private JPanel buttonPanel;

	/**
	 * Target object, field selector and owning editor, all set once in `init` before any component
	 * is built.
	 */
	private ModelIDObject desObject;
	private int fieldId;
	private CommonEditor editor;

	public AbstractFieldEditor(Dialog owner, ApplicationView appView,
			ModelIDObject desObject, int id, CommonEditor editor){
		super(owner);
		init(appView, desObject, id, editor);
	}

	public AbstractFieldEditor(ApplicationView appView, ModelIDObject desObject, int id, CommonEditor editor) {
		super(appView.getFrame());
		init(appView, desObject, id, editor);
	}

	/**
	 * Fields are assigned first because `isEditable` (reached through `getEditorPane` and
	 * `getButtonPanel`) reads `desObject`, and `initProperties` reads `fieldId` and `editor`.
	 */
	private void init(ApplicationView appView, ModelIDObject desObject, int id, CommonEditor editor){
		this.desObject = desObject;
		fieldId = id;
		this.editor = editor;

		setTitle(getCaption());

		// This call creates the text area, so it has to come before `initProperties`, which writes
		// into it.
		JScrollPane scrollPane = new JScrollPane(getEditorPane());
		scrollPane.setPreferredSize(new Dimension(550, 450));
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		initProperties();

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		JPanel bPanel = getButtonPanel();
		getContentPane().add(bPanel, BorderLayout.SOUTH);

		pack();
		CommonUtil.centerOnScreen(this);
	}

	/**
	 * Each branch resets the caret to 0 after `setText`, so long text opens scrolled to its
	 * beginning.
	 */
	private void initProperties() {
		switch(fieldId){
		case 1: // comment
			editorPane.setText(editor.getCommentField());
			editorPane.setCaretPosition(0);
			break;
		case 2: // notes
			editorPane.setText(editor.getNotesField());
			editorPane.setCaretPosition(0);
			break;
		case 4: // synonym
			editorPane.setText(editor.getSynonymField());
			editorPane.setCaretPosition(0);
			break;
		}

		// Precondition: whenever the target is a `ChangeRequest`, the owning editor must be a
		// `ChangeRequestPropertiesDialog`, or this cast throws.
		if(desObject instanceof ChangeRequest){
			ChangeRequestPropertiesDialog crEditor = (ChangeRequestPropertiesDialog)editor;
			switch(fieldId){
			case 9 : // reason
				editorPane.setText(crEditor.getReasonField());
				editorPane.setCaretPosition(0);
				break;
			case 10 : // implementation description
				editorPane.setText(crEditor.getImplDescField());
				editorPane.setCaretPosition(0);
				break;
			}
		}
	}

	public String getCaption(){
		return Messages.getString("AbstractFieldEditor.Edit"); //$NON-NLS-1$
	}

	/**
	 * Mirror of `initProperties` for the same field ids; only the OK button calls it, so Cancel,
	 * Close and the window close box discard the edit.
	 */
	private void setProperties(){
		switch(fieldId){
		case 1: // comment
			editor.setCommentField(editorPane.getText());
			break;
		case 2: // notes
			editor.setNotesField(editorPane.getText());
			break;
		case 4: // synonym
			editor.setSynonymField(editorPane.getText());
			break;
		}

		if(desObject instanceof ChangeRequest){
			ChangeRequestPropertiesDialog crEditor = (ChangeRequestPropertiesDialog)editor;
			switch(fieldId){
			case 9 : // reason
				crEditor.setReasonField(editorPane.getText());
				break;
			case 10 : // implementation description
				crEditor.setImplDescField(editorPane.getText());
				break;
			}
		}
	}

	protected JTextArea getEditorPane() {
		if (editorPane == null) 
		{
			editorPane = new JTextArea();
			// In read-only mode the area is disabled but still shows the loaded text.
			editorPane.setEnabled(isEditable());
		}
		return editorPane;
	}

	public void initProperties(Note note) {
		editorPane.setText(note.getText());
	}

	/**
	 * Viewer mode always gives false. In logical-model-only mode, only a `DesignObject` whose
	 * design part is a `LogicalDesign` is editable, so a change request or a relational object
	 * gives false. Otherwise the result is true.
	 */
	protected boolean isEditable()
	{
		if (ApplicationView.IS_VIEWER)
		{
			return false;
		}
		if(ApplicationView.LOGICAL_MODEL_ONLY)
		{
			if((desObject instanceof DesignObject) && (((DesignObject)desObject).getDesignPart() instanceof LogicalDesign))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * The OK button exists only when the field is editable; the remaining button is captioned
	 * Close when there is no OK button and Cancel when there is one.
	 */
	protected JPanel getButtonPanel() {
		if(buttonPanel == null){
			buttonPanel = new JPanel();
			String cancelButtonCaption = Messages.getString("AbstractFieldEditor.Close"); //$NON-NLS-1$

			if(isEditable()){
				JButton okButton = new JButton(Messages.getString("AbstractFieldEditor.OK")); //$NON-NLS-1$
				okButton.setMnemonic(KeyEvent.VK_O);
				okButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// The text is written to the owning editor first, so the editor already
						// holds it once this dialog is disposed.
						setProperties();
						AbstractFieldEditor.this.dispose();
					}
				});
				okButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);
				buttonPanel.add(okButton);
				cancelButtonCaption = Messages.getString("AbstractFieldEditor.Cancel"); //$NON-NLS-1$
			}

			JButton cancelButton = new JButton(cancelButtonCaption);
			cancelButton.setMnemonic(KeyEvent.VK_C);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					AbstractFieldEditor.this.dispose();
				}
			});
			cancelButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);
			buttonPanel.add(cancelButton);
		}
		return buttonPanel;
	}
}
