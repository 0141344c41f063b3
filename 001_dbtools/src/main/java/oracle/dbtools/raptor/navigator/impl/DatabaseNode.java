package oracle.dbtools.raptor.navigator.impl;

import java.net.URL;

import oracle.ide.model.Node;

/**
 * A node of the database navigator that stands for a database object; its URL names the object
 * (DBURLFormatHelper).
 */
public class DatabaseNode extends Node implements DatabaseElement
{
  public DatabaseNode(URL url)
  {
    super(url);
  }
}
