/*
 * Checks that the database UI strings come out translated: German through UIArb's own lookup
 * methods, and Korean through its bundle directly.
 */
package oracle.ide.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ide.util.ArrayResourceBundle;

import org.junit.Test;

public class UIArbTest {
  /**
   * UIArb loads its bundle once, for the default locale of that moment; a class loader of its own
   * loads it afresh under a German locale.
   */
  @Test
  public void germanTextAndFormat() throws Exception {
    List<URL> urls = new ArrayList<URL>();
    // Each class path entry becomes a URL, so the new loader sees the same classes as the test.
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      urls.add(new File(entry).toURI().toURL());
    }
    Locale before = Locale.getDefault();
    Locale.setDefault(Locale.GERMANY);
    // With the platform loader as parent, class path classes cannot be found through the parent,
    // so this loader defines its own UIArb.
    try (URLClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader())) {
      Class<?> uiArb = loader.loadClass("oracle.ide.db.UIArb");
      // Reflection is needed because the loaded class differs from the UIArb this test compiles
      // against; the int keys are the same in both.
      assertEquals("Datenbank", uiArb.getMethod("getString", int.class).invoke(null, UIArb.DATABASE));
      String text = (String)uiArb.getMethod("format", int.class, Object.class)
        .invoke(null, UIArb.TABLE_INFO_ERROR_BAD_SCHEMA_NAME, "1X");
      // The result must equal what the German bundle formats directly, with the argument in double
      // quotes.
      assertEquals(((ArrayResourceBundle)ResourceBundle.getBundle("oracle.ide.db.UIArb_de"))
                     .formatImpl(UIArb.TABLE_INFO_ERROR_BAD_SCHEMA_NAME, "1X"), text);
      assertTrue(text.contains("\"1X\""));
    } finally {
      // Restores the default locale so later tests run under the one they started with.
      Locale.setDefault(before);
    }
  }

  @Test
  public void koreanBundleGivesItsStrings() {
    ArrayResourceBundle ko = (ArrayResourceBundle)ResourceBundle.getBundle("oracle.ide.db.UIArb", Locale.KOREAN);
    assertEquals("\ub370\uc774\ud130\ubca0\uc774\uc2a4", ko.getStringImpl(UIArb.DATABASE));
  }
}
