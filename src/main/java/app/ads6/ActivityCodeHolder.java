/*
 * Holds an activity and an integer code, both fixed at construction, for use as an ad callback.
 */
package app.ads6;

import android.app.Activity;

import ads.callbacks.AdCallback;

public final class ActivityCodeHolder implements AdCallback {
    public final int code;
    public final Activity activity;

    public ActivityCodeHolder(Activity activity2, int code2) {
        this.code = code2;
        this.activity = activity2;
    }
}
