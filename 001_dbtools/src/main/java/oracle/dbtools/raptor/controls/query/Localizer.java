package oracle.dbtools.raptor.controls.query;

import java.util.Locale;

import com.adbs.utils.Helpers;

/**
 * Gives the query builder library the locale of the host's user interface.
 */
public final class Localizer {
    private Localizer() {
    }

    public static void init(Locale locale) {
        Helpers.localizer.setLocale(locale);
    }
}
