package oracle.dbtools.raptor;

import oracle.ide.Addin;

/**
 * The SQL tools' add-in: started by the host, it hooks the session setup into every connection
 * that Connections opens.
 */
public class RaptorDBAddin implements Addin
{
  public void initialize()
  {
    new InitializeConnectionListener().register();
  }
}
