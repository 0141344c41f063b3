/*
 * Swing dialog for editing the storage options held by an OracleTableTemplate, laid out as
 * thirteen label-and-control rows on a SpringLayout panel above OK and Cancel buttons. The
 * constructor builds every control. showDialog then copies the template's values into them through
 * initOptions and shows a modal window that is built once by getDialog. OK writes all controls
 * back through setOptions before disposing, while Cancel only disposes. The Temporary combo
 * switches which storage controls are enabled through enableControls, and the Organization combo
 * enables Cache only for HEAP.
 */
package oracle.dbtools.crest.util.options.oracle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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
import oracle.dbtools.crest.model.design.storage.oracle.TableProxyOracle;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.CustomDialog;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;

public class OracleTableTemplateDialog extends CustomDialog {   
    /**
     * One preferred size, 150 by 20 pixels, shared by every combo box and text field so the value
     * column lines up.
     */
    private Dimension dim = new Dimension(150, 20);
    /**
     * Built on the first getDialog call and reused by every later call, so close and showDialog
     * act on the same window.
     */
    private JDialog dialog;   
    protected JPanel general;
    private JButton bnOK, bnCancel;
    private JComboBox cbTemporary;
    private JComboBox cbPreserveRows;    
    private JTextField tfTableSpace;
    private JComboBox cbOrganization;
    private JComboBox cbLogging;
    private JTextField tfSegment;
    private JComboBox cbCache;
    private JComboBox cbMonitoring;
    private JComboBox cbParallel;
    private JTextField tfDegree;
    private JComboBox cbPartitioned;
    private JComboBox cbRowMovement;
    private JComboBox cbDataCompression;
    /**
     * Template edited in place: read by initOptions each time the dialog is shown, and written
     * only by setOptions when OK is pressed.
     */
    private OracleTableTemplate ott;
	/**
	 * All controls must be created here, because showDialog calls initOptions, which dereferences
	 * every control field.
	 */
	public OracleTableTemplateDialog(ApplicationView view, OracleTableTemplate ott) {
		super(view);
        this.ott = ott;
        
        general = new JPanel(new SpringLayout());
        // The rows sit from y=20 to y=380 at 30-pixel steps, so the last 20-pixel-high row ends at
        // 400, inside the 410-pixel height.
        this.general.setPreferredSize(new Dimension(280, 410));
        this.general.setBorder(BorderFactory.createEtchedBorder());
        initGeneralView();
        
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // The buttons take their text and behaviour from the Action objects built below.
        bnOK = new JButton(createOKButton());
        bnOK.setMnemonic('O');
        bnCancel = new JButton(createCancelButton());
        bnCancel.setMnemonic('C');
        panel.add(bnOK);
        panel.add(bnCancel);
        bnOK	.setPreferredSize(MessageDialogs.BUTTON_SIZE);
        bnCancel.setPreferredSize(MessageDialogs.BUTTON_SIZE);
        
		// This panel becomes the JDialog content pane in getDialog, so the fields go in the centre
		// and the buttons at the bottom.
		add(general, BorderLayout.CENTER);
		add(panel, BorderLayout.SOUTH);		
	}

	@Override
    protected void close() {
        // Disposes the lazily built window. The dialog field is kept, so a later getDialog returns
        // that same instance.
        getDialog().dispose();
    }
	
    @Override
    protected Window getDialog(){            
        // The dialog is created non-modal and then made modal before it is shown, so
        // setVisible(true) in showDialog blocks until the window closes.
        if (dialog == null) {
            dialog = new JDialog(getApplicationView().getFrame(), Messages.getString("OracleTableTemplateDialog.OracleTableTemplate"), false/*Not Modal*/);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            // The content pane has to be set before pack so that the packed size follows the
            // panel's preferred size. Centring comes after pack, once that size is known.
            dialog.setContentPane(this);
            // Pressing Enter anywhere in the dialog fires the OK action, which saves and closes.
            dialog.getRootPane().setDefaultButton(bnOK);
            setDefaultActions(dialog);      
            dialog.pack();            
            dialog.setResizable(false);      
            dialog.setModal(true);
            CommonUtil.centerOnScreen(dialog);
        } 
        return dialog;	
       }
	
