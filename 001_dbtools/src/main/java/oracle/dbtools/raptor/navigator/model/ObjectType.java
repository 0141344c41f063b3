package oracle.dbtools.raptor.navigator.model;

/**
 * A kind of database object in the navigator, as its navigator XML describes it.
 */
public interface ObjectType extends BaseElement
{
  /**
   * @return the connection type (database kind) the object type belongs to
   */
  String getDBType();
}
