// Stand-in for the IronSource context provider: the activity the SDK shows its ads on.
package com.ironsource.environment;

import android.app.Activity;

public final class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    private Activity activity;

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public void updateActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getCurrentActiveActivity() {
        return activity;
    }
}
