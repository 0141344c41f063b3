/* Stand-in for the IDE host's oracle.ide.config.IdeSettings: the preferences dialog. Its pages
   edit a copy of the preferences; OK leaves the page, tells the pages (apply/commit), takes the
   copy's values and saves them; Cancel tells the pages and drops the copy. */
package oracle.ide.config;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Component;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import oracle.ide.Ide;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.NavigableRegistry;
import oracle.ide.panels.Traversable;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

public final class IdeSettings {
  private static final NavigableRegistry _registry = new NavigableRegistry();

  private IdeSettings() {
  }

  public static void registerUI(Navigable navigable) {
    _registry.register(navigable);
  }

  public static void deregisterUI(Navigable navigable) {
    _registry.deregister(navigable);
  }

  /** Shows the preferences dialog over the main window. */
  public static void showDialog() {
    final Preferences prefs = Preferences.getPreferences();
    final HashStructure copy = prefs.getProperties().copy();
    final TraversableContext tc = new TraversableContext(new PropertyStorage() {
      public HashStructure getProperties() {
        return copy;
      }
    }, null);
    final Map<Navigable, Traversable> pages = new LinkedHashMap<Navigable, Traversable>();
    final JDialog dialog = new JDialog(Ide.getMainWindow(), "Preferences", true);
    final JPanel pageArea = new JPanel(new BorderLayout());
    final JList<Navigable> list = new JList<Navigable>(_registry.getNavigables().toArray(new Navigable[0]));
    final Traversable[] current = new Traversable[1];
    list.addListSelectionListener(e -> {
      if (e.getValueIsAdjusting() || list.getSelectedValue() == null) {
        return;
      }
      try {
        if (current[0] != null) {
          current[0].onExit(tc);
        }
        Navigable n = list.getSelectedValue();
        Traversable page = pages.get(n);
        if (page == null) {
          // the host creates a page whatever its class's access (the add-ins' pages may be package-private)
          java.lang.reflect.Constructor<?> ctor = n.getTraversableClass().getDeclaredConstructor();
          ctor.setAccessible(true);
          page = (Traversable) ctor.newInstance();
          pages.put(n, page);
        }
        page.onEntry(tc);
        current[0] = page;
        pageArea.removeAll();
        pageArea.add(page.getComponent(), BorderLayout.CENTER);
        pageArea.revalidate();
        pageArea.repaint();
      } catch (TraversalException ex) {
        JOptionPane.showMessageDialog(dialog, ex.getMessage());
      } catch (ReflectiveOperationException ex) {
        JOptionPane.showMessageDialog(dialog, "Cannot open page: " + ex);
      }
    });
    JButton ok = new JButton("OK");
    ok.addActionListener(e -> {
      ApplyEvent ev = new ApplyEvent(dialog);
      try {
        if (current[0] != null) {
          current[0].onExit(tc);
        }
        ApplyEvent.commit(pages.values(), ev);
      } catch (TraversalException ex) {
        JOptionPane.showMessageDialog(dialog, ex.getMessage());
        return;
      }
      prefs.getProperties().replaceWith(copy);
      try {
        prefs.save();
      } catch (IOException ex) {
        JOptionPane.showMessageDialog(dialog, "Preferences not saved: " + ex.getMessage());
      }
      dialog.dispose();
    });
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(e -> {
      ApplyEvent.cancel(pages.values(), new ApplyEvent(dialog));
      dialog.dispose();
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    dialog.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(list), pageArea));
    dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
    dialog.setSize(800, 550);
    dialog.setLocationRelativeTo(Ide.getMainWindow());
    if (list.getModel().getSize() > 0) {
      list.setSelectedIndex(0);
    }
    dialog.setVisible(true);
  }
}
