package oracle.dbtools.raptor.data.readers;

import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The data readers by file type or format name (case ignored); each request gets a new reader.
 */
public final class DataReaderRegistry
{
  private static final Map<String, Class<? extends DataReader>> s_readers =
    new TreeMap<String, Class<? extends DataReader>>(String.CASE_INSENSITIVE_ORDER);

  static
  {
    register(DelimitedReader.class, DelimitedReader.EXT, DelimitedReader.FORMAT, "csv", "txt");
  }

  private DataReaderRegistry()
  {
  }

  public static synchronized void register(Class<? extends DataReader> reader, String... types)
  {
    for (String type : types)
      s_readers.put(type, reader);
  }

  /**
   * @return a new reader for the type, or null when none reads it
   */
  public static synchronized DataReadable getReader(String type)
  {
    Class<? extends DataReader> reader = type == null ? null : s_readers.get(type);
    try
    {
      return reader == null ? null : reader.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      Logger.getLogger(DataReaderRegistry.class.getName()).log(Level.WARNING, e.getMessage(), e);
      return null;
    }
  }
}
