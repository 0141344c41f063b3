/* Stand-in for the maker's globalization library oracle.i18n.text.OraTerritory: the date and
   number conventions of a territory, taken from the matching Java locale's formats and written
   in the database's format-model syntax (DD, MM, MON, YYYY, RR, HH24, MI, SS, FF, TZR). */
package oracle.i18n.text;

import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.i18n.util.LocaleMapper;

/**
 * Turns the matched Java locale's short date pattern into a format model, so ("ENGLISH",
 * "AMERICA"), which no locale matches as the mapper says UNITED STATES, falls back to English and
 * gives MM/DD/RR, where the library gives DD-MON-RR.
 */
public class OraTerritory {
    private final Locale m_locale;

    private OraTerritory(Locale locale) {
        m_locale = locale;
    }

    public static OraTerritory getInstance(String language, String territory) {
        Locale best = Locale.ENGLISH;
        for (Locale locale : Locale.getAvailableLocales()) {
            if (LocaleMapper.getOraLanguage(locale).equals(language)) {
                if (LocaleMapper.getOraTerritory(locale).equals(territory)) {
                    return new OraTerritory(locale);
                }
                if (locale.getCountry().isEmpty()) {
                    best = locale;
                }
            }
        }
        return new OraTerritory(best);
    }

    public String getOracleDateFormatString() {
        String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, m_locale)).toPattern();
        StringBuilder model = new StringBuilder();
        for (int i = 0; i < pattern.length();) {
            char c = pattern.charAt(i);
            int n = 1;
            while (i + n < pattern.length() && pattern.charAt(i + n) == c) {
                n++;
            }
            i += n;
            if (c == 'd') {
                model.append("DD");
            } else if (c == 'M' || c == 'L') {
                model.append(n >= 3 ? "MON" : "MM");
            } else if (c == 'y') {
                model.append(n == 2 ? "RR" : "YYYY");
            } else if (c != '\'') {
                model.append(String.valueOf(c).repeat(n));
            }
        }
        return model.toString();
    }

    public String getNLSTimestampFormatString() {
        return getOracleDateFormatString() + " HH24:MI:SSXFF";
    }

    public String getNLSTimestampAndTimezoneFormatString() {
        return getNLSTimestampFormatString() + " TZR";
    }

    public String getDecimalCharacter() {
        return String.valueOf(DecimalFormatSymbols.getInstance(m_locale).getDecimalSeparator());
    }

    public String getGroupSeparator() {
        return String.valueOf(DecimalFormatSymbols.getInstance(m_locale).getGroupingSeparator());
    }

    public String getLocalCurrencySymbol() {
        return DecimalFormatSymbols.getInstance(m_locale).getCurrencySymbol();
    }
}
