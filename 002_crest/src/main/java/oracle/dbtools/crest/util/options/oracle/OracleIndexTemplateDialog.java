/*
 * Lets the user edit an OracleIndexTemplate in a modal dialog with one labelled control per
 * template option. The constructor builds the controls and the OK and Cancel buttons. showDialog
 * loads the template's values into the controls through initOptions, then shows the window that
 * getDialog creates on first use. OK writes the controls back into the same template object
 * through setOptions before closing, while Cancel closes without writing, so the template changes
 * only on OK.
 */
package oracle.dbtools.crest.util.options.oracle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Spring;
import javax.swing.SpringLayout;

import oracle.dbtools.crest.model.design.storage.oracle.ConstantsOracle;
import oracle.dbtools.crest.model.design.storage.oracle.IndexProxyOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.CustomDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.gui.swing.JIntegerField;

public class OracleIndexTemplateDialog extends CustomDialog {
	/**
	 * Created lazily by getDialog and reused by every later call, including after it has been
	 * disposed.
	 */
	private JDialog dialog;
	protected JPanel general;
	private JButton bnOK;
	private JButton bnCancel;
	private JComboBox cbBitmapIndex;
	private JComboBox cbPartitioned;
	private JTextField tfTableSpace;
	private JComboBox cbLogging;
	private JTextField tfSegment;
	private JIntegerField ifCompress;
	private JComboBox cbParallel;
	private JTextField tfDegree;
	private JComboBox cbSortedRows;
	private JComboBox cbComputeStats;
	private JComboBox cbOnline;
	/**
	 * Preferred size given to every input control, so the control column has one width.
	 */
	private Dimension dim = new Dimension(150,20);
	
	/**
	 * The template being edited; setOptions changes this object in place.
	 */
	private OracleIndexTemplate oit;
	
	public OracleIndexTemplateDialog(ApplicationView frame, OracleIndexTemplate oit) {
		super(frame);
		this.oit = oit;
		// getGeneralLayout casts this layout back, so the panel must keep a SpringLayout for the
		// constraint helpers to work.
		general = new JPanel(new SpringLayout());
		// A height of 350 leaves room below the last row, which sits at y 320 with controls 20
		// pixels high.
		general.setPreferredSize(new Dimension(280, 350));
		general.setBorder(BorderFactory.createEtchedBorder());
		// Creates every input control. initOptions and setOptions read these fields, so this must
		// run before either of them.
		initGeneralView();	
		JPanel tmpPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bnOK = new JButton(createOKButton());
		bnOK.setMnemonic('O');   
		bnCancel = new JButton(createCancelButton());
		bnCancel.setMnemonic('C');
		tmpPanel.add(bnOK);
		tmpPanel.add(bnCancel);
		bnOK.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		bnCancel.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		this.add(general, BorderLayout.CENTER);
		this.add(tmpPanel, BorderLayout.SOUTH);
	}
	
	
	protected void close() {
		getDialog().dispose();
	}
	
	protected Window getDialog() {
		if (dialog == null) {
			// The owner is the application view's frame. The dialog is built non-modal here and
			// made modal below, before it is first shown.
			dialog = new JDialog(getApplicationView().getFrame(), Messages.getString("OracleIndexTemplateDialog.OracleIndexTemplate"), false);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setContentPane(this);
			// Pressing Enter triggers OK and stores the values. bnOK is already set because the
			// constructor creates it before any call can reach here.
			dialog.getRootPane().setDefaultButton(bnOK);
			setDefaultActions(dialog);
			dialog.pack();
			dialog.setResizable(false);
			// Because the dialog is modal, setVisible in showDialog blocks until OK, Cancel or the
			// window's close button disposes the dialog.
			dialog.setModal(true);
			CommonUtil.centerOnScreen(dialog);
		}
		return dialog;
	}
	
	public void showDialog() {
		// Reloads the controls on every show, so values left over from a cancelled session are
		// replaced by the template's current ones.
		initOptions();
		getDialog().setVisible(true);
	}
	
	protected String getHelpIndex() {
		return "";
	}

