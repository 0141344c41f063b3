package oracle.dbtools.raptor.data.readers;

import java.util.EventObject;

/**
 * A message from a data reader to its listeners (a file that cannot be found, ...).
 */
public class DataReaderEvent extends EventObject
{
  private final String _message;

  public DataReaderEvent(Object source, String message)
  {
    super(source);
    _message = message;
  }

  public String getMessage()
  {
    return _message;
  }
}
