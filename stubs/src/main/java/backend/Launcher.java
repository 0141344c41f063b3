/* Stand-in for the IDE host program that loads Back end's add-ins: opens the main window with the
   host's menubar, reads backend/manifest.txt (one entry a line):
     addin <class>                    created (no-arg) and initialize()d
     call <class>.<staticMethod>      static no-arg method called
     contextmenu <class>              ContextMenuListener shown in every context menu
     editorplugins <class>            EditorPluginsFactory for every code editor
     editor <class> <node class>      the editor that File > Open (and any open without an editor
                                      class) uses for nodes of that class
     controller <class> <command>     Controller added to the IdeAction of that command name
     preferences <class> <label>      preference page (a Traversable class) in Tools > Preferences
     action <command> <label>         the label of a command's action (as the host's manifests give it)
     toggleaction <command> <label>   the same for a command whose action is a ToggleAction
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
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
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
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.log.LogManager;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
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

  /** The host's own commands in its menus: File Open/Save/Save As/Exit, Edit Undo/Redo/Copy/
      Paste/Delete/Select All/Properties, View Refresh/Log, Tools Preferences (the add-ins'
      controllers handle most of them); Shift+F10 is the context-menu command. */
  private void installHostMenus() {
    hostItem("File.Open", "Open...", "File", 1f).addController(new HostController(this::openFile));
    hostItem("File.Save", "Save", "File", 2f);
    hostItem("File.SaveAs", "Save As...", "File", 2f);
    hostItem("Edit.Undo", "Undo", "Edit", 1f);
    hostItem("Edit.Redo", "Redo", "Edit", 1f);
    hostItem("Edit.Cut", "Cut", "Edit", 2f);
    hostItem("Edit.Copy", "Copy", "Edit", 2f);
    hostItem("Edit.Paste", "Paste", "Edit", 2f);
    hostItem("Edit.Delete", "Delete", "Edit", 2f);
    hostItem("Edit.SelectAll", "Select All", "Edit", 3f);
    hostItem("Edit.Properties", "Properties...", "Edit", 8f);
    hostItem("View.Refresh", "Refresh", "View", 1f);
    IdeAction.get(Ide.findOrCreateCmdID("View.ContextMenu"), "Context Menu", null);
    Ide.getMainWindow().getRootPane().registerKeyboardAction(
      e -> IdeAction.find(Ide.findOrCreateCmdID("View.ContextMenu")).performAction(Ide.getContext()),
      javax.swing.KeyStroke.getKeyStroke("shift F10"), javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
    hostItem("File.Exit", "Exit", "File", 99f).addController(new HostController(this::exit));
    hostItem("View.Log", "Log", "View", 9f).addController(
      new HostController(() -> LogManager.getIdeLogWindow().show()));
    IdeAction prefs = IdeActions.getToolsPreferencesAction();
    prefs.addController(new HostController(IdeSettings::showDialog));
    Menubar menubar = Ide.getMenubar();
    menubar.add(menubar.createMenuItem(prefs, 99f), MenuManager.getJMenu("Tools"), 99f);
  }

  /** File > Open...: the chosen file opens in its editor. */
  private void openFile() {
    JFileChooser chooser = new JFileChooser();
    if (chooser.showOpenDialog(Ide.getMainWindow()) == JFileChooser.APPROVE_OPTION) {
      open(chooser.getSelectedFile());
    }
  }

  /** Opens the file as the node class registered for its extension, in the editor registered
      for that node; null (with a line in the log window) when no editor takes it. */
  public static Editor open(File file) {
    try {
      Node node = NodeFactory.findOrCreate(file.toURI().toURL());
      Editor editor = EditorManager.getEditorManager().openEditor(new OpenEditorOptions(Context.newIdeContext(node)));
      if (editor == null) {
        LogManager.getIdeLogWindow().log("No editor opens " + file);
        LogManager.getIdeLogWindow().show();
      }
      return editor;
    } catch (Exception e) {
      LogManager.getIdeLogWindow().log("Cannot open " + file + ": " + e);
      LogManager.getIdeLogWindow().show();
      return null;
    }
  }

  /** The host action of that command, named and put in that section of a main menu. */
  private static IdeAction hostItem(String command, String label, String menu, float section) {
    IdeAction a = IdeAction.get(Ide.findOrCreateCmdID(command));
    if (a.getName() == null || a.getName().equals(command)) {
      a.setName(label);
    }
    Menubar menubar = Ide.getMenubar();
    menubar.add(menubar.createMenuItem(a, section), MenuManager.getJMenu(menu), section);
    return a;
  }

  /** The host's own handling of one of its commands. */
  private static final class HostController implements Controller {
    private final Runnable run;

    HostController(Runnable run) {
      this.run = run;
    }

    public boolean handleEvent(IdeAction action, Context context) {
      run.run();
      return true;
    }

    public boolean update(IdeAction action, Context context) {
      return false;
    }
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
        case "editor":
          EditorManager.getEditorManager().registerEditor(Class.forName(words[1]), Class.forName(words[2]));
          break;
        case "controller":
          IdeAction.get(Ide.findOrCreateCmdID(words[2])).addController((Controller) newInstance(words[1]));
          break;
        case "action":
          IdeAction.get(Ide.findOrCreateCmdID(words[1])).setName(words[2]);
          break;
        case "toggleaction":
          IdeAction.getToggle(Ide.findOrCreateCmdID(words[1]), words[2]);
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
