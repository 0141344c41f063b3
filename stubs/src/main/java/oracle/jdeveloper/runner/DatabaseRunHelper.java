/* Stand-in for the IDE host's oracle.jdeveloper.runner.DatabaseRunHelper: statements a debugger
   runs before (row 0) and after (row 1) a database run. */
package oracle.jdeveloper.runner;

public interface DatabaseRunHelper {
  String[][] getDatabaseCommands(Object connection);

  void handleDatabaseError(String[][] commands, int row, int index, int errorCode);

  boolean waitForDatabase();
}
