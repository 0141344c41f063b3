/*
 * Preferences panel for database connection settings: array fetch size, how nulls are displayed
 * and coloured, driver choice, autocommit, two Kerberos paths, and a tnsnames directory. The
 * constructor builds the layout once through jbInit. Each time the page is shown, onEntry copies
 * values from the DBConfig of the traversal context into the controls. When the page is left,
 * onExit writes every value back to the config. The tnsnames chooser reads and writes its own
 * setting through its own onEntry and onExit, which this panel calls last in each direction.
 */
package oracle.dbtools.raptor.config;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import oracle.dbtools.raptor.controls.PositiveNumberField;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

public class AdvancedInfo extends DefaultTraversablePanel
{
    /**
     * Fixed serial version for this Swing panel, which is Serializable through its component
     * superclasses.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field accepts a null number or a value from 1 to 500. For example, 0 and 501 are
     * rejected and 500 is accepted. The text is stored under ARRAYFETCHSIZE exactly as typed.
     */
    private JTextField m_arraySize = new PositiveNumberField() {
        protected boolean validateNumber(Number n) {
            return n == null || (n.intValue() > 0 && n.intValue() <= 500);
        }
    };
    
    /**
     * Holds the NULLDISPLAY text, which is stored as entered, including an empty string.
     */
    private JTextField m_nullDisplay = new JTextField();
    
    /**
     * The Kerberos config and cache paths are plain text and are stored without any check that the
     * paths exist.
     */
    private JTextField m_kerberosConfig = new JTextField();
    private JTextField m_kerberosCache = new JTextField();

    /**
     * Carries its own config key handling; this panel only forwards the traversal context to it.
     */
    private TnsnamesDirChooser m_tnsnamesFile = new TnsnamesDirChooser();
    private JCheckBox m_chkAutocommit = new JCheckBox();

    /**
     * Left without a model here; onEntry installs a fresh model built from _colors on every entry.
     */
    private JComboBox m_nullColor = new JComboBox();

    /**
     * The order here is the drop-down order. The selected entry is stored as its string under
     * NULLCOLOR, and onEntry selects it again by matching the stored string against these entries.
     */
    private static String[] _colors = new String[] 
    { "NONE", "BLUE", "GRAY", "LIGHT_GRAY", "BLACK", "RED", "PINK", "ORANGE", "YELLOW", "GREEN" };
        
    private JCheckBox m_chkDriverPref = new JCheckBox();

