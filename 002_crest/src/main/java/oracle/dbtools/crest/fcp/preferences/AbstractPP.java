/*
 * Base for option panels that edit a shared working copy of the application settings and push it
 * back on apply. The first panel built copies the global settings into the static working settings
 * by a string round trip, overlays the current design's design-level settings, and records the
 * notation and Box-In-Box values for later comparison. apply stores the working copy in the
 * design, the global settings and the initial settings. When notation or Box-In-Box changed it
 * asks the user whether to apply them, then refreshes default sites, types and domains. Subclasses
 * lay out controls with the addItem helpers and can pick a name from a modal two-column table to
 * insert into a text field.
 */
package oracle.dbtools.crest.fcp.preferences;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.Spring;
import javax.swing.SpringLayout;
import javax.swing.table.AbstractTableModel;

import oracle.dbtools.crest.model.design.Design;
import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.MessageDialogs;
import oracle.dbtools.crest.util.Messages;
import oracle.dbtools.crest.util.gui.swing.CommonUtil;
import oracle.dbtools.crest.util.options.Settings;
import oracle.ide.Ide;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;

public abstract class AbstractPP extends DefaultTraversablePanel implements ApplyListener{
	
	private static final long serialVersionUID = -2110266704679839622L;
	//String for Notation and Box-In-Box
	protected String names = "";
	/**
	 * Field initializers run before the constructor body, so appView is already set when the
	 * constructor reads the global settings from it.
	 */
	private ApplicationView appView = getApplicationView();
	
	protected static Settings global_settings;
	/**
	 * Static and shared: a constructor fills it only while it is null, so later panels edit the
	 * same working copy as the first.
	 */
	public static Settings settings;
	//global settings serialized to string
	private String gs;
	private static boolean newFK2PKArrow;
	//flag for Box-In-Box
	private static boolean oldBoxInBox;
	
	//old notation value
	private static int oldNotation;
	
	//constructor
	public AbstractPP() {
		if(settings == null){
			global_settings = appView.getSettings();
			// Saving to a string and loading it into a new Settings gives the working copy its own
			// object, so edits do not reach the global settings until apply.
			gs = global_settings.saveSettingsToString();
			settings = new Settings(appView);
			settings.loadSettingsFromString(gs, true);
			// The current design's design-level settings override the global values just loaded,
			// so a current design must exist when the first panel is built.
			settings.loadDLSettings(getCurrentDesign().getDLSettings().getDesignLevelSettings());
			newFK2PKArrow = global_settings.isFk2pkArrow();
			oldNotation = global_settings.getNotation();
			oldBoxInBox = global_settings.isBoxInBox();
		}
        setLayout(new GridBagLayout());
    }
    
    /**
     * Pins a component at fixed x, y. The panel must use SpringLayout, or the cast throws
     * ClassCastException.
     */
    public final void setObjectConstraints(final JPanel panel,Component c,int x, int y) {
        SpringLayout.Constraints cons = ((SpringLayout)panel.getLayout()).getConstraints(c);
        cons.setX(Spring.constant(x));
        cons.setY(Spring.constant(y));
    }
    
    public void setBG(Component c){
    	c.setBackground(Color.WHITE);
    	// The font is rebuilt only when it is bold or italic, keeping its name and size; plain
    	// fonts are left as they are.
    	if(!c.getFont().isPlain())c.setFont(new Font(c.getFont().getName(),Font.PLAIN ,c.getFont().getSize()));
    }
    
    public final int getPreferredIconSize() {
        return 16;
    }

    public final Dimension getPreferredPanelSize() {
        return new Dimension(580,380);
    }

	public ApplicationView getApplicationView() {
		return ApplicationView.getInstance();
	}

    public Design getCurrentDesign(){
    	return getApplicationView().getCurrentDesign();
    }
    
    public void cancel(ApplyEvent event) {
	}

