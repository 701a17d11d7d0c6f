/*
 * Chooses the language source once, at construction: the stored-preference provider if
 * PREFS_OS_LANGUAGE has a value, otherwise the default provider; the newest manager is then
 * published as the static instance.
 */
package app.language;

import prefs.Prefs;
import prefs.PrefsContext;

public final class LanguageManager {
    public static LanguageManager instance;
    public final LanguageProvider provider;

    public LanguageManager(PrefsContext context) {
        instance = this;
        // Calling getClass on a null context throws NullPointerException before any preference is
        // read.
        context.getClass();
        if (Prefs.getString(Prefs.prefsName, "PREFS_OS_LANGUAGE", null) != null) {
            this.provider = new PrefsLanguageProvider(context);
        } else {
            this.provider = new DefaultLanguageProvider();
        }
    }
}
