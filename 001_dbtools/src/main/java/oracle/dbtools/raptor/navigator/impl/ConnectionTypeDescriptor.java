package oracle.dbtools.raptor.navigator.impl;

import oracle.dbtools.raptor.navigator.xml.ConnectionType;

/**
 * Describes a kind of connection of the navigator; its implementation is the ConnectionType.
 */
public interface ConnectionTypeDescriptor
{
  ConnectionType getImpl();
}
