package oracle.dbtools.raptor.navigator.model;

/**
 * What a navigator node of a database object stands for: the object as the navigator read it.
 */
public interface DBObjectInstance
{
  /**
   * @return the navigator's description of the object's type
   */
  ObjectType getDescriptor();
}
