/*
 * Shows and edits the naming options held in a NamingOptionsHolder: the maximum name length, the
 * character case, a valid-character pattern and an all-valid flag. The constructor builds the
 * controls, init loads the holder's values into them, and setHolderValues writes the control
 * values back. Checking all-valid clears and disables the pattern combo, so the stored pattern
 * then becomes null. Whether a control is enabled depends on the ApplicationView viewer and
 * logical-model flags together with isLogicalObject.
 */
package oracle.dbtools.crest.swingui.editor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.dbtools.crest.model.NamingOptionsHolder;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.gui.swing.JPositiveIntegerField;

public class NamingOptionsHolderPanel extends JPanel {
	/**
	 * These are only the offered choices; the combo is editable, so the user can type any other
	 * pattern.
	 */
	private static final String[] defaultValidPatterns = { "[a-z]", //$NON-NLS-1$
			"[A-Z]", //$NON-NLS-1$
			"[a-z][A-Z]", //$NON-NLS-1$
			"[a-z][A-Z][0-9]", //$NON-NLS-1$
			"[a-z][A-Z][0-9] _$" //$NON-NLS-1$
	};

	private JPositiveIntegerField ifNameLength;
	private JComboBox cbValidChars;
	private JRadioButton btUpperCase;
	private JRadioButton btLowerCase;
	private JRadioButton btMixedCase;
	private JCheckBox chAllValid;

	private NamingOptionsHolder namingOptionsHolder;
	/**
	 * This decides editability only when the application runs in logical-model-only mode.
	 */
	private boolean isLogicalObject = false;

