/* Stand-in for the commercial query-builder library com.adbs (not served): the library's
   shared helpers; localizer gives the texts of the builder's own menus. */
package com.adbs.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class Helpers {
  public static final Localizer localizer = new Localizer();

  private Helpers() {
  }

  /** The builder's texts by key; the English text is the default. */
  public static final class Localizer {
    private final Map<String, String> texts = new HashMap<String, String>();
    private Locale locale = Locale.getDefault();

    Localizer() {
      texts.put("strAddObject", "Add Object...");
      texts.put("strRemoveObject", "Remove");
    }

    public void setLocale(Locale locale) {
      this.locale = locale;
    }

    public Locale getLocale() {
      return locale;
    }

    public String getString(String key, String defaultText) {
      String s = texts.get(key);
      return s != null ? s : defaultText;
    }
  }
}
