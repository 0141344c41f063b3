package oracle.dbtools.raptor.controls.sqldialog;

import java.util.List;
import java.util.Map;

import oracle.dbtools.raptor.utils.DBObject;

/**
 * Told when an object action has run on an object, so that views of the object follow: the
 * action ran (notify), the object changed (reload), its parent's list changed, as by a rename
 * (reloadParent), or it is gone (removedFromParent).
 */
public interface IObjectActionListener
{
  /**
   * @param history the values the action's SQL was given (object names, prompt answers)
   * @param after the prompts' answers, in order
   */
  void notify(String taskName, ObjectAction action, Map<String, Object> history, List<String> after, DBObject dbObject);

  void reload(String taskName, ObjectAction action, Map<String, Object> history, List<String> after, DBObject dbObject);

  void reloadParent(String taskName, ObjectAction action, Map<String, Object> history, List<String> after, DBObject dbObject);

  void removedFromParent(String taskName, ObjectAction action, Map<String, Object> history, List<String> after, DBObject dbObject);
}
