/*
 * Shows a modal list of the tables or entities in the model currently chosen on a
 * ReportsGenerationDialog, and passes the picked object back to it. initData decides the content
 * from the parent's report-type and model combos, and the list's selection listener gates the OK
 * button. OKAction records the choice on the parent before closing. showDialog blocks until the
 * window closes and returns whether OK was pressed.
 */
package oracle.dbtools.crest.swingui.wizards.reports;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.dbtools.crest.model.design.ContainerWithKeyObject;
import oracle.dbtools.crest.model.design.logical.Entity;
import oracle.dbtools.crest.model.design.logical.LogicalDesign;
import oracle.dbtools.crest.model.design.relational.RelationalDesign;
import oracle.dbtools.crest.model.design.relational.Table;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.CustomDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

public class SelectReportObjectDialog extends CustomDialog {
	private static final long serialVersionUID = 3472056109744549424L;
	/**
	 * Set to true only by OKAction, so Close and the window's own close button leave it false.
	 */
	private boolean result = false;
	private ReportsGenerationDialog parent;
	private JDialog dialog;
	private JPanel mainPanel;
	public JButton bnClose;
	public JButton bnOK;
	private JScrollPane availableObjectsSP;
	private JList availableObjectsList;
	@SuppressWarnings("rawtypes")
	private DefaultListModel availableObjectsModel;

	public SelectReportObjectDialog(ApplicationView applicationView, ReportsGenerationDialog parent) {
		super(applicationView);
		this.parent = parent;
		init();
		initObjectsPanel();
		initButtonsPanel();
		// Runs after initObjectsPanel because it fills availableObjectsModel, and it reads the
		// parent's combos as they stand when this dialog is built.
		initData();
	}

	private void init() {
		mainPanel = new JPanel(new BorderLayout());
		mainPanel.setPreferredSize(new Dimension(350, 500));
		add(mainPanel, BorderLayout.CENTER);
	}

	private void initObjectsPanel() {
		JPanel objectsPanel = new JPanel(new BorderLayout());
		availableObjectsModel = new DefaultListModel();
		availableObjectsList = new JList(availableObjectsModel);
		availableObjectsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		availableObjectsSP = new JScrollPane(availableObjectsList);
		availableObjectsSP.setPreferredSize(new Dimension(340, 460));
		objectsPanel.add(availableObjectsSP);
		availableObjectsList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// OK stays enabled only while an item is selected, and initButtonsPanel starts it
				// disabled.
				if (availableObjectsList.getSelectedIndex() == -1) {
					bnOK.setEnabled(false);
				} else {
					bnOK.setEnabled(true);
				}
			}
		});
		mainPanel.add(objectsPanel, BorderLayout.NORTH);
	}

	private void initButtonsPanel() {
		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		bnOK = new JButton(Messages.getString("ReportsGenerationDialog.OK"));
		bnOK.setEnabled(false);
		bnOK.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		bnOK.addActionListener(new OKAction());
		buttonsPanel.add(bnOK);
		bnClose = new JButton(Messages.getString("ReportsGenerationDialog.Close"));
		bnClose.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		bnClose.addActionListener(new CloseAction());
		buttonsPanel.add(bnClose);
		mainPanel.add(buttonsPanel, BorderLayout.SOUTH);
	}

	protected void close() {
		getDialog().dispose();
	}

	/**
	 * Leaves the list empty when no model is selected or when the report type matches neither
	 * localized label, and the comparison ignores case. The selected model is cast to
	 * RelationalDesign for tables and to LogicalDesign for entities, so the model combo must hold
	 * the matching design type.
	 */
	private void initData() {
		Iterator it;
		availableObjectsModel.clear();
		if (parent.getCmbModels().getSelectedItem() != null) {
			if (((String) parent.getCmbReports().getSelectedItem())
					.equalsIgnoreCase(Messages.getString("ReportsGenerationDialog.Tables"))) {
				it = ((RelationalDesign) parent.getCmbModels().getSelectedItem()).getTableSet().iterator();
				while (it.hasNext()) {
					Table t = (Table) it.next();
					// Table objects are added as they are, so the JList default renderer shows
					// each one through its toString.
					availableObjectsModel.addElement(t);
				}
			} else if (((String) parent.getCmbReports().getSelectedItem())
					.equalsIgnoreCase(Messages.getString("ReportsGenerationDialog.Entities"))) {
				it = ((LogicalDesign) parent.getCmbModels().getSelectedItem()).getEntitySet().iterator();
				while (it.hasNext()) {
					Entity e = (Entity) it.next();
					availableObjectsModel.addElement(e);
				}
			}
		}
	}

	@Override
	protected Window getDialog() {
		// Built once and reused, so close disposes the same modal window that showDialog opened.
		if (dialog == null) {
			this.dialog = new JDialog(getApplicationView().getFrame(),
					Messages.getString("SelectObjectDialog.SelectObject"));
			this.dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			this.dialog.getContentPane().add(this);
			this.setDefaultActions(this.dialog);
			this.dialog.pack();
			dialog.setModal(true);
			dialog.setResizable(false);
		}
		return dialog;
	}

	public boolean showDialog() {
		CommonUtil.centerOnScreen(getDialog());
		getDialog().setVisible(true);
		return result;
	}

	@Override
	protected String getHelpIndex() {
		// XXX: no help index defined
		return null;
	}

	private class CloseAction implements ActionListener {
		public void actionPerformed(ActionEvent cmd) {
			close();
		}
	}

	private class OKAction implements ActionListener {
		public void actionPerformed(ActionEvent cmd) {
			// OK is enabled only while there is a selection, so a Table or Entity is present here,
			// and both are handled as ContainerWithKeyObject.
			ContainerWithKeyObject objectToGenerate = (ContainerWithKeyObject) availableObjectsList.getSelectedValue();
			parent.setSelectedObject(objectToGenerate);
			// The parent receives both the object and its name for its text field before result is
			// set and the dialog is disposed.
			parent.fillTxtSelectedObject(objectToGenerate.getName());
			result = true;
			close();
		}
	}
}
