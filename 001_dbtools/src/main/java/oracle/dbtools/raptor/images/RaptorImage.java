package oracle.dbtools.raptor.images;

import javax.swing.Icon;

/**
 * The SQL tools' icons by name (the keys of RaptorImagesArb: TABLE, PROCEDURE, ...).
 */
public final class RaptorImage
{
  private RaptorImage()
  {
  }

  public static Icon getIcon(String name)
  {
    return RaptorImagesArb.getIcon(name);
  }
}
