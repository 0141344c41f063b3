package oracle.dbtools.raptor.utils.oerr;

/**
 * The error message names no error that Oerr can explain.
 */
public class OerrException extends Exception
{
  public OerrException(String message)
  {
    super(message);
  }
}