	@Override
	public void apply(ApplyEvent arg0) {
		// The design-level copy is written and flagged as changed before the global copies are
		// replaced.
		getCurrentDesign().setDlSettings(settings.saveSettingsToString());
		getCurrentDesign().setDlSettingsChanged(true);
		
		// When the only open design is the default "Untitled_1", the settings load with the flag
		// true, as in the constructor; with any other design they load with false.
		if (getCurrentDesign().getName().equals("Untitled_1") && appView.getDesigns().size() == 1) {
			//new global settings load from string
			global_settings.loadSettingsFromString(settings.saveSettingsToString(), true);
			appView.getInitialSettings().loadSettingsFromString(settings.saveSettingsToString(), true);
		}else{
			//new global settings load from string
			global_settings.loadSettingsFromString(settings.saveSettingsToString(), false);
			appView.getInitialSettings().loadSettingsFromString(settings.saveSettingsToString(), false);
		}
		
		//flag indicating notation changeing
		int on = settings.getNotation();
		boolean notation = false;
		// names is rebuilt on every apply from the two comparisons below. If both changed it
		// becomes "Notation", "Box-In-Box Presentation", quotes included, and that text fills the
		// dialog.
		names = "";
		// oldNotation and oldBoxInBox are recorded only when the constructor filled settings, so
		// the comparison is against the values seen at that time.
		if (oldNotation != on) {
			notation = true;
			if("".equals(names)) names = "\"Notation\"";
			else names+= ", \"Notation\"";
		}
		//Box in Box
		boolean boxInBox = settings.isBoxInBox();
		boolean new_BiP = false;
		if(oldBoxInBox != boxInBox){
			new_BiP = true;
			if("".equals(names))names = "\"Box-In-Box Presentation\"";
			else names+=", \"Box-In-Box Presentation\"";
		}
		//dialog appears if changing happened
		if(!"".equals(names)){
	    	// showOptionDialog returns the index of the chosen option, so 0 is Yes. No, closing
	    	// the dialog, or no change at all each call updateSettings with both flags false.
	    	if(JOptionPane.showOptionDialog(Ide.getMainWindow(), 
					MessageFormat.format(Messages.getString("OptionsDialog.ApplyNewSettings"), names),
					MessageFormat.format(Messages.getString("OptionsDialog.ChangeIn"),names), 
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
					new String[] {Messages.getString("OptionsDialog.Yes"), Messages.getString("OptionsDialog.No")}, Messages.getString("OptionsDialog.No")) == 0) {
	    		getApplicationView().updateSettings( notation,  new_BiP);
	    	}else{
	    		getApplicationView().updateSettings( false,  false);
	    	}
	    }else{
	    	getApplicationView().updateSettings( false,  false);
	    }
		// The defaults are refreshed after every apply, whatever the user answered.
		settings.refreshDefaultRDBMSSites();
		settings.refreshDefaultTypes();
		settings.refreshDefaultDomains();
	}
	
	/**
	 * Adds c at grid cell (x, y), spanning w by h, with horizontal fill, the given anchor and
	 * weights, and a 5-pixel right gap.
	 */
	protected void addItem(final JPanel p, JComponent c, int x, int y, int w, int h, int place, int stretchX, int stretchY) {
	    GridBagConstraints gc = new GridBagConstraints();
	    gc.gridx = x;
	    gc.gridy = y;
	    gc.gridwidth = w;
	    gc.gridheight = h;
	    gc.weightx = stretchX;
	    gc.weighty = stretchY;
	    gc.anchor = place;
	    gc.insets = new Insets(0, 0, 0, 5);
	    gc.fill = GridBagConstraints.HORIZONTAL;
	    //add the component into panel
	    p.add(c, gc);
	}
	
	/**
	 * Same as the shorter overload, but the caller supplies all four insets.
	 */
	protected void addItem(final JPanel p, JComponent c, int x, int y, int w, int h, int place, int stretchX, int stretchY, int top, int left, int bottom, int right) {
	    GridBagConstraints gc = new GridBagConstraints();
	    gc.gridx = x;
	    gc.gridy = y;
	    gc.gridwidth = w;
	    gc.gridheight = h;
	    gc.weightx = stretchX;
	    gc.weighty = stretchY;
	    gc.anchor = place;
	    gc.insets = new Insets(top, left, bottom, right);
	    gc.fill = GridBagConstraints.HORIZONTAL;
	    //add the component into panel
	    p.add(c, gc);
	}
	
	/**
	 * Title passed to KeyDialog; this base class returns null.
	 */
	protected String getDialogName(){ return null;};
	
