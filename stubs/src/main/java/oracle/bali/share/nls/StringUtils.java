/* Stand-in for the host library's oracle.bali.share.nls.StringUtils: mnemonic handling of
   resource labels, where '&' marks the mnemonic character ("&Host" shows "Host", key H). */
package oracle.bali.share.nls;

public final class StringUtils {

    private StringUtils() {
    }

    /** Removes the mnemonic marker; "&&" stands for a plain '&'. */
    public static String stripMnemonic(String label) {
        if (label == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < label.length(); i++) {
            char c = label.charAt(i);
            if (c == '&' && i + 1 < label.length()) {
                c = label.charAt(++i);
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /** The key code of the marked character, or 0 when the label has none. */
    public static int getMnemonicKeyCode(String label) {
        if (label != null) {
            for (int i = 0; i + 1 < label.length(); i++) {
                if (label.charAt(i) == '&') {
                    if (label.charAt(i + 1) != '&') {
                        return java.awt.event.KeyEvent.getExtendedKeyCodeForChar(label.charAt(i + 1));
                    }
                    i++;
                }
            }
        }
        return 0;
    }
}
