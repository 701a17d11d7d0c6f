// Stand-in for the InMobi rendering view's chrome client: the geolocation prompt's two buttons answer the page's request.
package com.inmobi.media;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class la$h {
    private la$h() {
    }

    /** The deny button: the origin gets no location; the answer is not remembered. */
    public static void a(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, false, false);
        dialog.dismiss();
    }

    /** The allow button: the origin gets the location; the answer is not remembered. */
    public static void b(GeolocationPermissions.Callback callback, String origin, DialogInterface dialog, int which) {
        callback.invoke(origin, true, false);
        dialog.dismiss();
    }
}
