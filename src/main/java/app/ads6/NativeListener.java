/*
 * Holds an activity and an integer placement for an AdCallback; this class defines no callback
 * methods of its own.
 */
package app.ads6;

import android.app.Activity;

import ads.callbacks.AdCallback;

public final class NativeListener implements AdCallback {
    public final int placement;
    public final Activity activity;

    public NativeListener(Activity activity, int placement) {
        this.placement = placement;
        this.activity = activity;
    }
}
