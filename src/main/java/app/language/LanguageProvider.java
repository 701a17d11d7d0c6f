/*
 * Single-method contract for supplying a non-null language string.
 */
package app.language;

import androidx.annotation.NonNull;

public interface LanguageProvider {
    @NonNull
    String getLanguage();
}
