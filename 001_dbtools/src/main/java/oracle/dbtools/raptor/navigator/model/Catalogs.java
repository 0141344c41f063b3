package oracle.dbtools.raptor.navigator.model;

/**
 * The folder of catalogs in the navigator.
 */
public interface Catalogs extends BaseElement
{
}
