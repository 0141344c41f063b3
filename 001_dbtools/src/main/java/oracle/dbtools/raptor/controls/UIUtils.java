package oracle.dbtools.raptor.controls;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

/**
 * Small user-interface helpers.
 */
public final class UIUtils
{
  private UIUtils()
  {
  }

  /**
   * Puts the text on the system clipboard.
   */
  public static void setClipboard(String text)
  {
    StringSelection sel = new StringSelection(text);
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(sel, sel);
  }
}
