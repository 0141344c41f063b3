package oracle.dbtools.raptor.controls;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

import oracle.dbtools.raptor.utils.Connections;

/**
 * Chooses one of the connections: a combo box of their names, filled through addConnection,
 * which subclasses override to offer only some.
 */
public class DBConnectionComboBox extends JPanel
{
  private static final long serialVersionUID = 1L;

  private final JComboBox _combo = new JComboBox();

  public DBConnectionComboBox()
  {
    super(new BorderLayout());
    add(_combo, BorderLayout.CENTER);
    for (String name : Connections.getInstance().getConnNames())
      addConnection(name);
  }

  public void addConnection(String connectionName)
  {
    _combo.addItem(connectionName);
  }

  public JComboBox getJComboBox()
  {
    return _combo;
  }

  /**
   * @return the chosen connection's name, or null
   */
  public String getCurrentConnectionName()
  {
    return (String)_combo.getSelectedItem();
  }

  public void addActionListener(ActionListener l)
  {
    _combo.addActionListener(l);
  }
}
