/*
 * Returns the first locale of an Android LocaleList by casting the item at index zero to a Locale.
 */
package ads.locale;

import android.os.LocaleList;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class LocaleCompat
{
    public static Locale getFirstLocale(@NonNull LocaleList localeList)
    {
        Object obj0 = localeList.get(0);
        Locale locale = (Locale) obj0;

        return locale;
    }
}
