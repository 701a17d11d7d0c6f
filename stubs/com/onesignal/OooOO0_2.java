// Stand-in for the OneSignal SDK's Google-services location controller: the API client it waits on.
package com.onesignal;

import onesignal.notification.GoogleApiClientHolder;

public final class OooOO0_2 {
    /** The Google API client of the pending location request; null when none. */
    public static GoogleApiClientHolder OooOO0;

    private OooOO0_2() {
    }
}
