/*
 * Turns an HTML string into styled text by calling Html.fromHtml with the fixed flags value 32.
 */
package app.services;

import android.text.Html;
import android.text.Spanned;

public final class HtmlUtils {
    public static Spanned fromHtml(String text) {
        return Html.fromHtml(text, 32);
    }
}
