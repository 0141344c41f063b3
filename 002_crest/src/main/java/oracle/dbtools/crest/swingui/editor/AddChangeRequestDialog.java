/*
 * Builds a modal dialog that adds one change request to a list supplied by the caller for a design
 * object. The user either asks for a new request or picks one of the design's existing requests
 * that is not yet in that list. OK appends the result to the caller's list, and Cancel or closing
 * the window leaves the list unchanged. The table of available requests is filled once, in the
 * constructor. It is enabled only while the "available requests" radio button is selected.
 */
package oracle.dbtools.crest.swingui.editor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.crest.model.ChangeRequest;
import oracle.dbtools.crest.model.design.DesignObject;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

public class AddChangeRequestDialog extends JDialog implements AbstractEditorConstants {

	private DesignObject desObject;
	/**
	 * The caller's list, changed in place; appending to it is how this dialog returns its result.
	 */
	private List sList;
	private JPanel generalPanel;
	/**
	 * Rows of the selection table: the design's change requests that were not in `sList` when the
	 * dialog opened.
	 */
	private List allList = new ArrayList();	
	private JTable allTable;
	private JRadioButton rbNew;
	private JRadioButton rbAll;
	/**
	 * Last numeric suffix tried by `generateRequestName`; it persists between calls on the same
	 * dialog.
	 */
	private int counter = 0;

