/*
 * Builds a Swing preferences page for worksheet settings and moves values between its controls and
 * the DBConfig store for the current traversal context. The constructor lays out the controls once
 * through jbInit, with labels from PreferencesArb. onEntry then loads each setting into its
 * control and onExit writes the controls back, so both must use the same keys. Row limits are
 * stored as decimal strings in which Integer.MAX_VALUE means no limit and appears as a blank
 * field. The embedded SQLPlusFileChooser receives the same onEntry and onExit calls so it loads
 * and saves its own settings.
 */
package oracle.dbtools.raptor.config;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.dbtools.raptor.controls.PositiveNumberField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

public class WorkSheetInfo extends DefaultTraversablePanel {
	private static final long serialVersionUID = 0L;
	/**
	 * Controls are created with the object so jbInit can label and place them before onEntry fills
	 * them.
	 */
	private JCheckBox m_openWorkSheet = new JCheckBox();
	private JCheckBox m_openUnsharedWorkSheet = new JCheckBox();
	/**
	 * The two row-limit fields. onExit still parses their text defensively and turns blank or
	 * unparsable input into Integer.MAX_VALUE.
	 */
	private JTextField m_maxScriptRows = new PositiveNumberField();
	private JTextField m_sqlHistoryLimit = new PositiveNumberField();
	/**
	 * Nested panel with its own onEntry/onExit, placed by jbInit as a single row spanning both
	 * columns.
	 */
	private SQLPlusFileChooser m_sqlPlusOptions = new SQLPlusFileChooser();
	private JCheckBox m_saveBinds = new JCheckBox();
	private JCheckBox m_closeWorksheet = new JCheckBox();
	private JCheckBox m_promptWhenClose = new JCheckBox();
	private JCheckBox m_autoPinresults = new JCheckBox();
	private JCheckBox m_reInitOnExit = new JCheckBox();


	public WorkSheetInfo() {
		super();
		this.setHelpID(oracle.dbtools.raptor.Messages.getString("WorkSheetInfo.0")); //$NON-NLS-1$
		try {
			jbInit();
		} catch (Exception e) {
		Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
		}
	}

	public void onEntry(TraversableContext traversableContext) {
		final DBConfig config = DBConfig.getInstance(traversableContext);

		m_openWorkSheet.setSelected(config.getBoolean(PreferencesArb.WORKSHEETOPEN));
		m_openUnsharedWorkSheet.setSelected(config.getBoolean(PreferencesArb.UNSHAREDWORKSHEETOPEN));
		m_closeWorksheet.setSelected(config.getBoolean(PreferencesArb.WORKSHEETCLOSE));
		m_promptWhenClose.setSelected(config.getBoolean(PreferencesArb.PROMPTWHENCLOSE));
		// The history limit lives under the literal key MAXHISTORYROWS, separate from the
		// SQLHISTORY_LIMIT label key. A missing value or "2147483647" (Integer.MAX_VALUE) shows as
		// a blank field.
		String historyLimit = config.getString("MAXHISTORYROWS");
		if(historyLimit == null || historyLimit.trim().equals(Integer.valueOf(Integer.MAX_VALUE).toString())) {
			 m_sqlHistoryLimit.setText("");
		} else {
			 m_sqlHistoryLimit.setText(historyLimit);		
		}
		String scriptLimit = config.getString(PreferencesArb.MAXSCRIPTROWS);
		if(scriptLimit == null || scriptLimit.trim().equals(Integer.valueOf(Integer.MAX_VALUE).toString())) {
			 m_maxScriptRows.setText("");
		} else {
			 m_maxScriptRows.setText(scriptLimit);		
		}
		m_saveBinds.setSelected(config.getBoolean(PreferencesArb.SAVEBINDS));
		m_sqlPlusOptions.onEntry(traversableContext);
		// Reads the literal AUTOPIN_RESULTS_TABS key, while jbInit labels this checkbox with
		// PreferencesArb.AUTOPIN_RESULTS_TAB.
		m_autoPinresults.setSelected(config.getBoolean("AUTOPIN_RESULTS_TABS"));
		m_reInitOnExit.setSelected(config.getBoolean(PreferencesArb.REINIT_ON_EXIT));	
	}

