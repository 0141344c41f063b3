/*
 * Builds the naming-standard preferences panel: separator settings for the logical model,
 * relational model and domains, an "abbreviated only" flag, and a table of glossary files. The
 * constructor lays out the widgets and wires their listeners. onEntry copies the inherited
 * settings' naming-standard rule into the widgets and rebuilds glossariesList by loading each
 * glossary file again. onExit writes the widget values back into that rule and into the
 * NamingStandardPreferences held in the context's property storage, then rebuilds its hash
 * structure. glossariesList is the state shared by the table model, the add and remove buttons,
 * the double-click handler and both onEntry and onExit.
 */
package oracle.dbtools.crest.fcp.preferences;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;

import oracle.dbtools.crest.model.design.glossary.Glossary;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.swingui.GUIConfiguration;
import oracle.dbtools.crest.swingui.glossary.GlossaryDialog;
import oracle.dbtools.crest.util.Messages;
import oracle.dbtools.crest.util.gui.swing.JCharField;
import oracle.dbtools.crest.util.options.namingstandards.GlossaryFile;
import oracle.dbtools.crest.util.options.namingstandards.NamingConstants;
import oracle.ide.Ide;
import oracle.ide.dialogs.DialogUtil;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFilter;
import oracle.ide.panels.TraversableContext;

