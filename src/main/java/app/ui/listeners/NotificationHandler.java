package app.ui.listeners;

import android.content.Context;

import com.onesignal.o000O0O0_2;

/**
 * Keeps the Context passed in for the lifetime of this handler.
 */
public final class NotificationHandler implements o000O0O0_2.oo000o_2 {
    public final Context context;

    public NotificationHandler(Context context) {
        this.context = context;
    }

}