	public AddChangeRequestDialog(ApplicationView appView, DesignObject desObject, List sList) {
		super(appView.getFrame());
		setModal( true );
		this.desObject = desObject;
		this.sList = sList;      

		setTitle(Messages.getString("AddChangeRequestDialog.AddChangeRequest")); //$NON-NLS-1$

		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e){
				AddChangeRequestDialog.this.dispose();
			}
		});  

		generalPanel = new JPanel(new BorderLayout());

		JPanel radioPanel= new JPanel(new GridLayout(0,1));
		radioPanel.setBorder(BorderFactory.createTitledBorder(Messages.getString("AddChangeRequestDialog.SelectRequest"))); //$NON-NLS-1$
		RadioListener radioListener = new RadioListener();
		rbNew = new JRadioButton(Messages.getString("AddChangeRequestDialog.NewChangeRequest")); //$NON-NLS-1$
		rbNew.addActionListener(radioListener);
		rbNew.setMnemonic(KeyEvent.VK_N);

		rbAll = new JRadioButton(Messages.getString("AddChangeRequestDialog.AvailableChangeRequests")); //$NON-NLS-1$
		rbAll.addActionListener(radioListener);
		rbAll.setMnemonic(KeyEvent.VK_A);

		rbNew.setSelected(true);
		ButtonGroup group = new ButtonGroup();
		group.add(rbNew);
		group.add(rbAll);
		radioPanel.add(rbNew);
		radioPanel.add(rbAll);

		generalPanel.add(radioPanel, BorderLayout.NORTH);

		JPanel tablePanel = new JPanel();
		tablePanel.setBorder(BorderFactory.createTitledBorder(Messages.getString("AddChangeRequestDialog.AllChangeRequests"))); //$NON-NLS-1$
		// Filled before the table model is created, so the model sees the complete row set from
		// the start.
		allList.addAll(getAllRequests());
		allTable = new JTable(new AllRequestsModel());
		allTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane tablePane = new JScrollPane(allTable);
		tablePane.setPreferredSize(new Dimension(240, 220));
		tablePanel.add(tablePane);
		generalPanel.add(tablePanel);

		// `rbNew` starts selected, so the table starts disabled and grey.
		enableControls(!rbNew.isSelected());

		getContentPane().add(generalPanel, BorderLayout.CENTER);

		JPanel buttonPanel = new JPanel();
		JButton okButton = new JButton(BTN_OK);
		okButton.addActionListener(new OKAction());
		okButton.setMnemonic(KeyEvent.VK_O);
		JButton cancelButton = new JButton(BTN_CANCEL);
		cancelButton.setMnemonic(KeyEvent.VK_C);
		cancelButton.addActionListener(new CancelAction());

		okButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);
		cancelButton.setPreferredSize(MessageDialogs.BUTTON_SIZE);

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		pack();

		CommonUtil.centerOnScreen(this);
		setResizable(false);
	}

	/**
	 * The selection is cleared on every toggle, so a row chosen before switching back to "new" is
	 * not picked up later by OK.
	 */
	private void enableControls(boolean flag){
		allTable.setEnabled(flag);
		allTable.clearSelection();
		if(!flag){
			allTable.setBackground(Color.LIGHT_GRAY);
		}else{
			allTable.setBackground(Color.WHITE);
		}
	}

	/**
	 * Walks the design's change request set by index and keeps each request that `sList.contains`
	 * does not match.
	 */
	private List getAllRequests() {    
		List aList = new ArrayList();  
		int size = desObject.getDesign().getChangeRequestSet().size();
		for(int i = 0; i < size; i++){
			ChangeRequest cr = (ChangeRequest)desObject.getDesign().getChangeRequestSet().getElement(i);
			if(!sList.contains(cr)){
				aList.add(cr);
			}
		}

		return aList;
	}

	/**
	 * The suffix starts at the list size plus one, or at the counter plus one when the list is
	 * empty. It then rises until no listed request has that name. Example: with three requests
	 * already listed, the dialog tries `<prefix>_4`; if a listed request is named `<prefix>_4` in
	 * any case, it tries `<prefix>_5`, and so on.
	 */
	protected String generateRequestName(){
		String requestName = Messages.getString("AddChangeRequestDialog.Request"); //$NON-NLS-1$
		int count = 0;
		int temp = sList.size();
		if(temp != 0){
			this.counter = temp + 1;
			count = this.counter;
		}else{
			counter++;
			count = counter;
		}
		String suggestName = requestName.concat("_").concat(Integer.toString(count)); //$NON-NLS-1$
		while(requestExists(suggestName)){
			counter++;
			suggestName = requestName.concat("_").concat(Integer.toString(counter)); //$NON-NLS-1$
		}

		return suggestName;
	}

	/**
	 * Only names in `sList` are compared, ignoring case; requests of the design that are not in
	 * the list are not checked.
	 */
	private boolean requestExists(String requestName){

		for(int i = 0; i < sList.size(); i++){
			ChangeRequest request = (ChangeRequest)sList.get(i);
			if(requestName.equalsIgnoreCase(request.getName())){
				return true;
			}
		}

		return false;
	}


	/**
	 * Shared by both radio buttons; the table is enabled exactly when "new" is not selected.
	 */
	private class RadioListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			enableControls(!rbNew.isSelected());
		}
	}

	private class AllRequestsModel extends AbstractTableModel {

		public int getColumnCount(){
			return 1;
		}

		public int getRowCount(){
			return allList.size();
		}

		public String getColumnName(int col){
			if(col == 0){
				return Messages.getString("AddChangeRequestDialog.ChangeRequest"); //$NON-NLS-1$
			}
			return ""; //$NON-NLS-1$
		}


		public boolean isCellEditable(int row, int col){
			return false;
		}

		/**
		 * The column class is taken from the value in row 0, which is the request name (a
		 * `String`) for column 0.
		 */
		public Class getColumnClass(int c){
			return getValueAt(0, c).getClass();
		}

		public Object getValueAt(int row, int col){
			ChangeRequest request = (ChangeRequest)allList.get(row);

			switch(col){
			case 0 :
				return request.getName();
			default :
				return new Integer(col * row);
			}
		}
	}

	private class OKAction implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if(rbNew.isSelected()){
				// The new request is created against the design's logical design, then named,
				// attached to the design and linked to the edited object before it is appended.
				ChangeRequest request = new ChangeRequest(desObject.getDesign().getLogicalDesign());
				request.setName(generateRequestName());
				request.setDesign(desObject.getDesign());
				request.setObject(desObject);
				sList.add(request);
			}else{
				int index = allTable.getSelectedRow();
				// When no row is selected, `index` is -1, so OK closes the dialog without adding
				// anything.
				if(index != -1 && allList.size() > 0 && index < allList.size()){
					ChangeRequest request = (ChangeRequest)allList.get(index);
					sList.add(request);
				}
			}
			AddChangeRequestDialog.this.dispose();
		}
	}

	private class CancelAction implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			AddChangeRequestDialog.this.dispose();
		}
	}

}
