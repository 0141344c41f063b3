/* Stand-in for the IDE host's oracle.ide.Ide: the main window with its menubar and status bar,
   the wait cursor, command ids (stable per name), the key-stroke registry and the IdeListener
   events. backend.Launcher shows the window and fires the events. */
package oracle.ide;

import java.awt.BorderLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

import oracle.ide.controller.Menubar;
import oracle.ide.controls.WaitCursor;
import oracle.ide.navigator.NavigatorWindow;

public final class Ide {
  private static final Map<String, Integer> CMD_IDS = new HashMap<String, Integer>();
  private static final Map<Integer, String> CMD_NAMES = new HashMap<Integer, String>();
  /** Ids below this are the host's own fixed commands. */
  private static int nextCmdId = 1000;
  static {
    String[] fixed = { "5 Edit.Undo", "6 Edit.Redo", "9 File.Open", "11 File.Save", "12 File.SaveAs",
                       "17 Edit.Cut", "18 Edit.Copy", "19 Edit.Paste", "20 Edit.Delete", "22 Edit.SelectAll",
                       "49 File.New", "50 View.ContextMenu", "51 View.Refresh", "56 Edit.Properties",
                       "60 RunSelectionCommand" };
    for (String f : fixed) {
      Integer id = Integer.valueOf(f.substring(0, f.indexOf(' ')));
      CMD_IDS.put(f.substring(f.indexOf(' ') + 1), id);
      CMD_NAMES.put(id, f.substring(f.indexOf(' ') + 1));
    }
  }
  private static final List<IdeListener> LISTENERS = new ArrayList<IdeListener>();
  private static JFrame mainWindow;
  private static Menubar menubar;
  private static JLabel statusBar;
  private static final JTabbedPane EDITORS = new JTabbedPane();
  private static final JTabbedPane DOCKED = new JTabbedPane();
  private static WaitCursor waitCursor;
  private static final KeyStrokeContextRegistry KEYS = new KeyStrokeContextRegistry();
  private static Context context;
  private static NavigatorWindow lastActiveNavigator;

  private Ide() {
  }

  /** The id of a command name, given out once and kept for the run. */
  public static synchronized int findOrCreateCmdID(String name) {
    Integer id = CMD_IDS.get(name);
    if (id == null) {
      id = Integer.valueOf(nextCmdId++);
      CMD_IDS.put(name, id);
      CMD_NAMES.put(id, name);
    }
    return id.intValue();
  }

  /** The id of a command name, or null when none was created. */
  public static synchronized Integer findCmdID(String name) {
    return CMD_IDS.get(name);
  }

  /** The name of a command id, or null. */
  public static synchronized String findCmdName(int id) {
    return CMD_NAMES.get(Integer.valueOf(id));
  }

  public static synchronized JFrame getMainWindow() {
    if (mainWindow == null) {
      mainWindow = new JFrame("Back end");
      mainWindow.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
      mainWindow.getContentPane().add(getStatusBar(), BorderLayout.SOUTH);
      JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, DOCKED, EDITORS);
      split.setDividerLocation(280);
      mainWindow.getContentPane().add(split, BorderLayout.CENTER);
      mainWindow.setJMenuBar(getMenubar().getJMenuBar());
    }
    return mainWindow;
  }

  /** The main window's area where editors show, one tab each. */
  public static JTabbedPane getEditorArea() {
    return EDITORS;
  }

  /** The main window's area where docked windows show, one tab each. */
  public static JTabbedPane getDockArea() {
    return DOCKED;
  }

  public static synchronized Menubar getMenubar() {
    if (menubar == null) {
      menubar = new Menubar();
    }
    return menubar;
  }

  public static synchronized JLabel getStatusBar() {
    if (statusBar == null) {
      statusBar = new JLabel(" ");
    }
    return statusBar;
  }

  public static synchronized WaitCursor getWaitCursor() {
    if (waitCursor == null) {
      waitCursor = new WaitCursor(getMainWindow());
    }
    return waitCursor;
  }

  public static KeyStrokeContextRegistry getKeyStrokeContextRegistry() {
    return KEYS;
  }

  /** The folder where the host keeps its settings: ~/.backend (or -Dide.settings.dir). */
  public static File getSettingsDirectory() {
    File dir = new File(System.getProperty("ide.settings.dir",
                        getTrueUserHomeDirectory() + File.separator + ".backend"));
    dir.mkdirs();
    return dir;
  }

  public static String getTrueUserHomeDirectory() {
    return System.getProperty("user.home");
  }

  /** The context of the last active view, or an empty one. */
  public static synchronized Context getContext() {
    return context != null ? context : Context.newIdeContext();
  }

  public static synchronized void setContext(Context c) {
    context = c;
  }

  public static synchronized NavigatorWindow getLastActiveNavigator() {
    return lastActiveNavigator;
  }

  public static synchronized void setLastActiveNavigator(NavigatorWindow navigator) {
    lastActiveNavigator = navigator;
  }

  public static synchronized void addIdeListener(IdeListener l) {
    LISTENERS.add(l);
  }

  private static synchronized List<IdeListener> listeners() {
    return new ArrayList<IdeListener>(LISTENERS);
  }

  public static void fireAddinsLoaded() {
    for (IdeListener l : listeners()) {
      l.addinsLoaded(new IdeEvent(Ide.class));
    }
  }

  public static void fireMainWindowOpened() {
    for (IdeListener l : listeners()) {
      l.mainWindowOpened(new IdeEvent(Ide.class));
    }
  }

  public static void fireMainWindowClosing() {
    for (IdeListener l : listeners()) {
      l.mainWindowClosing(new IdeEvent(Ide.class));
    }
  }

  /** Keeps the accelerator definition files the add-ins register. */
  public static final class KeyStrokeContextRegistry {
    private final Set<String> files = new LinkedHashSet<String>();

    public synchronized void addAcceleratorDefinitionFile(ClassLoader loader, String resource) {
      if (loader.getResource(resource) != null) {
        files.add(resource);
      }
    }
  }
}
