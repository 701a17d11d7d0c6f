/*
 * Reads the error code of a WebResourceError and ignores the value.
 */
package compat;

import android.webkit.WebResourceError;

public final class WebResourceErrorCompat {
    public static void getErrorCodeOf(WebResourceError webResourceError) {
        webResourceError.getErrorCode();
    }
}
