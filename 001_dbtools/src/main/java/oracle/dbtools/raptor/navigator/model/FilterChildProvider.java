package oracle.dbtools.raptor.navigator.model;

/**
 * Gives the children of a navigator node with its filter applied; named by a navigator XML file's
 * provImplClass attribute.
 */
public interface FilterChildProvider
{
}
