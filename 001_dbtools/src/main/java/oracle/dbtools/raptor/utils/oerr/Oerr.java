package oracle.dbtools.raptor.utils.oerr;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Explains database errors: the first XXX-nnnnn code of a message (ORA-00942, ...) is looked
 * up in the Oerr bundle, whose text gives the cause and the action.
 */
public class Oerr
{
  private static final Pattern CODE = Pattern.compile("\\b([A-Z]{2,4})-(\\d{5})\\b");

  /**
   * @return the explanation, starting on a new line
   * @throws OerrException when the message has no code or the code is not in the bundle
   */
  public String oerr(String message) throws OerrException
  {
    Matcher m = CODE.matcher(message == null ? "" : message);
    if (!m.find())
      throw new OerrException("No error code in: " + message);
    try
    {
      return "\n" + ResourceBundle.getBundle(Oerr.class.getName()).getString(m.group(1) + "-" + m.group(2));
    }
    catch (MissingResourceException e)
    {
      throw new OerrException("No explanation for " + m.group());
    }
  }
}
