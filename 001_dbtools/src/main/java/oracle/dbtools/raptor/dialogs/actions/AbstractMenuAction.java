package oracle.dbtools.raptor.dialogs.actions;

import oracle.dbtools.raptor.utils.DBObject;

/**
 * An object action that a class implements: the action (an item of the actions XML naming the
 * class) is given the selected object and the item's arguments, then launched.
 */
public abstract class AbstractMenuAction
{
  private DBObject _dbObject;

  public abstract void launch();

  /**
   * @param args the item's classArgs
   */
  public abstract void setArgs(String args);

  public void setDBObject(DBObject dbObject)
  {
    _dbObject = dbObject;
  }

  public DBObject getDBObject()
  {
    return _dbObject;
  }
}
