/*
 * Edits the properties of a UDB method proxy in a dialog with a general tab and a SQL body tab.
 * The general tab holds a column of label and field rows, placed with SpringLayout constraints at
 * a fixed x of 170 and y steps of 30. initProperties copies the proxy's values into the widgets,
 * and setProperties writes them back from the widgets. A listener on the language combo keeps the
 * SQL body tab and the external-routine fields enabled or disabled to match the chosen language,
 * and can also reset some of their selections.
 */
package oracle.dbtools.crest.swingui.editor.storage.udb;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpringLayout;
import javax.swing.border.EtchedBorder;

import oracle.dbtools.crest.model.design.storage.StorageDesign;
import oracle.dbtools.crest.model.design.storage.StorageObject;
import oracle.dbtools.crest.model.design.storage.udb.MethodProxyUDB;
import oracle.dbtools.crest.model.design.storage.udb.v71.MethodProxyUDBv71;
import oracle.dbtools.crest.model.design.storage.udb.v81.MethodProxyUDBv81;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

public class MethodPropertyDialogUDB extends AbstractUDBPropertyDialog {

	/**
	 * Width, in text columns, shared by every text field; combo boxes copy tfName's preferred size
	 * so that all rows line up at the same width.
	 */
	private static final int COLUMNS = 21;

	/**
	 * The edited object cast to the UDB method proxy type; it is the object that initProperties
	 * reads and setProperties writes.
	 */
	private MethodProxyUDB method;

	private JTextField tfSpecificName;
	private JTextField tfReturnValue;
	private JComboBox cbReturnSelfAsResult;
	private JComboBox cbLanguage;
	private JComboBox cbDeterministic;
	private JComboBox cbExternalAction;
	private JComboBox cbSqlStatementType;
	private JComboBox cbNullParametersTreatment;
	private JComboBox cbFederated;
	private JComboBox cbExtRParameterStyle;
	private JTextField tfExtRScratchpad;
	private JComboBox cbExtRSafeness;
	private JComboBox cbExtRFinalCall;
	private JComboBox cbExtRParallelInvocation;
	private JComboBox cbExtRDBInfo;
	private JTextField tfExtRName;
	private JTextField tfExtRTransformGroup;

	/**
	 * Built with a SpringLayout in initSQLBodyView, which is what lets getSQLLayout cast its
	 * layout.
	 */
	private JPanel plsqlPanel;
	private JTextArea taSQLBody;

	/**
	 * The cast assumes the dialog is only opened for MethodProxyUDB objects; any other
	 * StorageObject throws ClassCastException here. Sizing, packing and centering come before
	 * initProperties, so the widgets are laid out before values are loaded into them.
	 */
	public MethodPropertyDialogUDB(ApplicationView gui, StorageDesign schemaDesign, StorageObject object) {
		super(gui, schemaDesign, object);
		method = (MethodProxyUDB) object;
		// 590 leaves room below the last general row, which sits at y 530.
		setHeight(590);

		initCommentsView(540);

		pack();
		CommonUtil.centerOnScreen(this);
		initProperties();
	}

	@Override
	public String getCaption() {
		return Messages.getString("MethodPropertyDialogUDB.MethodProperties"); //$NON-NLS-1$
	}

	@Override
	protected void initGeneralView() {
		// The superclass step runs first because tfName is used below, both for its width and as
		// the size template for every combo box.
		super.initGeneralView();

		// give the name field the same width as the other fields
		tfName.setColumns(COLUMNS);
		setObjectConstraints(tfName, 170, 20);

		// Rows are created top to bottom, and initLanguage runs before the external-routine rows
		// exist; the language listener depends on this order through its null check.
		initSpecificName();
		initReturnValue();
		initReturnSelfAsResult();
		initLanguage();
		initDeterministic();
		initExternalAction();
		initSqlStatementType();
		initNullParametersTreatment();
		initFederated();
		initExtRParameterStyle();
		initExtRScratchpad();
		initExtRSafeness();
		initExtRFinalCall();
		initExtRParallelInvocation();
		initExtRDBInfo();
		initExtRName();
		initExtRTransformGroup();
	}

	@Override
	protected void addTabs() {
		// The SQL body tab is added here, and the code elsewhere refers to it as tab index 1 when
		// enabling or disabling it.
		initSQLBodyView();
	}

