/*
 * Builds the DDL options page of a preferences dialog and moves its values between the panel, the
 * in-memory settings inherited from the base panel, and the persistent DDLPreferences store. The
 * constructor lays out a titled group of DDL and compare options plus a group of index-generation
 * checkboxes, and decides once whether the index checkboxes are editable. onEntry fills every
 * control from settings. onExit copies the controls back to settings and then to the
 * DDLPreferences found in the context's property storage. onExit repeats the constructor's
 * viewer-mode test, so the index options are saved only when their checkboxes could be edited.
 */
package oracle.dbtools.crest.fcp.preferences;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.dbtools.crest.swingui.ApplicationView;
import oracle.dbtools.crest.util.Messages;
import oracle.ide.panels.TraversableContext;

/**
 * Each control below is created in the constructor, filled by one settings getter in onEntry and
 * read back by one settings setter and one DDLPreferences setter in onExit, so adding an option
 * means touching all of these places.
 */
final class DDLPP extends AbstractPP {

    private static final long serialVersionUID = 6172138404481530709L;

    /**
     * Holds the statement termination character as text; the one-column size only sets the
     * preferred width in Swing, so longer input is still accepted and is trimmed in onExit.
     */
    private JTextField db2TermChar;

    private JCheckBox cbSubstTrigger;

    private JCheckBox cbFKArcTriggers;

    private JCheckBox cbFKNoneTransferableTriggers;

    private JCheckBox cbShowByteCharInDDL;

    private JCheckBox cbUseDataTypeKind;

    private JCheckBox cbCaseSensitiveNames;

    private JCheckBox cbNotNullShortForm;

    private JCheckBox cbUseQuotedIdentifiers;

    private JCheckBox cbCreateDomainsDuringImport;

    /**
     * The three index-generation boxes share one enable rule in the constructor and one save rule
     * in onExit, both based on viewer mode and whether the current design is new.
     */
    private JCheckBox chAutomaticPKGeneration;

    private JCheckBox chAutomaticUKGeneration;

    private JCheckBox chAutomaticFKGeneration;
    
    private JCheckBox cbUseSchemaProperty;

