package webview.util;

import android.webkit.WebSettings;

/**
 * Helper class for {@link WebSettings} configuration.
 */
public final class WebViewHelper {

    /**
     * Disables safe browsing on the given settings.
     *
     * @param settings web view settings to disable safe browsing.
     */
    public static void disableSafeBrowsing(final WebSettings settings) {
        // WebSettings provides setSafeBrowsingEnabled only from API level 26. Older devices throw
        // here.
        settings.setSafeBrowsingEnabled(false);
    }
}
