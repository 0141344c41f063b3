/*
 * Adds object actions to a navigator object's context menu. The actions are parsed once from the
 * actions.xml resource beside this class and kept for every later menu. Each time a menu shows,
 * the actions whose type matches the object's type, ignoring case, and whose version check passes
 * are added in the order the file lists them.
 */
package oracle.dbtools.raptor.controls.sqldialog;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.dbtools.raptor.navigator.net.DBURLFormatHelper;
import oracle.dbtools.raptor.utils.DBObject;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;

/**
 * Adds the object actions of actions.xml to the context menu of a navigator object whose type
 * the action names (and whose database version it allows).
 */
public class ObjectActionContextMenuListener implements ContextMenuListener
{
  private static List<ObjectAction> s_actions;

  /**
   * @return the actions of actions.xml, read once
   */
  static synchronized List<ObjectAction> getActions()
  {
    if (s_actions == null)
    {
      try (InputStream in = ObjectActionContextMenuListener.class.getResourceAsStream("actions.xml"))
      {
        s_actions = ObjectAction.getActions(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement(), null);
      }
      catch (Exception e)
      {
        // A missing or malformed actions.xml fails here, and because s_actions stays null, the
        // read is tried again on the next call.
        throw new IllegalStateException(e);
      }
    }
    return s_actions;
  }

  public void menuWillShow(ContextMenu menu)
  {
    Element e = menu.getContext() == null ? null : menu.getContext().getElement();
    // Only an element with a database URL counts as an object; any other menu gets no items.
    if (!(e instanceof Locatable) || !DBURLFormatHelper.isDBURL(((Locatable)e).getURL()))
      return;
    DBObject obj = new DBObject(e);
    for (ObjectAction a : getActions())
    {
      if (a.getType() != null && a.getType().equalsIgnoreCase(obj.getObjectType()) && a.isValidForVersion(obj))
        menu.add(a.getMenuItem(menu));
    }
  }

  public void menuWillHide(ContextMenu menu)
  {
  }

  public boolean handleDefaultAction(Context context)
  {
    return false;
  }
}
