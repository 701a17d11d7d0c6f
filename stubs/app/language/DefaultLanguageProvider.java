// Stand-in for the push SDK's device-language provider (package app.language): the language of the default locale.
package app.language;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class DefaultLanguageProvider implements LanguageProvider {
    @Override
    @NonNull
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
