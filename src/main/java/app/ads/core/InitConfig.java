/*
 * Lets the core ask for a context and activity without knowing their holder; ActivityTracker
 * implements it.
 */
package app.ads.core;

import android.app.Activity;
import android.content.Context;

/**
 * Where the mediation core gets its application context and the activity ads are shown on.
 */
public interface InitConfig {
    Context getContext();

    Activity getActivity();
}
