/* Stand-in for the IDE host's oracle.jdeveloper.compiler.IdeLog: the compiler log; each warning and
   error goes, as "storage(line,column): message", to the log pages registered with it, which come
   forward. */
package oracle.jdeveloper.compiler;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.log.LogPage;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ojc.interfaces.Storage;

public class IdeLog implements Translator.Log {
  private final List<LogPage> pages = new ArrayList<LogPage>();

  public void registerAsynchronousLogPage(LogPage page) {
    pages.add(page);
  }

  public void unregisterAsynchronousLogPage(LogPage page) {
    pages.remove(page);
  }

  public void setProject(Project project) {
  }

  public void setWorkspace(Workspace workspace) {
  }

  /** Drops the messages of that storage: the pages are cleared. */
  public void clear(Storage storage) {
    for (LogPage page : pages) {
      page.clearAll();
    }
  }

  public void completed() {
  }

  public void warning(Storage storage, int line, int column, int length, String message) {
    log("Warning", storage, line, column, message);
  }

  public void error(Storage storage, int line, int column, int length, String message) {
    log("Error", storage, line, column, message);
  }

  /** Each page shows the message and comes forward. */
  private void log(String kind, Storage storage, int line, int column, String message) {
    for (LogPage page : pages) {
      page.log(kind + ": " + storage + "(" + line + "," + column + "): " + message);
      javax.swing.SwingUtilities.invokeLater(page::show);
    }
  }
}
