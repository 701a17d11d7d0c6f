/*
 * Parses an HTML string into a Spanned using the given Html flags, taking its arguments in swapped
 * order.
 */
package app.resources;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {
    public static Spanned fromHtml(int flags, String source) {
        return Html.fromHtml(source, flags);
    }
}
