package oracle.dbtools.raptor.controls.grid;

/**
 * A link from a grid value to what it names: given the connection and the link's arguments, it
 * goes there when performed.
 */
public interface IDrillLink
{
  void performDrill();

  void setConnName(String connName);

  void setArgs(String[] args);
}
