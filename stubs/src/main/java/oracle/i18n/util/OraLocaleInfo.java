/* Stand-in for the maker's globalization library oracle.i18n.util.OraLocaleInfo: the locale
   settings of a database language and territory. Text sorts by binary code for English and by
   the language's own rules (a linguistic sort named after the language) otherwise. */
package oracle.i18n.util;

public class OraLocaleInfo {
    private final String m_language;

    private OraLocaleInfo(String language) {
        m_language = language;
    }

    public static OraLocaleInfo getInstance(String language, String territory) {
        return new OraLocaleInfo(language);
    }

    public String getLinguisticSort() {
        return m_language.isEmpty() || m_language.equals("ENGLISH") ? "BINARY" : m_language;
    }
}
