package oracle.dbtools.raptor.navigator.model;

/**
 * A kind of child of a database object (such as the columns of a table).
 */
public interface ChildType extends DatabaseItem
{
  String getChildType();
}
