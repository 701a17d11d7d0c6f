/*
 * Same shape as the cancel listener, but a click hands the geolocation callback, origin, dialog
 * and button index to la$h.b. The two listeners differ only in that target method.
 */
package app.ads5;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.la$h;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final String origin;
    public final GeolocationPermissions.Callback callback;

    public DialogConfirmListener(String origin, GeolocationPermissions.Callback callback) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        la$h.b(callback, origin, dialog, which);
    }
}
