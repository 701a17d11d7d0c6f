/*
 * Holds the Activity an ad component belongs to, fixed when it is constructed.
 */
package app.ads6;

import android.app.Activity;

import app.ads.api.AdComponent;

public final class CasActivityListener implements AdComponent {
    public final Activity activity;

    public CasActivityListener(Activity activity2) {
        this.activity = activity2;
    }
}
