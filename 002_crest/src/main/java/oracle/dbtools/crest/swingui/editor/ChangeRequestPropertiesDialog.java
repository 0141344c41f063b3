/*
 * Builds a properties editor for a `ChangeRequest`, layered on the generic `AbstractEditor`.
 * `initProperties` fills the inherited common fields and then builds rows specific to the request:
 * notes, reason, status, completion flag, dates and implementation description. Comment, notes,
 * reason and implementation description appear as buttons. Each button opens an
 * `AbstractFieldEditor` with field id 1, 2, 9 or 10, and passes this dialog as its editor. That
 * field editor writes its text back through `setReasonField`, `setImplDescField` or the inherited
 * setters. `setProperties` then copies every value into the request and refreshes an optional
 * table that lists requests.
 */
package oracle.dbtools.crest.swingui.editor;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import oracle.dbtools.crest.model.ChangeRequest;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

public class ChangeRequestPropertiesDialog extends AbstractEditor {
	private ChangeRequest request;	
	private JLabel lbNotes;
	private JLabel lbReason;
	private JLabel lbImplDesc;
	private JLabel lbStatus;
	private JComboBox cbStatus;
	private JLabel lbCompleted;
	private JCheckBox chbCompleted;
	private JLabel lbRequestDate;
	private JLabel lbCompletionDate;
	private JTextField tfRequestDate;
	private JTextField tfCompletionDate;

	/**
	 * Public so their captions can be updated by the field setters below after a field editor
	 * closes.
	 */
	public JButton btnReason;
	public JButton btnImplDesc;

	/**
	 * Table that lists requests, repainted after a save; it stays null when the first constructor
	 * is used.
	 */
	private JTable refTable = null;
	/**
	 * Used inside anonymous listeners, where `this` would be the listener, to pass this dialog as
	 * both owner and editor.
	 */
	private ChangeRequestPropertiesDialog editorDialog = this;

	/**
	 * Null marks the value as unedited, so the getters fall back to the request's stored value.
	 */
	private String reasonField = null;
	/**
	 * Buffer for the implementation description, following the same null-means-unedited rule as
	 * `reasonField`.
	 */
	private String implDescField = null;

	public ChangeRequestPropertiesDialog(ApplicationView anOwner, DesignObject anObject) {
		super(anOwner, anObject);		
		// The height is set before `pack` so that the packed layout uses it; the dialog is then
		// centered.
		setHeight(315);
		pack();
		CommonUtil.centerOnScreen(this);
	}

	public ChangeRequestPropertiesDialog(Dialog anOwner, ApplicationView anAppView, 
			DesignObject anObject, JTable table){
		super(anOwner, anAppView, anObject);
		refTable = table;
		setHeight(315);
		pack();
		CommonUtil.centerOnScreen(this);
	}

	public String getCaption(){
		return Messages.getString("ChangeRequestPropertiesDialog.ChangeRequestProperties"); //$NON-NLS-1$
	}

	protected String getHelpIndex() {
		return "CHANGE_REQUEST_PROPERTIES_DIALOG"; //$NON-NLS-1$
	}

