/*
 * Builds the preferences page for insert-mode import: a batch size label and spinner taken from
 * BatchSizePanel, plus a titled group holding one checkbox for SQL generation case sensitivity.
 * onEntry fills the controls from DBConfig and from the batch size panel, and onExit writes them
 * back. The page therefore expects onEntry to run before onExit for the same context. Construction
 * errors are logged, not rethrown.
 */
package oracle.dbtools.raptor.config;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import oracle.dbtools.raptor.data.ui.BatchSizePanel;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

public class ImportModeInsertPreferences extends DefaultTraversablePanel {
   private JCheckBox sqlGen;
   /**
    * Supplies both the label and the spinner placed on this page, and loads and saves its own
    * value through its onEntry and onExit.
    */
   private BatchSizePanel batchSizePanel;
   private static final long serialVersionUID = -2739487292165944123L;

   public ImportModeInsertPreferences() {
      this.setHelpID("f1_dbworksheetImportparam_html");

      try {
         this.jbInit();
      } catch (Exception e) {
         Logger.getLogger(this.getClass().getName()).log(Level.WARNING, e.getStackTrace()[0].toString(), e);
      }

   }

   private void jbInit() throws Exception {
      this.setLayout(new GridBagLayout());
      // nRow starts at 1 and is pre-incremented, so the batch size row is 2, the titled group is 3
      // and the glue is 4; the empty rows above take no height.
      int nRow = 1;
      this.batchSizePanel = new BatchSizePanel();
      JLabel batchSizeLabel = this.batchSizePanel.getBatchSizeLabel();
      // Anchor 18 is NORTHWEST and fill 0 is NONE; the right inset of 8 separates the label from
      // the spinner in column 1 of the same row.
      this.add(batchSizeLabel, new GridBagConstraints(0, ++nRow, 1, 1, 0.0D, 0.0D, 18, 0, new Insets(8, 0, 0, 8), 0, 0));
      this.add(this.batchSizePanel.getBatchSizeSpinBox(), new GridBagConstraints(1, nRow, 1, 1, 0.0D, 0.0D, 18, 0, new Insets(6, 0, 0, 0), 0, 0));
      JPanel pnl = new JPanel();
      pnl.setLayout(new GridBagLayout());
      pnl.setBorder(new TitledBorder(null, oracle.dbtools.raptor.Messages.getString("ImportPreferences.1"), 0, 0, null, null));
      // The titled group spans both columns so it lines up under the label and spinner pair.
      this.add(pnl, new GridBagConstraints(0, ++nRow, 2, 1, 0.0D, 0.0D, 18, 0, new Insets(16, 0, 0, 0), 0, 0));
      this.sqlGen = new JCheckBox(oracle.dbtools.raptor.Messages.getString("ImportPreferences.2"));
      pnl.add(this.sqlGen, new GridBagConstraints(0, 0, 2, 1, 0.0D, 0.0D, 18, 0, new Insets(5, 5, 5, 5), 0, 0));
      pnl.add(Box.createVerticalGlue(), new GridBagConstraints(0, 0, 3, 1, 0.5D, 0.5D, 18, 1, new Insets(5, 5, 5, 5), 0, 0));
      Component glue = Box.createGlue();
      // Anchor 10 is CENTER; the glue's 1.0 weights take up the leftover space, so the rows above
      // stay packed at the top.
      this.add(glue, new GridBagConstraints(0, ++nRow, 2, 1, 1.0D, 1.0D, 10, 0, new Insets(0, 0, 0, 0), 0, 0));
   }

   public void onEntry(TraversableContext cxt) {
      DBConfig props = DBConfig.getInstance(cxt);
      // Reads the flag stored under IMPORT_SQLGEN_CASE_SENSITIVITY; onExit writes the same key, so
      // the two must stay in step.
      this.sqlGen.setSelected(props.getBoolean("IMPORT_SQLGEN_CASE_SENSITIVITY"));
      this.batchSizePanel.onEntry(cxt);
   }

   public void onExit(TraversableContext cxt) throws TraversalException {
      // Saves the checkbox state first, then lets the batch size panel save its own value in the
      // same context.
      DBConfig.getInstance(cxt).putBoolean("IMPORT_SQLGEN_CASE_SENSITIVITY", this.sqlGen.isSelected());
      this.batchSizePanel.onExit(cxt);
   }
}
