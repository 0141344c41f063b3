package oracle.dbtools.raptor.format;

/**
 * A pattern placed in a report's custom header or footer text: a date/time pattern (or "#" for
 * the page number), the text standing for it and its position in the text.
 */
public class ReportPatternInfo
{
  private final String _pattern;
  private final String _text;
  private int _position;

  public ReportPatternInfo(String pattern, String text, int position)
  {
    _pattern = pattern;
    _text = text;
    _position = position;
  }

  public String getPattern()
  {
    return _pattern;
  }

  public String getText()
  {
    return _text;
  }

  public int getPosition()
  {
    return _position;
  }

  public void setPosition(int position)
  {
    _position = position;
  }
}
