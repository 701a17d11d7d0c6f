/*
 * Tests locale equality by handing the other object to LocaleList.equals on the given list.
 */
package app.resources;

import android.os.LocaleList;

public final class LocaleUtils {
    public static boolean isSameLocale(Object otherLocales, LocaleList locales) {
        return locales.equals(otherLocales);
    }
}