	public void onExit(TraversableContext traversableContext) throws TraversalException {
		final DBConfig config = DBConfig.getInstance(traversableContext);
		config.putBoolean(PreferencesArb.WORKSHEETOPEN, m_openWorkSheet.isSelected());
		config.putBoolean(PreferencesArb.UNSHAREDWORKSHEETOPEN, m_openUnsharedWorkSheet.isSelected());
		config.putBoolean(PreferencesArb.WORKSHEETCLOSE, m_closeWorksheet.isSelected());
		config.putBoolean(PreferencesArb.PROMPTWHENCLOSE, m_promptWhenClose.isSelected());
		
		// Both limits start at Integer.MAX_VALUE, so a blank field saves "2147483647" rather than
		// an empty string.
		int scriptRows = Integer.MAX_VALUE;
		int sqlHistoryRows = Integer.MAX_VALUE;
		try {
			String str = m_maxScriptRows.getText();
			if(str == null || str.trim().equals("")) {
			} else {
				// The script limit is saved as parsed, zero and negatives included. Only a parse
				// failure, such as "abc" or "99999999999", falls back to MAX_VALUE.
				scriptRows = Integer.parseInt(str.trim());
			}
		} catch (NumberFormatException e) {
			scriptRows = Integer.MAX_VALUE;
		}
		try {
			String str = m_sqlHistoryLimit.getText();
			if(str == null || str.trim().equals("")) {
			} else {
				sqlHistoryRows = Integer.parseInt(str.trim());
				// Unlike the script limit, a history limit of zero or less counts as no limit; "0"
				// or "-5" saves "2147483647".
				if(sqlHistoryRows<=0) {
					sqlHistoryRows = Integer.MAX_VALUE;
				}
			}
		} catch (NumberFormatException e) {
			sqlHistoryRows = Integer.MAX_VALUE;
		}
		
		config.putString(PreferencesArb.MAXSCRIPTROWS, Integer.valueOf(scriptRows).toString());
		config.putString("MAXHISTORYROWS", Integer.valueOf(sqlHistoryRows).toString());

		config.putBoolean(PreferencesArb.SAVEBINDS, m_saveBinds.isSelected());
		config.putBoolean("AUTOPIN_RESULTS_TABS", m_autoPinresults.isSelected());
		config.putBoolean(PreferencesArb.REINIT_ON_EXIT, m_reInitOnExit.isSelected());
		m_sqlPlusOptions.onExit(traversableContext);
		}

	private void jbInit() throws Exception {
		this.setLayout(new GridBagLayout());

		ResourceUtils.resButton(m_openWorkSheet, PreferencesArb.getString(PreferencesArb.WORKSHEETOPEN));
		ResourceUtils.resButton(m_openUnsharedWorkSheet, PreferencesArb.getString(PreferencesArb.UNSHAREDWORKSHEETOPEN));
		ResourceUtils.resButton(m_closeWorksheet, PreferencesArb.getString(PreferencesArb.WORKSHEETCLOSE));
		ResourceUtils.resButton(m_promptWhenClose, PreferencesArb.getString(PreferencesArb.PROMPTWHENCLOSE));
		ResourceUtils.resButton(m_saveBinds, PreferencesArb.getString(PreferencesArb.SAVEBINDS));
		ResourceUtils.resButton(m_autoPinresults, PreferencesArb.getString(PreferencesArb.AUTOPIN_RESULTS_TAB));
		ResourceUtils.resButton(m_reInitOnExit, PreferencesArb.getString(PreferencesArb.REINIT_ON_EXIT));

		// Rows 0–3 hold full-width checkboxes. Rows 4 and 5 pair a label in column 0 with a field
		// in column 1 that stretches horizontally (weightx 1.0).
		this.add(m_openWorkSheet, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		this.add(m_openUnsharedWorkSheet, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		this.add(m_closeWorksheet, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		this.add(m_promptWhenClose, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		
		this.add(new JLabel(PreferencesArb.getString(PreferencesArb.MAXSCRIPTROWS)), new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
		
		this.add(m_maxScriptRows, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(10, 5, 0, 0), 0, 0));
		
		this.add(new JLabel(PreferencesArb.getString(PreferencesArb.SQLHISTORY_LIMIT)), new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));

		this.add(m_sqlHistoryLimit, new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(10, 5, 0, 0), 0, 0));
		
		// Grid row 6 is left empty; the chooser spans both columns and fills horizontally.
		this.add(m_sqlPlusOptions, new GridBagConstraints(0, 7, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 0), 0, 0));

		this.add(m_saveBinds, new GridBagConstraints(0, 8, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

		this.add(m_autoPinresults, new GridBagConstraints(0, 9, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));

		this.add(m_reInitOnExit, new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		
		// The glue in row 11 takes the vertical weight, pushing the controls above it to the top
		// of the panel.
		this.add(Box.createGlue(), new GridBagConstraints(0, 11, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));



		// An empty label in column 2 of row 9, with weightx 1.0, adds a third grid column to the
		// right of the controls.
		javax.swing.JLabel jLabel20 = new javax.swing.JLabel();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.gridy = 9;
		constraints.gridx = 2;
		this.add(jLabel20, constraints);


		GridBagConstraints constraints2 = new GridBagConstraints();
		constraints2.weightx = 1.0;
		constraints2.weighty = 1.0;
		constraints2.gridy = 10;
		constraints2.gridx = 0;
	    constraints2.gridwidth = 2;
	    constraints2.fill = GridBagConstraints.HORIZONTAL;
	}

}