    public void showDialog(){
    	// The template is reloaded on every show, so edits discarded by Cancel do not survive into
    	// the next showing.
    	initOptions();
        getDialog().setVisible(true);
    }
    
    @Override
    protected String getHelpIndex() {
        return "";
    }
    
    /**
     * Row placement comes from the fixed y values in each init method, not from this call order.
     */
    private void initGeneralView() {
    	initTemporary();
    	initPreserveRows();
    	initTableSpace();
    	initOrganization();
    	initLogging();
    	initSegment();
    	initCache();
    	initMonitoring();
    	initParallel();
    	initDegree();
    	initPartitioned();
    	initPartRowMovement();
    	initDataCompression();
    }
    
    /**
     * The cast holds because the constructor creates general with a SpringLayout.
     */
    protected SpringLayout getGeneralLayout() {
        return (SpringLayout)general.getLayout();
    }
    
    /**
     * Labels are pinned at x=10 with constant springs. Controls use x=120, which leaves a
     * 110-pixel label column.
     */
    protected void setLabelConstraints(JLabel l, int y) {
        SpringLayout.Constraints lc = getGeneralLayout().getConstraints(l);        
        lc.setX(Spring.constant(10));
        lc.setY(Spring.constant(y));
    }
    
    protected void setObjectConstraints(Component c, int x, int y) {
        SpringLayout.Constraints cc = getGeneralLayout().getConstraints(c);
        cc.setX(Spring.constant(x));
        cc.setY(Spring.constant(y));
    }
    
    /**
     * Row at y=20. Its listener re-runs enableControls whenever the Temporary selection fires an
     * action.
     */
    private void initTemporary() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.Temporary"));
        general.add(l);  
        
        // Choices come from ConstantsOracle.YES_NO. enableControls treats the first entry as
        // "temporary" and the second as the forced Partitioned value.
        cbTemporary =  new JComboBox(ConstantsOracle.YES_NO);
        cbTemporary.addActionListener(new TemporaryListener());
        cbTemporary.setPreferredSize(dim);
        general.add(cbTemporary);
        
