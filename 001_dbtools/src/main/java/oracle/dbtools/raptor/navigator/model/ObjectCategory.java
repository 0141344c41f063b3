package oracle.dbtools.raptor.navigator.model;

/**
 * A category folder of the navigator that groups object types.
 */
public interface ObjectCategory extends BaseElement
{
  String getDBType();

  String getLabel();
}
