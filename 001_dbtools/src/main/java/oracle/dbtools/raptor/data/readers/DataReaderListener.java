package oracle.dbtools.raptor.data.readers;

/**
 * Told of a data reader's messages.
 */
public interface DataReaderListener
{
  void raiseEvent(DataReaderEvent event);
}
