package oracle.dbtools.raptor;

import oracle.ideri.util.Product;

/**
 * Facts about the product the SQL tools run in.
 */
public final class RaptorExtensionConstants
{
  private RaptorExtensionConstants()
  {
  }

  /**
   * @return whether the tools run as the stand-alone SQL product rather than inside another IDE
   */
  public static boolean isStandAlone()
  {
    return Product.isRaptor();
  }
}