    /**
     * jbInit exceptions are logged at WARNING with their top stack frame, not rethrown, so the
     * panel is still created even if the layout was only partly built.
     */
    public AdvancedInfo()
    {
        super();
        this.setHelpID("f1_cdbdprefadvanced_html");
        try {
            jbInit();
        } catch (Exception e) {
            Logger.getLogger(getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
        }
    }
    
    /**
     * Loads each control from the config of this traversal context, so reopening the page shows
     * the last saved values rather than unsaved edits.
     */
    public void onEntry(TraversableContext context)
    {
        DBConfig config = DBConfig.getInstance(context);

        m_chkAutocommit.setSelected(config.getBoolean("AUTOCOMMIT"));
        m_arraySize.setText(config.getString("ARRAYFETCHSIZE"));
        m_nullDisplay.setText(config.getString("NULLDISPLAY"));
        // The model must be installed before setSelectedItem; a non-editable JComboBox only
        // selects an item found in its model, so selecting first would have nothing to match.
        m_nullColor.setModel(new DefaultComboBoxModel(_colors));
        m_nullColor.setSelectedItem(config.getString("NULLCOLOR"));
        m_chkDriverPref.setSelected(config.getBoolean("USE_THICK_DRIVER"));
        m_kerberosConfig.setText(config.getString("KERBEROS_CONFIG"));
        m_kerberosCache.setText(config.getString("KERBEROS_CACHE"));
        m_tnsnamesFile.onEntry(context);
    }

    /**
     * Writes back every field on each exit, changed or not. The fetch size goes back as text and
     * the null colour as the selected string.
     */
    public void onExit(TraversableContext context) throws TraversalException
    {
        DBConfig config = DBConfig.getInstance(context);
        config.putString("ARRAYFETCHSIZE", m_arraySize.getText());
        config.putString("NULLDISPLAY", m_nullDisplay.getText());
        config.putString("NULLCOLOR", (String) m_nullColor.getSelectedItem());
        config.putBoolean("USE_THICK_DRIVER", m_chkDriverPref.isSelected());
        config.putBoolean("AUTOCOMMIT", m_chkAutocommit.isSelected());
        config.putString("KERBEROS_CONFIG", m_kerberosConfig.getText());
        config.putString("KERBEROS_CACHE", m_kerberosCache.getText());
        m_tnsnamesFile.onExit(context);
    }

    /**
     * Builds a two-column GridBagLayout: labels in column 0 and controls in column 1. Rows 0, 1,
     * 2, 5 and 6 hold single settings, the Kerberos panel spans rows 7 and 8, the tnsnames chooser
     * spans rows 9 and 10, and glue fills row 11.
     */
    private void jbInit() throws Exception
    {
        setLayout(new GridBagLayout());

            JLabel lblArraySize = new JLabel(PreferencesArb.getString("ARRAYFETCHSIZE"));
        // Labels get weightx 0, so spare width goes to the control column. The 10-pixel top and
        // 5-pixel left insets space each row from the one above and from the panel edge.
        add(lblArraySize, new GridBagConstraints(0, /*row*/0, /*gridwidth*/1, /*gridheight*/
                                                 1, /*weightx*/0.0d, /*weighty*/
                                                 0d, /*anchor*/
                                                 GridBagConstraints.WEST, /*fill*/
                                                 GridBagConstraints.NONE, /*insets*/
                                                 new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                 0));
        // weightx 1 and fill BOTH let the text field stretch across the spare width of column 1.
        add(m_arraySize, new GridBagConstraints(1, /*row*/0, /*gridwidth*/1, /*gridheight*/
                                                1, /*weightx*/1.0d, /*weighty*/
                                                0d, /*anchor*/
                                                GridBagConstraints.WEST, /*fill*/
                                                GridBagConstraints.BOTH, /*insets*/
                                                new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                0));
        // Ties the label to its field, so the label's mnemonic and accessibility name apply to the
        // field.
        lblArraySize.setLabelFor(m_arraySize);
        
        JLabel lblNullDisplay = new JLabel(PreferencesArb.getString("NULLDISPLAY"));
        add(lblNullDisplay, new GridBagConstraints(0, /*row*/1, /*gridwidth*/1, /*gridheight*/
                                                   1, /*weightx*/0.0d, /*weighty*/
                                                   0d, /*anchor*/
                                                   GridBagConstraints.WEST, /*fill*/
                                                   GridBagConstraints.NONE, /*insets*/
                                                   new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                   0));
        add(m_nullDisplay, new GridBagConstraints(1, /*row*/1, /*gridwidth*/1, /*gridheight*/
                                                  1, /*weightx*/1.0d, /*weighty*/
                                                  0d, /*anchor*/
                                                  GridBagConstraints.WEST, /*fill*/
                                                  GridBagConstraints.BOTH, /*insets*/
                                                  new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                  0));
        lblNullDisplay.setLabelFor(m_nullDisplay);
        
        JLabel lblNullColor = new JLabel(PreferencesArb.getString("NULLCOLOR"));
        add(lblNullColor, new GridBagConstraints(0, /*row*/2, /*gridwidth*/1, /*gridheight*/
                                                1, /*weightx*/0.0d, /*weighty*/
                                                0d, /*anchor*/
                                                GridBagConstraints.WEST, /*fill*/
                                                GridBagConstraints.NONE, /*insets*/
                                                new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                0));
        add(m_nullColor, new GridBagConstraints(1, /*row*/2, /*gridwidth*/1, /*gridheight*/
                                               1, /*weightx*/1.0d, /*weighty*/
                                               0d, /*anchor*/
                                               GridBagConstraints.WEST, /*fill*/
                                               GridBagConstraints.BOTH, /*insets*/
                                               new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                               0));
        lblNullColor.setLabelFor(m_nullColor);

        JLabel lblDriverPref = new JLabel(PreferencesArb.getString("USE_THICK_DRIVER"));
        // Rows 3 and 4 hold no components, and GridBagLayout gives empty rows no height, so this
        // row sits directly under the null colour row.
        add(lblDriverPref, new GridBagConstraints(0, /*row*/5, /*gridwidth*/1, /*gridheight*/
                                                  1, /*weightx*/0.0d, /*weighty*/
                                                  0d, /*anchor*/
                                                  GridBagConstraints.WEST, /*fill*/
                                                  GridBagConstraints.NONE, /*insets*/
                                                  new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                  0));
        // A check box keeps its natural size: fill NONE and weightx 0 stop it from stretching
        // across the column.
        add(m_chkDriverPref, new GridBagConstraints(1, /*row*/5, /*gridwidth*/1, /*gridheight*/
                                                    1, /*weightx*/0.0d, /*weighty*/
                                                    0d, /*anchor*/
                                                    GridBagConstraints.WEST, /*fill*/
                                                    GridBagConstraints.NONE, /*insets*/
                                                    new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                    0));
        lblDriverPref.setLabelFor(m_chkDriverPref);

        JLabel lblCommit = new JLabel(PreferencesArb.getString("AUTOCOMMIT"));
        lblCommit.setLabelFor(m_chkAutocommit);
        add(lblCommit, new GridBagConstraints(0, /*row*/6, /*gridwidth*/1, /*gridheight*/
                                              1, /*weightx*/0.0d, /*weighty*/
                                              0d, /*anchor*/
                                              GridBagConstraints.WEST, /*fill*/
                                              GridBagConstraints.NONE, /*insets*/
                                              new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                              0));
        add(m_chkAutocommit, new GridBagConstraints(1, /*row*/6, /*gridwidth*/1, /*gridheight*/
                                                    1, /*weightx*/0.0d, /*weighty*/
                                                    0d, /*anchor*/
                                                    GridBagConstraints.WEST, /*fill*/
                                                    GridBagConstraints.NONE, /*insets*/
                                                    new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                    0));
        lblCommit.setLabelFor(m_chkAutocommit);

        // A nested panel with its own GridBagLayout and a titled border groups the two Kerberos
        // path fields, so their columns are sized apart from the outer grid.
        JPanel kerberos = new JPanel();
        kerberos.setLayout(new GridBagLayout());
        kerberos.setBorder(new TitledBorder(null, 
          PreferencesArb.getString("KERBEROS_THIN_CONFIG"), 
          TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        
        JLabel lblKerberosConfig = new JLabel(PreferencesArb.getString("KERBEROS_CONFIG"));
        // Both columns of the nested grid use weightx 0.5, so spare width is split evenly between
        // the labels and the fields.
        kerberos.add(lblKerberosConfig, new GridBagConstraints(0, /*row*/0, /*gridwidth*/1, /*gridheight*/
                                                  1, /*weightx*/0.5d, /*weighty*/
                                                  0d, /*anchor*/
                                                  GridBagConstraints.WEST, /*fill*/
                                                  GridBagConstraints.NONE, /*insets*/
                                                  new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                  0));
        
        kerberos.add(m_kerberosConfig, new GridBagConstraints(1, /*row*/0, /*gridwidth*/1, /*gridheight*/
                                                  1, /*weightx*/0.5d, /*weighty*/
                                                  0d, /*anchor*/
                                                  GridBagConstraints.WEST, /*fill*/
                                                  GridBagConstraints.BOTH, /*insets*/
                                                  new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                  0));
        lblKerberosConfig.setLabelFor(m_kerberosConfig);

        JLabel lblKerberosCache = new JLabel(PreferencesArb.getString("KERBEROS_CACHE"));
        kerberos.add(lblKerberosCache, new GridBagConstraints(0, /*row*/1, /*gridwidth*/1, /*gridheight*/
                                                   0, /*weightx*/0.5d, /*weighty*/
                                                   0d, /*anchor*/
                                                   GridBagConstraints.WEST, /*fill*/
                                                   GridBagConstraints.NONE, /*insets*/
                                                   new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                   0));
        kerberos.add(m_kerberosCache, new GridBagConstraints(1, /*row*/1, /*gridwidth*/1, /*gridheight*/
                                                  1, /*weightx*/0.5d, /*weighty*/
                                                  0d, /*anchor*/
                                                  GridBagConstraints.WEST, /*fill*/
                                                  GridBagConstraints.BOTH, /*insets*/
                                                  new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                  0));
        lblKerberosCache.setLabelFor(m_kerberosCache);

        // Spans both outer columns (gridwidth 2) and rows 7 to 8 (gridheight 2), and fills its
        // cell so the titled border stretches to the full width.
        add(kerberos, new GridBagConstraints(0, /*row*/7, /*gridwidth*/2, /*gridheight*/
                                                           2, /*weightx*/1.0d, /*weighty*/
                                                           0d, /*anchor*/
                                                           GridBagConstraints.WEST, /*fill*/
                                                           GridBagConstraints.BOTH, /*insets*/
                                                           new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                           0));

        // Placed from row 9 because the Kerberos panel spans rows 7 and 8; it also spans both
        // columns and fills its cell.
        add(m_tnsnamesFile, new GridBagConstraints(0, /*row*/9, /*gridwidth*/2, /*gridheight*/
                                                           2, /*weightx*/1.0d, /*weighty*/
                                                           0d, /*anchor*/
                                                           GridBagConstraints.WEST, /*fill*/
                                                           GridBagConstraints.BOTH, /*insets*/
                                                           new Insets(10, 5, 0, 0), /*ipadx*/0, /*ipady*/
                                                           0));
        
        // The only component with weighty 1, so this glue takes all spare vertical space and keeps
        // the settings packed at the top of the page.
        add(Box.createGlue(), new GridBagConstraints(0, /*row*/11, /*gridwidth*/2, /*gridheight*/
                                                     1, /*weightx*/1.0d, /*weighty*/
                                                     1.0d, /*anchor*/
                                                     GridBagConstraints.CENTER, /*fill*/
                                                     GridBagConstraints.NONE, /*insets*/
                                                     new Insets(0, 0, 0, 0), /*ipadx*/0,
                                                     /*ipady*/0));
        //Filler
        JLabel jlabel = new JLabel();
        // An empty label in column 2, row 7, with weightx 1, so that a third column also claims
        // part of the spare horizontal space.
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.gridy = 7;
        gridbagconstraints.gridx = 2;
        add(jlabel, gridbagconstraints);
    }
}
