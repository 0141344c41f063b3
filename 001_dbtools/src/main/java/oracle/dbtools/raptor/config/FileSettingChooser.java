/*
 * Builds a labelled path field with a browse button for one DBConfig key. The browse button edits
 * only the field, never DBConfig, so a chosen path is kept only once onExit runs; the selection
 * mode passed in decides whether files or folders can be picked.
 */
package oracle.dbtools.raptor.config;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.panels.TraversableContext;

/**
 * A preference row that holds a path: a label, the path's field and a browse button. onEntry
 * shows the path stored under its key, onExit stores the field's text there.
 */
abstract class FileSettingChooser extends JPanel
{
  private final String m_key;
  private final JTextField m_path = new JTextField();

  FileSettingChooser(String key, String label, String browse, int selectionMode)
  {
    super(new BorderLayout(5, 0));
    m_key = key;
    final int mode = selectionMode;
    JLabel lbl = new JLabel(StringUtils.stripMnemonic(label));
    lbl.setLabelFor(m_path);
    JButton button = new JButton(StringUtils.stripMnemonic(browse));
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The chooser opens at whatever the field currently holds.
        JFileChooser chooser = new JFileChooser(m_path.getText());
        chooser.setFileSelectionMode(mode);
        // Cancelling or closing the dialog leaves the field's text as it was.
        if (chooser.showOpenDialog(FileSettingChooser.this) == JFileChooser.APPROVE_OPTION)
          m_path.setText(chooser.getSelectedFile().getPath());
      }
    });
    add(lbl, BorderLayout.WEST);
    add(m_path, BorderLayout.CENTER);
    add(button, BorderLayout.EAST);
  }

  public void onEntry(TraversableContext context)
  {
    m_path.setText(DBConfig.getInstance(context).getString(m_key));
  }

  public void onExit(TraversableContext context)
  {
    // Blanks around the path are dropped before storing, so an all-blank field stores an empty
    // string.
    DBConfig.getInstance(context).putString(m_key, m_path.getText().trim());
  }
}
