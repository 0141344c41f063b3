package oracle.dbtools.raptor.navigator.impl;

/**
 * Makes the navigator nodes of one kind of connection.
 */
public interface DatabaseObjectFactory
{
  ConnectionTypeDescriptor getConnectionTypeDescriptor();
}
