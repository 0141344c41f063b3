/* Stand-in for the IDE host's oracle.ideri.util.Product: which product the host is. The launcher
   plays a plain host, so it is not the SQL tool product. */
package oracle.ideri.util;

public final class Product {
  private Product() {
  }

  public static String getProductID() {
    return System.getProperty("ide.product", "backend");
  }

  public static boolean isRaptor() {
    return "raptor".equals(getProductID());
  }
}