        setLabelConstraints(l, 20);
        setObjectConstraints(cbTemporary, 120, 20);     
    }
    
    private void initPreserveRows() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.PreserveRows"));
        general.add(l);  
        
        cbPreserveRows = new JComboBox(ConstantsOracle.YES_NO);
        cbPreserveRows.setPreferredSize(dim);
        general.add(cbPreserveRows);     
        
        setLabelConstraints(l, 50);
        setObjectConstraints(cbPreserveRows, 120, 50);        
    }
    
    private void initTableSpace() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.TableSpace"));
        general.add(l); 
        
        this.tfTableSpace = new JTextField();
        tfTableSpace.setPreferredSize(dim);
        general.add(tfTableSpace);
               
        setLabelConstraints(l, 80);
        setObjectConstraints(tfTableSpace, 120, 80);          
        
    }
    
    private void initOrganization() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.Organization"));
        general.add(l); 
        
        // Choices come from TableProxyOracle. The listener added next links this combo's value to
        // whether Cache is enabled.
        this.cbOrganization = new JComboBox(TableProxyOracle.getOrganizationChoices());        
        cbOrganization.addActionListener(new OrganizationListener());
        cbOrganization.setPreferredSize(dim);
        general.add(cbOrganization);
               
        setLabelConstraints(l, 110);
        setObjectConstraints(cbOrganization, 120, 110);
    } 

    private void initLogging() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.Logging"));
        general.add(l); 
        
        this.cbLogging = new JComboBox(ConstantsOracle.YES_NO);        
        cbLogging.setPreferredSize(dim);
        general.add(cbLogging);
               
        setLabelConstraints(l, 140);
        setObjectConstraints(cbLogging, 120, 140);  
    }
    
    private void initSegment() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.Segment"));
        general.add(l); 
        
        this.tfSegment = new JTextField();
        tfSegment.setPreferredSize(dim);
        general.add(tfSegment);
               
        setLabelConstraints(l, 170);
        setObjectConstraints(tfSegment, 120, 170);          
    }   
    
    private void initCache() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.Cache"));
        general.add(l); 
        
        this.cbCache = new JComboBox(ConstantsOracle.YES_NO);        
        cbCache.setPreferredSize(dim);
        general.add(cbCache);
               
        setLabelConstraints(l, 200);
        setObjectConstraints(cbCache, 120, 200);  
    }

    private void initMonitoring() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.Monitoring"));
        general.add(l); 
        
        this.cbMonitoring = new JComboBox(ConstantsOracle.YES_NO);        
        cbMonitoring.setPreferredSize(dim);
        general.add(cbMonitoring);
               
        setLabelConstraints(l, 230);
        setObjectConstraints(cbMonitoring, 120, 230);  
    }
    
    private void initParallel() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.Parallel"));
        general.add(l); 
        
        this.cbParallel = new JComboBox(ConstantsOracle.YES_NO);        
        cbParallel.setPreferredSize(dim);
        general.add(cbParallel);
               
        setLabelConstraints(l, 260);
        setObjectConstraints(cbParallel, 120, 260);  
    } 
    
    private void initDegree() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.Degree"));
        general.add(l); 
        
        this.tfDegree = new JTextField();
        tfDegree.setPreferredSize(dim);
        general.add(tfDegree);
               
        setLabelConstraints(l, 290);
        setObjectConstraints(tfDegree, 120, 290);          
    } 
    
    private void initPartitioned() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.Partitioned"));
        general.add(l); 
        
        this.cbPartitioned = new JComboBox(ConstantsOracle.YES_NO);
        cbPartitioned.setPreferredSize(dim);
        general.add(cbPartitioned);
               
        setLabelConstraints(l, 320);
        setObjectConstraints(cbPartitioned, 120, 320);  
    }  
    
    private void initPartRowMovement() {
        // Row Movement row at y=350. Its choices come from TableProxyOracle rather than YES_NO.
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.13"));
        general.add(l); 
        
        this.cbRowMovement = new JComboBox(TableProxyOracle.getParttitionedRowMovementChoices());
        cbRowMovement.setPreferredSize(dim);
        general.add(cbRowMovement);
               
        setLabelConstraints(l, 350);
        setObjectConstraints(cbRowMovement, 120, 350);  
    }
    
    private void initDataCompression() {
        JLabel l = new JLabel(Messages.getString("OracleTableTemplateDialog.DataCompression"));
        general.add(l); 
        
        this.cbDataCompression = new JComboBox(ConstantsOracle.YES_NO);
        cbDataCompression.setPreferredSize(dim);
        general.add(cbDataCompression);
               
        setLabelConstraints(l, 380);
        setObjectConstraints(cbDataCompression, 120, 380);  
    }    
    
    private void initOptions() {          
        // Each combo shows the template's value only if that value matches one of its items.
        this.cbTemporary.setSelectedItem(ott.getTemporary());
        this.cbPreserveRows.setSelectedItem(ott.getPreserveRows());
        this.tfTableSpace.setText(ott.getTableSpace());
        this.cbOrganization.setSelectedItem(ott.getOrganization());
        this.cbLogging.setSelectedItem(ott.getLogging());
        this.tfSegment.setText(ott.getSegment());
        this.cbCache.setSelectedItem(ott.getCache());
        this.cbMonitoring.setSelectedItem(ott.getMonitoring());
        this.cbParallel.setSelectedItem(ott.getParallel());
        this.tfDegree.setText(ott.getDegree());
        this.cbPartitioned.setSelectedItem(ott.getPartitioned());
        this.cbRowMovement.setSelectedItem(ott.getRowMovement());
        this.cbDataCompression.setSelectedItem(ott.getDataCompression());
        
        // getTemporary must not be null here. The case-insensitive match against the first YES_NO
        // entry decides the enabled state, and it runs after all values are loaded, so for a
        // temporary table it overrides the loaded Organization and Partitioned values.
        enableControls(ott.getTemporary().equalsIgnoreCase(ConstantsOracle.YES_NO[0]));
    }
    
    private void enableControls(boolean isEnable)
    {
    	// For a temporary table, Organization is forced to HEAP and Partitioned to the second
    	// YES_NO entry, then both are locked. The other storage fields are disabled and only
    	// Preserve Rows is enabled. Cache and Data Compression are never touched here.
    	if(isEnable) {
	    	cbOrganization.setSelectedItem("HEAP");
            cbOrganization.setEnabled(false);
            tfSegment.setEnabled(false);
            cbPartitioned.setSelectedItem(ConstantsOracle.YES_NO[1]);
            cbPartitioned.setEnabled(false);
            
            tfTableSpace.setEnabled(false);
            cbRowMovement.setEnabled(false);
            cbLogging.setEnabled(false);
            cbMonitoring.setEnabled(false);
            cbParallel.setEnabled(false);
            tfDegree.setEnabled(false);
            
            cbPreserveRows.setEnabled(true);
    	}
    	else {
        	// Leaving temporary mode re-enables the controls but does not restore the values
        	// forced above. For example, Organization stays HEAP until the user changes it.
        	cbPartitioned.setEnabled(true);
            
            tfTableSpace.setEnabled(true);
            cbRowMovement.setEnabled(true);
            cbLogging.setEnabled(true);
            cbMonitoring.setEnabled(true);
            cbParallel.setEnabled(true);
            tfDegree.setEnabled(true);
            
            cbPreserveRows.setEnabled(false);
            cbOrganization.setEnabled(true);
            tfSegment.setEnabled(true);
        }
    }
    
    /**
     * Every control is copied regardless of whether it is enabled, so forced values such as HEAP
     * for a temporary table are written to the template.
     */
    private void setOptions() {
    	// The casts rely on each combo holding String items, which the choice arrays supply.
    	ott.setTemporary((String)cbTemporary.getSelectedItem());
    	ott.setPreserveRows((String)cbPreserveRows.getSelectedItem());
    	ott.setTableSpace(tfTableSpace.getText());
    	ott.setOrganization((String)cbOrganization.getSelectedItem());
    	ott.setLogging((String)cbLogging.getSelectedItem());
    	ott.setSegment(tfSegment.getText());
    	ott.setCache((String)cbCache.getSelectedItem());
    	ott.setMonitoring((String)cbMonitoring.getSelectedItem());
    	ott.setParallel((String)cbParallel.getSelectedItem());
    	ott.setDegree(tfDegree.getText());
    	ott.setPartitioned((String)cbPartitioned.getSelectedItem());
    	ott.setRowMovement((String)cbRowMovement.getSelectedItem());
    	ott.setDataCompression((String)cbDataCompression.getSelectedItem());
    }
    
    public Action createOKButton() {
        // The options are saved before close disposes the window, so the template is updated even
        // though the controls are then discarded.
        return new AbstractAction(Messages.getString("OracleTableTemplateDialog.OK")) {    
            public void actionPerformed(ActionEvent e) {                
            	 setOptions();                 
            	 close();      	            
            }
        };        
    }
    
    public Action createCancelButton() {
        // Cancel leaves the template untouched. The stale control values are replaced by
        // initOptions on the next showDialog.
        return new AbstractAction(Messages.getString("OracleTableTemplateDialog.Cancel")) {    
            public void actionPerformed(ActionEvent e) {                  
            	close();               
            }
        };        
    }
    
    private class TemporaryListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
        	// Uses an exact equals against the first YES_NO entry, unlike the case-insensitive
        	// test in initOptions.
        	enableControls(((String)cbTemporary.getSelectedItem()).equals(ConstantsOracle.YES_NO[0]));
        }
    }
    
    private class OrganizationListener implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
           // The guard skips the update when the combo has no selection, which would otherwise
           // throw on the cast-and-compare.
           if(cbOrganization.getSelectedItem() != null) {
        	   // Case-insensitive: for example, "heap" or "HEAP" enables Cache, and any other
        	   // organization disables it.
        	   if (((String)cbOrganization.getSelectedItem()).equalsIgnoreCase("HEAP")) {
        		   cbCache.setEnabled(true);
        	   }
        	   else {
        		   cbCache.setEnabled(false);
        	   }
        	}
        }
    }

}
