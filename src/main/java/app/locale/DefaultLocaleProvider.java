/*
 * Supplies the default locale's language and the default time zone's id, reading both again on
 * each call so that a changed default shows up in the next result.
 */
package app.locale;

import java.util.Locale;
import java.util.TimeZone;

import util.ArgChecks;

public final class DefaultLocaleProvider implements LocaleProvider {
    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        ArgChecks.checkValueNotNull(language, "getDefault().language");
        return language;
    }

    @Override
    public String getTimeZoneId() {
        String id = TimeZone.getDefault().getID();
        ArgChecks.checkValueNotNull(id, "getDefault().id");
        return id;
    }
}
