package oracle.dbtools.raptor.navigator.model;

/**
 * An item of the navigator model that stands for database objects of one type.
 */
public interface DatabaseItem extends BaseElement
{
}