	private void initOptions() {
		// Fill the controls from the template
		cbBitmapIndex.setSelectedItem(oit.isBitmapIndex()? ConstantsOracle.YES_NO[0] : ConstantsOracle.YES_NO[1]);
		// On a non-editable JComboBox, setSelectedItem ignores a value that is not in its list and
		// keeps the previous selection. Each stored string therefore needs to be one of that
		// control's choices to show up.
		cbPartitioned.setSelectedItem(oit.getPartitioned());
		tfTableSpace.setText(oit.getTableSpace());
		cbLogging.setSelectedItem(oit.getLogging());
		tfSegment.setText(oit.getSegment());
		ifCompress.setValue(oit.getCompress());
		cbParallel.setSelectedItem(oit.getParallel());
		tfDegree.setText(oit.getDegree());
		cbSortedRows.setSelectedItem(oit.getSortedRows());
		cbComputeStats.setSelectedItem(oit.getComputeStatistics());
		cbOnline.setSelectedItem(oit.getOnline());
	}

	private void setOptions() {
		// Store the control values in the template
		boolean bitmap = String.valueOf(cbBitmapIndex.getSelectedItem()).equalsIgnoreCase(ConstantsOracle.YES_NO[0]);
		oit.setBitmapIndex(bitmap);
		oit.setPartitioned((String) cbPartitioned.getSelectedItem());
		oit.setTableSpace(tfTableSpace.getText());
		oit.setLogging((String) cbLogging.getSelectedItem());
		oit.setSegment(tfSegment.getText());
		oit.setCompress(ifCompress.getIntValue());
		oit.setParallel((String) cbParallel.getSelectedItem());
		oit.setDegree(tfDegree.getText());
		oit.setSortedRows((String) cbSortedRows.getSelectedItem());
		oit.setComputeStatistics((String) cbComputeStats.getSelectedItem());
		oit.setOnline((String) cbOnline.getSelectedItem());
	}
	
	/**
	 * The calls run in screen order, and each control sits 30 pixels below the one before it, from
	 * y 20 to y 320.
	 */
	private void initGeneralView() {
		initBitmapIndex();
		initPartitioned();
		initTableSpace();
		initLogging();
		initSegment();
		initCompress();
		initParallel();
		initDegree();
		initSortedRows();
		initComputeStats();
		initOnline();
	}
	
	protected SpringLayout getGeneralLayout() {
		return (SpringLayout) general.getLayout();
	}
	
	/**
	 * Labels go in a fixed left column at x 10. The y is an absolute position inside the panel,
	 * not relative to any other component.
	 */
	protected void setLabelConstraints(JLabel label, int y) {
		SpringLayout.Constraints cn = getGeneralLayout().getConstraints(label);
		cn.setX(Spring.constant(10));
		cn.setY(Spring.constant(y));
	}
	
	/**
	 * Variant that places a component at any x instead of the fixed control column.
	 */
	protected void setObjectConstraints(Component c, int x, int y) {
		SpringLayout.Constraints cn = getGeneralLayout().getConstraints(c);
		cn.setX(Spring.constant(x));
		cn.setY(Spring.constant(y));
	}
	
	/**
	 * Controls go in a second column at x 120. A label starting at x 10 that is wider than 110
	 * pixels would therefore overlap its control.
	 */
	protected void setObjectConstraints(Component c, int y) {
		SpringLayout.Constraints cn = getGeneralLayout().getConstraints(c);
		cn.setX(Spring.constant(120));
		cn.setY(Spring.constant(y));
	}
	
	private void initBitmapIndex() {		
		JLabel lbBitmapIndex = new JLabel(Messages.getString("OracleIndexTemplateDialog.BitmapIndex"));
		general.add(lbBitmapIndex);
		cbBitmapIndex = new JComboBox<String>(ConstantsOracle.YES_NO);
		cbBitmapIndex.setPreferredSize(dim);
		general.add(cbBitmapIndex);
		setLabelConstraints(lbBitmapIndex, 20);
		setObjectConstraints(cbBitmapIndex, 20);
	}
	
	private void initPartitioned() {
		JLabel lb = new JLabel(Messages.getString("OracleIndexTemplateDialog.Partitioned"));
		general.add(lb);
		cbPartitioned = new JComboBox<String>(IndexProxyOracle.getPartitionedChoices());
		cbPartitioned.setPreferredSize(dim);
		general.add(cbPartitioned);
		setLabelConstraints(lb, 50);
		setObjectConstraints(cbPartitioned, 50);
	}	
	
