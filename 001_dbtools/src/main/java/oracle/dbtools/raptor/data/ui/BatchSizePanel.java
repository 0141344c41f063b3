package oracle.dbtools.raptor.data.ui;

import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import oracle.dbtools.raptor.config.DBConfig;
import oracle.dbtools.raptor.data.DataImportArb;
import oracle.ide.panels.TraversableContext;

/**
 * The number of rows an import inserts between commits (IMPORT_INSERT_BATCH_SIZE): a label and
 * a spin box that the page lays out, loaded on entry and stored on exit.
 */
public class BatchSizePanel
{
  private final JSpinner m_batchSize = new JSpinner(new SpinnerNumberModel(50, 1, 1000000, 1));
  private final JLabel m_label = new JLabel(DataImportArb.getString("BATCH_SIZE"));

  public BatchSizePanel()
  {
    m_label.setLabelFor(m_batchSize);
  }

  public JLabel getBatchSizeLabel()
  {
    return m_label;
  }

  public JSpinner getBatchSizeSpinBox()
  {
    return m_batchSize;
  }

  public void onEntry(TraversableContext context)
  {
    m_batchSize.setValue(Math.max(1, DBConfig.getInstance(context).getInt(DBConfig.IMPORT_INSERT_BATCH_SIZE)));
  }

  public void onExit(TraversableContext context)
  {
    DBConfig.getInstance(context).putInt(DBConfig.IMPORT_INSERT_BATCH_SIZE, ((Number)m_batchSize.getValue()).intValue());
  }
}
