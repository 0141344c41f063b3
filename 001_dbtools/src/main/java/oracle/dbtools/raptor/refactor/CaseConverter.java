package oracle.dbtools.raptor.refactor;

/**
 * The case in which generated SQL (completions, GROUP BY clauses) is written. No case preference
 * is kept, so the state writes text as it is generated.
 */
public class CaseConverter
{
  private static final CaseConverter s_state = new CaseConverter();

  public static CaseConverter getState()
  {
    return s_state;
  }

  public String convert(String text)
  {
    return text;
  }
}
