/*
 * Builds the preferences page for text import options around an ImportFormatOptionsPanel set up
 * for import preferences with the "text" format, without attaching a data reader. The format panel
 * sits at the top with a stretching glue component below it. onEntry loads nothing, and onExit
 * saves the panel's current format properties into the traversal context. Construction errors are
 * logged rather than thrown.
 */
package oracle.dbtools.raptor.config;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JPanel;

import oracle.dbtools.raptor.data.core.ImportDataFormat;
import oracle.dbtools.raptor.data.ui.ImportFormatOptionsPanel;
import oracle.dbtools.raptor.datatools.core.BaseDataFormat;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;

public class ImportTxtPreferences extends DefaultTraversablePanel {

  private ImportFormatOptionsPanel _formatOptions;
  private JPanel _dataPanel;
  /**
   * Row counter that starts at 0; pre-incrementing puts the format panel on row 1 and the glue on
   * row 2.
   */
  private int _row;

  private static final long serialVersionUID = -2739487292165944123L;

  public ImportTxtPreferences() {
    super();
    setHelpID("f1_dbworksheetExportparam_html");
    try {
      jbInit();
    }
    catch (Exception e) {
    	// Logs the first stack frame as the message with the full exception attached, so a layout
    	// failure leaves a partly built page instead of failing construction.
    	Logger.getLogger(getClass().getName()).log(Level.WARNING,e.getStackTrace()[0].toString(), e);
    }
  }

  private void jbInit() throws Exception {
    setLayout(new GridBagLayout());

    // The format key is lower-cased to "text"; unlike the spreadsheet page no reader is set, so
    // the panel is built from the format name alone.
    _formatOptions = new ImportFormatOptionsPanel(BaseDataFormat.IMPORT_PREFERENCES, "TEXT".toLowerCase());

    _dataPanel = _formatOptions.getFormatPanel();
    // Spans three columns and fills horizontally with a 10-pixel top inset, but with zero weight
    // it takes only its preferred height.
    this.add(_dataPanel,
             new GridBagConstraints(0,
                                    ++_row,
                                    3,
                                    1,
                                    0.0,
                                    0.0,
                                    GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.HORIZONTAL,
                                    new Insets(10, 0, 0, 0),
                                    0,
                                    0));

    // With weight 1.0 on both axes the glue soaks up the leftover space, holding the format panel
    // at the top-left.
    Component glue = Box.createGlue();
    this.add(glue,
             new GridBagConstraints(0,
                                    ++_row,
                                    2,
                                    1,
                                    1.0,
                                    1.0,
                                    GridBagConstraints.CENTER,
                                    GridBagConstraints.NONE,
                                    new Insets(0, 0, 0, 0),
                                    0,
                                    0));

  }

  /**
   * @see TraversablePanel#onEntry(TraversableContext)
   */
  @Override
  public void onEntry(TraversableContext cxt) {

    }

  @Override
  public void onExit(TraversableContext cxt) throws TraversalException {
		// The cast relies on the options panel returning an ImportDataFormat for import
		// preferences; saving happens only here, in the context passed to onExit.
		ImportDataFormat formatProps = (ImportDataFormat)_formatOptions.getFormatProperties();
		formatProps.saveFormatPreferences(cxt);
  }
}
