/* Stand-in for the IDE host's oracle.ide.help.HelpInfo: the help topic of a view or dialog. */
package oracle.ide.help;

public class HelpInfo {
  private final String helpId;

  public HelpInfo(String helpId) {
    this.helpId = helpId;
  }
}