	/**
	 * Requires `request` to be set already, so it runs only from `initProperties`. Every label and
	 * control copies the preferred size of the inherited `lbName` so the rows line up, and button
	 * fonts are switched to plain.
	 */
	private void initRequestGeneral(){
		//Notes
		lbNotes = new JLabel(LB_NOTES);
		lbNotes.setPreferredSize(lbName.getPreferredSize());
		btnNotes = new JButton(request.getNotes());
		btnNotes.setPreferredSize(lbName.getPreferredSize());
		btnNotes.setHorizontalAlignment(SwingConstants.LEFT);
		btnNotes.setFont(new Font(btnNotes.getFont().getName(), Font.PLAIN, btnNotes.getFont().getSize()));
		btnNotes.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Field id 2 selects the notes branch of `AbstractFieldEditor`; modality follows
				// the request's `showModal` flag.
				AbstractFieldEditor tec = new AbstractFieldEditor(editorDialog, getAppView(), request, 2, editorDialog);
				tec.setModal(request.showModal);
				tec.show();
			}
		});
		JPanel notesPanel = newRow(lbNotes, btnNotes);
		generalPanel.add(notesPanel);
		//Reason
		lbReason =  new JLabel(Messages.getString("ChangeRequestPropertiesDialog.Reason")); //$NON-NLS-1$
		lbReason.setPreferredSize(lbName.getPreferredSize());
		btnReason = new JButton(request.getReason());
		btnReason.setPreferredSize(lbName.getPreferredSize());
		btnReason.setHorizontalAlignment(SwingConstants.LEFT);
		btnReason.setFont(new Font(btnReason.getFont().getName(), Font.PLAIN, btnReason.getFont().getSize()));
		btnReason.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Field id 9 is handled by `AbstractFieldEditor` only because the object passed is
				// a `ChangeRequest`, which makes it cast this dialog and call `setReasonField`.
				AbstractFieldEditor tec = new AbstractFieldEditor(editorDialog, getAppView(), request, 9, editorDialog);
				tec.setModal(request.showModal);
				tec.show();
			}
		});
		JPanel reasonPanel = newRow(lbReason, btnReason);
		generalPanel.add(reasonPanel);
		//Status
		lbStatus = new JLabel(Messages.getString("ChangeRequestPropertiesDialog.Status")); //$NON-NLS-1$
		lbStatus.setPreferredSize(lbName.getPreferredSize());
		cbStatus = new JComboBox(ChangeRequest.getStatusChoices());
		cbStatus.setFont(new Font(cbStatus.getFont().getName(), Font.PLAIN, cbStatus.getFont().getSize()));
		cbStatus.setPreferredSize(lbName.getPreferredSize());
		// The stored status string preselects the matching choice in the combo box.
		cbStatus.setSelectedItem(request.getStatus());
		cbStatus.setMaximumRowCount(8);
		// The status, completion and date controls are disabled when the inherited `isEditable`
		// returns false, but they still show the request's values.
		cbStatus.setEnabled(isEditable());
		JPanel statePanel = newRow(lbStatus, cbStatus);
		generalPanel.add(statePanel);
		//Completed
		lbCompleted = new JLabel(Messages.getString("ChangeRequestPropertiesDialog.Completed")); //$NON-NLS-1$
		lbCompleted.setPreferredSize(lbName.getPreferredSize());
		chbCompleted = new JCheckBox();
		chbCompleted.setPreferredSize(lbName.getPreferredSize());
		chbCompleted.setSelected(request.isCompleted());
		chbCompleted.setEnabled(isEditable());
		JPanel completedPanel = newRow(lbCompleted, chbCompleted);
		generalPanel.add(completedPanel);
		//Request date
		lbRequestDate = new JLabel(Messages.getString("ChangeRequestPropertiesDialog.RequestDate")); //$NON-NLS-1$
		lbRequestDate.setPreferredSize(lbName.getPreferredSize());
		tfRequestDate = new JTextField(request.getRequestDate());
		tfRequestDate.setPreferredSize(lbName.getPreferredSize());
		tfRequestDate.setEnabled(isEditable());
		JPanel requestDatePanel = newRow(lbRequestDate, tfRequestDate);
		generalPanel.add(requestDatePanel);
		//Completion date
		lbCompletionDate = new JLabel(Messages.getString("ChangeRequestPropertiesDialog.CompletionDate")); //$NON-NLS-1$
		lbCompletionDate.setPreferredSize(lbName.getPreferredSize());
		tfCompletionDate = new JTextField(request.getCompletionDate());
		tfCompletionDate.setPreferredSize(lbName.getPreferredSize());
		tfCompletionDate.setEnabled(isEditable());
		JPanel completionDatePanel = newRow(lbCompletionDate, tfCompletionDate);
		generalPanel.add(completionDatePanel);
		//Implementation description
		lbImplDesc = new JLabel(Messages.getString("ChangeRequestPropertiesDialog.ImplementationNote")); //$NON-NLS-1$
		lbImplDesc.setPreferredSize(lbName.getPreferredSize());
		btnImplDesc = new JButton(request.getImplDescription());
		btnImplDesc.setPreferredSize(lbName.getPreferredSize());
		btnImplDesc.setHorizontalAlignment(SwingConstants.LEFT);
		btnImplDesc.setFont(new Font(btnImplDesc.getFont().getName(), Font.PLAIN, btnImplDesc.getFont().getSize()));
		btnImplDesc.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Field id 10 routes the edited text to `setImplDescField`.
				AbstractFieldEditor tec = new AbstractFieldEditor(editorDialog, getAppView(), request, 10, editorDialog);
				tec.setModal(request.showModal);
				tec.show();
			}
		});
		JPanel implDescPanel = newRow(lbImplDesc, btnImplDesc);
		generalPanel.add(implDescPanel);
	}

	/**
	 * Objects that are not change requests are ignored, so the dialog is left unfilled.
	 */
	public void initProperties(DesignObject desObject) {
		if(desObject instanceof ChangeRequest){
			ChangeRequest request = (ChangeRequest)desObject;

			this.request = request;			
			tfName.setText(request.getName());
			btnComment.setText(request.getComment());
			btnComment.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					// Reads the `request` field at click time rather than capturing the local
					// variable.
					AbstractFieldEditor tec = new AbstractFieldEditor(editorDialog, getAppView(), ChangeRequestPropertiesDialog.this.request, 1, editorDialog);
					tec.setModal(ChangeRequestPropertiesDialog.this.request.showModal);
					tec.show();
				}
			});
			tfObjectID.setText(request.getObjectID());
			tfCreationTime.setText(request.getCreationTime());
			tfCreator.setText(request.getCreator().getName());
			tfDesign.setText(request.getOwnerDesignName());
			// Without a generator the field shows the `NONE` constant instead of a name.
			if ( request.getGenerator() != null ) {
				tfGeneratorName.setText(request.getGeneratorLongName());
			} else {
				tfGeneratorName.setText(NONE);
			}
			tfLastChangedBy.setText(request.getChanger().getName());
			tfLastChangedTime.setText(request.getChangeTime());

			// Request-specific rows are added after the common fields, and then the caption and
			// summary tab are set up from the filled request.
			initRequestGeneral();
			initCaption(request.getName());
			addSummaryTab();
		}	
	}

	/**
	 * Comment and notes come through the inherited getters, and reason and implementation
	 * description through the buffers. An unedited buffer yields the stored value, so it is
	 * written back unchanged.
	 */
	protected void setProperties(){
		request.setName(tfName.getText());
		request.setComment(getCommentField());
		request.setNotes(getNotesField());
		request.setStatus((String)cbStatus.getSelectedItem());
		request.setCompleted(chbCompleted.isSelected());
		request.setReason(getReasonField());
		request.setImplDescription(getImplDescField());
		request.setRequestDate(tfRequestDate.getText());
		request.setCompletionDate(tfCompletionDate.getText());

		if(refTable != null){
			// `updateUI` makes the table show the saved name and other changes.
			refTable.updateUI();
		}
	}

	/**
	 * An unedited buffer gives the request's stored value; text cleared through the field editor
	 * stays cleared.
	 */
	public String getImplDescField() {
		if(implDescField == null)
		{
			implDescField = request.getImplDescription();
		}
		return implDescField;
	}

	/**
	 * Also updates the button caption, so the new text is visible before the dialog is saved.
	 */
	public void setImplDescField(String implDescField) {
		this.implDescField = implDescField;
		btnImplDesc.setText(implDescField);
	}

	/**
	 * Same lazy pattern as `getImplDescField`: the first read on an unedited buffer copies the
	 * request's reason into it.
	 */
	public String getReasonField() {
		if(reasonField == null)
		{
			reasonField = request.getReason();
		}
		return reasonField;
	}

	/**
	 * Called by `AbstractFieldEditor` on OK for field id 9; the request itself changes only when
	 * `setProperties` runs.
	 */
	public void setReasonField(String reasonField) {
		this.reasonField = reasonField;
		btnReason.setText(reasonField);
	}
}
