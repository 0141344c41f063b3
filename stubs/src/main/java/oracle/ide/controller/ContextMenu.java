/* Stand-in for the IDE host's oracle.ide.controller.ContextMenu: a popup menu that is filled by
   the listeners registered with the host each time it shows. */
package oracle.ide.controller;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.Context;

public class ContextMenu {
  private static final List<ContextMenuListener> REGISTERED = new ArrayList<ContextMenuListener>();

  private final JPopupMenu popup = new JPopupMenu();
  private final List<MenuFilter> filters = new ArrayList<MenuFilter>();
  private Context context = Context.newIdeContext();

  public ContextMenu() {
    popup.addPopupMenuListener(new PopupMenuListener() {
      public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        for (ContextMenuListener l : allListeners()) {
          l.menuWillHide(ContextMenu.this);
        }
      }

      public void popupMenuCanceled(PopupMenuEvent e) {
      }
    });
  }

  /** Registers a listener for every context menu (the host's manifest registrations). */
  public static synchronized void registerListener(ContextMenuListener l) {
    REGISTERED.add(l);
  }

  private List<ContextMenuListener> allListeners() {
    List<ContextMenuListener> all;
    synchronized (ContextMenu.class) {
      all = new ArrayList<ContextMenuListener>(REGISTERED);
    }
    return all;
  }

  public Context getContext() {
    return context;
  }

  public JPopupMenu getGUI(boolean create) {
    return popup;
  }

  /** Puts the container's menu items in the order of their text (separators are dropped). */
  public void sortContainer(java.awt.Container container) {
    List<Component> items = new ArrayList<Component>();
    for (Component c : container.getComponents()) {
      if (c instanceof JMenuItem) {
        items.add(c);
      }
    }
    items.sort(java.util.Comparator.comparing(c -> String.valueOf(((JMenuItem) c).getText())));
    container.removeAll();
    for (Component c : items) {
      container.add(c);
    }
  }

  public Component[] getComponents() {
    return popup.getComponents();
  }

  /** A menu item for the action; it hands itself to the action as the "eventSource" value when picked. */
  public JMenuItem createMenuItem(IdeAction action) {
    return new JMenuItem(action) {
      protected void fireActionPerformed(java.awt.event.ActionEvent e) {
        action.putValue("eventSource", this);
        super.fireActionPerformed(e);
      }
    };
  }

  public JMenuItem createMenuItem(IdeAction action, float weight) {
    return createMenuItem(action);
  }

  public void add(JMenuItem item) {
    popup.add(item);
  }

  /** Adds the item in that section of the menu (the menu here has one section). */
  public void add(JMenuItem item, float section) {
    add(item);
  }

  public void addMenuFilter(MenuFilter filter) {
    filters.add(filter);
  }

  /** Fills the menu for the context through the listeners, filters it and shows it. */
  public void show(Context context, Component invoker, int x, int y) {
    this.context = context;
    popup.removeAll();
    filters.clear();
    for (ContextMenuListener l : allListeners()) {
      l.menuWillShow(this);
    }
    for (Component c : popup.getComponents()) {
      boolean visible = true;
      for (MenuFilter f : filters) {
        visible &= f.accept(c);
      }
      c.setVisible(visible);
      if (c instanceof JMenuItem && ((JMenuItem) c).getAction() instanceof IdeAction) {
        ((IdeAction) ((JMenuItem) c).getAction()).updateAction(context);
      }
    }
    if (popup.getComponentCount() > 0) {
      popup.show(invoker, x, y);
    }
  }

  /** A double click: the first listener that handles the default action wins. */
  public boolean handleDefaultAction(Context context) {
    for (ContextMenuListener l : allListeners()) {
      if (l.handleDefaultAction(context)) {
        return true;
      }
    }
    return false;
  }
}
