/*
 * Narrows the inherited list: the base constructor calls addConnection for each connection name,
 * and this override passes on only the names Connections reports as Oracle.
 */
package oracle.dbtools.raptor.controls;

import oracle.dbtools.raptor.utils.Connections;

/**
 * Chooses one of the Oracle connections.
 */
public class OracleConnectionComboBox extends DBConnectionComboBox
{
  private static final long serialVersionUID = 1L;

  public void addConnection(String connectionName)
  {
    if (Connections.getInstance().isOracle(connectionName))
      super.addConnection(connectionName);
  }
}
