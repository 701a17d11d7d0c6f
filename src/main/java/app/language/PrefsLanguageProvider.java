/*
 * Reads the language from the PREFS_OS_LANGUAGE preference on every call, passing "en" as the
 * default, so later preference changes are seen without rebuilding the provider.
 */
package app.language;

import androidx.annotation.NonNull;

import prefs.Prefs;
import prefs.PrefsContext;

public final class PrefsLanguageProvider implements LanguageProvider {
    public final PrefsContext context;

    public PrefsLanguageProvider(PrefsContext context) {
        this.context = context;
    }

    @Override
    @NonNull
    public final String getLanguage() {
        PrefsContext prefsContext = this.context;
        // These getClass calls throw NullPointerException if the context is null.
        prefsContext.getClass();
        String str = Prefs.prefsName;
        prefsContext.getClass();
        return Prefs.getString(str, "PREFS_OS_LANGUAGE", "en");
    }
}
