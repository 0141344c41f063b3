package oracle.dbtools.raptor.utils;

/**
 * Labels whose mnemonic is marked with '&amp;' ("&amp;&amp;" stands for a plain '&amp;').
 */
public final class MnemonicUtil
{
  private MnemonicUtil()
  {
  }

  /**
   * @return the label's text without its mnemonic marker
   */
  public static String extractLabelTextWithoutMnemonic(String label)
  {
    if (label == null)
      return null;
    StringBuilder sb = new StringBuilder(label.length());
    for (int i = 0; i < label.length(); i++)
    {
      char c = label.charAt(i);
      if (c == '&' && i + 1 < label.length())
        c = label.charAt(++i);
      sb.append(c);
    }
    return sb.toString();
  }
}
