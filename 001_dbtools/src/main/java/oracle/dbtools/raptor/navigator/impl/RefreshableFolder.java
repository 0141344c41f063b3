package oracle.dbtools.raptor.navigator.impl;

/**
 * A navigator folder whose children are read again from the database when it is refreshed.
 */
public interface RefreshableFolder
{
}
