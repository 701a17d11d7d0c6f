/*
 * Timeout job: it waits 30 seconds, logs that the Google API client timed out although location
 * permission exists, and then calls two o0OoOo0 helpers.
 */
package onesignal.notification;

public final class LocationTimeoutTask implements Runnable {

    @Override
    public final void run() {

        try {
            GoogleApiClientHolder clientHolder = com.onesignal.OooOO0_2.OooOO0;
            // An interruption during this 30000 ms wait silently skips the log and both calls.
            Thread.sleep(30000);
            com.onesignal.OneSignal.log(4,
                    "Location permission exists but GoogleApiClient timed out. Maybe related to mismatch google-play aar versions.", null);
            com.onesignal.o0OoOo0.OooO0OO();
            com.onesignal.o0OoOo0.OooO0oO(com.onesignal.o0OoOo0.OooO0oO);
        } catch (InterruptedException e) {
        }
    }
}
