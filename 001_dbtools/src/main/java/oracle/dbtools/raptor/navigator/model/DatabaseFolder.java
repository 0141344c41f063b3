package oracle.dbtools.raptor.navigator.model;

/**
 * A folder of the navigator that lists the objects of one type.
 */
public interface DatabaseFolder extends BaseElement
{
  String getLabel();
}
