/*
 * Wizard page where the user picks which object types to export. On entry it loads the DDLTYPE and
 * DDLFORMAT values from the shared traversal context and passes the type selection to the options
 * panel. On exit it reads the selection back, rejects an empty type set and stores the result
 * under DDLTYPE. The exit transition then depends on the finish checkbox and on the format read at
 * entry.
 */
package oracle.dbtools.raptor.export.wizard;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.LinkedHashMap;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import oracle.dbtools.raptor.ddl.DDLFormat;
import oracle.dbtools.raptor.ddl.DDLTypes;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.dbtools.crest.swingui.wizards.metadata.connection.ResourceUtils;

/**
 * Select Objects for the DDL wizard.  
 */
public class ExportWizTypesPanel extends DefaultTraversablePanel {

    private static final long serialVersionUID = 1L;
    /**
     * When checked, getExitTransition returns "Fin" whatever the format says.
     */
    private final JCheckBox cbBlockFinish = new JCheckBox();
    private TypeOptionsPanel _typeOptions = new TypeOptionsPanel();
    private DDLTypes ddlType = null;
    private DDLFormat ddlFormat = null;
    private LinkedHashMap<String, String> types;


    /**
     * The options panel sits in the top-left cell. The horizontal glue in column 1 and the
     * vertical glue in row 1 take up the spare space, so the options panel does not stretch.
     */
    public ExportWizTypesPanel () {
    	setLayout( new BorderLayout() ) ;
        JPanel typesOptionsPanel = new JPanel( new GridBagLayout() );
    	typesOptionsPanel.add(_typeOptions.getPanel(), new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0) );
        typesOptionsPanel.add(Box.createHorizontalGlue(), new GridBagConstraints( 1, 0, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0) );
        typesOptionsPanel.add(Box.createVerticalGlue(), new GridBagConstraints( 0, 1, 1, 1, 0.5, 0.5, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5,5,5,5), 0, 0) );
    	add( createInstructions(), BorderLayout.NORTH) ;
    	add( typesOptionsPanel, BorderLayout.CENTER) ;
        ResourceUtils.resButton(cbBlockFinish, ExportWizArb.getString("GOTO_SUMMARY") );
    	add(cbBlockFinish, BorderLayout.SOUTH);
   
    }


	@Override
	public void onExit(TraversableContext traversableContext)
			throws TraversalException {
		ddlType = _typeOptions.getDDLType();
		types = ddlType.getTypes();
        // An empty type map blocks leaving the page with the TYPE_REQUIRED message. DDLTYPE is
        // stored in the context only after this check passes.
        if (types.size() == 0)
            throw new TraversalException (ExportWizArb.getString("TYPE_REQUIRED"));
        traversableContext.put("DDLTYPE", ddlType);
	}


	@Override
	public void onEntry(TraversableContext traversableContext) {
		  ddlType = (DDLTypes)traversableContext.get("DDLTYPE"); 
		  ddlFormat = (DDLFormat)traversableContext.get("DDLFORMAT");
	      _typeOptions.setDDLType(ddlType);
	      traversableContext.getWizardCallbacks().wizardEnableButtons(true,true,false);
	      traversableContext.getWizardCallbacks().wizardSetInitialFocus(_typeOptions);
	}
	
    /**
     * Relies on ddlFormat having been set by onEntry. The checkbox takes precedence; otherwise the
     * result is "B" when the format has export enabled and "C" when it does not.
     */
    public Object getExitTransition() {
        if (cbBlockFinish.isSelected()) return "Fin"; 
        return  ddlFormat.isExportEnabled() ? "B" : "C";
   }


    private JTextPane createInstructions() {
        JTextPane pane = new JTextPane();
        pane.setText(ExportWizArb.getString("TYPES_INSTRUCTIONS"));
        pane.setEditable(false);
        pane.setOpaque(false);
        // Focus is turned off so that keyboard traversal skips the read-only instructions.
        pane.setRequestFocusEnabled(false);
        pane.setFocusable(false);
        return pane;
    }

}
