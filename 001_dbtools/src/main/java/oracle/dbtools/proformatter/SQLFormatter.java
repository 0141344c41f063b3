package oracle.dbtools.proformatter;

/**
 * The formatter of SQL and PL/SQL text in the editors: one instance, made when the editors
 * start up.
 */
public class SQLFormatter
{
  private static SQLFormatter s_instance;

  private final SQLFormatCommand command = new SQLFormatCommand();

  private SQLFormatter()
  {
  }

  public static synchronized SQLFormatter getInstance()
  {
    if (s_instance == null)
      s_instance = new SQLFormatter();
    return s_instance;
  }

  /**
   * @return the text laid out with each main clause on a line of its own
   */
  public String format(String text)
  {
    return command.formatScript(text);
  }
}
