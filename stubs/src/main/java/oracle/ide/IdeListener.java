/* Stand-in for the IDE host's oracle.ide.IdeListener: told when the add-ins are loaded and when the
   main window opens or closes. */
package oracle.ide;

public interface IdeListener {
  void addinsLoaded(IdeEvent e);

  void mainWindowOpened(IdeEvent e);

  void mainWindowClosing(IdeEvent e);
}
