package oracle.dbtools.raptor.navigator.model;

/**
 * The folder of other users' schemas in the navigator.
 */
public interface DBSchemas extends BaseElement
{
}
