package oracle.jdevimpl.debugger.probe;

/**
 * The debugger connector for PL/SQL run through a database connection; registered with the
 * debugger by PLSQLAddin.
 */
public class RaptorDebugProbeConnector {
  /** Version of the PL/SQL debug protocol this connector speaks. */
  public static String getVersion() {
    return "1.0";
  }
}