	private void initTableSpace() {
		JLabel lb = new JLabel(Messages.getString("OracleIndexTemplateDialog.TableSpace"));
		general.add(lb);
		tfTableSpace = new JTextField();
		tfTableSpace.setPreferredSize(dim);
		general.add(tfTableSpace);
		setLabelConstraints(lb, 80);
		setObjectConstraints(tfTableSpace, 80);
	}	
	
	private void initLogging() {
		JLabel lb = new JLabel(Messages.getString("OracleIndexTemplateDialog.Logging"));
		general.add(lb);
		cbLogging = new JComboBox<String>(ConstantsOracle.YES_NO);
		cbLogging.setPreferredSize(dim);
		general.add(cbLogging);
		setLabelConstraints(lb, 110);
		setObjectConstraints(cbLogging, 110);
	}	
	
	private void initSegment() {
		JLabel lb = new JLabel(Messages.getString("OracleIndexTemplateDialog.Segment"));
		general.add(lb);
		tfSegment = new JTextField();
		tfSegment.setPreferredSize(dim);
		general.add(tfSegment);
		setLabelConstraints(lb, 140);
		setObjectConstraints(tfSegment, 140);
	}	

	private void initCompress() {	
		JLabel lb = new JLabel(Messages.getString("OracleIndexTemplateDialog.Compress"));
		general.add(lb);
		ifCompress = new JIntegerField();
		ifCompress.setPreferredSize(dim);
		general.add(ifCompress);
		setLabelConstraints(lb, 170);
		setObjectConstraints(ifCompress, 170);
	}	

	private void initParallel() {	
		JLabel lb = new JLabel(Messages.getString("OracleIndexTemplateDialog.Parallel"));
		general.add(lb);
		cbParallel = new JComboBox<String>(ConstantsOracle.YES_NO);
		cbParallel.setPreferredSize(dim);
		general.add(cbParallel);
		setLabelConstraints(lb, 200);
		setObjectConstraints(cbParallel, 200);
	}	

	private void initDegree() {
		JLabel lb = new JLabel(Messages.getString("OracleIndexTemplateDialog.Degree"));
		general.add(lb);
		tfDegree = new JTextField();
		tfDegree.setPreferredSize(dim);
		general.add(tfDegree);
		setLabelConstraints(lb, 230);
		setObjectConstraints(tfDegree, 230);
	}	
	
	private void initSortedRows(){
		JLabel lb = new JLabel(Messages.getString("OracleIndexTemplateDialog.SortedRows"));
		general.add(lb);
		cbSortedRows = new JComboBox<java.lang.String>(IndexProxyOracle.getSortedRowsChoices());
		cbSortedRows.setPreferredSize(dim);
		general.add(cbSortedRows);
		setLabelConstraints(lb, 260);
		setObjectConstraints(cbSortedRows, 260);
	}
	
	private void initComputeStats() {
		JLabel lb = new JLabel(Messages.getString("OracleIndexTemplateDialog.ComputeStats"));
		general.add(lb);
		cbComputeStats = new JComboBox<String>(ConstantsOracle.YES_NO);
		cbComputeStats.setPreferredSize(dim);
		general.add(cbComputeStats);
		setLabelConstraints(lb, 290);
		setObjectConstraints(cbComputeStats, 290);
	}	

	private void initOnline() {
		JLabel lb = new JLabel(Messages.getString("OracleIndexTemplateDialog.Online"));
		general.add(lb);
		cbOnline = new JComboBox<String>(ConstantsOracle.YES_NO);
		cbOnline.setPreferredSize(dim);
		general.add(cbOnline);
		setLabelConstraints(lb, 320);
		setObjectConstraints(cbOnline, 320);
	}	
	
	/**
	 * OK first stores the control values in the template, then disposes the dialog.
	 */
	public Action createOKButton() {
		return new AbstractAction(Messages.getString("OracleIndexTemplateDialog.OK")) {
			public void actionPerformed(ActionEvent e) {
				setOptions();
				close();								
			}
		};
	}
	
	/**
	 * Cancel only disposes the dialog and leaves the template untouched. The edited control values
	 * stay behind until initOptions overwrites them on the next showDialog.
	 */
	public Action createCancelButton() {
		return new AbstractAction(Messages.getString("OracleIndexTemplateDialog.Cancel")) {
			public void actionPerformed(ActionEvent e) {
				close();
			}
		};
	}
}
