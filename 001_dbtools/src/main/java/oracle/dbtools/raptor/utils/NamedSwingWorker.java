package oracle.dbtools.raptor.utils;

/**
 * Runs construct() on a thread of its own that carries the worker's name, off the event
 * dispatch thread.
 */
public abstract class NamedSwingWorker
{
  private final String _name;

  public NamedSwingWorker(String name)
  {
    _name = name;
  }

  /**
   * The work; runs on the worker's thread.
   */
  public abstract Object construct();

  public void start()
  {
    Thread t = new Thread(new Runnable()
    {
      public void run()
      {
        construct();
      }
    }, _name);
    t.setDaemon(true);
    t.start();
  }
}
