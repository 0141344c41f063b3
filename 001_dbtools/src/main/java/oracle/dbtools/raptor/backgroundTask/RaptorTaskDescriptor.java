package oracle.dbtools.raptor.backgroundTask;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What is shown of a background task (its name, its current message) and who is told how it
 * ends.
 */
public class RaptorTaskDescriptor
{
  private final String _name;
  private volatile String _message;
  private final List<RaptorTaskAdapter> _listeners = new CopyOnWriteArrayList<RaptorTaskAdapter>();

  public RaptorTaskDescriptor(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public String getMessage()
  {
    return _message;
  }

  public void setMessage(String message)
  {
    _message = message;
  }

  public void addListener(RaptorTaskAdapter listener)
  {
    _listeners.add(listener);
  }

  public List<RaptorTaskAdapter> getListeners()
  {
    return _listeners;
  }
}
