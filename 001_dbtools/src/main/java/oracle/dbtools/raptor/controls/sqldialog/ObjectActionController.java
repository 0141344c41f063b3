package oracle.dbtools.raptor.controls.sqldialog;

import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import oracle.dbtools.db.DBUtil;
import oracle.dbtools.raptor.dialogs.actions.AbstractMenuAction;
import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.javatools.dialogs.MessageDialog;

/**
 * Runs the object actions (ObjectAction) on the navigator's selected object: asks each prompt's
 * value, asks the confirmation, then runs the action's SQL on the object's connection and shows
 * the database's error when it fails. In the SQL, #OBJECT_OWNER#, #OBJECT_NAME# and
 * #OBJECT_TYPE# stand for the object's names (quoted as needed) and #0#, #1#, ... for the
 * prompts' answers; :OBJECT_OWNER, :OBJECT_NAME, :OBJECT_TYPE and :0, :1, ... bind the same
 * values.
 */
public final class ObjectActionController implements Controller
{
  private static final ObjectActionController INSTANCE = new ObjectActionController();

  private ObjectActionController()
  {
  }

  public static ObjectActionController getInstance()
  {
    return INSTANCE;
  }

  private static DBObject selected(Context context)
  {
    Element e = context == null ? null : context.getElement();
    return e instanceof Locatable && DBURLFormatHelper.isDBURL(((Locatable)e).getURL()) ? new DBObject(e) : null;
  }

  public boolean update(IdeAction action, Context context)
  {
    action.setEnabled(selected(context) != null);
    return true;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    ObjectAction oa = (ObjectAction)action.getValue(ObjectAction.ACTION_KEY);
    DBObject obj = selected(context);
    if (oa == null || obj == null)
      return false;
    if (oa.getClassName() != null)
      return launch(oa, obj);
    Map<String, String> values = new HashMap<String, String>();
    values.put("OBJECT_OWNER", obj.getSchemaName());
    values.put("OBJECT_NAME", obj.getObjectName());
    values.put("OBJECT_TYPE", obj.getObjectType());
    List<ObjectActionPrompt> prompts = oa.getPrompts();
    for (int i = 0; prompts != null && i < prompts.size(); i++)
    {
      String answer = prompts.get(i).getDefault();
      if (!GraphicsEnvironment.isHeadless())
      {
        answer = JOptionPane.showInputDialog(Ide.getMainWindow(), prompts.get(i).getLabel(), answer);
        if (answer == null)
          return true;
      }
      values.put(String.valueOf(i), answer);
    }
    if (oa.getConfirm() != null && !GraphicsEnvironment.isHeadless()
        && !MessageDialog.confirm(Ide.getMainWindow(), oa.getConfirm(), oa.getConfirmTitle(), oa.getHelp()))
      return true;
    DBUtil util = DBUtil.getInstance(obj.getConnection());
    if (!util.execute(substitute(oa.getSql(), values), values))
    {
      MessageDialog.error(Ide.getMainWindow(), util.getLastException().getMessage(), oa.getTitle(), null);
      return true;
    }
    fire(oa, values, obj);
    return true;
  }

  private static final List<IObjectActionListener> s_listeners = new java.util.concurrent.CopyOnWriteArrayList<IObjectActionListener>();

  public static void addListener(IObjectActionListener listener)
  {
    s_listeners.add(listener);
  }

  /**
   * Tells the listeners that the action ran, and whether the object changed, its parent's list
   * changed or it is gone, as the action says.
   */
  private static void fire(ObjectAction oa, Map<String, String> values, DBObject obj)
  {
    Map<String, Object> history = new HashMap<String, Object>(values);
    List<String> after = new java.util.ArrayList<String>();
    for (int i = 0; values.containsKey(String.valueOf(i)); i++)
      after.add(values.get(String.valueOf(i)));
    for (IObjectActionListener l : s_listeners)
    {
      l.notify(oa.getTitle(), oa, history, after, obj);
      if (oa.getReload())
        l.reload(oa.getTitle(), oa, history, after, obj);
      if (oa.getReloadParent())
        l.reloadParent(oa.getTitle(), oa, history, after, obj);
      if (oa.isRemoveFromParent())
        l.removedFromParent(oa.getTitle(), oa, history, after, obj);
    }
  }

  /**
   * An item naming a class (an AbstractMenuAction, such as an ActionDialog) is run by that class,
   * given the object and the item's classArgs.
   */
  private static boolean launch(ObjectAction oa, DBObject obj)
  {
    try
    {
      AbstractMenuAction action = (AbstractMenuAction)Class.forName(oa.getClassName()).getConstructor().newInstance();
      action.setDBObject(obj);
      action.setArgs(oa.getClassArgs());
      action.launch();
      return true;
    }
    catch (ReflectiveOperationException e)
    {
      return false;
    }
  }

  static String substitute(String sql, Map<String, String> values)
  {
    String result = sql;
    for (Map.Entry<String, String> e : values.entrySet())
    {
      String v = e.getValue() == null ? "" : e.getValue();
      boolean name = e.getKey().equals("OBJECT_OWNER") || e.getKey().equals("OBJECT_NAME");
      result = result.replace("#" + e.getKey() + "#", name ? DBUtil.addDoubleQuote(v) : v);
    }
    return result;
  }
}
