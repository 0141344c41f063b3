/* Stand-in for the IDE host's oracle.ide.controller.Menubar: the main window's menus, with items
   kept in order of their section weight and hidden while a menu filter rejects them. */
package oracle.ide.controller;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class Menubar {
  private static final String WEIGHT = "menu.weight";
  private final JMenuBar bar = new JMenuBar();
  private final List<MenuFilter> filters = new ArrayList<MenuFilter>();

  public Menubar() {
    add(createMenu("File", Integer.valueOf('F'), MenuConstants.WEIGHT_FILE_MENU));
    add(createMenu("Edit", Integer.valueOf('E'), MenuConstants.WEIGHT_EDIT_MENU));
    add(createMenu("View", Integer.valueOf('V'), MenuConstants.WEIGHT_VIEW_MENU));
    add(createMenu("Run", Integer.valueOf('R'), MenuConstants.WEIGHT_RUN_MENU));
    add(createMenu("Tools", Integer.valueOf('T'), MenuConstants.WEIGHT_TOOLS_MENU));
    add(createMenu("Help", Integer.valueOf('H'), MenuConstants.WEIGHT_HELP_MENU));
  }

  public JMenuBar getJMenuBar() {
    return bar;
  }

  /** The top-level menu of that name, or null. */
  public JMenu getMenu(String name) {
    for (int i = 0; i < bar.getMenuCount(); i++) {
      JMenu m = bar.getMenu(i);
      if (m != null && name.equals(m.getName())) {
        return m;
      }
    }
    return null;
  }

  /** A menu that, added to the bar, goes after Tools. */
  public JMenu createMenu(String label, Integer mnemonic) {
    return createMenu(label, mnemonic, MenuConstants.WEIGHT_TOOLS_MENU + 0.5f);
  }

  public JMenu createMenu(String label, Integer mnemonic, float weight) {
    JMenu menu = new JMenu(label);
    menu.setName(label);
    if (mnemonic != null) {
      menu.setMnemonic(mnemonic.intValue());
    }
    menu.putClientProperty(WEIGHT, Float.valueOf(weight));
    menu.addMenuListener(new MenuListener() {
      public void menuSelected(MenuEvent e) {
        applyFilters(menu.getPopupMenu());
      }

      public void menuDeselected(MenuEvent e) {
      }

      public void menuCanceled(MenuEvent e) {
      }
    });
    return menu;
  }

  public JMenuItem createMenuItem(IdeAction action) {
    return createMenuItem(action, action.getMenuWeight());
  }

  public JMenuItem createMenuItem(IdeAction action, float weight) {
    JMenuItem item = new JMenuItem(action);
    item.putClientProperty(WEIGHT, Float.valueOf(weight));
    return item;
  }

  /** Adds a top-level menu in order of its weight. */
  public void add(JMenu menu) {
    int at = 0;
    while (at < bar.getMenuCount() && weight(bar.getMenu(at)) <= weight(menu)) {
      at++;
    }
    bar.add(menu, at);
    bar.revalidate();
  }

  public void add(Component item, JMenu menu) {
    add(item, menu, 0f);
  }

  /** Adds an item to a menu, in its section; a separator goes between sections. */
  public void add(Component item, JMenu menu, float section) {
    JPopupMenu popup = menu.getPopupMenu();
    if (item instanceof JComponent) {
      ((JComponent) item).putClientProperty("menu.section", Float.valueOf(section));
    }
    int at = 0;
    int n = popup.getComponentCount();
    while (at < n && section(popup.getComponent(at)) <= section) {
      at++;
    }
    boolean newSection = at > 0 && section(popup.getComponent(at - 1)) != section;
    if (newSection) {
      JPopupMenu.Separator sep = new JPopupMenu.Separator();
      sep.putClientProperty("menu.section", Float.valueOf(section));
      popup.insert(sep, at++);
    }
    popup.insert(item, at);
  }

  public void remove(Component item, JMenu menu) {
    menu.getPopupMenu().remove(item);
  }

  public void addMenuFilter(MenuFilter filter) {
    filters.add(filter);
  }

  /** Shows each item that every filter accepts, and updates the items' actions. */
  private void applyFilters(JPopupMenu popup) {
    for (Component c : popup.getComponents()) {
      boolean visible = true;
      for (MenuFilter f : new ArrayList<MenuFilter>(filters)) {
        visible &= f.accept(c);
      }
      c.setVisible(visible);
      if (c instanceof JMenuItem && ((JMenuItem) c).getAction() instanceof IdeAction) {
        ((IdeAction) ((JMenuItem) c).getAction()).updateAction();
      }
    }
  }

  private static float weight(Component c) {
    Object w = c instanceof JComponent ? ((JComponent) c).getClientProperty(WEIGHT) : null;
    return w instanceof Float ? ((Float) w).floatValue() : 0f;
  }

  private static float section(Component c) {
    Object w = c instanceof JComponent ? ((JComponent) c).getClientProperty("menu.section") : null;
    return w instanceof Float ? ((Float) w).floatValue() : 0f;
  }
}
