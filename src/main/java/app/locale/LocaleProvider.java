/*
 * Supplies a language code and a time zone id.
 */
package app.locale;

public interface LocaleProvider {
    String getLanguage();

    String getTimeZoneId();
}
