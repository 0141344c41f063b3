/* Stand-in for the IDE host's oracle.ide.print.PrintManager: the page format prints use (the
   default page: Letter with one-inch margins). */
package oracle.ide.print;

import java.awt.print.PageFormat;

public class PrintManager {
  private static final PrintManager INSTANCE = new PrintManager();
  private final PageFormat pageFormat = new PageFormat();

  public static PrintManager getPrintManager() {
    return INSTANCE;
  }

  public PageFormat getPageFormat() {
    return pageFormat;
  }
}
