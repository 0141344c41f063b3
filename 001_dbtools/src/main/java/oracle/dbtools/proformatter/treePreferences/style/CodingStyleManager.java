package oracle.dbtools.proformatter.treePreferences.style;

import oracle.dbtools.proformatter.SQLFormatter;

/**
 * The coding style the SQL formatter applies: one manager, whose SQL options format text.
 */
public class CodingStyleManager
{
  private static final CodingStyleManager s_manager = new CodingStyleManager();

  public static CodingStyleManager getCodingStyleManager()
  {
    return s_manager;
  }

  /**
   * @return the formatter of SQL text in this style
   */
  public SQLFormatter getCodingStyleSQLOptions()
  {
    return SQLFormatter.getInstance();
  }
}