    public DDLPP() {
        super();
        setHelpID("DDL_PREFS_PANEL");

        // general GUI layouting ...
        JPanel content = new JPanel(new GridBagLayout());
        // All option groups sit inside this titled panel, which is the only child added to the
        // page itself.
        content.setBorder(BorderFactory.createTitledBorder(Messages.getString("OptionsDialog.DDLOptions")));

        final JPanel optOptionsPanel = new JPanel(new GridBagLayout());

        // DB2 statement termination character
        final JPanel cbDB2Panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        addItem(cbDB2Panel, new JLabel(Messages.getString("OptionsDialog.StatementTerminationCharDB2UDB")), 0, 0, 1, 1,
                GridBagConstraints.WEST, 100, 100);

        db2TermChar = new JTextField(1);

        addItem(cbDB2Panel, db2TermChar, 0, 1, 1, 1,
                GridBagConstraints.WEST, 100, 100);

        addItem(optOptionsPanel, cbDB2Panel, 0, 0, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        cbSubstTrigger = new JCheckBox(Messages.getString("OptionsDialog.CreateTypeSubstitutionTriggersOracle"));
        addItem(optOptionsPanel, cbSubstTrigger, 0, 1, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        cbFKArcTriggers = new JCheckBox(Messages.getString("OptionsDialog.CreateTriggersForFKArcConstraint"));
        addItem(optOptionsPanel, cbFKArcTriggers, 0, 2, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        cbFKNoneTransferableTriggers = new JCheckBox(Messages.getString("OptionsDialog.CreateTriggersForNoneTransferableFK"));
        addItem(optOptionsPanel, cbFKNoneTransferableTriggers, 0, 3, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        cbShowByteCharInDDL = new JCheckBox(Messages.getString("OptionsDialog.ShowCHARBYTEUnitforOracle"));
        addItem(optOptionsPanel, cbShowByteCharInDDL, 0, 4, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        cbUseDataTypeKind = new JCheckBox(Messages.getString("OptionsDialog.UseDataTypeKindProperty"));
        addItem(optOptionsPanel, cbUseDataTypeKind, 0, 5, 1, 1,
                GridBagConstraints.WEST, 1, 100);
        
        cbUseSchemaProperty = new JCheckBox(Messages.getString("OptionsDialog.UseSchemaProperty"));
        addItem(optOptionsPanel, cbUseSchemaProperty, 0, 6, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        cbCaseSensitiveNames =
                new JCheckBox(Messages.getString("OptionsDialog.CaseSensitiveNames"));
        addItem(optOptionsPanel, cbCaseSensitiveNames, 0, 7, 1, 1,
                GridBagConstraints.WEST, 1, 100);
                
        cbNotNullShortForm = new JCheckBox(Messages.getString("OptionsDialog.NotNullShortForm"));
        // This initial tick lasts only until onEntry, which overwrites it from settings like every
        // other box.
        cbNotNullShortForm.setSelected(true);
        addItem(optOptionsPanel, cbNotNullShortForm, 0, 8, 1, 1,
                       GridBagConstraints.WEST, 1, 100);

        cbUseQuotedIdentifiers =
            new JCheckBox(Messages.getString("OptionsDialog.UseQuotedIdentifiers"));
        addItem(optOptionsPanel, cbUseQuotedIdentifiers, 0, 9, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        cbCreateDomainsDuringImport = new JCheckBox(Messages.getString("OptionsDialog.CreateDomainsDuringImport"));
        addItem(optOptionsPanel, cbCreateDomainsDuringImport, 0, 10, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        // indexes
        final JPanel optIndexesPanel = new JPanel(new GridBagLayout());
        optIndexesPanel.setBorder(BorderFactory.createTitledBorder(Messages.getString("OptionsDialog.AutomaticIndexGeneration")));
        chAutomaticPKGeneration = new JCheckBox(Messages.getString("OptionsDialog.AutomaticPKGeneration"));

        addItem(optIndexesPanel, chAutomaticPKGeneration, 0, 0, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        chAutomaticUKGeneration = new JCheckBox(Messages.getString("OptionsDialog.AutomaticUKGeneration"));
        addItem(optIndexesPanel, chAutomaticUKGeneration, 0, 1, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        chAutomaticFKGeneration = new JCheckBox(Messages.getString("OptionsDialog.AutomaticFKGeneration"));
        addItem(optIndexesPanel, chAutomaticFKGeneration, 0, 2, 1, 1,
                GridBagConstraints.WEST, 1, 100);

        // In viewer mode an existing design locks the three index options. The check dereferences
        // getCurrentDesign() while the panel is being built, so in viewer mode a current design
        // must exist at that point. Nothing in this class re-evaluates the enabled state
        // afterwards.
        if (ApplicationView.IS_VIEWER) {
            if (!getApplicationView().getCurrentDesign().isNewDesign()) {
                chAutomaticPKGeneration.setEnabled(false);
                chAutomaticUKGeneration.setEnabled(false);
                chAutomaticFKGeneration.setEnabled(false);
            } else {
                chAutomaticPKGeneration.setEnabled(true);
                chAutomaticUKGeneration.setEnabled(true);
                chAutomaticFKGeneration.setEnabled(true);
            }
        } else {
            chAutomaticPKGeneration.setEnabled(true);
            chAutomaticUKGeneration.setEnabled(true);
            chAutomaticFKGeneration.setEnabled(true);
        }

        // Both groups fill the width with zero vertical weight in rows 0 and 1, so they stack at
        // the top; the outer call below gives the content panel weighty 1.0 with a NORTH anchor,
        // leaving spare height below the groups instead of stretching them.
        content.add(optOptionsPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, -1));

        content.add(optIndexesPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, -1));
        
        add(content, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                new Insets(5,5,5,5), 0, -1));
    }


    /**
     * Reads only from settings, not from DDLPreferences; values saved in the store appear here
     * only once something has copied them into settings, for instance
     * DDLPreferences.loadToSettings.
     */
    @Override
    public void onEntry(TraversableContext context) {
        // init panel fields ...
        cbSubstTrigger.setSelected(this.settings.isGenerateTypeSubstTriggers());
        cbFKArcTriggers.setSelected(this.settings.isGenerateFKArcTriggers());
        cbFKNoneTransferableTriggers.setSelected(this.settings.isGenerateFKNoneTransferableTriggers());
        cbShowByteCharInDDL.setSelected(this.settings.isShowByteCharInDDL());
        cbUseDataTypeKind.setSelected(this.settings.isUseDataTypeKindInCompare());
        cbUseSchemaProperty.setSelected(this.settings.isUseSchemaPropertyInCompare());
        cbCaseSensitiveNames.setSelected(this.settings.isCaseSensitiveNamesInCompare());
        cbNotNullShortForm.setSelected(settings.notNullShortFormGeneration());
        cbUseQuotedIdentifiers.setSelected(this.settings.isUseQuotedIdentifiers());
        cbCreateDomainsDuringImport.setSelected(this.settings.isCreateDomainsDuringImport());
        // The index boxes are filled even when disabled, so a locked box still shows the current
        // setting.
        chAutomaticPKGeneration.setSelected(this.settings.isAutomaticPKGeneration());
        chAutomaticUKGeneration.setSelected(this.settings.isAutomaticUKGeneration());
        chAutomaticFKGeneration.setSelected(this.settings.isAutomaticFKGeneration());

        // The char becomes a one-character string; a stored space therefore shows as a field that
        // looks empty.
        db2TermChar.setText(String.valueOf(this.settings.getDB2TerminationCharacter()));
    }
    
    /**
     * Writes every option to settings, then the same values to the stored preferences. The three
     * index-generation options are written whenever their checkboxes are editable: outside viewer
     * mode, or in viewer mode for a new design. Otherwise both copies keep their previous values.
     */
    @Override
    public void onExit(TraversableContext context) {
        // Each box's state goes to settings here and again to the preferences below; both blocks
        // must list the same options or the stored copy drifts from the live one.
        settings.setGenerateTypeSubstTriggers(cbSubstTrigger.isSelected());
        settings.setGenerateFKArcTriggers(cbFKArcTriggers.isSelected());
        settings.setGenerateFKNoneTransferableTriggers(cbFKNoneTransferableTriggers.isSelected());
        settings.setShowByteCharInDDL(cbShowByteCharInDDL.isSelected());
        settings.setUseDataTypeKindInCompare(cbUseDataTypeKind.isSelected());
        settings.setUseSchemaPropertyInCompare(cbUseSchemaProperty.isSelected());
        settings.setCaseSensitiveNamesInCompare(cbCaseSensitiveNames.isSelected());
        settings.setNotNullShortFormGeneration(cbNotNullShortForm.isSelected());
        settings.setUseQuotedIdentifiers(cbUseQuotedIdentifiers.isSelected());
        settings.setCreateDomainsDuringImport(cbCreateDomainsDuringImport.isSelected());
        if (!ApplicationView.IS_VIEWER || getApplicationView().getCurrentDesign().isNewDesign()) {
            settings.setAutomaticPKGeneration(chAutomaticPKGeneration.isSelected());
            settings.setAutomaticUKGeneration(chAutomaticUKGeneration.isSelected());
            settings.setAutomaticFKGeneration(chAutomaticFKGeneration.isSelected());
        }
        // Fetched from the context's property storage on each exit; getInstance wraps the
        // structure kept under DDLPreferences' fixed key.
        DDLPreferences ddlPreferences = getDDLPreferences(context);
        ddlPreferences.setSubstTrigger(cbSubstTrigger.isSelected());
        ddlPreferences.setfKArcTriggers(cbFKArcTriggers.isSelected());
        ddlPreferences.setfKNoneTransferableTriggers(cbFKNoneTransferableTriggers.isSelected());
        ddlPreferences.setShowByteCharInDDL(cbShowByteCharInDDL.isSelected());
        ddlPreferences.setUseDataTypeKind(cbUseDataTypeKind.isSelected());
        ddlPreferences.setUseSchemaProperty(cbUseSchemaProperty.isSelected());
        ddlPreferences.setCaseSensitiveNames(cbCaseSensitiveNames.isSelected());
        ddlPreferences.setNotNullShortForm(cbNotNullShortForm.isSelected());
        ddlPreferences.setUseQuotedIdentifiers(cbUseQuotedIdentifiers.isSelected());
        ddlPreferences.setCreateDomainsDuringImport(cbCreateDomainsDuringImport.isSelected());
        if (!ApplicationView.IS_VIEWER || getApplicationView().getCurrentDesign().isNewDesign()) {
            ddlPreferences.setAutomaticPKGeneration(chAutomaticPKGeneration.isSelected());
            ddlPreferences.setAutomaticUKGeneration(chAutomaticUKGeneration.isSelected());
            ddlPreferences.setAutomaticFKGeneration(chAutomaticFKGeneration.isSelected());
        }
        // blank or whitespace-only input falls back to a single space
        if ("".equalsIgnoreCase(db2TermChar.getText().trim())) {
            settings.setDB2TerminationCharacter(' ');
            ddlPreferences.setDb2TermChar(" ");
        } else {
            if (!" ".equalsIgnoreCase(db2TermChar.getText())) {
                // Only the first character of the trimmed text reaches settings, while the
                // preferences keep the whole trimmed text: input " ; " gives ';' and ";", input
                // "ab" gives 'a' and "ab". When the store is loaded back, loadToSettings also
                // takes only the first character.
                settings.setDB2TerminationCharacter(db2TermChar.getText().trim().charAt(0));
                ddlPreferences.setDb2TermChar(db2TermChar.getText().trim());
            } else {
                settings.setDB2TerminationCharacter(' ');
                ddlPreferences.setDb2TermChar(" ");                
            }
        }
    }

    /**
     * Returns a new adapter on each call; onExit calls it once and writes every value through that
     * one instance.
     */
    private DDLPreferences getDDLPreferences(final TraversableContext context) {
        return DDLPreferences.getInstance(context.getPropertyStorage());
    }

}
