/* Stand-in for the IDE host's oracle.jdevimpl.runner.RunMgrArb: the run manager's numbered texts. */
package oracle.jdevimpl.runner;

import java.text.MessageFormat;

public class RunMgrArb {
  public static String getString(int id) {
    switch (id) {
    case 88: return "Run PL/SQL";
    case 89: return "{0} is not a database source.";
    case 92: return "Connecting to the database {0}.";
    case 93: return "Disconnecting from the database {0}.";
    case 94: return "Executing: ";
    default: return "#" + id;
    }
  }

  public static String format(int id, Object... args) {
    return MessageFormat.format(getString(id), args);
  }
}