	/**
	 * Shows the modal KeyDialog and inserts the chosen name into t at the caret. Because the
	 * dialog is modal, setVisible blocks until it is disposed, so the name read afterwards is the
	 * user's choice or, after Cancel or Escape, the provider's unchanged initial name.
	 */
	protected void createDialog(String[][] values, JTextField t) {
		KeyDialog dialog = new KeyDialog(getApplicationView(), getDialogName());
		dialog.setValues(values);
		dialog.setVisible(true);
		StringBuffer sb = new StringBuffer();
		int cIndex = t.getCaretPosition();
		int length = t.getText().length();
		// With the caret at 0 the name goes before the text. Otherwise the loop copies each
		// character and inserts the name after index caret-1. Example: text "ab" with caret 1
		// gives a, name, b; caret 2 gives ab, then name.
		if(cIndex == 0)sb.append(dialog.getProviderName());
		if(0!=length){
			for (int i = 0; i < length; i++) {
				sb.append(t.getText().charAt(i));
				if(cIndex == i+1){
					String name = dialog.getProviderName();
					if(name!=null)sb.append(name);
				}
			}
			t.setText(sb.toString());
		}else{
			String name = dialog.getProviderName();
			t.setText(name);
		}
	}
	
	/**
	 * Holds the name picked in KeyDialog. It starts empty and is changed only by OK with a row
	 * selected.
	 */
	class NameProvider {
		private String name = "";

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}
	
	@SuppressWarnings("serial")
	public class KeyDialog extends JDialog {
		private static final String KEY_ESCAPE = "ESCAPE";
		private JTable nameTable;
		private JScrollPane pane;
		private JPanel buttonsPanel;
		private String[][] values = new String[0][];
		private NameProvider provider = new NameProvider();

		public KeyDialog(ApplicationView owner, String title) {
			super(owner.getFrame());
			setTitle(title);
			nameTable = new JTable(new KeyTableModel());
			nameTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			nameTable.setTableHeader(null);
			pane = new JScrollPane(nameTable);
			pane.setPreferredSize(new Dimension(350, 130));
			getContentPane().add(pane);
			getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);
			setResizable(false);
			setModal(true);
			pack();
			CommonUtil.centerOnScreen(this);
			// Escape is bound for the whole focused window, so it closes the dialog wherever focus
			// is inside it.
			int condition = JComponent.WHEN_IN_FOCUSED_WINDOW;
			JComponent contentPane = (JComponent) getContentPane();
			InputMap inputMap = contentPane.getInputMap(condition);
			inputMap.put(KeyStroke.getKeyStroke(KEY_ESCAPE), KEY_ESCAPE);
			contentPane.getActionMap().put(KEY_ESCAPE, escapeAction);
		}
		
		/**
		 * This field initializer runs before the constructor body, so escapeAction is already set
		 * when the constructor binds it to Escape.
		 */
		private Action escapeAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		};
		
		/**
		 * Built once and cached in buttonsPanel, so repeated calls return the same panel with the
		 * same listeners.
		 */
		protected JPanel getButtonPanel() {
			if (buttonsPanel == null) {
				buttonsPanel = new JPanel();
				JButton ok = new JButton(Messages.getString("OptionsDialog.OK"));
				ok.setMnemonic(KeyEvent.VK_O);
				ok.setPreferredSize(MessageDialogs.BUTTON_SIZE);
				ok.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						if (nameTable.getSelectedRow() != -1)
							provider.setName(nameTable.getValueAt(nameTable
									.getSelectedRow(), 0).toString());
						dispose();
					} 
				});
				JButton cancel = new JButton(Messages.getString("OptionsDialog.Cancel"));
				cancel.setMnemonic(KeyEvent.VK_C);
				cancel.setPreferredSize(MessageDialogs.BUTTON_SIZE);
				cancel.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						dispose();
					}
				});
				buttonsPanel.add(ok);
				buttonsPanel.add(cancel);
			}
			return buttonsPanel;
		}
		
		public String getProviderName() {
			return provider.getName();
		}

		public void setValues(String[][] values) {
			this.values = values;
		}
		
		/**
		 * Reads the dialog's values array on each call, so a setValues made after construction is
		 * shown. Each row needs at least two entries, one for each column.
		 */
		class KeyTableModel extends AbstractTableModel {
			public int getColumnCount() {
				return 2;
			}

			public int getRowCount() {
				return values.length;
			}

			public Object getValueAt(int row, int column) {
				return values[row][column];
			}

			public boolean isCellEditable(int row, int column) {
				return false;
			}
		}
	}
}