	private void initSQLBodyView() {
		plsqlPanel = new JPanel(new SpringLayout());
		getPane().addTab(Messages.getString("MethodPropertyDialogUDB.SQLBody"), plsqlPanel); //$NON-NLS-1$
		initPLSQLBody();
	}

	private void initPLSQLBody() {
		taSQLBody = new JTextArea();
		JScrollPane spBody = new JScrollPane(taSQLBody);
		// Fixed preferred size for the body editor; the 540 height matches the tall general tab.
		spBody.setPreferredSize(new Dimension(395, 540));
		spBody.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
		plsqlPanel.add(spBody);

		setObjectConstraints(getSQLLayout(), spBody, 10, 12);
	}

	/**
	 * Only valid after initSQLBodyView has created plsqlPanel; before that call this throws
	 * NullPointerException.
	 */
	protected SpringLayout getSQLLayout() {
		return (SpringLayout) plsqlPanel.getLayout();
	}

	private void initSpecificName() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.SpecificName")); //$NON-NLS-1$
		general.add(label);
		// Text fields start empty and are filled in initProperties.
		tfSpecificName = new JTextField("", COLUMNS); //$NON-NLS-1$
		general.add(tfSpecificName);
		setLabelConstraints(label, 50);
		setObjectConstraints(tfSpecificName, 170, 50);
	}

	private void initReturnValue() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ReturnValue")); //$NON-NLS-1$
		general.add(label);
		tfReturnValue = new JTextField("", COLUMNS); //$NON-NLS-1$
		general.add(tfReturnValue);
		setLabelConstraints(label, 80);
		setObjectConstraints(tfReturnValue, 170, 80);
	}

	private void initReturnSelfAsResult() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ReturnSelfAsResult")); //$NON-NLS-1$
		general.add(label);
		cbReturnSelfAsResult = new JComboBox(MethodProxyUDB.YES_NO);
		setBG(cbReturnSelfAsResult);
		// Copying tfName's preferred size makes the combo exactly as wide as the text fields in
		// the same column.
		cbReturnSelfAsResult.setPreferredSize(tfName.getPreferredSize());
		general.add(cbReturnSelfAsResult);
		setLabelConstraints(label, 110);
		setObjectConstraints(cbReturnSelfAsResult, 170, 110);
	}

	private void initLanguage() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.Language")); //$NON-NLS-1$
		general.add(label);
		cbLanguage = new JComboBox(MethodProxyUDB.LANGUAGES);
		// Runs on every language selection, including the one made in initProperties, and its
		// resets are overwritten there by the stored values loaded afterwards.
		cbLanguage.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The SQL body tab is usable only when the first language entry is selected.
				getPane().setEnabledAt(1, cbLanguage.getSelectedIndex() == 0);
				// The external-routine widgets are created after this combo, so events fired
				// before initExtRParameterStyle has run only update the tab and skip the field
				// toggling.
				if (cbExtRParameterStyle != null) {
					switch (cbLanguage.getSelectedIndex()) {
					// First language: SQL statement type and federated stay editable, parameter
					// style and null-parameter treatment are forced to index 0 and locked, and
					// every external-routine field is disabled.
					case 0:
						cbSqlStatementType.setEnabled(true);
						cbExtRParameterStyle.setSelectedIndex(0);
						cbExtRParameterStyle.setEnabled(false);
						tfExtRScratchpad.setEnabled(false);
						cbNullParametersTreatment.setSelectedIndex(0);
						cbNullParametersTreatment.setEnabled(false);
						cbExtRSafeness.setEnabled(false);
						cbExtRFinalCall.setEnabled(false);
						cbExtRParallelInvocation.setEnabled(false);
						cbExtRDBInfo.setEnabled(false);
						tfExtRName.setEnabled(false);
						tfExtRTransformGroup.setEnabled(false);
						cbFederated.setEnabled(true);
						break;
					// Languages at indices 1 to 3 turn on the external-routine fields, force
					// federated to index 1 and lock it, and lock the SQL statement type. For v8.1
					// proxies they also force that type to index 2. The three cases differ only in
					// the parameter style: here it stays editable.
					case 1:
						if (method instanceof MethodProxyUDBv81) {
							cbSqlStatementType.setSelectedIndex(2);
						}
						cbSqlStatementType.setEnabled(false);
						cbExtRParameterStyle.setEnabled(true);
						tfExtRScratchpad.setEnabled(true);
						cbNullParametersTreatment.setEnabled(true);
						cbExtRSafeness.setEnabled(true);
						cbExtRFinalCall.setEnabled(true);
						cbExtRParallelInvocation.setEnabled(true);
						cbExtRDBInfo.setEnabled(true);
						tfExtRName.setEnabled(true);
						tfExtRTransformGroup.setEnabled(true);
						cbFederated.setSelectedIndex(1);
						cbFederated.setEnabled(false);
						break;
					case 2:
						if (method instanceof MethodProxyUDBv81) {
							cbSqlStatementType.setSelectedIndex(2);
						}
						cbSqlStatementType.setEnabled(false);
						// Unlike indices 1 and 3, this language resets the parameter style to
						// index 0 and locks it.
						cbExtRParameterStyle.setSelectedIndex(0);
						cbExtRParameterStyle.setEnabled(false);
						tfExtRScratchpad.setEnabled(true);
						cbNullParametersTreatment.setEnabled(true);
						cbExtRSafeness.setEnabled(true);
						cbExtRFinalCall.setEnabled(true);
						cbExtRParallelInvocation.setEnabled(true);
						cbExtRDBInfo.setEnabled(true);
						tfExtRName.setEnabled(true);
						tfExtRTransformGroup.setEnabled(true);
						cbFederated.setSelectedIndex(1);
						cbFederated.setEnabled(false);
						break;
					// Any index outside 0 to 3, including -1 for no selection, matches no case, so
					// only the tab state above changes.
					case 3:
						if (method instanceof MethodProxyUDBv81) {
							cbSqlStatementType.setSelectedIndex(2);
						}
						cbSqlStatementType.setEnabled(false);
						cbExtRParameterStyle.setEnabled(true);
						tfExtRScratchpad.setEnabled(true);
						cbNullParametersTreatment.setEnabled(true);
						cbExtRSafeness.setEnabled(true);
						cbExtRFinalCall.setEnabled(true);
						cbExtRParallelInvocation.setEnabled(true);
						cbExtRDBInfo.setEnabled(true);
						tfExtRName.setEnabled(true);
						tfExtRTransformGroup.setEnabled(true);
						cbFederated.setSelectedIndex(1);
						cbFederated.setEnabled(false);
						break;
					}
				}
			}
		});
		// setBG is applied to every combo box in this dialog.
		setBG(cbLanguage);
		cbLanguage.setPreferredSize(tfName.getPreferredSize());
		general.add(cbLanguage);
		setLabelConstraints(label, 140);
		setObjectConstraints(cbLanguage, 170, 140);
	}

	private void initDeterministic() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.Deterministic")); //$NON-NLS-1$
		general.add(label);
		cbDeterministic = new JComboBox(MethodProxyUDB.YES_NO);
		setBG(cbDeterministic);
		cbDeterministic.setPreferredSize(tfName.getPreferredSize());
		general.add(cbDeterministic);
		setLabelConstraints(label, 170);
		setObjectConstraints(cbDeterministic, 170, 170);
	}

	private void initExternalAction() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ExternalAction")); //$NON-NLS-1$
		general.add(label);
		cbExternalAction = new JComboBox(MethodProxyUDB.YES_NO);
		setBG(cbExternalAction);
		cbExternalAction.setPreferredSize(tfName.getPreferredSize());
		general.add(cbExternalAction);
		setLabelConstraints(label, 200);
		setObjectConstraints(cbExternalAction, 170, 200);
	}

	private void initSqlStatementType() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.SQLStatementType")); //$NON-NLS-1$
		general.add(label);
		// Created empty because its items depend on the proxy version; initProperties fills them
		// from method.getSQL_STATEMENT_TYPES().
		cbSqlStatementType = new JComboBox();
		setBG(cbSqlStatementType);
		cbSqlStatementType.setPreferredSize(tfName.getPreferredSize());
		general.add(cbSqlStatementType);
		setLabelConstraints(label, 230);
		setObjectConstraints(cbSqlStatementType, 170, 230);
	}

	private void initNullParametersTreatment() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.NullParametersTreatment")); //$NON-NLS-1$
		general.add(label);
		cbNullParametersTreatment = new JComboBox(MethodProxyUDB.NULL_PARAMETERS_TREATMENTS);
		setBG(cbNullParametersTreatment);
		cbNullParametersTreatment.setPreferredSize(tfName.getPreferredSize());
		general.add(cbNullParametersTreatment);
		setLabelConstraints(label, 260);
		setObjectConstraints(cbNullParametersTreatment, 170, 260);
	}

	private void initFederated() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.Federated")); //$NON-NLS-1$
		general.add(label);
		cbFederated = new JComboBox(MethodProxyUDB.YES_NO);
		setBG(cbFederated);
		cbFederated.setPreferredSize(tfName.getPreferredSize());
		general.add(cbFederated);
		setLabelConstraints(label, 290);
		setObjectConstraints(cbFederated, 170, 290);
	}

	private void initExtRParameterStyle() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ExtRParameterStyle")); //$NON-NLS-1$
		general.add(label);
		// Also created empty and filled in initProperties from the proxy.
		cbExtRParameterStyle = new JComboBox();
		setBG(cbExtRParameterStyle);
		cbExtRParameterStyle.setPreferredSize(tfName.getPreferredSize());
		general.add(cbExtRParameterStyle);
		setLabelConstraints(label, 320);
		setObjectConstraints(cbExtRParameterStyle, 170, 320);
	}

	private void initExtRScratchpad() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ExtRScratchpad")); //$NON-NLS-1$
		general.add(label);
		tfExtRScratchpad = new JTextField("", COLUMNS); //$NON-NLS-1$
		general.add(tfExtRScratchpad);
		setLabelConstraints(label, 350);
		setObjectConstraints(tfExtRScratchpad, 170, 350);
	}

	private void initExtRSafeness() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ExtRSafeness")); //$NON-NLS-1$
		general.add(label);
		// Filled in initProperties from method.getEXT_R_SAFENESS().
		cbExtRSafeness = new JComboBox();
		setBG(cbExtRSafeness);
		cbExtRSafeness.setPreferredSize(tfName.getPreferredSize());
		general.add(cbExtRSafeness);
		setLabelConstraints(label, 380);
		setObjectConstraints(cbExtRSafeness, 170, 380);
	}

	private void initExtRFinalCall() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ExtRFinalCall")); //$NON-NLS-1$
		general.add(label);
		cbExtRFinalCall = new JComboBox(MethodProxyUDB.YES_NO);
		setBG(cbExtRFinalCall);
		cbExtRFinalCall.setPreferredSize(tfName.getPreferredSize());
		general.add(cbExtRFinalCall);
		setLabelConstraints(label, 410);
		setObjectConstraints(cbExtRFinalCall, 170, 410);
	}

	private void initExtRParallelInvocation() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ExtRParallelInvocation")); //$NON-NLS-1$
		general.add(label);
		cbExtRParallelInvocation = new JComboBox(MethodProxyUDB.EXT_R_PARALLEL_INVOCATION);
		setBG(cbExtRParallelInvocation);
		cbExtRParallelInvocation.setPreferredSize(tfName.getPreferredSize());
		general.add(cbExtRParallelInvocation);
		setLabelConstraints(label, 440);
		setObjectConstraints(cbExtRParallelInvocation, 170, 440);
	}

	private void initExtRDBInfo() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ExtRDBINFO")); //$NON-NLS-1$
		general.add(label);
		cbExtRDBInfo = new JComboBox(MethodProxyUDB.YES_NO);
		setBG(cbExtRDBInfo);
		cbExtRDBInfo.setPreferredSize(tfName.getPreferredSize());
		general.add(cbExtRDBInfo);
		setLabelConstraints(label, 470);
		setObjectConstraints(cbExtRDBInfo, 170, 470);
	}

	private void initExtRName() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ExtRName")); //$NON-NLS-1$
		general.add(label);
		tfExtRName = new JTextField("", COLUMNS); //$NON-NLS-1$
		general.add(tfExtRName);
		setLabelConstraints(label, 500);
		setObjectConstraints(tfExtRName, 170, 500);
	}

	private void initExtRTransformGroup() {
		JLabel label = new JLabel(Messages.getString("MethodPropertyDialogUDB.ExtRTransformGroup")); //$NON-NLS-1$
		general.add(label);
		tfExtRTransformGroup = new JTextField("", COLUMNS); //$NON-NLS-1$
		general.add(tfExtRTransformGroup);
		setLabelConstraints(label, 530);
		setObjectConstraints(tfExtRTransformGroup, 170, 530);
	}

	@Override
	public void initProperties() {
		// Callers reach this only after the constructor has cast and stored method.
		initCaption(method.getName());

		// The version-specific lists must be loaded before the setSelectedItem calls below. A
		// non-editable JComboBox ignores an item that is not in its model, so a value would be
		// lost if the list were empty.
		fillComboItems(method.getSQL_STATEMENT_TYPES(), cbSqlStatementType, (Object) null);
		fillComboItems(method.getEXT_R_PARAMETER_STYLES(), cbExtRParameterStyle, (Object) null);
		fillComboItems(method.getEXT_R_SAFENESS(), cbExtRSafeness, (Object) null);

		tfName.setText(method.getName());
		tfSpecificName.setText(method.getSpecificName());
		tfReturnValue.setText(method.getReturnValue());
		cbReturnSelfAsResult.setSelectedItem(method.getReturnSelfAsResult());
		// Setting the language can trigger the listener, which may reset the statement type,
		// federated, null treatment and parameter style. Those four are therefore loaded after
		// this line so that the stored values win.
		cbLanguage.setSelectedItem(method.getLanguage());
		cbDeterministic.setSelectedItem(method.getDeterministic());
		cbExternalAction.setSelectedItem(method.getExternalAction());
		cbSqlStatementType.setSelectedItem(method.getSqlStatementType());
		cbNullParametersTreatment.setSelectedItem(method.getNullParametersTreatment());
		// A v7.1 proxy keeps federated locked and never loads its stored value, so the combo shows
		// whatever selection it already had.
		if (method instanceof MethodProxyUDBv71) {
			cbFederated.setEnabled(false);
		} else {
			cbFederated.setSelectedItem(method.getFederated());
		}
		cbExtRParameterStyle.setSelectedItem(method.getExt_R_ParameterStyle());
		tfExtRScratchpad.setText(method.getExt_R_Scratchpad());
		cbExtRSafeness.setSelectedItem(method.getExt_R_Safeness());
		cbExtRFinalCall.setSelectedItem(method.getExt_R_FinalCall());
		cbExtRParallelInvocation.setSelectedItem(method.getExt_R_ParallelInvocation());
		cbExtRDBInfo.setSelectedItem(method.getExt_R_DBInfo());
		tfExtRName.setText(method.getExt_R_Name());
		tfExtRTransformGroup.setText(method.getExt_R_TransformGroup());
		taSQLBody.setText(method.getSqlMethodBody());

		// Applies the tab rule directly so that it holds even if setting the language did not fire
		// the listener.
		getPane().setEnabledAt(1, cbLanguage.getSelectedIndex() == 0);

		// Puts the stored comment at position 0 of the comments list.
		getCommentsList().insert(method.getComment(), 0);
	}

	@Override
	protected void setProperties() {
		// Without a proxy there is nothing to write, so the call does nothing.
		if (method != null) {
			method.setName(tfName.getText());
			method.setSpecificName(tfSpecificName.getText());
			method.setReturnValue(tfReturnValue.getText());
			// The combo items are cast to String, so every model must hold Strings; a combo with
			// no selection passes null to the setter.
			method.setReturnSelfAsResult((String) cbReturnSelfAsResult.getSelectedItem());
			method.setLanguage((String) cbLanguage.getSelectedItem());
			method.setDeterministic((String) cbDeterministic.getSelectedItem());
			method.setExternalAction((String) cbExternalAction.getSelectedItem());
			method.setSqlStatementType((String) cbSqlStatementType.getSelectedItem());
			method.setNullParametersTreatment((String) cbNullParametersTreatment.getSelectedItem());
			// The federated selection is written even while the combo is disabled, as it is for
			// v7.1 proxies or after the listener locked it.
			method.setFederated((String) cbFederated.getSelectedItem());
			method.setExt_R_ParameterStyle((String) cbExtRParameterStyle.getSelectedItem());
			method.setExt_R_Scratchpad(tfExtRScratchpad.getText());
			method.setExt_R_Safeness((String) cbExtRSafeness.getSelectedItem());
			method.setExt_R_FinalCall((String) cbExtRFinalCall.getSelectedItem());
			method.setExt_R_ParallelInvocation((String) cbExtRParallelInvocation.getSelectedItem());
			method.setExt_R_DBInfo((String) cbExtRDBInfo.getSelectedItem());
			method.setExt_R_Name(tfExtRName.getText());
			method.setExt_R_TransformGroup(tfExtRTransformGroup.getText());
			// The SQL body text is saved even when its tab is disabled for the current language.
			method.setSqlMethodBody(taSQLBody.getText());
			method.setComment(getCommentsList().getText());
		}
	}

}
