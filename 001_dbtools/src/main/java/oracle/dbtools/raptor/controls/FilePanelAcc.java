/*
 * Fills a combo box with every charset name the running JVM supports, in the sorted order
 * availableCharsets gives, and getEncoding returns the chosen name.
 */
package oracle.dbtools.raptor.controls;

import java.awt.BorderLayout;
import java.nio.charset.Charset;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The encoding choice shown beside a file chooser; the platform's encoding is chosen first.
 */
public class FilePanelAcc extends JPanel
{
  private final JComboBox m_encodings = new JComboBox(Charset.availableCharsets().keySet().toArray());

  public FilePanelAcc()
  {
    super(new BorderLayout());
    // Selecting by name works because availableCharsets is keyed by canonical names, which is what
    // defaultCharset().name() returns.
    m_encodings.setSelectedItem(Charset.defaultCharset().name());
    JLabel label = new JLabel(ControlsArb.getString("ENCODING"));
    label.setLabelFor(m_encodings);
    add(label, BorderLayout.NORTH);
    add(m_encodings, BorderLayout.SOUTH);
  }

  public String getEncoding()
  {
    return (String)m_encodings.getSelectedItem();
  }
}
