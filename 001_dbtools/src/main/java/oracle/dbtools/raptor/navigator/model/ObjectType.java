package oracle.dbtools.raptor.navigator.model;

import javax.swing.Icon;

/**
 * A kind of database object in the navigator, as its navigator XML describes it.
 */
public interface ObjectType
{
  Icon getIcon();
}
