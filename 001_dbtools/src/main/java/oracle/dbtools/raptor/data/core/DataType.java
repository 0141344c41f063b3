package oracle.dbtools.raptor.data.core;

/**
 * The column types that imported data is guessed as.
 */
public enum DataType
{
  VARCHAR2, NUMBER, DATE
}