final class NamingStandardPP extends AbstractPP implements
		NamingConstants {
  
    private static final long serialVersionUID = 6672726956522996312L;

    /**
     * Logical-model separator choice; picking the localized "Character" entry is the only way to
     * make characterField editable.
     */
    private JComboBox separatorBox;
    
    private JTextField separatorText;
    
    /**
     * Holds the custom logical separator character; any choice other than "Character" resets it to
     * a single space and disables it.
     */
    private JTextField characterField;
  
    private JTextField dmsSeparator;
    
    /**
     * Relational-model flag, saved to and loaded from the rule's abbreviated-only property.
     */
    private JCheckBox abbreviatedOnly;
    
    private final static String separator = Messages.getString("OptionsDialog.SeparatorL"); //$NON-NLS-1$
    
    // Glossaries widgets
    private JTable glossaryTable; 
    private final static String BTN_ADD             = Messages.getString("OptionsDialog.Add"); //$NON-NLS-1$
    private final static String BTN_REMOVE          = Messages.getString("OptionsDialog.Remove"); //$NON-NLS-1$
    /**
     * Backing rows for GlossaryTableModel, holding GlossaryFile entries; row index n in the table
     * is index n in this list. onEntry replaces its contents, and onExit copies it into both rule
     * lists.
     */
    private final List glossariesList = new ArrayList();
    
    private JPanel mainPanel;
    private JPanel northPanel;
    private JPanel southPanel;
    
    /**
     * Static, so it is shared by every instance of this panel: the file chooser reopens in the
     * parent folder of the last glossary picked, even after the panel is rebuilt.
     */
    private static File lastFolder = null;
    
    public NamingStandardPP() {
      setHelpID("NAMING_STANDARD_PREFS_PANEL");
      
      mainPanel = new JPanel(new GridBagLayout());
      northPanel = new JPanel(new GridBagLayout());
      southPanel = new JPanel(new GridBagLayout());
      
      // Logical model separator
      JPanel panel1 = new JPanel(new GridBagLayout());
      panel1.setBorder(BorderFactory.createTitledBorder(Messages.getString("OptionsDialog.LogicalModel"))); //$NON-NLS-1$
      JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
      
      addItem(panel2, new JLabel(separator), 0, 0, 1, 1, 
              GridBagConstraints.WEST, 100, 100);
      separatorBox = new JComboBox(separatorValues);
      separatorBox.setEditable(false);
      // Starts on Space to match characterField's initial single-space text; onEntry later
      // overwrites both with the stored values.
      separatorBox.setSelectedItem(Messages.getString("OptionsDialog.Space")); //$NON-NLS-1$
      separatorBox.addActionListener(
              new ActionListener()
              {
                public void actionPerformed(ActionEvent e)
                {
                  // Compares against the localized label, so the check follows the current message
                  // bundle. With "Space" selected, for example, the field gets " " and is
                  // disabled.
                  if (separatorBox.getSelectedItem().equals(Messages.getString("OptionsDialog.Character"))) {
                    characterField.setEnabled(true);
                    characterField.setEditable(true);
                  } else {
                    characterField.setText(" ");
                    characterField.setEnabled(false);
                  }
                }
              });
      addItem(panel2, separatorBox, 1, 0, 1, 1, 
              GridBagConstraints.WEST, 100, 100);
      characterField = new JCharField();
      characterField.setText(" ");
      addItem(panel2, characterField, 2, 0, 1, 1, 
              GridBagConstraints.WEST, 100, 100);
      addItem(panel1, panel2, 0, 0, 1, 1, 
              GridBagConstraints.WEST, 100, 100);
      
      // Grid rows 0, 1 and 2 stack the logical, relational and domain panels vertically, each
      // stretched horizontally.
      northPanel.add(panel1,
              new GridBagConstraints(0, 0, 1, 1, 1, 1,
                                     GridBagConstraints.NORTH, 
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(5, 5, 5, 5), 0, 0));
      
      // Relationl model separator
      JPanel panel3 = new JPanel(new GridBagLayout());
      panel3.setBorder(BorderFactory.createTitledBorder(Messages.getString("OptionsDialog.RelationalModel"))); //$NON-NLS-1$
      JPanel panel4 = new JPanel(new FlowLayout(FlowLayout.LEFT));
      
      addItem(panel4, new JLabel(separator), 0, 0, 1, 1, 
              GridBagConstraints.WEST, 100, 100);
      separatorText = new JCharField();
      separatorText.setText("_");
      separatorText.setEditable(true);
      addItem(panel4, separatorText, 1, 0, 1, 1, 
              GridBagConstraints.WEST, 100, 100);
      
      abbreviatedOnly = new JCheckBox(Messages.getString("OptionsDialog.AbbreviatedOnly")); //$NON-NLS-1$
      addItem(panel4, abbreviatedOnly, 2, 0, 1, 1,
              GridBagConstraints.WEST, 100, 100);
      addItem(panel3, panel4, 0, 0, 1, 1, 
              GridBagConstraints.WEST, 100, 100);
      northPanel.add(panel3,
              new GridBagConstraints(0, 1, 1, 1, 1, 1,
                                     GridBagConstraints.NORTH, 
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(5, 5, 5, 5), 0, 0));
      
      // Domains separator
      JPanel panel5 = new JPanel(new GridBagLayout());
      panel5.setBorder(BorderFactory.createTitledBorder(Messages.getString("OptionsDialog.Domain"))); //$NON-NLS-1$
      JPanel panel6 = new JPanel(new FlowLayout(FlowLayout.LEFT));
      
      addItem(panel6, new JLabel(separator), 0, 0, 1, 1, 
              GridBagConstraints.WEST, 100, 100);
      dmsSeparator = new JCharField();
      dmsSeparator.setText(" ");
      dmsSeparator.setEditable(true);
      addItem(panel6, dmsSeparator, 1, 0, 1, 1, 
              GridBagConstraints.WEST, 100, 100);
      addItem(panel5, panel6, 0, 0, 1, 1, 
              GridBagConstraints.WEST, 100, 100);
      northPanel.add(panel5,
              new GridBagConstraints(0, 2, 1, 1, 1, 1,
                                     GridBagConstraints.NORTH, 
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(5, 5, 5, 5), 0, 0));
        
      JPanel panel7 = new JPanel(new GridBagLayout());
      panel7.setBorder(BorderFactory.createTitledBorder(Messages.getString("OptionsDialog.Glossary"))); //$NON-NLS-1$

      new JPanel(new GridBagLayout()).setBackground(Color.WHITE);
     
      // The model reads glossariesList on every call, so the table shows list changes once it is
      // repainted through updateUI.
      glossaryTable = new JTable(new GlossaryTableModel());
      
      // Add listener on double-click to open glossary dialog
      glossaryTable.addMouseListener(new MouseAdapter() {

        // On a double click, the row selected by the first click is used to build a Glossary from
        // that entry's file path, which is then shown in a GlossaryDialog.
        public void mouseClicked(MouseEvent evt) {
          if(evt.getClickCount() == 2){
            GlossaryFile glossary = (GlossaryFile) glossariesList.get(glossaryTable.getSelectedRow());
            glossary.getFilePath();

            Glossary aGlossary = new Glossary(new File(
                    ((GlossaryFile) glossariesList.get(glossaryTable
                            .getSelectedRow())).getFilePath()));

            GlossaryDialog d = new GlossaryDialog(
                    getApplicationView(), aGlossary);
            d.showDialog();
          }
        }
      });
         
      // With reordering and resizing off, view column positions always match model columns 0 to 2.
      JTableHeader tableHeader = glossaryTable.getTableHeader();
		tableHeader.setReorderingAllowed(false);
		tableHeader.setResizingAllowed(false);

      final JToolBar bar = new JToolBar(JToolBar.HORIZONTAL);
      bar.setFloatable(false);
      bar.addSeparator();
      GUIConfiguration guiConfiguration = GUIConfiguration.getInstance();
      final JButton addButton = new JButton(guiConfiguration.getIcon("ADD_ICON", 16)); //$NON-NLS-1$
      addButton.setToolTipText(BTN_ADD);
      addButton.addActionListener(
              new ActionListener()
              {
                public void actionPerformed(ActionEvent e)
                {
                  try{
                    // Accepts names ending in ".glossary" in any letter case, plus directories so
                    // the user can browse into folders.
                    URLFilter glossaryFilter = new URLFilter()
                    {
                      public boolean accept(URL url)
                      {
                        File file = new File(url.getPath());
                        return file.getName().toLowerCase().endsWith(".glossary") || file.isDirectory(); //$NON-NLS-1$
                      }
                      
                      public String toString()
                      {
                        return Messages.getString("OptionsDialog.CWDGlossaryFiles"); //$NON-NLS-1$
                      }
                    };
                    
                    URLChooser dlg = DialogUtil.newURLChooser();
                    dlg.clearChooseableURLFilters();
                    dlg.setSelectionScope(0);
                    dlg.setSelectionMode(JFileChooser.FILES_ONLY);
                    dlg.setShowJarsAsDirs(false);
                    dlg.setURLFilter(glossaryFilter);
                    
                    // Start-folder priority: the folder of the last chosen glossary, then the
                    // non-empty default import path, then the user home directory; if none
                    // applies, the chooser's own default stays.
                    if (lastFolder != null)
                    {
                      dlg.setSelectedURL(URLFactory.newDirURL(lastFolder));
                    }
                    else
                    {
                      String dir = getApplicationView().getSettings().getDefaultImportPath();
                      if ((dir != null) && (dir.length() > 0))
                      {
                        dlg.setSelectedURL(URLFactory.newDirURL(dir));
                      }
                      else
                      {
                        URL home = getApplicationView().getUserHomeDirectory();
                        if (home != null)
                        {
                          dlg.setSelectedURL(home);
                        }
                      }
                    }
                    
                    int ans = dlg.showOpenDialog(Ide.getMainWindow(), Messages.getString("OptionsDialog.SelectGlossaryFile")); //$NON-NLS-1$
                    // On approval, the file is loaded as a Glossary only to read its name and
                    // description, and a new entry with the absolute path is appended. Adding the
                    // same file again appends a second row.
                    if (ans == JFileChooser.APPROVE_OPTION) {
                      File file = new File(dlg.getSelectedURL().getPath());
                      if (file != null) {
                        // Remembered before the glossary is loaded, so the next chooser opens here
                        // even if loading throws.
                        lastFolder = file.getParentFile();
                        Glossary glossary = new Glossary(file);
                        glossariesList.add(new GlossaryFile(glossary.getName(), glossary.getDescription(), file.getAbsolutePath()));
                        // The model fires no change events, so updateUI is what makes the table
                        // pick up the new row.
                        glossaryTable.updateUI();
                      }
                    }
                  }catch(Exception e1){
                    
                  }
                }
              });
      bar.add(addButton);
      
      final JButton removeButton = new JButton(guiConfiguration.getIcon("REMOVE_ICON", 16)); //$NON-NLS-1$
      removeButton.setToolTipText(BTN_REMOVE);
      removeButton.addActionListener(
              new ActionListener()
              {
                public void actionPerformed(ActionEvent e)
                {
                  // -1 means no selected row; the bounds check keeps the index inside
                  // glossariesList before it is read.
                  int selectedRow = glossaryTable.getSelectedRow();
                  if(selectedRow != -1 && glossariesList.size() > 0 && selectedRow < glossariesList.size()){
                    GlossaryFile gf = (GlossaryFile) glossariesList.get(selectedRow);
                    // remove(Object) drops the first element equal to gf, which is at or before
                    // selectedRow because gf was read from that index.
                    glossariesList.remove(gf);                   
                    glossaryTable.updateUI();
                  }
                  
                }
              });
      bar.add(removeButton);
      
      JScrollPane scrollPane = new JScrollPane(glossaryTable);
  
      
      // The toolbar gets no vertical weight and the scroll pane all of it, so only the table grows
      // when the panel is taller.
      panel7.add(bar,
              new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                     GridBagConstraints.NORTH, 
                                     GridBagConstraints.BOTH,
                                     new Insets(2, 2, 2, 2), 0, 0));
      panel7.add(scrollPane,
              new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                     GridBagConstraints.NORTH, 
                                     GridBagConstraints.BOTH,
                                     new Insets(2, 2, 2, 2), 0, 0));
      southPanel.add(panel7,
              new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                     GridBagConstraints.NORTH, 
                                     GridBagConstraints.BOTH,
                                     new Insets(5, 5, 5, 5), 0, 0));
      // northPanel has weighty 0 and southPanel weighty 1, so extra height goes to the glossary
      // area while the separator rows stay compact.
      mainPanel.add(northPanel,
              new GridBagConstraints(0, 0, 1, 1, 1, 0,
                                     GridBagConstraints.NORTH, 
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(5, 5, 5, 5), 0, 0));
      mainPanel.add(southPanel,
              new GridBagConstraints(0, 1, 1, 1, 1, 1,
                                     GridBagConstraints.NORTH, 
                                     GridBagConstraints.BOTH,
                                     new Insets(5, 5, 5, 5), 0, 0));
      add(mainPanel,
              new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                                     GridBagConstraints.NORTH, 
                                     GridBagConstraints.BOTH,
                                     new Insets(5, 5, 5, 5), 0, 0));
      getApplicationView();
      // In viewer mode every child of the three separator rows and of the toolbar is disabled, as
      // is the table, so the add and remove buttons and the double-click dialog are not reachable.
      if(ApplicationView.IS_VIEWER){
        Component[] components = panel2.getComponents();
        for (int i = 0; i < components.length; i++) {
          Component component = components[i];
          component.setEnabled(false);
        }
        panel1.validate();
        components = panel4.getComponents();
        for (int i = 0; i < components.length; i++) {
          Component component = components[i];
          component.setEnabled(false);
        }
        panel3.validate();
        components = panel6.getComponents();
        for (int i = 0; i < components.length; i++) {
          Component component = components[i];
          component.setEnabled(false);
        }
        panel5.validate();
        components = bar.getComponents();
        for (int i = 0; i < components.length; i++) {
          Component component = components[i];
          component.setEnabled(false);
        }
        bar.validate();
        glossaryTable.setEnabled(false);
      }
    }
    
    /**
     * The combo box is set before characterField because setSelectedItem fires the action
     * listener, which may reset the field to a space; setting the text afterwards keeps the stored
     * character. Each stored glossary file is reloaded, so the name and description shown come
     * from the file as it is now, and the path is taken from Glossary.getFileName.
     */
    public void onEntry(TraversableContext arg0) {
        separatorBox.setSelectedItem(settings.getNamingStandardRule().getLogicalSep());
        characterField.setText(settings.getNamingStandardRule().getLogicalChar());
        separatorText.setText(settings.getNamingStandardRule().getRelSep());
        abbreviatedOnly.setSelected(settings.getNamingStandardRule().isAbbreviatedOnly());
        dmsSeparator.setText(settings.getNamingStandardRule().getDomainsSep());
        // Cleared first so that entering the panel again does not duplicate rows.
        glossariesList.clear();
        Iterator it = settings.getNamingStandardRule().getGlossariesList().iterator();
        while(it.hasNext()) {
        	GlossaryFile fGlossaryFile = (GlossaryFile)it.next();
            Glossary glossary = new Glossary(new File(fGlossaryFile.getFilePath()));
            glossariesList.add(new GlossaryFile(glossary.getName(), glossary.getDescription(), glossary.getFileName()));
        }
        glossaryTable.updateUI();
    }
    
    /**
     * The same values go to two places: the inherited settings' rule and the rule inside
     * NamingStandardPreferences for this context. For each glossary list, clear then addAll keeps
     * that list object and replaces its contents. The GlossaryFile objects themselves are added by
     * reference, so both rule lists and glossariesList hold the same instances.
     */
    public void onExit(TraversableContext arg0) {
    	settings.getNamingStandardRule().setLogicalSep(separatorBox.getSelectedItem().toString());
        settings.getNamingStandardRule().setLogicalChar(characterField.getText());
        settings.getNamingStandardRule().setRelSep(separatorText.getText());
        settings.getNamingStandardRule().setAbbreviatedOnly(abbreviatedOnly.isSelected());
        settings.getNamingStandardRule().setDomainsSep(dmsSeparator.getText());
    	settings.getNamingStandardRule().getGlossariesList().clear();
    	settings.getNamingStandardRule().getGlossariesList().addAll(glossariesList);
        
        //Add to naming standard structure
        NamingStandardPreferences namingStandardPreferences = getNamingStandardPreferences(arg0);
        namingStandardPreferences.getNamingStandardRule().setLogicalSep(separatorBox.getSelectedItem().toString());
        namingStandardPreferences.getNamingStandardRule().setLogicalChar(characterField.getText());
        namingStandardPreferences.getNamingStandardRule().setRelSep(separatorText.getText());
        namingStandardPreferences.getNamingStandardRule().setAbbreviatedOnly(abbreviatedOnly.isSelected());
        namingStandardPreferences.getNamingStandardRule().setDomainsSep(dmsSeparator.getText());
        namingStandardPreferences.getNamingStandardRule().getGlossariesList().clear();
        namingStandardPreferences.getNamingStandardRule().getGlossariesList().addAll(glossariesList);

        // Called after every field of the rule is set, so the rebuilt structure reflects the
        // values just written.
        namingStandardPreferences.rebuildHashStructure();
    }
    
    /**
     * Linear scan of glossariesList comparing exact, case-sensitive path strings; returns false
     * for an empty list.
     */
    private boolean fileExists(final String path){
      Iterator it = glossariesList.iterator();
      while (it.hasNext()) {
		GlossaryFile element = (GlossaryFile) it.next();
		if (element.getFilePath().equals(path)) {
			return true;
        }
      }
      return false;
    }

	/**
	 * Looks up the preferences instance through the property storage of the given context, so each
	 * context gets the instance tied to its storage.
	 */
	private NamingStandardPreferences getNamingStandardPreferences(TraversableContext arg0) {
		return NamingStandardPreferences.getInstance(arg0.getPropertyStorage());
	}
  
    /**
     * Reads glossariesList directly and keeps no copy; callers refresh the table with updateUI
     * because no model events are fired.
     */
    public class GlossaryTableModel extends AbstractTableModel {
      
      public GlossaryTableModel(){
        
      }
     
      public int getColumnCount() {
        return 3;
      }

      public int getRowCount() {
        return glossariesList.size();
      }

      /**
       * Headers for columns 0, 1 and 2 are name, description and file; any other index gives null.
       */
      public String getColumnName(int index){
        if(index == 0){
          return Messages.getString("OptionsDialog.Name");  //$NON-NLS-1$
        }
        else if(index == 1){
          return Messages.getString("OptionsDialog.Description"); //$NON-NLS-1$
        }
		else if (index == 2) {
			return Messages.getString("OptionsDialog.File"); //$NON-NLS-1$
        }
        return null;
      }
      
      /**
       * Column 0 shows getFileName under the "Name" header, column 1 the description and column 2
       * the file path. Columns outside 0 to 2 fall through to row times column, so row 2, column 5
       * gives 10; a JTable using this model never asks for those because getColumnCount is 3.
       */
      public Object getValueAt(int row, int column) {
    	GlossaryFile data = ((GlossaryFile) glossariesList.get(row));
		switch (column) {
        case 0: return data.getFileName();
		case 1:	return data.getDescription();
		case 2:	return data.getFilePath();
        }

        return new Integer(row * column);
      }
      
      /**
       * Cells are read-only; rows change only through the add and remove buttons and onEntry.
       */
      public boolean isCellEditable(int row, int column) {
        return false;
      }
    }
}
