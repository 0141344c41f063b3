/* Stand-in for the maker's globalization library oracle.i18n.util.LocaleMapper: maps a Java
   locale to the database's language and territory names, here the locale's English display
   names in upper case (e.g. GERMAN, GERMANY). */
package oracle.i18n.util;

import java.util.Locale;

public class LocaleMapper {
    public static String getOraLanguage(Locale locale) {
        return locale.getDisplayLanguage(Locale.ENGLISH).toUpperCase(Locale.ENGLISH);
    }

    public static String getOraTerritory(Locale locale) {
        return locale.getDisplayCountry(Locale.ENGLISH).toUpperCase(Locale.ENGLISH);
    }
}
