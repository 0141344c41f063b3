/* Stand-in for the IDE host's oracle.ide.util.Encodings: the character encodings the JVM offers. */
package oracle.ide.util;

import java.nio.charset.Charset;

import javax.swing.JComboBox;

public final class Encodings {
  private Encodings() {
  }

  public static String[] getEncodings() {
    return Charset.availableCharsets().keySet().toArray(new String[0]);
  }

  /** Fills the combo box with the encodings (the standard ones only when asked) and selects one. */
  public static void initComboBox(JComboBox combo, boolean standardOnly, String selected) {
    combo.removeAllItems();
    for (String name : standardOnly ? new String[] { "US-ASCII", "ISO-8859-1", "UTF-8", "UTF-16",
                                                     "UTF-16BE", "UTF-16LE" }
                                    : getEncodings()) {
      combo.addItem(name);
    }
    if (selected != null) {
      Charset c = Charset.isSupported(selected) ? Charset.forName(selected) : null;
      combo.setSelectedItem(c != null ? c.name() : selected);
    }
  }
}
