package oracle.dbtools.crest.swingui.editor;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.swingui.ApplicationView;

/**
 * Base of the property dialogs of design objects: a General tab with the name and comment rows,
 * to which the subclass adds its own rows in initProperties, an optional Summary tab, and OK
 * (setProperties, then close) and Cancel. Comment, notes and synonym are edited through an
 * AbstractFieldEditor and kept here until OK.
 */
public abstract class AbstractEditor extends JDialog implements CommonEditor, AbstractEditorConstants {

	private static final long serialVersionUID = 1L;

	private ApplicationView appView;

	protected DesignObject desObject;

	protected JPanel generalPanel;

	protected JLabel lbName;

	protected JTextField tfName;

	protected JButton btnComment;

	protected JButton btnNotes;

	protected JTextField tfObjectID, tfCreationTime, tfCreator, tfDesign, tfGeneratorName, tfLastChangedBy,
			tfLastChangedTime;

	private JTabbedPane tabs;

	/** texts edited in a field editor; null while unedited */
	private String commentField, notesField, synonymField;

	public AbstractEditor(ApplicationView appView, DesignObject obj) {
		super(appView.getFrame());
		init(appView, obj);
	}

	public AbstractEditor(Dialog owner, ApplicationView appView, DesignObject obj) {
		super(owner);
		init(appView, obj);
	}

	private void init(ApplicationView appView, DesignObject obj) {
		this.appView = appView;
		this.desObject = obj;
		setTitle(getCaption());
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		generalPanel = new JPanel();
		generalPanel.setLayout(new BoxLayout(generalPanel, BoxLayout.Y_AXIS));
		lbName = new JLabel(LB_NAME);
		lbName.setPreferredSize(new Dimension(160, 22));
		tfName = new JTextField();
		tfName.setPreferredSize(lbName.getPreferredSize());
		tfName.setEnabled(isEditable());
		generalPanel.add(newRow(lbName, tfName));
		JLabel lbComment = new JLabel(LB_COMMENT);
		lbComment.setPreferredSize(lbName.getPreferredSize());
		btnComment = new JButton();
		btnComment.setPreferredSize(lbName.getPreferredSize());
		btnComment.setHorizontalAlignment(SwingConstants.LEFT);
		generalPanel.add(newRow(lbComment, btnComment));
		tfObjectID = summaryField();
		tfCreationTime = summaryField();
		tfCreator = summaryField();
		tfDesign = summaryField();
		tfGeneratorName = summaryField();
		tfLastChangedBy = summaryField();
		tfLastChangedTime = summaryField();
		tabs = new JTabbedPane();
		tabs.addTab(Messages.getString("AbstractEditor.General"), generalPanel); //$NON-NLS-1$
		getContentPane().add(tabs, BorderLayout.CENTER);
		initProperties(obj);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton ok = new JButton(BTN_OK);
		ok.setEnabled(isEditable());
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setProperties();
				dispose();
			}
		});
		JButton cancel = new JButton(BTN_CANCEL);
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(buttons, BorderLayout.SOUTH);
	}

	private JTextField summaryField() {
		JTextField field = new JTextField();
		field.setEditable(false);
		field.setPreferredSize(new Dimension(160, 22));
		return field;
	}

	public abstract String getCaption();

	protected abstract String getHelpIndex();

	/** fills the dialog from the object */
	public abstract void initProperties(DesignObject obj);

	/** writes the dialog's values into the object */
	protected abstract void setProperties();

	/**
	 * @return a row holding the label and its input
	 */
	protected JPanel newRow(JLabel label, JComponent input) {
		JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));
		row.add(label);
		row.add(input);
		return row;
	}

	/** the caption followed by the object's name */
	protected void initCaption(String name) {
		setTitle(getCaption() + " - " + name); //$NON-NLS-1$
	}

	/** the Summary tab: object ID, creation and change history, design and generator */
	protected void addSummaryTab() {
		JPanel summary = new JPanel();
		summary.setLayout(new BoxLayout(summary, BoxLayout.Y_AXIS));
		String[] keys = { "ObjectID", "CreationTime", "Creator", "Design", "Generator", "LastChangedBy", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				"LastChangedTime" }; //$NON-NLS-1$
		JTextField[] fields = { tfObjectID, tfCreationTime, tfCreator, tfDesign, tfGeneratorName, tfLastChangedBy,
				tfLastChangedTime };
		for (int i = 0; i < keys.length; i++) {
			JLabel label = new JLabel(Messages.getString("AbstractEditor." + keys[i])); //$NON-NLS-1$
			label.setPreferredSize(lbName.getPreferredSize());
			summary.add(newRow(label, fields[i]));
		}
		tabs.addTab(Messages.getString("AbstractEditor.Summary"), summary); //$NON-NLS-1$
	}

	/** the height of the tabs */
	protected void setHeight(int height) {
		Dimension size = tabs.getPreferredSize();
		tabs.setPreferredSize(new Dimension(Math.max(size.width, 420), height));
	}

	/**
	 * Read-only in viewer mode; in logical-model-only mode only objects of the logical model can
	 * be edited.
	 */
	protected boolean isEditable() {
		if (ApplicationView.IS_VIEWER) {
			return false;
		}
		return !ApplicationView.LOGICAL_MODEL_ONLY || desObject.getDesignPart() instanceof LogicalDesign;
	}

	public ApplicationView getAppView() {
		return appView;
	}

	public String getCommentField() {
		return commentField != null ? commentField : desObject.getComment();
	}

	public void setCommentField(String text) {
		commentField = text;
		btnComment.setText(text);
	}

	public String getNotesField() {
		return notesField != null ? notesField : desObject.getNotes();
	}

	public void setNotesField(String text) {
		notesField = text;
		if (btnNotes != null) {
			btnNotes.setText(text);
		}
	}

	public String getSynonymField() {
		return synonymField != null ? synonymField : ""; //$NON-NLS-1$
	}

	public void setSynonymField(String text) {
		synonymField = text;
	}
}
