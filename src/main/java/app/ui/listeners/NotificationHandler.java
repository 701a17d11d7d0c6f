package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.onesignal.o000O0O0_2;

import org.json.JSONObject;

/**
 * Keeps the Context passed in for the lifetime of this handler. An opened push with a launch URL
 * opens that URL.
 */
public final class NotificationHandler implements o000O0O0_2.oo000o_2 {
    public final Context context;

    public NotificationHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void notificationOpened(JSONObject notification) {
        String url = notification.optString("launchURL", null);
        if (url != null && !url.isEmpty()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

}