	/*
	 * To create NamingOptionsHolderPanel
	 */
	public NamingOptionsHolderPanel(NamingOptionsHolder namingOptionsHolder, boolean isLogicalObject) {
		super();
		this.namingOptionsHolder = namingOptionsHolder;
		setLayout(new BorderLayout());
		// It is assigned before any control is built because isEditable() reads it while the
		// controls are being created.
		this.isLogicalObject = isLogicalObject;
		// A single column with any number of rows and 10-pixel gaps, so the three option rows
		// stack vertically.
		JPanel contentPanel = new JPanel(new GridLayout(0, 1, 10, 10));

		// MaxNameLength
		JPanel maxNameLengthPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel maxNameLengthLabel = new JLabel(Messages.getString("NamingOptionsHolderPanel.MaxNameLength")); //$NON-NLS-1$
		maxNameLengthLabel.setPreferredSize(new Dimension(100, 20));
		ifNameLength = new JPositiveIntegerField();
		ifNameLength.setEnabled(isEditable());
		ifNameLength.setPreferredSize(new Dimension(40, 20));
		maxNameLengthPanel.add(maxNameLengthLabel);
		maxNameLengthPanel.add(ifNameLength);
		contentPanel.add(maxNameLengthPanel);

		// Case
		JPanel optionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel optionPanelLabel = new JLabel(Messages.getString("NamingOptionsHolderPanel.CharacterCase")); //$NON-NLS-1$
		optionPanelLabel.setPreferredSize(new Dimension(100, 20));
		JPanel buttonsPanel = new JPanel(new GridLayout(1, 0, 10, 10));
		// The group keeps the three case buttons mutually exclusive; none is selected at first, so
		// getSelectedButton returns -1 until init runs or the user picks one.
		ButtonGroup group = new ButtonGroup();
		btUpperCase = new JRadioButton(Messages.getString("NamingOptionsHolderPanel.UpperCase")); //$NON-NLS-1$
		btUpperCase.setEnabled(isEditable());
		group.add(btUpperCase);

		btLowerCase = new JRadioButton(Messages.getString("NamingOptionsHolderPanel.LowerCase")); //$NON-NLS-1$
		btLowerCase.setEnabled(isEditable());
		group.add(btLowerCase);

		btMixedCase = new JRadioButton(Messages.getString("NamingOptionsHolderPanel.MixedCase")); //$NON-NLS-1$
		btMixedCase.setEnabled(isEditable());
		group.add(btMixedCase);

		buttonsPanel.add(btUpperCase);
		buttonsPanel.add(btLowerCase);
		buttonsPanel.add(btMixedCase);

		optionPanel.add(optionPanelLabel);
		optionPanel.add(buttonsPanel);

		contentPanel.add(optionPanel);

		// Valid Characters
		JPanel validCharsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JLabel validCharsPanelLabel = new JLabel(Messages.getString("NamingOptionsHolderPanel.ValidCharacters")); //$NON-NLS-1$
		validCharsPanelLabel.setPreferredSize(new Dimension(100, 20));
		cbValidChars = new JComboBox(defaultValidPatterns);
		// Because the combo is editable, getSelectedItem can return typed text that is not in the
		// list.
		cbValidChars.setEditable(true);
		cbValidChars.setEnabled(isEditable());
		cbValidChars.setPreferredSize(new Dimension(220, 20));
		chAllValid = new JCheckBox(Messages.getString("NamingOptionsHolderPanel.AllValid")); //$NON-NLS-1$
		chAllValid.setEnabled(isEditable());
		chAllValid.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Checking the box clears and disables the pattern; unchecking it re-enables the
				// combo but does not restore the old pattern.
				setFieldEnabled(chAllValid.isSelected());
			}
		});
		validCharsPanel.add(validCharsPanelLabel);
		validCharsPanel.add(cbValidChars);
		validCharsPanel.add(chAllValid);

		contentPanel.add(validCharsPanel);

		add(contentPanel, java.awt.BorderLayout.NORTH);
		// The checkbox starts unselected here, so this call just enables the combo according to
		// isEditable().
		setFieldEnabled(getChAllValid());
	}

	/**
	 * Set the naming options holder values to the dialog controls
	 */
	public void init() {
		// Stored lengths are capped at 254 for display: 300 shows as 254, while 30 stays 30.
		if (namingOptionsHolder.getMaxNameLength() <= 254)
			setNameLength(namingOptionsHolder.getMaxNameLength());
		else
			setNameLength(254);
		// Case codes other than 0, 1 and 2 leave the radio buttons as they were.
		setSelectedButton(namingOptionsHolder.getCaseType());
		cbValidChars.setSelectedItem(namingOptionsHolder.getValidChars());
		chAllValid.setSelected(namingOptionsHolder.getIsValid());
		// This is reapplied after loading so the combo matches the loaded checkbox; when all-valid
		// is set, it clears the pattern that was just loaded.
		setFieldEnabled(chAllValid.isSelected());
	}

	public NamingOptionsHolder getNamingOptionsHolder() {
		return namingOptionsHolder;
	}

	public void setHolderValues() {
		// With no holder, nothing is written.
		if (namingOptionsHolder != null) {
			namingOptionsHolder.setMaxNameLength(getNameLength());
			namingOptionsHolder.setCaseType(getSelectedButton());
			// This is null when all-valid is checked, because setFieldEnabled cleared the
			// selection.
			namingOptionsHolder.setValidChars(getTfValidCharsValue());
			namingOptionsHolder.setIsValid(getChAllValid());
		}
	}

	public int getNameLength() {
		return ifNameLength.getIntValue();
	}

	public void setNameLength(int nameLength) {
		ifNameLength.setValue(nameLength);
	}

	public String getTfValidCharsValue() {
		return (String) cbValidChars.getSelectedItem();
	}
	/* value: 0= Upper case; 1= Lower case; 2 = mixed case */

	public int getSelectedButton() {
		// Only one button can be selected in the group, so the order of these checks does not
		// change the result.
		if (btUpperCase.isSelected())
			return 0;
		if (btLowerCase.isSelected())
			return 1;
		if (btMixedCase.isSelected())
			return 2;
		// The value -1 means no case has been chosen yet.
		return -1;
	}

	public void setSelectedButton(int index) {
		// Any other index is ignored and leaves the current selection.
		if (index == 0)
			btUpperCase.setSelected(true);
		else if (index == 1)
			btLowerCase.setSelected(true);
		else if (index == 2)
			btMixedCase.setSelected(true);
	}

	public boolean getChAllValid() {
		return chAllValid.isSelected();
	}

	public void setFieldEnabled(boolean isSelected) {
		if (isSelected) {
			// Clearing the selection throws the typed or chosen pattern away.
			cbValidChars.setSelectedItem(null);
			cbValidChars.setEnabled(false);
		} else
			cbValidChars.setEnabled(isEditable());
	}

	protected boolean isEditable() {
		// Viewer mode disables every control, logical-only mode allows editing only for logical
		// objects, and editing is allowed in every other case.
		if (ApplicationView.IS_VIEWER)
			return false;
		else if (ApplicationView.LOGICAL_MODEL_ONLY) {
			return isLogicalObject;
		} else
			return true;

	}
}
