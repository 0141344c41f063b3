/* Stand-in for the IDE host program that loads Back end's add-ins: opens the main window with the
   host's menubar, reads backend/manifest.txt (one entry a line):
     addin <class>                    created (no-arg) and initialize()d
     call <class>.<staticMethod>      static no-arg method called
     contextmenu <class>              ContextMenuListener shown in every context menu
     editorplugins <class>            EditorPluginsFactory for every code editor
     controller <class> <command>     Controller added to the IdeAction of that command name
     preferences <class> <label>      preference page (a Traversable class) in Tools > Preferences
   Lines whose class is absent are skipped. Then it fires the add-ins-loaded and
   main-window-opened events; closing the window runs the shutdown hooks and saves the
   preferences. */
package backend;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.EditorPluginsFactory;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.config.IdeSettings;
import oracle.ide.config.Preferences;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.controller.MenuManager;
import oracle.ide.controller.Menubar;
import oracle.ide.log.LogManager;
import oracle.ide.panels.Navigable;

public final class Launcher {
  /** The add-ins created from the manifest, in order. */
  private final List<Object> addins = new ArrayList<Object>();
  /** The manifest lines that were skipped, with why. */
  private final List<String> skipped = new ArrayList<String>();

  public static void main(String[] args) throws Exception {
    final Launcher launcher = new Launcher();
    SwingUtilities.invokeAndWait(() -> launcher.start(true));
  }

  public List<Object> getAddins() {
    return addins;
  }

  public List<String> getSkipped() {
    return skipped;
  }

  /** Builds the window, loads the manifest, fires the host's events; shows the window if asked. */
  public void start(boolean show) {
    JFrame window = Ide.getMainWindow();
    installHostMenus();
    loadManifest();
    Ide.fireAddinsLoaded();
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        exit();
      }
    });
    installContextMenu(Ide.getEditorArea());
    installContextMenu(Ide.getDockArea());
    if (show) {
      window.setSize(1100, 750);
      window.setLocationRelativeTo(null);
      window.setVisible(true);
    }
    Ide.fireMainWindowOpened();
  }

  /** The host's own commands: File > Exit, View > Log, Tools > Preferences. */
  private void installHostMenus() {
    Menubar menubar = Ide.getMenubar();
    IdeAction exit = IdeAction.get(Ide.findOrCreateCmdID("File.Exit"), "Exit", Integer.valueOf('x'));
    exit.addController(new Controller() {
      public boolean handleEvent(IdeAction action, Context context) {
        exit();
        return true;
      }

      public boolean update(IdeAction action, Context context) {
        return false;
      }
    });
    menubar.add(menubar.createMenuItem(exit, 99f), MenuManager.getJMenu("File"), 99f);
    IdeAction log = IdeAction.get(Ide.findOrCreateCmdID("View.Log"), "Log", Integer.valueOf('L'));
    log.addController(new Controller() {
      public boolean handleEvent(IdeAction action, Context context) {
        LogManager.getIdeLogWindow().show();
        return true;
      }

      public boolean update(IdeAction action, Context context) {
        return false;
      }
    });
    menubar.add(menubar.createMenuItem(log), MenuManager.getJMenu("View"));
    IdeAction prefs = IdeActions.getToolsPreferencesAction();
    prefs.addController(new Controller() {
      public boolean handleEvent(IdeAction action, Context context) {
        IdeSettings.showDialog();
        return true;
      }

      public boolean update(IdeAction action, Context context) {
        return false;
      }
    });
    menubar.add(menubar.createMenuItem(prefs, 99f), MenuManager.getJMenu("Tools"), 99f);
  }

  /** Right click in the area shows the context menu of the current context. */
  private static void installContextMenu(final Component area) {
    area.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        popup(e);
      }

      public void mouseReleased(MouseEvent e) {
        popup(e);
      }

      private void popup(MouseEvent e) {
        if (e.isPopupTrigger()) {
          Context c = Ide.getContext();
          c.setEvent(e);
          new ContextMenu().show(c, area, e.getX(), e.getY());
        }
      }
    });
  }

  private void loadManifest() {
    InputStream in = Launcher.class.getResourceAsStream("manifest.txt");
    if (in == null) {
      skipped.add("manifest.txt: not found");
      return;
    }
    try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
      String line;
      while ((line = r.readLine()) != null) {
        line = line.trim();
        if (!line.isEmpty() && !line.startsWith("#")) {
          entry(line);
        }
      }
    } catch (IOException e) {
      skipped.add("manifest.txt: " + e);
    }
    for (String s : skipped) {
      LogManager.getIdeLogWindow().log("Skipped: " + s);
      System.err.println("Launcher skipped: " + s);
    }
  }

  /** Runs one manifest line; a line that cannot run is recorded in skipped. */
  private void entry(String line) {
    String[] words = line.split("\\s+", 3);
    try {
      switch (words[0]) {
        case "addin": {
          Object addin = newInstance(words[1]);
          addins.add(addin);
          ((Addin) addin).initialize();
          break;
        }
        case "call": {
          int dot = words[1].lastIndexOf('.');
          Method m = Class.forName(words[1].substring(0, dot)).getMethod(words[1].substring(dot + 1));
          m.invoke(null);
          break;
        }
        case "contextmenu":
          ContextMenu.registerListener((ContextMenuListener) newInstance(words[1]));
          break;
        case "editorplugins":
          CodeEditor.registerFactory((EditorPluginsFactory) newInstance(words[1]));
          break;
        case "controller":
          IdeAction.get(Ide.findOrCreateCmdID(words[2])).addController((Controller) newInstance(words[1]));
          break;
        case "preferences":
          IdeSettings.registerUI(new Navigable(words[2], Class.forName(words[1])));
          break;
        default:
          skipped.add(line + ": unknown entry");
      }
    } catch (ClassNotFoundException | NoClassDefFoundError e) {
      skipped.add(line + ": class not in the build (" + e.getMessage() + ")");
    } catch (InvocationTargetException e) {
      skipped.add(line + ": " + e.getCause());
      e.getCause().printStackTrace();
    } catch (Exception | LinkageError e) {
      skipped.add(line + ": " + e);
      e.printStackTrace();
    }
  }

  /** A new instance by the public no-arg constructor, else the class's static getInstance(). */
  private static Object newInstance(String className) throws Exception {
    Class<?> c = Class.forName(className);
    try {
      return c.getConstructor().newInstance();
    } catch (NoSuchMethodException e) {
      return c.getMethod("getInstance").invoke(null);
    }
  }

  /** Asks the shutdown hooks; unless one vetoes, saves the preferences and ends the program. */
  public void exit() {
    Ide.fireMainWindowClosing();
    if (!ExitCommand.exit()) {
      return;
    }
    try {
      Preferences.getPreferences().save();
    } catch (IOException e) {
      System.err.println("Preferences not saved: " + e);
    }
    Ide.getMainWindow().dispose();
    System.exit(0);
  }
}
